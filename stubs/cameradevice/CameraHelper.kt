/*
 * Stand-in for IDCardCamera's camera utilities (com.github.wildma:IDCardCamera), which no registry
 * here serves: the one camera that the preview opens and the shutter reads its frame from.
 */
package cameradevice

import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Camera

@Suppress("DEPRECATION")
object CameraHelper {
    private var camera: Camera? = null

    /** The camera, opened on first use; null when the device has none free. */
    @JvmStatic
    fun getCamera(): Camera? {
        if (camera == null) {
            camera = try {
                Camera.open()
            } catch (e: RuntimeException) {
                null
            }
        }
        return camera
    }

    @JvmStatic
    fun hasFlash(context: Context): Boolean =
        context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)

    internal fun release() {
        camera?.release()
        camera = null
    }
}
