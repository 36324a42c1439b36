package ru.gardetra.sbis.employee_common.utils

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design.toolbar.util.StatusBarHelper

/**
 * Меняет цвет иконок в статусбаре с помощью [StatusBarHelper].
 * @param isDarkTheme признак тёмной темы: для неё включается светлый режим статусбара, иначе тёмный
 */
fun Fragment.updateStatusBarIconsColor(isDarkTheme: Boolean) {
    // activity is passed as it is and is null when the fragment is not attached.
    if (isDarkTheme) StatusBarHelper.setLightMode(activity) else StatusBarHelper.setDarkMode(activity)
}
