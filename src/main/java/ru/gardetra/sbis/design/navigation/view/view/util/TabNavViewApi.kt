package ru.gardetra.sbis.design.navigation.view.view.util

import androidx.drawerlayout.widget.DrawerLayout
import ru.gardetra.sbis.design.navigation.view.view.NavigationView

/**
 * Интерфейс для [ru.gardetra.sbis.design.navigation.view.view.topnavigation.tab.TabNavView]
 *
 * @see [NavigationView]
 */
interface TabNavViewApi : NavigationView {

    /** @SelfDocumented */
    val orientation: Orientation

    /**
     * Подключить связку ТНМ с боковым меню.
     *
     * @param drawer графический контейнер с бок-меню навигации.
     */
    fun bindToNavigationDrawer(drawer: DrawerLayout)

    /** Как позиционирован таб-бар. */
    enum class Orientation {
        /** Табы раскладываются горизонтально. */
        HORIZONTAL,

        /** Табы раскладываются вертикально. */
        VERTICAL
    }
}
