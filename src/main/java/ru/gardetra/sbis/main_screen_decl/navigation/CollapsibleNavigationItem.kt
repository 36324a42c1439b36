package ru.gardetra.sbis.main_screen_decl.navigation

import ru.gardetra.sbis.design.navigation.view.model.NavigationItem

/**
 * Пункт навигации, вложенные пункты которого можно свернуть.
 */
interface CollapsibleNavigationItem : NavigationItem {

    /** Свёрнуты ли вложенные пункты. */
    var isCollapsed: Boolean
}
