/*
 * Answers whether the navigation item with a given id counts as visible.
 */
package ru.gardetra.sbis.main_screen_decl.navigation

import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

interface NavigationVisibilityProvider {
    fun isItemConsideredVisible(id: NavxIdDecl): Boolean
}
