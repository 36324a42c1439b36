/*
 * Looks up a navigation item's title by its navx id, either once from the data source's available
 * items or as a flow that repeats the lookup on each hierarchy emission, with both paths sharing
 * one first-match search.
 */
package ru.gardetra.sbis.navigation_service

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationServiceItem
import ru.gardetra.sbis.main_screen_decl.navigation.service.asFlatList
import ru.gardetra.sbis.toolbox_decl.navigation.NavigationItemTitleData
import ru.gardetra.sbis.toolbox_decl.navigation.NavigationItemTitleProvider
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

internal class NavigationItemTitleProviderImpl(private val dataSource: NavigationServiceDataSource): NavigationItemTitleProvider {

    /**
     * Takes the first item whose navxId matches; with no match or an empty list the title is null,
     * but the requested id is still returned.
     */
    private fun List<NavigationServiceItem>.getTitleByNavxId(navxId: NavxIdDecl): NavigationItemTitleData {
        return NavigationItemTitleData(
            firstOrNull { item -> item.navxId == navxId }?.title,
            navxId
        )
    }

    override fun getNavigationItemTitleChangesFlow(navxId: NavxIdDecl): Flow<NavigationItemTitleData> {
        return dataSource.getNavigationHierarchyFlowChanges().map {
            // A null hierarchy becomes an empty list, so the flow emits a null title.
            it?.asFlatList().orEmpty().getTitleByNavxId(navxId)
        }
    }

    override fun getNavigationTitle(navxId: NavxIdDecl): NavigationItemTitleData {
        return dataSource.getAvailableItems().getTitleByNavxId(navxId)
    }
}
