/*
 * Relates camera2 stream use case values to the CameraX capture types that may use them, and
 * writes a chosen stream use case into a config. Both lookup tables stay empty below API 33, and
 * isSupportedCombination returns false there whatever it is given. applyStreamUseCase returns null
 * when the config already holds the requested value, so a caller can tell that nothing changed.
 * needsPreviewUnderExposureQuirk reads the quirk-disable and video stabilization options of a
 * session config.
 */
package camera.compat

import android.os.Build
import androidx.camera.camera2.internal.compat.quirk.PreviewUnderExposureQuirk
import androidx.camera.camera2.impl.Camera2ImplConfig as OptionBundle
import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks as DeviceQuirkHolder
import androidx.camera.core.impl.Config as OptionConfig
import androidx.camera.core.impl.Config.Option as OptionKeys
import androidx.camera.core.impl.MutableOptionsBundle as MutableOptions
import androidx.camera.core.impl.UseCaseConfig as StabilizationOptions
import androidx.camera.core.impl.UseCaseConfigFactory.CaptureType as UseCaseKind
import cameraconfig.UseCaseOptions

object StreamUseCaseCompat {
    /**
     * Option holding the stream use case of a stream spec.
     */
    @JvmField
    val STREAM_USE_CASE_KEY: OptionKeys<Long> = OptionKeys.create(
        "camera2.streamSpec.streamUseCase",
        Long::class.javaPrimitiveType!!
    )

    // Values of the CameraMetadata.SCALER_AVAILABLE_STREAM_USE_CASES_* constants added in API 33.
    private const val SCALER_AVAILABLE_STREAM_USE_CASES_PREVIEW = 1L
    private const val SCALER_AVAILABLE_STREAM_USE_CASES_STILL_CAPTURE = 2L
    private const val SCALER_AVAILABLE_STREAM_USE_CASES_VIDEO_RECORD = 3L
    private const val SCALER_AVAILABLE_STREAM_USE_CASES_PREVIEW_VIDEO_STILL = 4L

    /**
     * For each stream use case, the capture types that may sit alone on a surface using it.
     */
    @JvmField
    val SUPPORTED_STREAM_USE_CASES: Map<Long, Set<UseCaseKind>> = buildMap {
        if (Build.VERSION.SDK_INT >= 33) {
            put(
                SCALER_AVAILABLE_STREAM_USE_CASES_PREVIEW_VIDEO_STILL,
                setOf(UseCaseKind.PREVIEW, UseCaseKind.METERING_REPEATING, UseCaseKind.IMAGE_ANALYSIS)
            )
            put(
                SCALER_AVAILABLE_STREAM_USE_CASES_PREVIEW,
                setOf(UseCaseKind.PREVIEW, UseCaseKind.METERING_REPEATING, UseCaseKind.IMAGE_ANALYSIS)
            )
            put(SCALER_AVAILABLE_STREAM_USE_CASES_STILL_CAPTURE, setOf(UseCaseKind.IMAGE_CAPTURE))
            put(SCALER_AVAILABLE_STREAM_USE_CASES_VIDEO_RECORD, setOf(UseCaseKind.VIDEO_CAPTURE))
        }
    }

    /**
     * For each stream use case, the exact set of child capture types a stream-sharing surface must
     * carry to use it.
     */
    @JvmField
    val STREAM_SHARING_USE_CASES: Map<Long, Set<UseCaseKind>> = buildMap {
        if (Build.VERSION.SDK_INT >= 33) {
            put(
                SCALER_AVAILABLE_STREAM_USE_CASES_PREVIEW_VIDEO_STILL,
                setOf(UseCaseKind.PREVIEW, UseCaseKind.IMAGE_CAPTURE, UseCaseKind.VIDEO_CAPTURE)
            )
            put(
                SCALER_AVAILABLE_STREAM_USE_CASES_VIDEO_RECORD,
                setOf(UseCaseKind.PREVIEW, UseCaseKind.VIDEO_CAPTURE)
            )
        }
    }

