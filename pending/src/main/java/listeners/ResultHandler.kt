/*
 * Routes several unrelated callback interfaces through one object. Each callback reads the untyped
 * target field and casts it to the type that callback needs, so an instance only answers the
 * callbacks matching the target it was built with, and a mismatched target makes the cast throw.
 * The constructor that is used sets kind, and toString and the constructors follow it. The session
 * failure path has a fixed order: free each session's held surfaces under that session's lock,
 * finish its close tracker, then remove the session from the registry's closing set under the
 * registry lock.
 */
package listeners

import android.view.ViewGroup
import androidx.camera.core.impl.DeferrableSurface
import androidx.dynamicanimation.animation.c_2
import binder.ParcelUtil
import binder.ServiceStub
import camera.compat.Session
import camera.compat.SessionImpl
import camera.compat.SessionRegistry
import client.ClientCallbacks
import client.ServiceClient
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.internal.j_2
import com.google.android.gms.common.internal.zab
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.snackbar.Snackbar
import descriptors.TypeDescriptor
import futures.SuccessListener
import headers.DataVisitor
import headers.MetadataHeader
import headers.StringsVisitor
import java.util.Objects
import mediation.MediationHolder
import metadata.AnnotationVisitor
import metadata.MetadataVisitor
import names.ClassId
import names.Name
import proto.ProtoData
import requests.RequestCallback
import requests.RequestResultListener
import service.ClientImpl
import service.ClientProxy
import service.ServiceHolder
import sources.SourceFile
import sources.SourceFiles
import sources.SourceProvider

