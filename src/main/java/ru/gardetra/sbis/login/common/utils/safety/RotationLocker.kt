/*
 * Keeps the screen in portrait while a fragment or activity is resumed, if a caller-supplied
 * predicate allows it at that moment. Both public overloads route to the private one, which adds a
 * lifecycle observer to the owner. The activity is passed as a lambda, so it is looked up only
 * when the observer runs. Each registration has its own locked flag: onResume sets portrait,
 * onPause restores unspecified orientation, and onDestroy removes the observer. Failures to change
 * orientation are logged with Timber and not rethrown.
 */
package ru.gardetra.sbis.login.common.utils.safety

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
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
    ) = manageBy(fragment, { fragment.requireActivity() }, shouldLock)

    /** Блокирует поворот, пока активна [activity]. */
    fun manageBy(
        activity: FragmentActivity,
        shouldLock: () -> Boolean
    ) = manageBy(activity, { activity }, shouldLock)

    private fun manageBy(
        owner: LifecycleOwner,
        requireActivity: () -> Activity,
        shouldLock: () -> Boolean
    ) {
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            private var locked = false

            @SuppressLint("SourceLockedOrientationActivity")
            override fun onResume(owner: LifecycleOwner) {
                // shouldLock is asked again on every resume, and the orientation is released
                // at pause only if it was set at the preceding resume.
                if (shouldLock()) {
                    try {
                        requireActivity().requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
                        // Set only after the assignment succeeds, so a failed request leaves
                        // onPause nothing to undo.
                        locked = true
                    } catch (e: Exception) {
                        Timber.w("The device does not support lock orientation")
                    }
                }
            }

            override fun onPause(owner: LifecycleOwner) {
                if (locked) {
                    // Cleared before the release attempt, so a failing release is not retried at
                    // the next pause.
                    locked = false
                    try {
                        requireActivity().requestedOrientation = SCREEN_ORIENTATION_UNSPECIFIED
                    } catch (e: Exception) {
                        Timber.w("The device does not support lock orientation")
                    }
                }
            }

            override fun onDestroy(owner: LifecycleOwner) {
                // Self-removal drops the owner's reference to this observer and the lambdas it
                // captured.
                owner.lifecycle.removeObserver(this)
            }
        })
    }
}
