/*
 * Extension helpers that set the status bar color, icon mode and decor view flags, and route
 * window insets into a root view and its toolbar.
 */
package ru.gardetra.sbis.base_field_work_card.doc_card_widget.common.utils.manage_statusbar

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.toolbar.util.StatusBarHelper

/**
 * Overwrites every existing flag: content is laid out under the status bar, and the light flag
 * asks for dark icons.
 */
internal fun ComponentActivity.hideStatusBar() {
    window?.decorView?.apply {
        systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}

internal fun ComponentActivity.restoreStatusBar(
    color: Int,
    isDarkText: Boolean,
    systemUiVisibility: Int,
) {
    // The color goes first, then the flags are written as a whole, which can change the light
    // flag; the mode call after that makes isDarkText decide the icon shade.
    setStatusBarColor(SbisColor.Int(color), isDarkText)
    window?.decorView?.apply {
        this.systemUiVisibility = systemUiVisibility
        if (isDarkText) {
            StatusBarHelper.setLightMode(this@restoreStatusBar)
        } else {
            StatusBarHelper.setDarkMode(this@restoreStatusBar)
        }
    }
}

internal fun ComponentActivity.setStatusBarColor(color: SbisColor, isDarkText: Boolean? = null) {
    // A null isDarkText is passed on as false.
    StatusBarHelper.setStatusBarColor(this, color.getColor(this), isDarkText == true)
}

internal fun ComponentActivity.setStatusBarTransparentColor() {
    StatusBarHelper.setStatusBarColor(this, Color.TRANSPARENT)
}

internal fun View.updateToolbarPaddings(toolbarView: View?) {
    // Replaces any listener already on this view, and its layout params must be MarginLayoutParams
    // or the cast fails. With insets left 0, right 48, top 72, the margins become 0 and 48 and the
    // toolbar top padding 72. Returning CONSUMED keeps the insets from reaching child views.
    ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())

        // Side system bar insets become root margins, the top one goes to the toolbar padding.
        val params = (layoutParams as ViewGroup.MarginLayoutParams)
        params.leftMargin = systemBars.left
        params.rightMargin = systemBars.right
        layoutParams = params

        toolbarView?.apply { setPadding(paddingLeft, systemBars.top, paddingRight, paddingBottom) }
        WindowInsetsCompat.CONSUMED
    }
}
