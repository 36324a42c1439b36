/*
 * Keeps a weak reference to the most recently resumed activity so dialogs can be placed on it.
 * Once initialize registers the callbacks, resume sets the reference and pause clears it.
 */
package ru.gardetra.sbis.storage_usage.common

import android.app.Activity

import java.lang.ref.WeakReference

import ru.gardetra.sbis.common.lifecycle.AbstractActivityLifecycleCallbacks
import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard

/**
 * Глобальный трекер состояния активностей, используется для корректного размещения диалоговых окон.
 */
internal object GlobalActivityTracker : AbstractActivityLifecycleCallbacks() {
    /**
     * Weak, so the tracker never keeps a closed activity alive, and get() may return null.
     */
    var activeActivity: WeakReference<Activity> = WeakReference(null)

    /**
     * Инициализация трекера
     */
    fun initialize() {
        EntryPointGuard.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityResumed(activity: Activity) {
        activeActivity = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        // Identity check means a pause of any other activity leaves the tracked one in place.
        if (activeActivity.get() === activity) {
            activeActivity = WeakReference(null)
        }
    }
}
