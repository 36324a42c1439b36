/*
 * Makes the activity's status bar transparent and lets the content extend beneath it. Icon colour
 * comes from the theme: with the old toolbar design a theme flag is read directly, and otherwise
 * it is derived from the unaccented background colour.
 */
package ru.gardetra.sbis.socnet_common.util

import android.app.Activity
import android.graphics.Color
import android.view.View
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.toolbar.util.StatusBarHelper
import ru.gardetra.sbis.design.topNavigation.R
import ru.gardetra.sbis.design.utils.ThemeUtil

/**
 * Утилита для работы с темой
 */
object SocnetThemeUtil {

    /**
     * Настроить статус бар для закреплённого тулбара на [StyleColor.UNACCENTED]
     */
    @JvmStatic
    fun Activity.setupTransparentInsetStatusBar() {
        val isStatusBarIconsDark =
            if (ThemeUtil.getThemeBoolean(this, R.attr.SbisTopNavigation_isOldToolbarDesign)) {
                ThemeUtil.getThemeBoolean(this, ru.gardetra.sbis.design.R.attr.lightStatusBar)
            } else {
                // Uses the inverse of the helper's verdict for the adaptive unaccented background
                // colour of this activity.
                !StatusBarHelper.useDarkStatusBarMode(
                    StyleColor.UNACCENTED.getAdaptiveBackgroundColor(this)
                )
            }
        // Draws the layout under the status bar while keeping the system insets stable.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        StatusBarHelper.setStatusBarColor(this, Color.TRANSPARENT, isStatusBarIconsDark)
    }
}
