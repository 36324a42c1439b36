package ru.gardetra.sbis.login.common.utils.safety

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import timber.log.Timber

/**
 * Блокирует поворот устройства, пока фрагмент активен.
 */
class RotationLocker {

    fun manageBy(
        fragment: Fragment,
        shouldLock: () -> Boolean
    ) {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            @SuppressLint("SourceLockedOrientationActivity")
            override fun onResume(owner: LifecycleOwner) {
                // shouldLock is asked again on every resume and pause, so the orientation is set
                // or released only while it returns true at that moment.
                if (shouldLock()) {
                    try {
                        // requireActivity throws when the fragment is detached; that failure is
                        // caught here too and only logged.
                        fragment.requireActivity().requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
                    } catch (e: Exception) {
                        Timber.w("The device does not support lock orientation")
                    }
                }
            }

            override fun onPause(owner: LifecycleOwner) {
                if (shouldLock()) {
                    try {
                        // UNSPECIFIED hands orientation back to the system whatever value the
                        // activity had before the lock.
                        fragment.requireActivity().requestedOrientation = SCREEN_ORIENTATION_UNSPECIFIED
                    } catch (e: Exception) {
                        Timber.w("The device does not support lock orientation")
                    }
                }
            }

            override fun onDestroy(owner: LifecycleOwner) {
                // Nothing guards repeated calls, so each manageBy call adds its own observer.
                fragment.lifecycle.removeObserver(this)
            }
        })
    }
}
