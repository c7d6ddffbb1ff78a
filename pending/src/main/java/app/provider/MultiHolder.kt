/*
 * Bundles many unrelated roles into one class, with the integer kind picking the role and target
 * holding the object that role works on. Each constructor fixes both values. The constructors that
 * take output streams also store this holder into the stream's field a, so the stream and the
 * holder point at each other. Every method casts target to the type its role expects, so calling a
 * method on a holder built for another kind fails with a ClassCastException. Most methods forward
 * calls: they write protobuf groups or messages, look up factories in a two-element provider
 * array, build descriptor text into a StringBuilder through the renderer in target, or pass ad,
 * install-referrer, billing, database and splash events on to the target.
 */
package app.provider

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.IInterface
import android.os.RemoteException
import android.util.TypedValue
import android.view.View
import android.view.WindowInsetsController
import androidx.core.view.p0_2
import androidx.datastore.preferences.protobuf.CodedOutputStream
import androidx.datastore.preferences.protobuf.i1_2
import bn.f0_2
import bn.f1_2
import app.render.e0_2
import app.render.u_2
import app.render.x_2
import app.render.z_2
import com.android.billingclient.api.v_2
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.internal.util.client.zzo
import com.google.android.gms.ads.mediation.InitializationCompleteCallback
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks
import com.google.android.gms.internal.ads.ax
import com.google.android.gms.internal.ads.bu1
import com.google.android.gms.internal.ads.d10
import com.google.android.gms.internal.ads.du1
import com.google.android.gms.internal.ads.hh0
import com.google.android.gms.internal.ads.mm1
import com.google.android.gms.internal.ads.uu1
import com.google.android.gms.internal.ads.vi_2
import com.google.android.gms.internal.consent_sdk.ae_2
import com.google.android.gms.internal.consent_sdk.bd_2
import com.google.android.gms.internal.consent_sdk.cd_2
import com.google.android.gms.internal.consent_sdk.eb_2
import com.google.android.gms.internal.consent_sdk.hc_2
import com.google.android.gms.internal.consent_sdk.qb_2
import com.google.android.gms.internal.consent_sdk.s0_2
import com.google.android.gms.internal.consent_sdk.tc_2
import com.google.android.gms.internal.consent_sdk.w_2
import com.google.android.gms.internal.play_billing.e2_2
import com.google.android.gms.internal.play_billing.j3_2
import com.google.android.gms.internal.play_billing.r1_2
import com.google.android.gms.internal.play_billing.r3_2
import com.google.android.gms.internal.play_billing.s3_2
import com.google.android.gms.internal.play_billing.x2_2
import com.google.android.gms.internal.play_billing.zzgp
import com.google.protobuf.y1_2
import com.elnetra.android.Hilt_App
import com.elnetra.featurefirst.splash.SplashActivity
import en.a0_2
import en.c0_2
import en.d0_2
import en.j0_2
import en.l0_2
import en.m0_2
import en.n0_2
import en.x0_2
import f6.s_2
import ip.k1_2
import java.io.IOException
import java.util.Collections
import java.util.concurrent.atomic.AtomicReference
import qo.t_2

/**
 * Shared holder whose [kind] selects which of the implemented roles an instance plays;
 * [target] is the object that role works on.
 */
