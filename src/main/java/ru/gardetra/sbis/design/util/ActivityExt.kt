/*
 * Decides whether the status bar should be visible and applies that to the activity window:
 * fullscreen hides it, tablets and multi-window show it, otherwise only portrait shows it.
 */
package ru.gardetra.sbis.design.util

import android.app.Activity
import ru.gardetra.sbis.design.R

fun Activity.checkStatusBarShouldBeShown() {
    showStatusBar(window, this.shouldShowStatusBar)
}

val Activity.shouldShowStatusBar: Boolean
    get() = when {
        isFullscreen(window) -> {
            false
        }
        resources.getBoolean(R.bool.is_tablet) -> {
            true
        }
        this.isInMultiWindowMode -> {
            true
        }
        else -> {
            !resources.getBoolean(R.bool.is_landscape)
        }
    }
