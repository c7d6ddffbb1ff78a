/*
 * Bundles many unrelated callback and helper roles into one class, whose int field a records which
 * role a constructor set up, while the untyped slots b and c hold that role's state. Each method
 * casts b and c to the types its own role expects, so calling it on an instance built for another
 * role fails with ClassCastException. The roles cover Play Billing event logging, Kotlin metadata
 * annotation and constant loading, Glide bitmap encoding and fetch callbacks, ad mediation banner
 * callbacks, and transport backend discovery from manifest metadata. They also include
 * SharedPreferences-backed long properties and a counted block/unblock gate. Constructors fill b
 * and c once, and later calls read or mutate the objects they hold.
 */
package androidx.dynamicanimation.animation

import android.content.ComponentName
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.BitmapDrawable
import android.os.BaseBundle
import android.os.RemoteException
import android.util.Log

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.t0_2

import annotations.AnnotationDescriptor

import appset.AppSetClient
import appset.AppSetStore

import availability.Availability

import bitmap.BitmapEncoder
import bitmap.BitmapResource
import bitmap.BufferedStream
import bitmap.DecodeCallbacks
import bitmap.WrappedResource

import blocking.BlockConfig

import builder.ComponentBuilder

import classids.ClassIds

import com.android.billingclient.api.e0_2
import com.android.billingclient.api.h0_2
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.internal.util.client.zzo
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationBannerAd
import com.google.android.gms.appset.AppSetIdClient
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.internal.ads.h10
import com.google.android.gms.internal.ads.n00
import com.google.android.gms.internal.ads.nz
import com.google.android.gms.internal.play_billing.j4_2
import com.google.android.gms.internal.play_billing.l5_2
import com.google.android.gms.internal.play_billing.m4_2
import com.google.android.gms.internal.play_billing.p5_2
import com.google.android.gms.internal.play_billing.q0_2
import com.google.android.gms.internal.play_billing.r1_2
import com.google.android.gms.internal.play_billing.r4_2
import com.google.android.gms.internal.play_billing.s5_2
import com.google.android.gms.internal.play_billing.y4_2
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

import component.ScopedComponentBuilder

import decoder.HeaderListener

import descriptors.MemberNode
import descriptors.ModuleInfo

import deserialization.AnnotationConstantLoader
import deserialization.AnnotationDeserializer
import deserialization.AnnotationLoader
import deserialization.ClassContainer
import deserialization.ClassData
import deserialization.ClassDataFinder
import deserialization.Configuration
import deserialization.ProtoContainer

import destinations.Destinations

import encoding.Encoding

import engine.Resource
import engine.SourceLoader

import enums.EnumIndex

import events.EventSource

import fallback.AppSetContinuation

import finder.ClassFinder

import functions.KeyFunction

import java.io.File
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

import jvm.ClassLookupResult
import jvm.ClassReader
import jvm.ClassTable
import jvm.SignatureFactory

import labels.KindLabels

import lambdas.IndexedLambda

import load.Options
import load.ResourceEncoder

import lookup.ClassLookup

import manager.LifecycleAdapter
import manager.LifecycleListener
import manager.RequestManagerFactory

import metadata.Extensions
import metadata.MetadataVersion
import metadata.NameResolver

import model.LoadData

import names.ClassId
import names.Name

import pool.BitmapPool

import proto.AnnotationProto
import proto.ConstructorProto
import proto.EnumEntryProto
import proto.FunctionProto
import proto.PropertyProto
import proto.TypeParameterProto
import proto.TypeProto
import proto.ValueParameterProto
import proto.ValueProto

import protobuf.MessageLite

import protocol.SerializerProtocol

import reflection.Property

import resources.ResourceLoader

import runtime.ReflectClass
import runtime.ReflectClassFactory

import scope.ScopeLifecycle

import solver.Row

import storage.StorageManager

import text.Strings

import transport.TransportRuntime

import tree.RequestTreeNode

import types.KotlinType

import util.ExceptionStream
import util.Threads

import wrappers.ObjectWrapper

