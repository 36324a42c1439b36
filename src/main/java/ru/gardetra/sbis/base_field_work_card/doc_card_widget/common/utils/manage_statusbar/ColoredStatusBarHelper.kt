/*
 * Applies a toolbar color to the status bar, or the theme navigation background color when none is
 * given, and later restores the saved color. The saved color is cleared by disable() and read
 * again by the next enable().
 */
package ru.gardetra.sbis.base_field_work_card.doc_card_widget.common.utils.manage_statusbar

import androidx.activity.ComponentActivity
import androidx.annotation.ColorInt
import ru.gardetra.sbis.design.theme.global_variables.NavigationColor
import ru.gardetra.sbis.design.toolbar.util.StatusBarHelper

class ColoredStatusBarHelper(
    private val activity: ComponentActivity,
    private val toolbarColor: Int?,
    private val isDarkText: Boolean? = null
) {

    /**
     * Read at construction and again in enable() after disable() cleared it; a repeated disable() does nothing.
     */
    @ColorInt
    private var originalStatusBarColor: Int? = StatusBarHelper.getStatusBarColor(activity)

    /**
     * Set on every enable() to the negation of isStatusBarLightMode. disable() restores the
     * negation of this value, or false if enable() never ran.
     */
    private var originalDarkMode: Boolean? = null

    fun enable() {
        originalStatusBarColor = originalStatusBarColor ?: StatusBarHelper.getStatusBarColor(activity)
        val newColor = toolbarColor ?: NavigationColor.BACKGROUND.getValue(activity)
        originalDarkMode = !StatusBarHelper.isStatusBarLightMode(activity)

        // With no explicit isDarkText, the mode read just above decides the text shade.
        val isDarkText = isDarkText ?: originalDarkMode == true
        StatusBarHelper.setStatusBarColor(activity, newColor, isDarkText)
    }

    fun disable() {
        val statusBarColorToRestore = originalStatusBarColor ?: return
        val isDarkTextToRestore = if (originalDarkMode != null) !originalDarkMode!! else false
        StatusBarHelper.setStatusBarColor(activity, statusBarColorToRestore, isDarkTextToRestore)
        originalStatusBarColor = null
    }
}
