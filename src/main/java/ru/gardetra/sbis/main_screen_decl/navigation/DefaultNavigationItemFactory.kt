/*
 * Builds a navigation item for one fixed id, with its menu configuration supplied by a function
 * and a label that falls back to a stored default.
 */
package ru.gardetra.sbis.main_screen_decl.navigation

import ru.gardetra.sbis.design.navigation.view.model.NavigationItemIcon
import ru.gardetra.sbis.design.navigation.view.model.NavigationItemLabel
import ru.gardetra.sbis.main_screen_decl.ConfigurableMainScreen
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

class DefaultNavigationItemFactory(
    override val id: NavxIdDecl,
    val fallbackLabel: NavigationItemLabel?,
    val fallbackIcon: NavigationItemIcon?,
    val configurationProvider: (ConfigurableMainScreen) -> ConfigurableMainScreen.MenuItemConfiguration
) : NavigationItemFactory {

    /**
     * Runs configurationProvider anew on every call; nothing is cached.
     */
    override fun getItemConfiguration(mainScreen: ConfigurableMainScreen) = configurationProvider(mainScreen)

    override fun createItem(defaultLabel: NavigationItemLabel?): DefaultNavigationItem {
        // defaultLabel wins over fallbackLabel; id.ids must start with a String, or first() or the
        // cast throws.
        return DefaultNavigationItem(
            defaultLabel ?: fallbackLabel,
            fallbackIcon,
            id.ids.first() as String,
            id.hashCode(),
            id
        )
    }

}