/**
 * The interfaces implemented here are served by different instances; which overrides make sense
 * depends on the constructor used, since each override reads b and c under its own role's types.
 */
class c_2 :
    e0_2,
    OnCompleteListener<Any>,
    MediationAdLoadCallback<MediationBannerAd?, Any?>,
    ScopedComponentBuilder,
    com.bumptech.glide.load.data.c_2<Any?>,
    AppSetIdClient,
    ClassFinder,
    ResourceEncoder<Any?>,
    DecodeCallbacks,
    AnnotationLoader<AnnotationDescriptor>,
    AnnotationConstantLoader<AnnotationDescriptor, Any>,
    ClassDataFinder {

    /** Selects which of the roles below this instance serves. */
    @JvmField
    val a: Int

    /**
     * Role-specific state, for example an AnnotationDeserializer, a SourceLoader, a logger, a
     * KeyFunction, an AtomicBoolean, or the lazily built backend map used by x (null until x first
     * runs).
     */
    @JvmField
    var c: Any? = null

    /**
     * Second role-specific slot, for example a SerializerProtocol, a LoadData, a
     * SharedPreferences, an AtomicInteger, a ClassLoader, a Context or the request manager map
     * used by y.
     */
    @JvmField
    var b: Any? = null

    constructor() {
        // The no-argument constructor leaves b and c null, so any method that casts them without a
        // null check fails on this instance.
        a = 3
    }

    companion object {
        @JvmStatic
        @Throws(IOException::class)
        fun v(
            source: ImageDecoder.Source,
            width: Int,
            height: Int,
            options: Options
        ): WrappedResource {
            // The HeaderListener is applied while ImageDecoder reads the header, so the requested
            // width, height and options shape the decode before any pixels are produced.
            val initializer = HeaderListener(width, height, options)
            val drawable = ImageDecoder.decodeDrawable(source, initializer)

            // Only an animated result is accepted; a still image decoded from the same source is
            // turned into an IOException below instead of being wrapped.
            if (drawable is AnimatedImageDrawable) {
                return WrappedResource(2, drawable)
            }
            throw IOException("Received unexpected drawable type for animated image, failing: $drawable")
        }
    }

    fun A(proto: AnnotationProto, nameResolver: NameResolver): AnnotationDescriptor {
        // Every annotation list built in this class funnels through here, so the deserializer in c
        // must be set, as the ModuleInfo constructor does.
        val deserializer = this.c as AnnotationDeserializer
        return deserializer.deserializeAnnotation(proto, nameResolver)
    }

    fun B(thisRef: Any, property: Property, value: Any?) {
        // Any Number is accepted and widened or truncated to a Long before storing, e.g. an Int 5
        // is stored as 5L.
        val longValue = (value as Number).toLong()
        val prefs = b as SharedPreferences
        val nameFn = c as KeyFunction
        // The preference key is produced from the property by the KeyFunction in c, so z must use
        // the same function to read the value back; apply() updates the in-memory preferences at
        // once and writes to disk later.
        prefs.edit().putLong(nameFn.invoke(property) as String, longValue).apply()
    }

    /**
     * Pairs with u: each successful u increments the counter in b and each C decrements it, both
     * under this instance's lock; for example two u calls followed by three C calls make the third
     * C see -1 and throw.
     */
    @Synchronized
    fun C() {
        (b as AtomicInteger).decrementAndGet()
        if ((b as AtomicInteger).get() < 0) {
            throw IllegalStateException("Unbalanced call to unblock() detected.")
        }
    }

    fun D(name: Name, desc: String): MemberNode {
        val fieldName = name.asString()
        // The field's name and descriptor string together form the signature the MemberNode is
        // keyed by, with this instance as its owner.
        val signature = SignatureFactory.fromField(fieldName, desc)
        return MemberNode(this, signature)
    }

    fun E(event: j4_2?) {
        // Null events are dropped before any builder work; G and H instead pass a null event
        // through to the builder.
        if (event != null) {
            try {
                // Each billing log call follows the same order: create a builder, attach the log
                // context from b, call f(), set the event, then hand the built message to the
                // logger in c.
                val builder = l5_2.w()
                builder.g(b as y4_2)
                builder.f()
                l5_2.q(builder.b as l5_2, event)
                (c as h0_2).m(builder.c() as l5_2)
            } catch (error: Throwable) {
                // Any failure while building or sending is logged under the BillingLogger tag and
                // swallowed, so logging never throws into billing code.
                q0_2.g("BillingLogger", "Unable to log.", error)
            }
        }
    }

    fun F(event: m4_2?) {
        if (event != null) {
            try {
                val builder = l5_2.w()
                builder.g(b as y4_2)
                builder.f()
                l5_2.r(builder.b as l5_2, event)
                (c as h0_2).m(builder.c() as l5_2)
            } catch (error: Throwable) {
                q0_2.g("BillingLogger", "Unable to log.", error)
            }
        }
    }

    fun G(event: r4_2?) {
        // Unlike E, F and I, there is no null check here, so a null event is passed straight to
        // the builder's setter.
        try {
            val builder = l5_2.w()
            builder.g(b as y4_2)
            builder.f()
            l5_2.s(builder.b as l5_2, event)
            val billingLog = builder.c() as l5_2
            (c as h0_2).m(billingLog)
        } catch (error: Throwable) {
            q0_2.g("BillingLogger", "Unable to log.", error)
        }
    }

    fun H(event: p5_2?) {
        try {
            // The logger is read from c before the builder is created, so a bad cast fails first
            // and is caught by the handler below like any other error.
            val logger = c as h0_2
            val builder = l5_2.w()
            builder.g(b as y4_2)
            builder.f()
            l5_2.u(builder.b as l5_2, event)
            logger.m(builder.c() as l5_2)
        } catch (error: Throwable) {
            q0_2.g("BillingLogger", "Unable to log.", error)
        }
    }

    fun I(event: s5_2?) {
        // Same flow as E with a different event setter; null events are ignored.
        if (event != null) {
            try {
                val builder = l5_2.w()
                builder.g(b as y4_2)
                builder.f()
                l5_2.v(builder.b as l5_2, event)
                (c as h0_2).m(builder.c() as l5_2)
            } catch (error: Throwable) {
                q0_2.g("BillingLogger", "Unable to log.", error)
            }
        }
    }

    override fun a(handle: t0_2): ComponentBuilder {
        // Scope and lifecycle handles are ignored; the builder is returned unchanged so calls can
        // be chained.
        return this
    }

    override fun b(lifecycle: ScopeLifecycle): ComponentBuilder {
        return this
    }

    override fun c(container: ProtoContainer, proto: PropertyProto): List<AnnotationDescriptor> {
        val items = emptyList<AnnotationProto>()
        return ArrayList<AnnotationDescriptor>(items.size).apply {
            for (item in items) {
                add(A(item, container.nameResolver))
            }
        }
    }

    override fun d(container: ProtoContainer, proto: PropertyProto): List<AnnotationDescriptor> {
        val items = emptyList<AnnotationProto>()
        return ArrayList<AnnotationDescriptor>(items.size).apply {
            for (item in items) {
                add(A(item, container.nameResolver))
            }
        }
    }

    override fun e(exception: Exception) {
        // Fetch-failure callback: c holds the SourceLoader that started the load and b the
        // LoadData this callback was created for.
        val selector = c as SourceLoader
        val session = b as LoadData
        val current = selector.loadData
        // Identity comparison drops callbacks from an earlier or replaced load; only the load that
        // is still current may report failure.
        if (current == null || current !== session) {
            return
        }
        val fetcher = session.fetcher
        // The failure is reported with the loader's original key and the fetcher's c() value, so
        // the caller can tell which source failed.
        selector.callback.onFetchFailed(selector.originalKey, exception, fetcher, fetcher.c())
    }

    override fun f(container: ProtoContainer, proto: EnumEntryProto): List<AnnotationDescriptor> {
        // A missing extension is treated as an empty list, so an enum entry without annotations
        // yields an empty result rather than null.
        val list = proto.getExtension((b as SerializerProtocol).enumEntryAnnotation) as List<AnnotationProto>?
            ?: emptyList()
        return ArrayList<AnnotationDescriptor>(list.size).apply {
            for (item in list) {
                add(A(item, container.nameResolver))
            }
        }
    }

    override fun g(
        container: ProtoContainer,
        callableProto: MessageLite,
        kind: Int,
        parameterIndex: Int,
        proto: ValueParameterProto
    ): List<AnnotationDescriptor> {
        // The callable proto, kind and parameter index do not affect the result; only the
        // parameter's own extension list is read.
        val list = proto.getExtension((b as SerializerProtocol).parameterAnnotation) as List<AnnotationProto>?
            ?: emptyList()
        return ArrayList<AnnotationDescriptor>(list.size).apply {
            for (item in list) {
                add(A(item, container.nameResolver))
            }
        }
    }

    override fun getAppSetIdInfo(): Task<AppSetIdInfo> {
        // The client's task is continued with an AppSetContinuation that receives this instance,
        // so the result passes through it before callers see it.
        return (b as AppSetClient).getAppSetIdInfo().continueWithTask(AppSetContinuation(this))
    }

    override fun h(classId: ClassId): ClassData? {
        // b is expected to be another c_2 built for class lookup by name, such as the ClassLoader
        // role whose w method resolves Kotlin classes.
        val finder = b as c_2
        val reader = c as ClassReader
        // the configuration has to be present
        reader.components().configuration as Configuration
        // A class that cannot be found yields null, so callers treat it as absent rather than as
        // an error.
        val result = ClassLookup.findKotlinClass(finder, classId, MetadataVersion.CURRENT) ?: return null
        // the comparison result is not used
        ClassIds.classIdOf((result as ReflectClass).klass).equals(classId)
        // The found class is turned into ClassData by the reader held in c.
        return reader.read(result)
    }

    override fun i(container: ProtoContainer, proto: PropertyProto, type: KotlinType): Any? {
        // Only properties carrying the compile-time value extension have a constant; anything else
        // returns null before the deserializer is consulted.
        val value = Extensions.getOrNull(proto, (b as SerializerProtocol).compileTimeValue) as ValueProto?
            ?: return null
        // The expected Kotlin type guides how the stored value is resolved, using names from the
        // container's resolver.
        return (c as AnnotationDeserializer).resolveValue(type, value, container.nameResolver)
    }

    override fun j(data: Any?, file: File, options: Options): Boolean {
        // The resource must hold a BitmapDrawable; its bitmap is wrapped with the pool from b and
        // handed to the BitmapEncoder in c, whose result is returned.
        val resource = data as Resource
        return (c as BitmapEncoder).j(
            BitmapResource((resource.get() as BitmapDrawable).bitmap, b as BitmapPool),
            file,
            options
        )
    }

    override fun k(options: Options): Int {
        return 2
    }

    override fun l(bitmap: Bitmap?, pool: BitmapPool) {
        // c holds the stream wrapper whose recorded exception marks a failed read during decoding.
        val exception = (c as ExceptionStream).exception
        if (exception != null) {
            // The decoded bitmap is handed back to the pool before rethrowing, so a failed decode
            // still returns its memory for reuse.
            if (bitmap != null) {
                pool.put(bitmap)
            }
            throw exception
        }
    }

    override fun m(container: ProtoContainer, proto: MessageLite, kind: Int): List<AnnotationDescriptor> {
        // Function protos are accepted as they are; property protos are accepted only for the
        // kinds whose index maps to 1, 2 or 3; any other message is rejected.
        if (proto !is FunctionProto) {
            if (proto !is PropertyProto) {
                throw IllegalStateException(("Unknown message: $proto").toString())
            }
            val ordinal = EnumIndex.indexOf(kind)
            if (ordinal != 1 && ordinal != 2 && ordinal != 3) {
                throw IllegalStateException(
                    "Unsupported callable kind with property proto for receiver annotations: " +
                        KindLabels.label(kind)
                )
            }
        }
        val items = emptyList<AnnotationProto>()
        val resultList = ArrayList<AnnotationDescriptor>(items.size)
        for (item in items) {
            resultList.add(A(item, container.nameResolver))
        }
        return resultList
    }

    override fun n(container: ProtoContainer, proto: PropertyProto, type: KotlinType): Any? {
        return null
    }

    override fun o() {
        // Locks on the stream itself so the mark limit cannot change while another thread is
        // reading through it.
        val stream = b as BufferedStream
        synchronized(stream) {
            // Raising the mark limit to the full buffer size keeps everything already buffered
            // available for a reset.
            stream.markLimit = stream.buffer.size
        }
    }

    override fun onComplete(task: Task<Any>) {
        (c as com.google.android.gms.common.api.internal.m_2).b.remove(b as TaskCompletionSource<*>)
    }

    override fun onFailure(adError: AdError) {
        try {
            (b as n00).a(adError.zza())
        } catch (re: RemoteException) {
            zzo.zzg("", re)
        }
    }

    override fun onSuccess(ad: MediationBannerAd?): Any? {
        val callback = b as n00
        // A null ad is treated as a failure: the callback is told and null is returned, and
        // nothing is built from the nz in c.
        if (ad == null) {
            zzo.zzi("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.")
            try {
                callback.zzf("Adapter returned null.")
                return null
            } catch (re: RemoteException) {
                zzo.zzg("", re)
                return null
            }
        }
        try {
            // The ad's view is wrapped in an ObjectWrapper so it can be passed across the
            // callback, which may throw RemoteException.
            val view = ad.view
            callback.n(ObjectWrapper(view))
        } catch (re: RemoteException) {
            zzo.zzg("", re)
        }
        // A new h10 is built from c and returned even if passing the view above failed.
        return h10(c as nz)
    }

    override fun p(data: Any?) {
        val selector = c as SourceLoader
        val session = b as LoadData
        // As in e, only the load that is still current may deliver its data; stale callbacks
        // return quietly.
        val current = selector.loadData
        if (current == null || current !== session) {
            return
        }
        val strategy = selector.helper.cacheStrategy
        // Cacheable non-null data is parked on the loader and the work rescheduled so it is
        // written to cache first; null or non-cacheable data is delivered at once.
        if (data != null && strategy.isDataCacheable(session.fetcher.c())) {
            selector.dataToCache = data
            selector.callback.reschedule(2)
            return
        }
        selector.callback.onFetchReady(session.key, data, session.fetcher, session.fetcher.c(), selector.originalKey)
    }

    override fun q(proto: TypeProto, nameResolver: NameResolver): ArrayList<AnnotationDescriptor> {
        // Annotations on a type use come from the type annotation extension, and names resolve
        // through the given resolver because no container is passed.
        val list = proto.getExtension((b as SerializerProtocol).typeAnnotation) as List<AnnotationProto>?
            ?: emptyList()
        return ArrayList<AnnotationDescriptor>(list.size).apply {
            for (item in list) {
                add(A(item, nameResolver))
            }
        }
    }

    override fun r(container: ProtoContainer, proto: MessageLite, kind: Int): List<AnnotationDescriptor> {
        val protocol = b as SerializerProtocol
        // Each proto kind selects its own extension: constructors and functions have one each, and
        // property protos pick among property, getter and setter annotations by kind.
        val list: List<AnnotationProto>?
        when (proto) {
            is ConstructorProto -> {
                list = proto.getExtension(protocol.constructorAnnotation) as List<AnnotationProto>?
            }

            is FunctionProto -> {
                list = proto.getExtension(protocol.functionAnnotation) as List<AnnotationProto>?
            }

            is PropertyProto -> {
                // The kind is mapped to an index: 1 reads the property itself, 2 its getter and 3
                // its setter; any other kind throws.
                when (EnumIndex.indexOf(kind)) {
                    1 -> list = proto.getExtension(protocol.propertyAnnotation) as List<AnnotationProto>?
                    2 -> list = proto.getExtension(protocol.propertyGetterAnnotation) as List<AnnotationProto>?
                    3 -> list = proto.getExtension(protocol.propertySetterAnnotation) as List<AnnotationProto>?
                    else -> throw IllegalStateException("Unsupported callable kind with property proto")
                }
            }

            else -> throw IllegalStateException(("Unknown message: $proto").toString())
        }
        // Absent extension data becomes an empty result rather than null.
        val items = list ?: emptyList()
        val resultList = ArrayList<AnnotationDescriptor>(items.size)
        for (item in items) {
            resultList.add(A(item, container.nameResolver))
        }
        return resultList
    }

    override fun s(container: ClassContainer): ArrayList<AnnotationDescriptor> {
        // Class-level annotations are read from the class proto held by the container.
        val list = container.classProto.getExtension((b as SerializerProtocol).classAnnotation) as List<AnnotationProto>?
            ?: emptyList()
        return ArrayList<AnnotationDescriptor>(list.size).apply {
            for (item in list) {
                add(A(item, container.nameResolver))
            }
        }
    }

    override fun t(proto: TypeParameterProto, nameResolver: NameResolver): ArrayList<AnnotationDescriptor> {
        val list = proto.getExtension((b as SerializerProtocol).typeParameterAnnotation) as List<AnnotationProto>?
            ?: emptyList()
        return ArrayList<AnnotationDescriptor>(list.size).apply {
            for (item in list) {
                add(A(item, nameResolver))
            }
        }
    }

    override fun toString(): String {
        // Only the role with a equal to 13 has a custom form; every other role uses the default
        // object string.
        if (this.a != 13) return super.toString()
        val ref = b as Row?
        val header = buildString {
            append("[ ")
            if (ref != null) {
                // Prints the first nine entries of the row's values, so values needs at least
                // nine; e.g. a null row gives "[ ] null".
                for (index in 0 until 9) append(ref.values[index]).append(" ")
            }
            append("] ").append(ref)
        }
        return header
    }

    @Synchronized
    fun u(): Boolean {
        // While the flag in c is false, the counter in b goes up and true is returned; once the
        // flag is set, u returns false and leaves the count unchanged.
        if (!(c as AtomicBoolean).get()) {
            (b as AtomicInteger).incrementAndGet()
            return true
        } else {
            return false
        }
    }

    fun w(classId: ClassId, metadataVersion: MetadataVersion): ClassLookupResult? {
        // Nested class names use the JVM binary form, so "Outer.Inner" becomes "Outer$Inner".
        val relativeName = Strings.replace(classId.relativeName.unsafe.text, '.', '$')
        val packageName = classId.packageName
        // The package is prefixed unless it is the root, e.g. package a.b gives "a.b.Outer$Inner"
        // and the root package gives "Outer$Inner".
        val fqName = if (!packageName.unsafe.isRoot()) {
            "$packageName.$relativeName"
        } else {
            relativeName
        }

        // Loads through the ClassLoader in b; a class that is not found yields null rather than an
        // exception here.
        val clazz = ClassLookup.loadClass(b as ClassLoader, fqName)

        if (clazz != null) {
            val reflectClass = ReflectClassFactory.create(clazz)
            // A loaded class that the factory cannot wrap is also reported as not found.
            if (reflectClass != null) {
                return ClassLookupResult(reflectClass)
            }
        }

        return null
    }

    fun x(name: String): CctBackendFactory? {
        // The backend map is built once and cached in c; because even an empty map is stored, a
        // failed metadata read is not retried on later calls.
        if (this.c == null) {
            val context = this.b as Context
            var bundle: BaseBundle? = null
            try {
                val packageManager = context.packageManager
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.")
                } else {
                    val serviceInfo: ServiceInfo? = packageManager.getServiceInfo(
                        ComponentName(
                            context,
                            TransportBackendDiscovery::class.java
                        ), 128
                    )
                    // A missing service entry or PackageManager leaves the bundle null, which
                    // leads to the empty-map branch below.
                    if (serviceInfo == null) {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.")
                    } else {
                        bundle = serviceInfo.metaData
                    }
                }
            } catch (notFound: PackageManager.NameNotFoundException) {
                Log.w("BackendRegistry", "Application info not found.")
            }
            val backends: Map<String, String>
            if (bundle == null) {
                Log.w(
                    "BackendRegistry",
                    "Could not retrieve metadata, returning empty list of transport backends."
                )
                backends = Collections.emptyMap<String, String>()
            } else {
                val found = HashMap<String, String>()
                val keys: Iterator<String> = bundle.keySet().iterator()
                while (keys.hasNext()) {
                    val key = keys.next()
                    val value = bundle.get(key)
                    if (value is String) {
                        // Only string values under keys starting with "backend:" count; the part
                        // after those eight characters names the backend, e.g. key "backend:cct"
                        // with value "a, b" maps both "a" and "b" to "cct".
                        if (key.startsWith("backend:")) {
                            val parts = value.split(",")
                            val count = parts.size
                            var index = 0
                            while (index < count) {
                                val part = parts[index]
                                val trimmed = part.trim { it <= ' ' }
                                // Blank entries from stray commas are skipped; a later key naming
                                // the same entry overwrites the earlier one.
                                if (!trimmed.isEmpty()) {
                                    found.put(trimmed, key.substring(8))
                                }
                                ++index
                            }
                        }
                    }
                }
                backends = found
            }
            this.c = backends
        }
        // An unknown name returns null without any reflection.
        val className = (this.c as Map<*, *>)[name] as String? ?: return null
        try {
            // The mapped class must extend CctBackendFactory and have a no-argument constructor;
            // each listed reflection failure is logged and null is returned.
            return Class.forName(className)
                .asSubclass(CctBackendFactory::class.java)
                .getDeclaredConstructor()
                .newInstance()
        } catch (error: ClassNotFoundException) {
            Log.w("BackendRegistry", "Class $className is not found.", error)
        } catch (error: IllegalAccessException) {
            Log.w("BackendRegistry", "Could not instantiate $className.", error)
        } catch (error: InstantiationException) {
            Log.w("BackendRegistry", "Could not instantiate $className.", error)
        } catch (error: NoSuchMethodException) {
            Log.w("BackendRegistry", "Could not instantiate $className", error)
        } catch (error: InvocationTargetException) {
            Log.w("BackendRegistry", "Could not instantiate $className", error)
        }
        return null
    }

    fun y(
        context: Context,
        glide: com.bumptech.glide.c_2,
        lifecycle: androidx.lifecycle.r_2,
        manager: FragmentManager,
        visible: Boolean
    ): com.bumptech.glide.m_2 {
        Threads.check()
        Threads.check()
        // b maps each lifecycle to its request manager, so one lifecycle always gets the same
        // manager back.
        val map = b as HashMap<androidx.lifecycle.r_2, com.bumptech.glide.m_2>
        var requestManager = map[lifecycle]

        if (requestManager == null) {
            val adapter = LifecycleAdapter(lifecycle)
            val treeNode = RequestTreeNode()

            // A new manager gets a fresh adapter around the lifecycle and a fresh request tree
            // node, built by the factory in c.
            requestManager = (c as RequestManagerFactory).build(glide, adapter, treeNode, context)

            // The manager is stored before the listener is added, so a lifecycle event during
            // registration already finds it in the map.
            map[lifecycle] = requestManager

            // The listener holds this instance and the lifecycle key, so it can later act on this
            // map's entry.
            adapter.addListener(LifecycleListener(this, lifecycle))

            // A manager created while visible is started at once; otherwise it waits for lifecycle
            // events.
            if (visible) {
                requestManager.onStart()
            }
        }
        return requestManager
    }

    fun z(thisRef: Any, property: Property): Any {
        val prefs = b as SharedPreferences
        val nameFn = c as KeyFunction
        // Reads with the same key function that B writes with; a missing key yields 0L.
        return prefs.getLong(nameFn.invoke(property) as String, 0L)
    }

    constructor(kind: Int, first: Any?) {
        a = kind
        // The one-value form leaves b null, so it only suits roles that read c alone.
        c = first
    }

    constructor(kind: Int, first: Any?, second: Any?) {
        a = kind
        // Note the order: the first argument goes to c and the second to b.
        b = second
        c = first
    }

    override fun onFailure(message: String) {
        // String failures are wrapped as an AdError with code 0 and domain "undefined", then go
        // through the AdError path.
        onFailure(AdError(0, message, "undefined"))
    }

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        // The first argument is ignored; the second fills b and the third fills c.
        a = kind
        b = second
        c = third
    }

    constructor(first: Any?, flag: Boolean, second: Any?, kind: Int) {
        a = kind
        // The flag is ignored; the first argument fills b and the second fills c.
        b = first
        c = second
    }

    constructor(context: Context, logContext: y4_2) {
        a = 1
        val logger = h0_2()
        try {
            // If transport setup throws, the logger's b flag is set instead of installing a
            // transport, and construction still finishes.
            TransportRuntime.initialize(context)
            // Messages are sent as "proto" encoding through a transform that calls d() on each
            // r1_2.
            logger.c = TransportRuntime.getInstance().newFactory(Destinations.DEFAULT)
                .getTransport("PLAY_BILLING_LIBRARY", Encoding("proto")) { message -> (message as r1_2).d() }
        } catch (error: Throwable) {
            logger.b = true
        }
        c = logger
        this.b = logContext
    }

    constructor(registry: com.google.android.gms.common.api.internal.m_2, source: TaskCompletionSource<*>) {
        // Used by onComplete: b is the completion source to remove and c the registry holding it.
        a = 5
        this.b = source
        c = registry
    }

    constructor(
        message: String,
        api: com.google.android.gms.common.api.a_2,
        options: com.google.android.gms.common.api.g_2
    ) {
        a = 4
        // The message is kept in c and the api in b; options is not stored.
        c = message
        this.b = api
    }

    constructor(module: ModuleInfo, memberNode: MemberNode, protocol: SerializerProtocol) {
        a = 21
        this.b = protocol
        // b supplies the extension fields read by the annotation loaders, and the deserializer in
        // c is used by A and i.
        c = AnnotationDeserializer(module, memberNode)
    }

    constructor(value: Any?) {
        a = 25
        this.b = value
        // Records the constructing thread in c next to the value in b.
        c = Thread.currentThread()
    }

    constructor(factory: RequestManagerFactory) {
        a = 26
        // Starts with an empty lifecycle-to-manager map for y, filled as managers are created.
        b = HashMap<Any?, Any?>()
        c = factory
    }

    constructor(classLoader: ClassLoader) {
        a = 12
        this.b = classLoader
        // b is the ClassLoader used by w for name-based class lookup.
        c = ResourceLoader()
    }

    constructor(config: BlockConfig) {
        a = 24
        // The counter and flag used by u and C start at zero and false; the config argument is not
        // stored.
        b = AtomicInteger(0)
        c = AtomicBoolean(false)
    }

    constructor(source: EventSource) {
        a = 22
        // c gets the result of d_2.v() and b keeps the event source.
        c = androidx.appcompat.view.menu.d_2.v()
        this.b = source
    }

    constructor(context: Context, kind: Int) {
        a = kind
        when (kind) {
            15 -> {
                // Kind 15 builds the app set client in b and the shared store in c for
                // getAppSetIdInfo.
                val availability = Availability.instance
                this.b = AppSetClient(context, availability)
                // The check and creation run under the class lock, so concurrent constructors
                // share one store built from the application context.
                val store = synchronized(AppSetStore::class.java) {
                    if (AppSetStore.instance == null) {
                        AppSetStore.instance = AppSetStore(context.applicationContext)
                    }
                    AppSetStore.instance
                }
                c = store
            }

            else -> {
                // Any other kind keeps the Context in b and leaves c null, which x treats as
                // "backend map not yet built".
                c = null
                this.b = context
            }
        }
    }

    constructor(table: ClassTable, first: HashMap<*, *>, second: HashMap<*, *>) {
        a = 28
        this.b = table
        // The table goes to b and the first map to c; the second map is not stored.
        c = first
    }

    constructor(states: Map<*, *>) {
        a = 16
        this.b = states
        // c holds a memoized function from the storage manager, so each result of the
        // IndexedLambda is computed once per input and reused.
        c = StorageManager("Java nullability annotation states").createMemoized(IndexedLambda(4, this))
    }
}
