package com.ralravel.android.flash

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.ralravel.android.permissions.utils.MarshmallowPermissionUtils
import java.lang.ref.WeakReference

/**
 * A wrapper class around the camera flash to create a flash light.
 *
 * @param activity An android Activity
 */
internal class FlashManager constructor(activity: Activity) : LifecycleObserver {

    /**
     * Held weakly so this manager does not keep the activity alive; cleared to null on destroy,
     * after which initTorch does nothing.
     */
    private var activityRef: WeakReference<Activity>? = null
    private var controller: FlashController? = null
    private var flashOn: Boolean = false

    init {
        activityRef = WeakReference(activity)
    }

    /**
     * If this is called on ON_DESTROY event, release camera flash.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun cleanup() {
        disableTorchMode()
        activityRef = null
    }

    /**
     * Turn Flash off.
     */
    fun disableTorchMode() {
        if (flashOn) {
            // The flag guards this call, so it only runs after a successful enableTorchMode, which
            // needs initTorch to have set the controller first.
            controller!!.off()
            flashOn = false
        }
    }

    /**
     * Turn Flash on.
     */
    fun enableTorchMode() {
        // Repeated calls while the flag is set are ignored, so the controller sees at most one
        // on() per off().
        if (!flashOn) {
            controller!!.on()
            flashOn = true
        }
    }

    /**
     * Initialize and assign a proper FlashController according to the API of the device.
     */
    fun initTorch() {
        if (null != activityRef) {
            // The choice rests on the platform check: the camera2 torch call for newer devices,
            // the legacy Camera API otherwise.
            controller = if (MarshmallowPermissionUtils.isMarshmallow()) {
                // Throws if the activity has already been collected, since the weak reference then
                // yields null.
                PostMarshmallow(activityRef!!.get()!!)
            } else {
                PreMarshmallow()
            }
        }
    }

    /**
     * Return the current status of flash torch (light).
     *
     * @return a Boolean value represent the status of torch
     */
    val isFlashOn: Boolean
        get() = flashOn

    /**
     * Assign a lifecycle that will follow for proper camera release on LifecycleEvent.ON_DESTROY.
     *
     * @param lifecycleOwner Lifecycle owner to observe
     * @return FlashManager instance
     */
    fun observeLifecycle(lifecycleOwner: LifecycleOwner): FlashManager {
        // Returns this so construction and lifecycle registration can be chained in one
        // expression.
        lifecycleOwner.lifecycle.addObserver(this)
        return this
    }
}