open class ResultHandler : SourceProvider, MetadataVisitor,
                      ClientCallbacks,
                      SuccessListener,
                      j_2,
                      PAGNativeAdInteractionListener,
                      RequestCallback {
    /**
     * Holds whatever object the active callback works on; its type is checked only by the casts
     * inside each method, never on assignment.
     */
    var target: Any?
    val kind: Int

    /**
     * Lets callers pair any kind with any target, so the caller must keep them consistent:
     * toString treats kind 0 as a String array and kind 3 as a TypeDescriptor.
     */
    constructor (kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }
    /**
     * Stores the names as an array that toString, under kind 0, reads as alternating name and
     * value entries.
     */
    constructor ( arg : StringHolder) {
        this.kind = 0
        this.target = arg.names.toTypedArray()
    }
    /**
     * Kind 6 pairs with onServiceBindingResult, which casts target back to ServiceClient.
     */
    constructor ( client : ServiceClient) {
        this.kind = 6
        Objects.requireNonNull(client)
        this.target = client
    }
    /**
     * The Snackbar is only built here with an empty message and short duration; nothing in this
     * class shows it.
     */
    constructor ( group : ViewGroup) {
        this.kind = 9
        this.target = Snackbar.make(group, "", Snackbar.LENGTH_SHORT)
    }

    /**
     * Returns null for every class id and name, so no nested visitor is ever offered.
     */
    override fun createAnnotationVisitor(classId: ClassId, name: Name): MetadataVisitor? {
        return null
    }

    /**
     * Clearing heldSurfaces inside the lock means a repeated call finds null and skips the loop,
     * so each list is walked at most once.
     */
    override fun onFailure(e: Throwable) {
        val session = this.target as Session
        val sessionImpl = session as SessionImpl
        synchronized(sessionImpl.lock) {
            val surfaces = sessionImpl.heldSurfaces
            if (surfaces != null) {
                for (surface: DeferrableSurface in surfaces) {
                    surface.b()
                }
                sessionImpl.heldSurfaces = null
            }
        }
        // Runs outside the lock and on every call, even when no surfaces were held.
        sessionImpl.closeTracker.finish()
        val registry: SessionRegistry = session.registry
        // Release every session created before this one
        for (entry in registry.creatingSessions()) {
            // Iteration stops at this session, so only entries ahead of it are handled; if it is
            // absent from the list, every entry is.
            if (entry === session) {
                break
            }
            val otherImpl = entry as SessionImpl
            synchronized(otherImpl.lock) {
                val surfaces = otherImpl.heldSurfaces
                if (surfaces != null) {
                    for (surface: DeferrableSurface in surfaces) {
                        surface.b()
                    }
                    otherImpl.heldSurfaces = null
                }
            }
            otherImpl.closeTracker.finish()
        }
        // Removal happens last, after all trackers have finished, and under the registry's own
        // lock.
        synchronized(registry.lock) {
            registry.closingSessions.remove(session)
        }
    }

    /**
     * A b value of 0 takes the remote-service path with a null first argument; any other value
     * goes to the failure listener, and is dropped when no listener is set.
     */
    override fun onServiceBindingResult(connectionResult: ConnectionResult) {
        val serviceClient = this.target as ServiceClient
        if (connectionResult.b == 0) {
            serviceClient.getRemoteService(null, serviceClient.serviceDescriptor())
            return
        }
        val onConnectionFailedListener = serviceClient.failureListener
        onConnectionFailedListener?.notifyFailed(connectionResult)
    }

    override fun visitEnum(name: Name, enumClassId: ClassId, entryName: Name) {
    }

    /**
     * arg must be a ClientImpl and arg2 a TaskCompletionSource; target is written into a fresh
     * parcel and sent with code 1.
     */
    override fun accept(arg : Any?, arg2 : Any?) {
        @Suppress("UNCHECKED_CAST")
        val completionSource = arg2 as TaskCompletionSource<Any?>
        val serviceClient: ServiceClient = arg as ClientImpl
        val api: c_2 = ServiceHolder.api
        val service: ServiceStub = serviceClient.service as ClientProxy
        val data = this.target as zab
        val parcel = service.obtainParcel()
        ParcelUtil.writeParcelable(parcel, data)
        try {
            service.remote.transact(1, parcel, null, 1)
        } finally {
            // Recycling in finally frees the parcel even when transact throws.
            parcel.recycle()
        }
        // Reached only after transact returns, so a throwing transact leaves the task uncompleted.
        completionSource.setResult(null)
    }

    override fun visitEnd() {
    }

    override fun getSource(): SourceFile {
        return SourceFiles.NO_SOURCE_FILE
    }

    /**
     * Forwards all five arguments unchanged.
     */
    override fun onRequestResult(requestId: String?, status:Int, error: Throwable?, bytes: ByteArray?, map: Map<String,String>?) {
        (this.target as RequestResultListener).handleRequestResult(requestId, status, error, bytes, map)
    }

    override fun onAdClicked() {
        // A missing callback makes the click a no-op.
        val adCallback = (this.target as MediationHolder).callback ?: return
        adCallback.reportAdClicked()
    }

    override fun onAdDismissed() {
    }

    override fun onAdShowed() {
        // Reports an impression only when a callback is present.
        val adCallback = (this.target as MediationHolder).callback ?: return
        adCallback.reportAdImpression()

    }

    override fun onSuccess(result: Any?) {
    }

    override fun createFunctionVisitor(name: Name, value: ProtoData) {
    }

    override fun createOldAnnotationVisitor(name: Name): AnnotationVisitor? {
        val key = name.asString()
        // "data" and "filePartClassNames" share one visitor type; any other name yields null.
        return when(key) {
            "data","filePartClassNames" -> DataVisitor(this)
            "strings"-> {
                StringsVisitor(this)
            }
            else -> null
        }
    }

    override fun toString(): String {
        return when (kind) {
            0 -> {
                val builder = StringBuilder()
                @Suppress("UNCHECKED_CAST")
                val namesAndValues = this.target as Array<String>
                // Integer division drops an unpaired trailing entry: ["a","1","b"] gives pairCount
                // 1 and prints "a: 1\n".
                val pairCount = namesAndValues.size / 2
                for (i in 0 until pairCount) {
                    builder.append(namesAndValues.getOrNull(i * 2))
                    builder.append(": ")
                    builder.append(namesAndValues.getOrNull(i * 2 + 1))
                    builder.append("\n")
                }
                builder.toString()
            }
            3 -> {
                // Prints the descriptor followed by the key set of its members.
                val descriptor = this.target as TypeDescriptor
                "$descriptor: ${descriptor.members.keys}"
            }
            else -> super.toString()
        }
    }

    override fun visitValue(name: Name, value: Any?) {
        val metadataHeader = target as MetadataHeader
        val key = name.asString()
        when(key) {
            "version" -> {
                // A version that is not an IntArray is ignored and leaves the old value.
                if (value is IntArray) {
                    metadataHeader.version = value
                }
            }
            "multifileClassName" -> {
                // A non-String value stores null, overwriting any earlier name.
                metadataHeader.multifileClassName = value as? String
            }
        }
    }

}
