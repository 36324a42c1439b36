/*
 * Collects lists of navigation items and passes the presenter each item's id paired with its
 * visibility flag.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationServiceItem

internal class CollectAvailableTabsCollector(private val presenter: ThemePresenterImpl) : FlowCollector<List<NavigationServiceItem>> {
    override suspend fun emit(value: List<NavigationServiceItem>) {
        // The pairs keep the list's order and any duplicates, and an empty list yields an empty
        // list of pairs.
        presenter.updateViewByTabsAvailabilityChanges(value.map { it.itemId to it.isVisible })
    }
}
