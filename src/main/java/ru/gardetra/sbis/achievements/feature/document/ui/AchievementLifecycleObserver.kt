/*
 * Switches the status bar to the achievement color on resume and back to the default color on
 * pause. Each switch happens only when canChangeStatusBarColor allows it at that moment.
 */
package ru.gardetra.sbis.achievements.feature.document.ui

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class AchievementLifecycleObserver(
    private val canChangeStatusBarColor: () -> Boolean,
    private val getAchievementStatusBarColor: () -> Int,
    private val getDefaultStatusBarColor: () -> Int,
    private val updateStatusBarColor: (Int) -> Unit
) : DefaultLifecycleObserver {

    /**
     * The colors are read through the lambdas on each call, not captured at construction.
     */
    override fun onResume(owner: LifecycleOwner) {
        if (canChangeStatusBarColor()) {
            updateStatusBarColor(getAchievementStatusBarColor())
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        if (canChangeStatusBarColor()) {
            updateStatusBarColor(getDefaultStatusBarColor())
        }
    }
}
