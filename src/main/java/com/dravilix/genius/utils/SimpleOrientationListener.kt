/*
 * Turns raw sensor angles from OrientationEventListener into portrait or landscape callbacks that
 * follow how the device is held. It registers itself with the lifecycle in init, listens between
 * onStart and onStop, and unregisters in onDestroy. Each angle is snapped to a Surface rotation
 * and repeats are dropped. The result is then mapped through lockedOrientation, the orientation at
 * rotation 0 or 180, which is worked out once from the display rotation and the current
 * configuration.
 */
package com.dravilix.genius.utils

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.view.Display
import android.view.OrientationEventListener
import android.view.Surface
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.locks.ReentrantLock

class SimpleOrientationListener(
    private val activity: FragmentActivity,
    private val lifecycleOwner: LifecycleOwner,
    private val orientationBody: (Int) -> Unit
) : OrientationEventListener(activity), DefaultLifecycleObserver {
    // Device orientation at rotation 0/180; 0 until first computed
    @Volatile
    var lockedOrientation = 0
    /**
     * Fair lock held while lockedOrientation is computed.
     */
    private val rotationLock = ReentrantLock(true)
    /**
     * Last snapped rotation; -1 also marks angles that fell into a gap between ranges.
     */
    private var lastOrientation = -1

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onOrientationChanged(orientation: Int) {
        // Snaps angles to quadrants with 30° dead bands: 45° yields -1, 100° yields ROTATION_90,
        // 335° yields ROTATION_0.
        val rotation = when {
            orientation >= 330 || orientation < 30 -> Surface.ROTATION_0
            orientation in 60 until 120 -> Surface.ROTATION_90
            orientation in 150 until 210 -> Surface.ROTATION_180
            orientation in 240 until 300 -> Surface.ROTATION_270
            else -> -1
        }

        // ORIENTATION_UNKNOWN is -1, which the when above maps to ROTATION_0 because -1 < 30, so
        // it is excluded here. Passing through a gap resets lastOrientation to -1, so 10°, then
        // 45°, then 15° reports the same orientation twice.
        if (lastOrientation != rotation && orientation != ORIENTATION_UNKNOWN) {
            lastOrientation = rotation

            if (rotation != -1) {
                // 0 means not computed yet. Display rotation 0 with a portrait configuration gives
                // PORTRAIT; rotation 90 with a portrait configuration gives LANDSCAPE; a null
                // display counts as not natural.
                if (lockedOrientation == 0) {
                    rotationLock.lock()
                    val manager = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    val display: Display? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        activity.display
                    } else {
                        manager.defaultDisplay
                    }

                    val isLandscape =
                        activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
                    val isNaturalRotation =
                        display?.rotation == Surface.ROTATION_0 || display?.rotation == Surface.ROTATION_180
                    lockedOrientation = if ((isNaturalRotation && isLandscape) || (!isNaturalRotation && !isLandscape)) Configuration.ORIENTATION_LANDSCAPE else Configuration.ORIENTATION_PORTRAIT
                    rotationLock.unlock()
                }

                // At 90 or 270 the answer flips, so a device that is portrait at rotation 0
                // reports LANDSCAPE at ROTATION_90.
                val orientationValue = if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180) {
                    lockedOrientation
                } else {
                    if (lockedOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                        Configuration.ORIENTATION_PORTRAIT
                    } else Configuration.ORIENTATION_LANDSCAPE
                }

                orientationBody(orientationValue)
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {}
    override fun onResume(owner: LifecycleOwner) {}
    override fun onPause(owner: LifecycleOwner) {}
    /**
     * Removes the observer and stops sensor events; unlike onStop, nothing re-enables them
     * afterwards.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        lifecycleOwner.lifecycle.removeObserver(this)
        disable()
    }

    override fun onStart(owner: LifecycleOwner) {
        enable()
    }

    override fun onStop(owner: LifecycleOwner) {
        disable()
    }
}
