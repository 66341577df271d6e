package com.ralravel.android.flash

import android.hardware.Camera

/**
 * The Flash controller that used before the release of Android Marshmallow
 */
internal class PreMarshmallow : FlashController {

    private var camera: Camera? = null

    /**
     * Return the index of the back facing camera.
     * In case there is none, 0 will be returned.
     *
     * @return The camera id
     */
    private val findBackCameraIndex: Int
        get() {
            // Scans the cameras in index order and returns the first back-facing one; with no
            // cameras or no back camera the result is 0.
            val cameraCount = Camera.getNumberOfCameras()
            for (i in 0 until cameraCount) {
                val camInfo = Camera.CameraInfo()
                Camera.getCameraInfo(i, camInfo)
                if (camInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    return i
                }
            }
            return 0 //no back-facing camera found, fall back to the first one
        }

    @Override
    override fun off() {
        try {
            // Does nothing when no camera is held, so repeated calls are harmless.
            if (null != camera) {
                val p = camera!!.parameters
                p.flashMode = Camera.Parameters.FLASH_MODE_OFF
                camera!!.parameters = p
                // The preview is stopped and the camera released so other users can open it;
                // nulling the field lets on() open it again.
                camera!!.stopPreview()
                camera!!.release()
                camera = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Override
    override fun on() {
        try {
            // Releases any camera still held first, so on() never opens a second instance.
            off()
            if (null == camera) {
                try {
                    // An open failure, such as the camera being in use, leaves camera null and the
                    // torch step below is skipped.
                    camera = Camera.open(findBackCameraIndex)
                } catch (e: RuntimeException) {
                    println("Runtime error while opening camera!")
                }

            }
            if (null != camera) {
                val p = camera!!.parameters
                p.flashMode = Camera.Parameters.FLASH_MODE_TORCH
                camera!!.parameters = p
                // The preview is started after the torch mode is set; the torch stays lit only
                // while the camera stays open.
                camera!!.startPreview()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
