/*
 * Dims a newly created activity's screen for a moment when it is being restored. The helper
 * listens to the lifecycle of every activity through EntryPointGuard and watches its own
 * activity's resume and pause to know whether that activity is in the foreground. When another
 * activity finishes creation with a saved state while the owner is not paused, a black foreground
 * covers that activity's content root for 1000 ms and the previous foreground is then put back.
 * Registration is skipped below Android Q, so the helper does nothing there.
 */
package ru.gardetra.sbis.viewer.slider.presentation.util

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard
import timber.log.Timber

/**
 * Класс для временной черной заливки контента активити при её пересоздании
 */
class ActivityBackgroundBlackoutOnRotationHelper(private val activity: FragmentActivity) :
        Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        // Callbacks arrive for every activity in the process, so only the owning activity changes
        // the pause flag.
        if (activity == this.activity) {
            isActivityPaused = false
        }
    }

    override fun onActivityPaused(activity: Activity) {
        if (activity == this.activity) {
            isActivityPaused = true
        }
    }

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onActivityPostCreated(activity: Activity, savedInstanceState: Bundle?) {
        // если другая activity пересоздана с сохранённым состоянием, пока текущая не на паузе - временно затемняем фон
        val activityRecreatedOnRotation = !isActivityPaused
                && activity != this.activity
                && savedInstanceState != null

        // For example, if the owner is resumed and another activity is rebuilt after rotation with
        // a non-null bundle, it is blacked out. A first launch has a null bundle and is left
        // alone.
        if (activityRecreatedOnRotation) {
            applyTemporaryBlackForeground(activity)
        }
    }

    /**
     * Установить на время 1сек черный фон поверх контента активити
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun applyTemporaryBlackForeground(activity: Activity) {
        // Takes the first child of android.R.id.content, which is the root of the layout given to
        // setContentView. It is null if no content has been set yet.
        val rootView = activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)
        if (rootView != null) {
            // The old foreground is kept so the delayed action can restore it. The black drawable
            // comes from a color resource.
            val originalForeground = rootView.foreground
            rootView.foreground = ContextCompat.getDrawable(activity, R.color.palette_color_black1)
            // The restore runs on the root view's message queue after 1000 ms.
            rootView.postDelayed({
                rootView.foreground = originalForeground
            }, 1000)
        } else {
            Timber.e("Cannot apply black foreground to content view of $activity")
        }
    }

    /**
     * Must be paired with unregisterCallback. Below Q both calls do nothing.
     */
    fun registerCallback() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            EntryPointGuard.registerActivityLifecycleCallbacks(this)
        }
    }

    fun unregisterCallback() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            EntryPointGuard.unregisterActivityLifecycleCallbacks(this)
        }
    }

    /**
     * Starts as false, so the owner counts as not paused until its first onActivityPaused.
     */
    private var isActivityPaused = false
}
