/*
 * Contract for one navigation item: a fixed id, a menu configuration per screen, and item creation
 * from an optional label.
 */
package ru.gardetra.sbis.main_screen_decl.navigation

import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.design.navigation.view.model.NavigationItemLabel
import ru.gardetra.sbis.main_screen_decl.ConfigurableMainScreen
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

interface NavigationItemFactory {

    val id: NavxIdDecl

    fun getItemConfiguration(mainScreen: ConfigurableMainScreen): ConfigurableMainScreen.MenuItemConfiguration

    /**
     * A null label leaves the choice to the implementation, as DefaultNavigationItemFactory does
     * with fallbackLabel.
     */
    fun createItem(defaultLabel: NavigationItemLabel?): NavigationItem
}
