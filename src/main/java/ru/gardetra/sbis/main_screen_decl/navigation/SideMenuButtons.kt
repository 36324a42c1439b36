/*
 * Registers and removes side menu buttons keyed by navigation id, each with an icon and click
 * listener.
 */
package ru.gardetra.sbis.main_screen_decl.navigation

import ru.gardetra.sbis.design.navigation.view.model.NavigationItemIcon
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

interface SideMenuButtons {
        fun add(navxId: NavxIdDecl, icon: NavigationItemIcon, clickListener: SideMenuButtonClickListener)
        fun remove(navxId: NavxIdDecl)
    }
