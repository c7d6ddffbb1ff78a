// Stand-in for the CameraX use-case option that turns off the preview under-exposure workaround,
// which the linked CameraX does not name: a boolean option a session config may hold.
package cameraconfig

import androidx.camera.core.impl.Config

object UseCaseOptions {
    @JvmField
    val DISABLE_QUIRK_OPTION: Config.Option<Boolean> =
        Config.Option.create("camerax.core.useCase.disablePreviewUnderExposureQuirk", Boolean::class.javaObjectType)
}
