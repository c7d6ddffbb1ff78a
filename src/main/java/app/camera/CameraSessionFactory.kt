/*
 * Builds a CameraConfigUtil from one required camera id, an optional second id and a capture
 * config; createFromPair takes those values from CameraInfo objects and passes them to
 * createWithIds.
 */
package app.camera

import app.cameracore.CameraConfigs
import app.cameracore.CameraInfo
import app.cameracore.CaptureConfig

object CameraSessionFactory {
    fun createWithIds(id1: String, id2: String?, captureConfig: CaptureConfig): CameraConfigUtil {
        val list = arrayListOf(id1)
        // A null second id is left out, so the list holds one or two ids.
        if (id2 != null) list.add(id2)
        return CameraConfigUtil(list, captureConfig)
    }

    fun createFromPair(cameraPairConfig: CameraInfo, cameraMapping: CameraInfo?): CameraConfigUtil {
        val id1 = cameraPairConfig.internalInfo.cameraId
        val id2 = cameraMapping?.internalInfo?.cameraId
        // Only a DefaultConfig works here; any other config type throws ClassCastException.
        val captureConfig = (cameraPairConfig.config as CameraConfigs.DefaultConfig).compatibilityId
        return CameraSessionFactory.createWithIds(id1, id2, captureConfig)
    }

}
