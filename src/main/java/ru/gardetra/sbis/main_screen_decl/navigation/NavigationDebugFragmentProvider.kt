/*
 * Feature supplying a navigation debug fragment, with or without navigation as the flag asks.
 */
package ru.gardetra.sbis.main_screen_decl.navigation

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

interface NavigationDebugFragmentProvider : Feature {
    fun getNavigationDebugFragment(withNavigation: Boolean): Fragment
}