    /**
     * Returns null when the key is present and already equal to streamUseCase. Otherwise it builds
     * a mutable bundle from existingConfig, sets or overwrites the key, and wraps the result. A
     * null streamUseCase is also written when the key is absent.
     */
    @JvmStatic
    fun applyStreamUseCase(
        existingConfig: OptionConfig,
        streamUseCase: Long?
    ): OptionBundle? {
        if (existingConfig.containsOption(STREAM_USE_CASE_KEY) &&
            existingConfig.retrieveOption(STREAM_USE_CASE_KEY) == streamUseCase
        ) {
            return null
        }
        val sessionConfigBuilder: MutableOptions =
            MutableOptions.from(existingConfig)
        sessionConfigBuilder.insertOption(STREAM_USE_CASE_KEY, streamUseCase)
        return OptionBundle(
            sessionConfigBuilder
        )
    }

    /**
     * For a stream-sharing surface, attachedUseCases must match the table set in size, and every
     * entry must be in it. For example, use case 3 with PREVIEW and VIDEO_CAPTURE passes, while
     * PREVIEW alone fails on size. Repeated entries are not checked, so PREVIEW twice also passes
     * for use case 3. Other surfaces only need their own type in the table, and attachedUseCases
     * is ignored.
     */
    @JvmStatic
    fun isSupportedCombination(
        onSurfaceUseCase: UseCaseKind,
        streamUseCase: Long,
        attachedUseCases: List<UseCaseKind>
    ): Boolean {
        if (Build.VERSION.SDK_INT < 33) {
            return false
        }
        if (onSurfaceUseCase == UseCaseKind.STREAM_SHARING) {
            if (!STREAM_SHARING_USE_CASES.containsKey(streamUseCase)) {
                return false
            }
            val supportedParentUseCase: Set<UseCaseKind> =
                STREAM_SHARING_USE_CASES[streamUseCase]!!
            if (attachedUseCases.size != supportedParentUseCase.size) {
                return false
            }
            for (attachedUseCase in attachedUseCases) {
                if (!supportedParentUseCase.contains(attachedUseCase)) {
                    return false
                }
            }
        } else {
            if (!SUPPORTED_STREAM_USE_CASES.containsKey(streamUseCase)) {
                return false
            }
            val supportedUseCase: Set<UseCaseKind> =
                SUPPORTED_STREAM_USE_CASES[streamUseCase]!!
            if (!supportedUseCase.contains(onSurfaceUseCase)) {
                return false
            }
        }
        return true
    }

    /**
     * Calculates if the preview under-exposure quirk needs to be handled for the given config and
     * use case.
     *
     * @param sessionConfig for checking options
     * @param stabilizedPreviewUseCase the use case to check
     * @return true if quirk needs to be handled, false otherwise
     */
    @JvmStatic
    fun needsPreviewUnderExposureQuirk(
        sessionConfig: OptionConfig,
        stabilizedPreviewUseCase: UseCaseKind
    ): Boolean {
        // The disable option defaults to false; when it is set, the method returns false.
        if (!sessionConfig.retrieveOption(UseCaseOptions.DISABLE_QUIRK_OPTION, false)!!) {
            if (sessionConfig.containsOption(StabilizationOptions.OPTION_VIDEO_STABILIZATION_MODE)) {
                val stabilizationMode: Int =
                    sessionConfig.retrieveOption(StabilizationOptions.OPTION_VIDEO_STABILIZATION_MODE)!!
                // Returns true only for capture type ordinal 0 with stabilization mode 2.
                when (stabilizedPreviewUseCase.ordinal) {
                    0 -> if (stabilizationMode == 2) return true
                    3 -> DeviceQuirkHolder.getAll().get(PreviewUnderExposureQuirk::class.java)
                }
            }
        }
        return false
    }
}
