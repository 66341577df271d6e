package com.ralravel.android.flash

import android.annotation.TargetApi
import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager

/**
 * The Flash controller that used after the release of Android Marshmallow
 *
 * @param context An android Context which is used for initialising camera manager
 */
internal class PostMarshmallow @TargetApi(21)
constructor(context: Context) : FlashController {

    private val cameraManager: CameraManager

    private var cameraId: String? = null

    init {
        // The camera manager is taken from the given context once and reused for every torch call.
        cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager

        try {
            // Uses the first listed camera id. If the list cannot be read, the id stays null and
            // later torch calls fail inside their own catch blocks.
            cameraId = cameraManager.cameraIdList[0]
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
    }

    @TargetApi(23)
    override fun off(){
        try {
            // Any failure is caught here, including a null id, so turning the torch off never
            // throws to the caller.
            cameraManager.setTorchMode(cameraId!!, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @TargetApi(23)
    override fun on() {
        try {
            // Errors are logged and swallowed, so the caller's flag may say on while the torch
            // stayed off.
            cameraManager.setTorchMode(cameraId!!, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
