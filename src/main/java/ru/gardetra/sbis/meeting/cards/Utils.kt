/*
 * Keeps an activity's status bar colour in step with the toolbar header background by resolving
 * the header colour under the toolbar theme style, comparing it with the current status bar colour
 * and repainting only on a mismatch.
 */
package ru.gardetra.sbis.meeting.cards

import android.app.Activity

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.toolbar.util.StatusBarHelper
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.design.utils.ThemeUtil

/**
 * Вспомогательные методы.
 *
 */
internal object Utils {
    /**
     * Перекрашивает цвет статус бара в цвета шапки тулбара, если он отличается.
     */
    fun invalidateStatusBarColor(activity: Activity) {
        // The colour is resolved through a context built with globalToolbarStyle, so it follows
        // the toolbar's theme rather than the activity's base theme.
        val toolbarBackgroundColor = BackgroundColor.HEADER.getValue(
            context = ThemeContextBuilder(
                context = activity,
                attrForTheme = R.attr.globalToolbarStyle
            ).build()
        )
        // Skips the write when the colours already match, so repeated calls leave the bar
        // unchanged.
        if (StatusBarHelper.getStatusBarColor(activity) != toolbarBackgroundColor) {
            // The light-status-bar flag is read from the activity's theme, not derived from the
            // new colour.
            StatusBarHelper.setStatusBarColor(
                activity,
                toolbarBackgroundColor,
                ThemeUtil.getThemeBoolean(activity, android.R.attr.windowLightStatusBar)
            )
        }
    }
}
