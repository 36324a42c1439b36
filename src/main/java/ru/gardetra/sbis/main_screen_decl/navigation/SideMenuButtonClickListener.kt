/*
 * Callback for a side menu button click, given the main screen environment.
 */
package ru.gardetra.sbis.main_screen_decl.navigation

import ru.gardetra.sbis.main_screen_decl.env.MainScreenEnvironment

interface SideMenuButtonClickListener {
    fun onClick(mainScreenEnvironment: MainScreenEnvironment)
}
