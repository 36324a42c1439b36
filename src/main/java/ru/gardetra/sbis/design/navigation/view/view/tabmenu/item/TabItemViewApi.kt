package ru.gardetra.sbis.design.navigation.view.view.tabmenu.item

import ru.gardetra.sbis.design.counters.sbiscounter.SbisCounterStyle
import ru.gardetra.sbis.design.navigation.view.model.NavigationItemIcon
import ru.gardetra.sbis.design.navigation.view.model.NavigationItemLabel

/**
 * API вью вкладки нижней навигации.
 */
interface TabItemViewApi {

    /** Установить иконку вкладки. */
    fun setNavigationIcon(icon: NavigationItemIcon)

    /** Установить подпись вкладки. */
    fun setViewLabel(label: NavigationItemLabel)

    /** Установить значение счётчика; 0 - счётчик скрыт. */
    fun setCounter(counter: Int)

    /** Установить стиль счётчика. */
    fun setCounterStyle(style: SbisCounterStyle)
}