open class MultiHolder(
    @JvmField val kind: Int,
    @JvmField var target: Any?,
) : y3.b_2, bn.n_2<Any, Any>, com.bumptech.glide.b_2, InstallReferrerStateListener,
    InitializationCompleteCallback,
    SignalCallbacks,
    ae_2, tc_2, j3_2, a7.d_2 {

    /**
     * The source argument is not stored. The caller picks the kind, and the service becomes the
     * target.
     */
    constructor(source: vi_2, service: IInterface, kind: Int) : this(kind, service)

    /**
     * Kind 23 is used by writeGroup, which casts target back to e2_2.
     */
    constructor(output: e2_2) : this(23, output) {
        // Static read kept for class initialization.
        x2_2.a
        // Links the stream to this holder. writeGroup reads this link back as output.a and hands
        // it to the schema, so it must be set before any group is written.
        output.a = this
    }

    /**
     * Kind 12 keeps only field a of m, not m itself.
     */
    constructor(m: com.android.billingclient.api.m_2) : this(12, m.a)

    /**
     * Kind 14 copies f.a into a new HashMap before wrapping it as unmodifiable. Later changes to
     * f.a therefore do not show through target.
     */
    constructor(f: com.bumptech.glide.f_2) : this(14, Collections.unmodifiableMap(HashMap(f.a)))

    /**
     * Kind 15 does not store the callback. onInstallReferrerSetupFinished uses only the client.
     */
    constructor(client: InstallReferrerClient, callback: com.facebook.appevents.t_2) : this(15, client)

    /**
     * Kind 18 is used by tokenize, which asks this factory for its iterator.
     */
    constructor(factory: uu1) : this(18, factory) {
        // Static read kept for class initialization.
        du1.b
    }

    /**
     * Kind 21 is used by writeMessage, which casts target back to qb_2.
     */
    constructor(output: qb_2) : this(21, output) {
        // Static read kept for class initialization.
        hc_2.a
        // Registers this holder on the stream. type.d in writeMessage receives this holder rather
        // than the stream.
        output.a = this
    }

    constructor(output: CodedOutputStream) : this(2, output) {
        androidx.datastore.preferences.protobuf.i0_2.a(output, "output")
        // Links the stream back to this holder, which writeDatastoreGroup reads as output.a.
        output.a = this
    }

    /**
     * Kind 25 is used by writeProtobufGroup.
     */
    constructor(output: com.google.protobuf.CodedOutputStream) : this(25, output) {
        com.google.protobuf.r0_2.a(output, "output")
        // Sets the back-reference that writeProtobufGroup passes to type.e.
        output.a = this
    }

    /**
     * Kind 6 is used by open, which reads the helper's database name and writable database.
     */
    constructor(openHelper: z3.j_2) : this(6, openHelper)

    /**
     * Kind 1 picks its target by platform level. On API 30 and later it builds a p0_2 whose field
     * b holds the view. Below API 30 it builds an l0_2 from the view.
     */
    constructor(v: View?) : this(
        1,
        if (Build.VERSION.SDK_INT >= 30) {
            p0_2(v).also { it.b = v }
        } else {
            androidx.core.view.l0_2(v)
        },
    )

    /**
     * Also kind 1, but the p0_2 gets no view, only the controller stored in its field c.
     */
    constructor(decorView: WindowInsetsController) : this(1, p0_2(null).also { it.c = decorView })

    /**
     * Only kind 4 starts with a fresh AtomicReference holding null. Every other kind starts with a
     * null target, which can be assigned later because target is a var.
     */
    constructor(kind: Int) : this(
        kind,
        when (kind) {
            4 -> AtomicReference<Any?>(null)
            else -> null
        },
    )

    companion object {
        @JvmStatic
        fun create(source: bu1): MultiHolder {
            // Wraps source in an mm1 built with the code 25 and passes it to the single-argument
            // constructor whose parameter type it matches.
            return MultiHolder(mm1(25, source))
        }
    }

    /**
     * Gets an iterator from the uu1 in target, passing this holder along with the sequence. It
     * copies each element into a new list and returns a read-only view. An empty iterator gives an
     * empty list, and a non-String element throws ClassCastException.
     */
    fun tokenize(sequence: CharSequence): List<String> {
        val iterator = (target as uu1).g(this, sequence)
        val list = ArrayList<String>()
        while (iterator.hasNext()) list.add(iterator.next() as String)
        return Collections.unmodifiableList(list)
    }

    @Throws(zzgp::class)
    fun writeGroup(
        fieldNumber: Int,
        value: Any?,
        type: s3_2,
    ) {
        // A null value passes the cast and is handed to type.f unchanged.
        val message = value as r1_2?
        val output = this.target as e2_2
        // Protobuf wire type 3 opens a group under the field number. Wire type 4, written after
        // the body, closes it with the same number. Swapping or dropping either tag leaves the
        // group unterminated for a reader.
        output.o(fieldNumber, 3)
        type.f(message, output.a)
        output.o(fieldNumber, 4)
    }

    @Throws(IOException::class)
    fun writeMessage(
        fieldNumber: Int,
        value: Any,
        type: cd_2,
    ) {
        val output = this.target as qb_2
        val message = value as eb_2
        // Wire type 2 marks a length-delimited field. The size from message.b(type) is written
        // before the body, because the length prefix must come before the bytes it counts.
        output.t(fieldNumber, 2)
        output.v(message.b(type))
        // The body is written through this holder rather than the raw stream, so nested writes
        // come back through writeMessage and writeGroup-style calls.
        type.d(message, this)
    }

    /**
     * Scans the first two tc_2 providers in order and returns the factory of the first one whose b
     * accepts the type. The first entry wins when both accept. If neither accepts, it throws
     * UnsupportedOperationException naming the class.
     */
    override fun a_5(type: Class<*>): bd_2 {
        for (i in 0 until 2) {
            val provider = (this.target as Array<tc_2>)[i]
            if (provider.b(type)) {
                return provider.a_5(type)
            }
        }
        throw UnsupportedOperationException("No factory is available for message type: " + type.name)
    }

    /**
     * Kind 22 treats target as tc_2 providers, and every other kind treats it as j3_2 providers.
     * Either way, only indices 0 and 1 are checked, and the result is true as soon as one accepts.
     */
    override fun b(type: Class<*>): Boolean {
        when (kind) {
            22 -> {
                for (i in 0 until 2) {
                    if ((target as Array<tc_2>)[i].b(type)) {
                        return true
                    }
                }
                return false
            }

            else -> {
                for (i in 0 until 2) {
                    if ((target as Array<j3_2>)[i].b(type)) {
                        return true
                    }
                }
                return false
            }
        }
    }

    /**
     * Returns the stored options when target is set. Otherwise it returns a new v6.f_2 that is not
     * saved, so repeated calls without a target each get a separate instance.
     */
    override fun build(): v6.f_2 {
        val options = target as v6.f_2?
        if (options != null) {
            return options
        }
        return v6.f_2()
    }

    /**
     * Kind 28 builds an f6.k_2 from fields c and a of a v_2. Every other kind reads fields a
     * through g of an f6.n_2, in that order, into an s_2, casting each one as it goes.
     */
    override fun c(): Any {
        return when (kind) {
            28 -> {
                val source = target as v_2
                f6.k_2(source.c as u9.g_2, source.a as ka.f_2)
            }

            else -> {
                val source = target as f6.n_2
                s_2(
                    source.a as i6.h_2,
                    source.b as i6.h_2,
                    source.c as i6.h_2,
                    source.d as i6.h_2,
                    source.e as f6.o_2,
                    source.f as f6.o_2,
                    source.g as ka.f_2,
                )
            }
        }
    }

    /**
     * Each descriptor visitor below requires data to be a StringBuilder, appends text to it
     * through the renderer in target, and returns Unit.
     */
    override fun d(descriptor: en.i_2, data: Any): Any {
        val builder = data as StringBuilder
        (target as x_2).c0(descriptor, builder, true)
        return Unit
    }

    /**
     * Appends only the bare name, with no keyword or renderer formatting.
     */
    override fun e(descriptor: en.d_2, data: Any): Any {
        val builder = data as StringBuilder
        builder.append(descriptor.name)
        return Unit
    }

    override fun f(descriptor: d0_2, data: Any): Any {
        val builder = data as StringBuilder
        (target as x_2).R(descriptor, builder, true)
        return Unit
    }

    /**
     * Builds a typealias line by calling the renderer's helpers in a fixed order: z, visibility,
     * M, the keyword, the name, type parameters and B. It then appends " = " and the rendered
     * result of B0 on the descriptor cast to t_2.
     */
    override fun g(descriptor: en.f_2, data: Any): Any {
        val builder = data as StringBuilder
        val renderer = target as x_2
        renderer.z(builder, descriptor, null)
        renderer.j0(descriptor.visibility, builder)
        renderer.M(descriptor, builder)
        builder.append(renderer.K("typealias"))
        builder.append(" ")
        renderer.R(descriptor, builder, true)
        renderer.e0(builder, descriptor.l(), false)
        renderer.B(descriptor, builder)
        builder.append(" = ").append(renderer.Z((descriptor as t_2).B0()))
        return Unit
    }

    /**
     * The header block, holding modifiers and the kind keyword, is skipped entirely when
     * renderer.s() is true. The name, type parameters and supertypes are still written.
     */
    override fun h(descriptor: c0_2, data: Any): Any {
        val builder = data as StringBuilder
        val renderer = target as x_2
        val options = renderer.e
        val isEnumEntry = descriptor.c() == bn.f_2.ENUM_ENTRY
        if (!renderer.s()) {
            renderer.D(builder, descriptor.T())
            renderer.z(builder, descriptor, null)
            // Enum entries get no visibility text.
            if (!isEnumEntry) {
                renderer.j0(descriptor.visibility, builder)
            }
            // Modality is omitted for an abstract INTERFACE, and for a FINAL descriptor whose kind
            // reports d() as true. Everything else passes its modality to N.
            if ((descriptor.c() != bn.f_2.INTERFACE || descriptor.m() != f0_2.ABSTRACT) &&
                (!descriptor.c().d() || descriptor.m() != f0_2.FINAL)
            ) {
                renderer.N(descriptor.m(), builder, x_2.w(descriptor))
            }
            renderer.M(descriptor, builder)
            // Each of these keywords is written only when it is enabled in renderer.r() and the
            // matching descriptor flag is true.
            renderer.P(builder, renderer.r().contains(z_2.INNER) && descriptor.h(), "inner")
            renderer.P(builder, renderer.r().contains(z_2.DATA) && descriptor.u0(), "data")
            renderer.P(builder, renderer.r().contains(z_2.INLINE) && descriptor.isInline, "inline")
            renderer.P(builder, renderer.r().contains(z_2.VALUE) && descriptor.n(), "value")
            renderer.P(builder, renderer.r().contains(z_2.FUN) && descriptor.Z(), "fun")
            // A descriptor that is an f1_2 becomes "typealias", and V() forces "companion object".
            // Otherwise the kind's ordinal picks the word: for example, ordinal 2 gives "enum
            // class". An ordinal above 5 throws NoWhenBranchMatchedException.
            val kindPrefix = if (descriptor is f1_2) {
                "typealias"
            } else if (descriptor.V()) {
                "companion object"
            } else {
                when (descriptor.c().ordinal) {
                    0 -> "class"
                    1 -> "interface"
                    2 -> "enum class"
                    3 -> "enum entry"
                    4 -> "annotation class"
                    5 -> "object"
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            builder.append(renderer.K(kindPrefix))
        }

        // When eo.i_2.l is false, the name is rendered through R after a separator, which is left
        // out when s() is true.
        if (!eo.i_2.l(descriptor)) {
            if (!renderer.s()) {
                x_2.Y(builder)
            }
            renderer.R(descriptor, builder, true)
        } else {
            // Option Y[31] adds "companion object" (only when s() is true) and, if a container
            // exists, "of" plus the container's name.
            if (options.G.a(options, e0_2.Y[31]) as Boolean) {
                if (renderer.s()) {
                    builder.append("companion object")
                }
                x_2.Y(builder)
                val container = descriptor.i_4()
                if (container != null) {
                    builder.append("of ")
                    builder.append(renderer.Q(container.name, false))
                }
            }
            // The own name is skipped when it equals ao.k_2.c, unless renderer.v() is set.
            if (renderer.v() || descriptor.name != ao.k_2.c) {
                if (!renderer.s()) {
                    x_2.Y(builder)
                }
                builder.append(renderer.Q(descriptor.name, true))
            }
        }

        // Enum entries stop here, with no type parameters, constructor or supertypes.
        if (!isEnumEntry) {
            val typeParameters = descriptor.l()
            renderer.e0(builder, typeParameters, false)
            renderer.B(descriptor, builder)
            // The primary constructor is shown inline only when the kind's d() is false and option
            // Y[7] is on. It is written as a space, z, the visibility, "constructor" and the
            // parameter list.
            if (!descriptor.c().d() && options.i.a(options, e0_2.Y[7]) as Boolean) {
                val primaryConstructor = descriptor.y()
                if (primaryConstructor != null) {
                    builder.append(" ")
                    renderer.z(builder, primaryConstructor, null)
                    val constructor = primaryConstructor as en.x_2
                    renderer.j0(constructor.visibility, builder)
                    builder.append(renderer.K("constructor"))
                    renderer.i0(builder, constructor.C(), primaryConstructor.b0())
                }
            }
            // Supertypes are listed unless option Y[22] is on or ym.k_2.F accepts k(). The list is
            // also dropped when it is empty, or when it has one entry that ym.k_2.y accepts.
            // Entries are joined with ", " after ": ".
            if (!(options.x.a(options, e0_2.Y[22]) as Boolean) && !ym.k_2.F(descriptor.k())) {
                val supertypes = descriptor.q().c()
                if (!supertypes.isEmpty() &&
                    (supertypes.size != 1 || !ym.k_2.y(supertypes.iterator().next() as so.e0_2))
                ) {
                    x_2.Y(builder)
                    builder.append(": ")
                    xl.z_2.F(supertypes, builder, ", ", null, null, u_2(renderer, 1), 60)
                }
            }
            renderer.k0(builder, typeParameters)
        }
        return Unit
    }

    /**
     * Delegates the whole rendering to the static x_2.o with the renderer from target.
     */
    override fun i(descriptor: l0_2, data: Any): Any {
        val builder = data as StringBuilder
        x_2.o(target as x_2, descriptor, builder)
        return Unit
    }

    override fun j(descriptor: a0_2, data: Any): Any {
        val builder = data as StringBuilder
        val renderer = target as x_2
        val fqName = descriptor.e
        builder.append(renderer.K("package"))
        val name = renderer.I(fqName.a)
        if (name.length > 0) {
            builder.append(" ")
            builder.append(name)
        }
        // builder.append returns the same builder, so the context text is written straight after
        // the package name.
        if (renderer.e.o()) {
            val contextBuilder = builder.append(" in context of ")
            renderer.R(descriptor.d, contextBuilder, false)
        }
        return Unit
    }

    /**
     * Accessors share renderAccessor. Only the "getter" word differs from the setter case.
     */
    override fun k(descriptor: m0_2, data: Any): Any {
        val builder = data as StringBuilder
        renderAccessor(descriptor, builder, "getter")
        return Unit
    }

    /**
     * Delegates to h0, passing true for both flags.
     */
    override fun l(descriptor: x0_2, data: Any): Any {
        val builder = data as StringBuilder
        (target as x_2).h0(descriptor, true, builder, true)
        return Unit
    }

    /**
     * Same as the getter case, with "setter" as the prefix.
     */
    override fun m(descriptor: n0_2, data: Any): Any {
        val builder = data as StringBuilder
        renderAccessor(descriptor, builder, "setter")
        return Unit
    }

    override fun n(descriptor: en.j_2, data: Any): Any {
        val isPrimary = descriptor.E
        val builder = data as StringBuilder
        val renderer = target as x_2
        renderer.z(builder, descriptor, null)
        val options = renderer.e
        val properties = e0_2.Y
        // Visibility is written when option Y[13] is on or the containing class is not SEALED. In
        // the other case nothing is written and visibilityRendered is false.
        val visibilityRendered =
            if (options.o.a(options, properties[13]) as Boolean || descriptor.Y().m() != f0_2.SEALED) {
                renderer.j0(descriptor.visibility, builder)
            } else {
                false
            }
        renderer.L(descriptor, builder)
        // The "constructor" keyword appears when option Y[40] is on, when this is a secondary
        // constructor, or when j0 reported writing visibility. A primary constructor with none of
        // these prints no keyword.
        val renderKeyword =
            options.P.a(options, properties[40]) as Boolean || !isPrimary || visibilityRendered
        if (renderKeyword) {
            builder.append(renderer.K("constructor"))
        }
        val container = descriptor.i()
        // With option Y[25], the container's name and this constructor's type parameters follow
        // the keyword, separated from it by a space only if the keyword was written.
        if (options.A.a(options, properties[25]) as Boolean) {
            if (renderKeyword) {
                builder.append(" ")
            }
            renderer.R(container, builder, true)
            renderer.e0(builder, descriptor.typeParameters, false)
        }
        renderer.i0(builder, descriptor.C(), descriptor.b0())
        // For a secondary constructor with option Y[15], a ": this(...)" call is appended. It
        // lists the primary constructor's parameters for which z0() is false and k is null. For
        // example, if one of two parameters has k set, only the other is listed. If none qualify,
        // nothing is appended.
        if (options.q.a(options, properties[15]) as Boolean && !isPrimary) {
            val primaryConstructor = container.y()
            if (primaryConstructor != null) {
                val valueParameters = (primaryConstructor as en.x_2).C()
                val parametersWithoutDefaults = ArrayList<Any?>()
                for (parameter in valueParameters) {
                    val valueParameter = parameter as x0_2
                    if (!valueParameter.z0() && valueParameter.k == null) {
                        parametersWithoutDefaults.add(parameter)
                    }
                }
                if (!parametersWithoutDefaults.isEmpty()) {
                    builder.append(" : ")
                    builder.append(renderer.K("this"))
                    builder.append(xl.z_2.G(parametersWithoutDefaults, ", ", "(", ")", co.v_2.a, 24))
                }
            }
        }
        // The trailing type-parameter block uses the same Y[25] option as the container name
        // above.
        if (options.A.a(options, e0_2.Y[25]) as Boolean) {
            renderer.k0(builder, descriptor.typeParameters)
        }
        return Unit
    }

    /**
     * Functions share renderFunction with accessors, which use it in their second mode.
     */
    override fun o(descriptor: bn.a0_2, data: Any): Any {
        renderFunction(descriptor, data as StringBuilder)
        return Unit
    }

    /**
     * Forwards the error's zza() value to the d10 in target. A RemoteException is logged with an
     * empty message and is not rethrown.
     */
    override fun onFailure(adError: AdError) {
        try {
            (target as d10).a(adError.zza())
        } catch (e: RemoteException) {
            zzo.zzg("", e)
        }
    }

    /**
     * Passes the message on to the ax in target. A RemoteException is logged, not rethrown.
     */
    override fun onInitializationFailed(str: String) {
        try {
            (target as ax).zzf(str)
        } catch (e: RemoteException) {
            zzo.zzg("", e)
        }
    }

    /**
     * Notifies the ax in target. Failures are handled the same way as in onInitializationFailed.
     */
    override fun onInitializationSucceeded() {
        try {
            (target as ax).zze()
        } catch (e: RemoteException) {
            zzo.zzg("", e)
        }
    }

    /**
     * A disconnect needs no handling, because every setup path ends its own connection.
     */
    override fun onInstallReferrerServiceDisconnected() {
    }

    /**
     * Does nothing when o8.a_2.b(this) is true. Any Throwable thrown inside the block goes to
     * o8.a_2.a instead of escaping.
     */
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        val client = target as InstallReferrerClient
        if (!o8.a_2.b(this)) {
            try {
                // Only response code 0 reads referrer details. A RemoteException while reading
                // ends the connection and returns early, so the updated flag is not set.
                if (responseCode == 0) {
                    val details: ReferrerDetails = try {
                        client.installReferrer
                    } catch (e: RemoteException) {
                        // A failed read closes the connection before returning.
                        try {
                            client.endConnection()
                        } catch (closeError: Exception) {
                            // Failures while closing the connection are ignored.
                        }
                        return
                    }
                    val referrerUrl = details.installReferrer
                    // The referrer string is stored only when fp.f0_2.t accepts it against "fb" or
                    // "facebook". Mode 0 is Context.MODE_PRIVATE, and apply() saves in the
                    // background.
                    if (referrerUrl != null &&
                        (fp.f0_2.t(referrerUrl, "fb") || fp.f0_2.t(referrerUrl, "facebook"))
                    ) {
                        com.facebook.m_2.a().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
                            .putString("install_referrer", referrerUrl).apply()
                    }
                    // Marks the referrer as handled whether or not the string was stored.
                    com.facebook.m_2.a().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
                        .putBoolean("is_referrer_updated", true).apply()
                } else if (responseCode == 2) {
                    com.facebook.m_2.a().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
                        .putBoolean("is_referrer_updated", true).apply()
                }
                try {
                    client.endConnection()
                } catch (e: Exception) {
                    // Failures while closing the connection are ignored.
                }
            } catch (e: Throwable) {
                o8.a_2.a(this, e)
            }
        }
    }

    /**
     * Hands the string to zze on the d10 in target and logs any RemoteException.
     */
    override fun onSuccess(str: String) {
        try {
            (target as d10).zze(str)
        } catch (e: RemoteException) {
            zzo.zzg("", e)
        }
    }

    /**
     * A null database name means the helper is in-memory, and only ":memory:" is accepted then.
     * Otherwise the names must be equal, or give equal results from fp.f0_2.R with '/'. A mismatch
     * throws IllegalArgumentException before any database is opened.
     */
    override fun open(fileName: String): y3.a_2 {
        val helper = target as z3.j_2
        val databaseName = helper.databaseName
        if (databaseName == null) {
            if (fileName != ":memory:") {
                val message =
                    "This driver is configured to open an in-memory database but a file-based named '" +
                        fileName + "' was requested."
                throw IllegalArgumentException(message)
            }
        } else if (databaseName != fileName &&
            fp.f0_2.R('/', databaseName, databaseName) != fp.f0_2.R('/', fileName, fileName)
        ) {
            val message = "This driver is configured to open a database named '" + helper.databaseName +
                "' but '" + fileName + "' was requested."
            throw IllegalArgumentException(message)
        }
        // Wraps the helper's writable database, which may be opened by this call.
        return b4.a_2(helper.writableDatabase)
    }

    /**
     * Returns true regardless of kind.
     */
    override fun p(): Boolean {
        return true
    }

    /**
     * Mirrors j, but with the "package-fragment" keyword and " in " followed by the fragment's
     * container.
     */
    override fun q(descriptor: en.f0_2, data: Any): Any {
        val builder = data as StringBuilder
        val renderer = target as x_2
        val fqName = descriptor.f
        builder.append(renderer.K("package-fragment"))
        val name = renderer.I(fqName.a)
        if (name.length > 0) {
            builder.append(" ")
            builder.append(name)
        }
        if (renderer.e.o()) {
            val containerBuilder = builder.append(" in ")
            renderer.R(descriptor.i_4(), containerBuilder, false)
        }
        return Unit
    }

    /**
     * Field b is filled from the Hilt_App target before the null check, so that check only fails
     * if il.a_2 returns null. Fields a, c and d get defaults only when they are still null.
     */
    fun createComponent(): eg.o_2 {
        val builder = eg.l_2(0)
        builder.b = il.a_2(target as Hilt_App)
        if (builder.a == null) {
            builder.a = fg.a_2()
        }
        if (builder.b == null) {
            throw IllegalStateException(il.a_2::class.java.canonicalName + " must be set")
        }
        if (builder.c == null) {
            builder.c = fg.b_2()
        }
        if (builder.d == null) {
            builder.d = ej.a_2()
        }
        return eg.o_2(builder.a, builder.b, builder.c, builder.d)
    }

    /**
     * One TypedValue is reused for every lookup, so each resolveAttribute overwrites the previous
     * result. The results of the first and third lookups are not checked. The icon is applied only
     * when the second one resolves.
     */
    fun applySplashTheme() {
        val value = TypedValue()
        val activity: Context = target as SplashActivity
        val theme = activity.theme
        theme.resolveAttribute(f2.a_2.windowSplashScreenBackground, value, true)
        if (theme.resolveAttribute(f2.a_2.windowSplashScreenAnimatedIcon, value, true)) {
            k.a_2.a(activity, value.resourceId)
        }
        theme.resolveAttribute(f2.a_2.splashScreenIconSize, value, true)
        applyPostSplashTheme(theme, value)
    }

    /**
     * Both arguments are required: a null for either throws NullPointerException at the !! before
     * anything reaches the target.
     */
    fun dispatchPurchases(billingResult: com.android.billingclient.api.f_2?, purchases: List<*>?) {
        val deferred: k1_2 = target as ip.p_2
        deferred.N(com.android.billingclient.api.k_2(billingResult!!, purchases!!))
    }

    /**
     * A resource id of 0 means the attribute gave no theme, so the activity keeps its current one.
     */
    fun applyPostSplashTheme(theme: Resources.Theme, typedValue: TypedValue) {
        if (theme.resolveAttribute(f2.a_2.postSplashScreenTheme, typedValue, true)) {
            val resourceId = typedValue.resourceId
            if (resourceId != 0) {
                (this.target as SplashActivity).setTheme(resourceId)
            }
        }
    }

    /**
     * When renderer.s() is true, modifiers, "fun" and type parameters are all skipped, leaving the
     * name, parameters and return type. Option Y[5] skips only the modifier block.
     */
    fun renderFunction(function: bn.a0_2, builder: StringBuilder) {
        val renderer = target as x_2
        val options = renderer.e
        if (!renderer.s()) {
            if (!(options.g.a(options, e0_2.Y[5]) as Boolean)) {
                renderer.D(builder, function.i0())
                renderer.z(builder, function, null)
                renderer.j0(function.visibility, builder)
                renderer.O(function, builder)
                // Option Y[44] enables the extra modifiers. Without it, only "suspend" is written.
                if (options.T.a(options, e0_2.Y[44]) as Boolean) {
                    renderer.M(function, builder)
                }
                renderer.U(function, builder)
                if (options.T.a(options, e0_2.Y[44]) as Boolean) {
                    // A modifier is shown unless an overridden function already carries it.
                    val isOperator = function.isOperator &&
                        (function.j().none { (it as bn.a0_2).isOperator } ||
                            options.O.a(options, e0_2.Y[39]) as Boolean)
                    val isInfix = function.isInfix &&
                        (function.j().none { (it as bn.a0_2).isInfix } ||
                            options.O.a(options, e0_2.Y[39]) as Boolean)
                    renderer.P(builder, function.x(), "tailrec")
                    renderer.P(builder, function.isSuspend, "suspend")
                    renderer.P(builder, function.isInline, "inline")
                    renderer.P(builder, isInfix, "infix")
                    renderer.P(builder, isOperator, "operator")
                } else {
                    renderer.P(builder, function.isSuspend, "suspend")
                }
                renderer.L(function, builder)
                // These marker comments appear only when renderer.v() is true.
                if (renderer.v()) {
                    if (function.n0()) {
                        builder.append("/*isHiddenToOvercomeSignatureClash*/ ")
                    }
                    if (function.q0()) {
                        builder.append("/*isHiddenForResolutionEverywhereBesideSupercalls*/ ")
                    }
                }
            }
            builder.append(renderer.K("fun"))
            builder.append(" ")
            renderer.e0(builder, function.typeParameters, true)
            renderer.W(function, builder)
        }
        renderer.R(function, builder, true)
        renderer.i0(builder, function.C(), function.b0())
        renderer.X(function, builder)
        val returnType = function.returnType
        // Option Y[10] hides the return type. With Y[9] off and a non-null type, it is shown
        // unless ym.k_2.E matches it against ym.q_2.a_2.e. With Y[9] on, or a null type, it is
        // always written. For example, Y[9] off and a null type gives ": [NULL]".
        if (!(options.l.a(options, e0_2.Y[10]) as Boolean)) {
            if (!(options.k.a(options, e0_2.Y[9]) as Boolean) && returnType != null) {
                if (!ym.k_2.E(returnType, ym.q_2.a_2.e)) {
                    builder.append(": ")
                    builder.append(renderer.Z(returnType))
                }
            } else {
                builder.append(": ")
                builder.append(if (returnType == null) "[NULL]" else renderer.Z(returnType))
            }
        }
        renderer.k0(builder, function.typeParameters)
    }

    /**
     * The mode from option Y[32] picks the output. Ordinal 0 writes M, then for example "getter
     * for ", then the property from z0(). Ordinal 1 renders the accessor as a full function.
     * Ordinal 2 writes nothing.
     */
    fun renderAccessor(accessor: j0_2, builder: StringBuilder, prefix: String) {
        val renderer = target as x_2
        val options = renderer.e
        when ((options.H.a(options, e0_2.Y[32]) as co.j0_2).ordinal) {
            0 -> {
                renderer.M(accessor, builder)
                builder.append("$prefix for ")
                x_2.o(renderer, accessor.z0(), builder)
            }

            1 -> renderFunction(accessor, builder)

            2 -> return

            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Uses the same start-group and end-group framing as writeGroup, on the datastore stream set
     * up by the kind 2 constructor.
     */
    fun writeDatastoreGroup(fieldNumber: Int, value: Any?, type: i1_2) {
        val output = target as CodedOutputStream
        val message = value as androidx.datastore.preferences.protobuf.v0_2?
        output.A(fieldNumber, 3)
        type.i(message, output.a)
        output.A(fieldNumber, 4)
    }

    /**
     * Uses the same group framing on the stream set up by the kind 25 constructor.
     */
    fun writeProtobufGroup(fieldNumber: Int, value: Any?, type: y1_2) {
        val output = target as com.google.protobuf.CodedOutputStream
        val message = value as com.google.protobuf.f1_2?
        output.z(fieldNumber, 3)
        type.e(message, output.a)
        output.z(fieldNumber, 4)
    }

    /**
     * Kind 19 builds an hh0 from field b of the consent f_2. Every other kind requires target to
     * be another MultiHolder, which is passed to w_2 together with s0_2.b after that value goes
     * through q3.e0_2.v.
     */
    override fun zzb(): Any {
        return when (kind) {
            19 -> {
                val source = target as com.google.android.gms.internal.consent_sdk.f_2
                hh0(source.b)
            }

            else -> {
                val value = s0_2.b
                q3.e0_2.v(value)
                w_2(target as MultiHolder, value)
            }
        }
    }

    /**
     * Forwards the string to zzf on the d10 in target and logs any RemoteException.
     */
    override fun onFailure(str: String) {
        try {
            (target as d10).zzf(str)
        } catch (e: RemoteException) {
            zzo.zzg("", e)
        }
    }

    /**
     * Does the same two-provider lookup as a_5, over j3_2 entries. The first accepting provider
     * supplies the factory, and if neither accepts it throws UnsupportedOperationException naming
     * the class.
     */
    override fun a(type: Class<*>): r3_2 {
        for (i in 0 until 2) {
            val provider = (this.target as Array<j3_2>)[i]
            if (provider.b(type)) {
                return provider.a(type)
            }
        }
        throw UnsupportedOperationException("No factory is available for message type: " + type.name)
    }
}
