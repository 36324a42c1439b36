package ru.gardetra.sbis.employee_common.utils

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design.toolbar.util.StatusBarHelper

/**
 * Меняет цвет иконок в статусбаре с помощью [StatusBarHelper].
 * @param isDarkTheme признак тёмной темы: для неё включается светлый режим статусбара, иначе тёмный
 */
fun Fragment.updateStatusBarIconsColor(isDarkTheme: Boolean) {
    // requireActivity throws when the fragment is not attached.
    if (isDarkTheme) StatusBarHelper.setLightMode(requireActivity()) else StatusBarHelper.setDarkMode(requireActivity())
}

/**
 * Экран, который умеет обновить цвет иконок статусбара под свою тему.
 */
interface UpdatableStatusBar {

    /** Обновить цвет иконок статусбара. */
    fun updateStatusBarIconsColor()
}
