/*
 * Opens, closes and reports the side menu drawer. close and isOpen act on the drawer layout's
 * start edge, while open goes through the nav view's showIgnoreInitializationState instead.
 */
package ru.gardetra.sbis.main_screen.widget.ui

import android.view.Gravity
import ru.gardetra.sbis.main_screen.widget.ui.contract.SideMenuController
import ru.gardetra.sbis.main_screen_decl.env.SideMenu

/**
 * Реализация [SideMenuController].
 */
internal class SideMenuControllerImpl(
    private val sideMenu: SideMenu
) : SideMenuController {
    override fun close() {
        sideMenu.drawerLayout.closeDrawer(Gravity.START)
    }

    override val isOpen: Boolean
        get() = sideMenu.drawerLayout.isDrawerOpen(Gravity.START)

    override fun open() {
        sideMenu.navView.showIgnoreInitializationState()
    }
}
