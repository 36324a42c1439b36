/*
 * Adapts a SearchInput setup action into a top navigation footer scope action: when invoked with a
 * scope, it passes that action to the scope's searchInput call.
 */
package ru.gardetra.sbis.design_selection.ui.main

import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterItemViewScope
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput

private class SearchInputConfigurer(private val applyToSearch: (SearchInput) -> Unit) :
    (SbisTopNavigationFooterItemViewScope) -> Unit {
    override fun invoke(scope: SbisTopNavigationFooterItemViewScope) {
        scope.searchInput(applyToSearch)
    }
}
