/*
 * Stand-in for IDCardCamera's CameraPreview (com.github.wildma:IDCardCamera), which no registry
 * here serves: a SurfaceView that shows the frames of android.hardware.Camera, with focus, flash,
 * start and stop. The camera is CameraHelper's.
 */
package com.wildma.idcardcamera.camera

import android.content.Context
import android.hardware.Camera
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import cameradevice.CameraHelper
import java.io.IOException

@Suppress("DEPRECATION")
class CameraPreview @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SurfaceView(context, attrs), SurfaceHolder.Callback {

    private var camera: Camera? = null

    init {
        holder.addCallback(this)
    }

    /** Opens the camera and starts its frames; they show once the surface exists. */
    fun onStart() {
        camera = CameraHelper.getCamera()
        camera?.setDisplayOrientation(90)
        if (holder.surface?.isValid == true) showOn(holder)
        camera?.startPreview()
    }

    /** Stops the frames and gives the camera back. */
    fun onStop() {
        camera?.stopPreview()
        CameraHelper.release()
        camera = null
    }

    fun focus() {
        try {
            camera?.autoFocus(null)
        } catch (e: RuntimeException) {
            // The camera focuses only while its preview runs.
        }
    }

    /** Turns the torch on when it is off and off when it is on; true when it is now on. */
    fun switchFlashLight(): Boolean {
        val camera = camera ?: return false
        val parameters = camera.parameters
        val on = parameters.flashMode != Camera.Parameters.FLASH_MODE_TORCH
        parameters.flashMode = if (on) Camera.Parameters.FLASH_MODE_TORCH else Camera.Parameters.FLASH_MODE_OFF
        camera.parameters = parameters
        return on
    }

    private fun showOn(holder: SurfaceHolder) {
        try {
            camera?.setPreviewDisplay(holder)
        } catch (e: IOException) {
            // The surface went away meanwhile; surfaceCreated brings it back.
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        showOn(holder)
        camera?.startPreview()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        camera?.stopPreview()
    }
}
