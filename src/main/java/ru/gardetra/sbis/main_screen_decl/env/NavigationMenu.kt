package ru.gardetra.sbis.main_screen_decl.env

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.design.navigation.view.view.HideableNavigationView
import ru.gardetra.sbis.design.navigation.view.view.util.TabNavViewApi

/**
 * Контракт конфигурации основного меню.
 *
 * @property sideMenu конфигурация левого бокового меню.
 * @property bottomMenu конфигурация нижнего меню.
 * @property customCounters входящий поток с информацией о счетчиках.
 */
class NavigationMenu<out NAV_VIEW> private constructor(
    val sideMenu: SideMenu?,
    val bottomMenu: BottomMenu<NAV_VIEW>?,
    val customCounters: Flow<Map<String, MenuCounters>>? = null
) where NAV_VIEW : TabNavViewApi, NAV_VIEW : HideableNavigationView {

    /**
     * The constructor is private, so these factories are the only way to build a menu. Each one
     * sets sideMenu, bottomMenu or both, so the two are never null together. Taking BottomMenu<*>
     * leaves NAV_VIEW star-projected.
     */
    companion object {

        /** Фабрика, создающая NavigationMenu с заданными бок.меню/боттом меню и флоу счетчиков */
        @JvmStatic
        fun fullMenu(
            sideMenu: SideMenu,
            bottomMenu: BottomMenu<*>,
            counters: Flow<Map<String, MenuCounters>>? = null
        ): NavigationMenu<*> = NavigationMenu(
            sideMenu, bottomMenu, counters
        )

        /** Фабрика, создающая NavigationMenu только с заданным бок.меню и флоу счетчиков */
        @JvmStatic
        fun sideMenu(
            sideMenu: SideMenu,
            counters: Flow<Map<String, MenuCounters>>? = null
        ): NavigationMenu<*> = NavigationMenu<Nothing>(
            sideMenu, null, counters
        )

        /** Фабрика, создающая NavigationMenu только с заданным боттом меню и флоу счетчиков */
        @JvmStatic
        fun bottomMenu(
            bottomMenu: BottomMenu<*>,
            counters: Flow<Map<String, MenuCounters>>? = null
        ): NavigationMenu<*> = NavigationMenu(
            null, bottomMenu, counters
        )
    }
}

/**
 * Resolves to the same star-projected type the factories return, so code using the old name still
 * compiles.
 */
@Deprecated("Используйте NavigationMenu")
typealias MainScreenMenu = NavigationMenu<*>
