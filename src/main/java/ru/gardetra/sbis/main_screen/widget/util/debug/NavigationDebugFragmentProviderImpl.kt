/*
 * Builds the navigation debug fragment for callers of NavigationDebugFragmentProvider, passing on
 * the supplier given at construction so that every fragment it creates reads diagnostics from the
 * same source.
 */
package ru.gardetra.sbis.main_screen.widget.util.debug

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.main_screen_decl.navigation.NavigationDebugFragmentProvider

/**
 * Имплементация интерфейса [NavigationDebugFragmentProvider].
 */
class NavigationDebugFragmentProviderImpl(
    private val navigationDebugInfoProviderSupplier: NavigationDebugInfoProviderSupplier
) : NavigationDebugFragmentProvider {
    override fun getNavigationDebugFragment(withNavigation: Boolean): Fragment =
        NavigationDebugFragment.newInstance(
            withNavigation = withNavigation,
            navigationDebugInfoProviderSupplier = navigationDebugInfoProviderSupplier
        )
}
