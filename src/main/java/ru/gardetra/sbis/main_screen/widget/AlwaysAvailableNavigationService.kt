/*
 * Supplies a NavigationService with no navigation data. The list getter returns an empty list,
 * each Flow getter returns a flow that completes without emitting, and the hierarchy getter
 * returns null, so collectors see no updates at all.
 */
package ru.gardetra.sbis.main_screen.widget

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationService
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationServiceItem
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationServiceNode

/**
 * Реализация [NavigationService], не содержащая элементов и иерархии навигации.
 */
internal class AlwaysAvailableNavigationService : NavigationService {

    override fun getAvailableItems(): List<NavigationServiceItem> = emptyList()
    override fun getAvailableItemsFlow(): Flow<List<NavigationServiceItem>> = emptyFlow()
    override fun getNavigationHierarchyFlow(): Flow<NavigationServiceNode> = emptyFlow()
    override fun getNavigationHierarchyFlowChanges(): Flow<NavigationServiceNode> = emptyFlow()
    override fun getNavigationHierarchy(): NavigationServiceNode? = null
}
