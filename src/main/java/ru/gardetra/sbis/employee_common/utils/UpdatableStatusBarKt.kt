/*
 * Switches the status bar icons to light or dark mode through StatusBarHelper. It passes the
 * fragment's activity, which is null when the fragment is detached.
 */
package ru.gardetra.sbis.employee_common.utils

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design.toolbar.util.StatusBarHelper

fun Fragment.updateStatusBarIconsColor(isLight: Boolean) {
    if (isLight) {
        StatusBarHelper.setLightMode(activity)
    } else {
        StatusBarHelper.setDarkMode(activity)
    }
}
