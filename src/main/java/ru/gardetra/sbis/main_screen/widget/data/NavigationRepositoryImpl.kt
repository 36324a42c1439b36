/*
 * Turns the raw list from the navigation service into NavigationData, which holds the visible
 * top-level main items, a set of tabs and an empty flag. The one-shot call and the flow both
 * delegate to the internal getAvailableNavigation and pass whether the current account is
 * physical. That method also rebuilds childrenByParent as a side effect. getChildren and
 * isHierarchyUnknown read that shared map, so they reflect whichever list was processed last.
 */
package ru.gardetra.sbis.main_screen.widget.data

import java.util.concurrent.ConcurrentHashMap

import androidx.annotation.VisibleForTesting

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.main_screen.widget.data.contract.NavigationRepository
import ru.gardetra.sbis.main_screen.widget.util.debug.NavigationDebug
import ru.gardetra.sbis.main_screen_decl.navigation.service.ItemType
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationService
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationServiceItem
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl
import ru.gardetra.sbis.toolbox_decl.toolbar.NavigationTab
import ru.gardetra.sbis.verification_decl.login.LoginInterface

internal class NavigationRepositoryImpl(
    private val navigationService: NavigationService,
    private val loginInterface: LoginInterface?,
    private val navigationDebug: NavigationDebug?
) : NavigationRepository {

    /**
     * Текущая структура иерархии: пара - идентификатор родительского элемента и список идентификаторов его дочерних элементов
     */
    private val childrenByParent = ConcurrentHashMap<NavxIdDecl, MutableList<NavxIdDecl>>()

    /**
     * Returns the live map itself rather than a snapshot, so a caller holding it sees every later
     * rebuild.
     */
    override fun getChildren(): Map<NavxIdDecl, List<NavxIdDecl>> = childrenByParent

    /**
     * True until a non-empty list for a non-physical account has been processed, and true again
     * after a physical or empty result clears the map or when no item had a parseable parent.
     */
    override fun isHierarchyUnknown(): Boolean = childrenByParent.isEmpty()

    /**
     * A missing login interface or a missing current account counts as not physical.
     */
    private fun isPhysicAccount(): Boolean = loginInterface?.getCurrentAccount()?.isPhysic ?: false

    private fun determineChildrenByParent(navigationList: List<NavigationServiceItem>) {
        // The map is rebuilt from scratch on every call, so children of a previous list never
        // carry over.
        childrenByParent.clear()

        navigationList
            // Учитываются только элементы, у которых указан родитель
            .filter { item -> item.parentId?.isNotEmpty() == true }
            .forEach { item ->
                item.parentId?.let { parentId ->
                    NavxId.of(parentId)?.let { parentNavxId ->
                        childrenByParent.getOrPut(parentNavxId) { mutableListOf() }.add(item.navxId)
                    }
                }
            }
    }

    /**
     * Top-level tabs get the descendant flag false and all others get true. toSet then collapses
     * tabs that compare equal.
     */
    private fun getAvailableTabs(navigationList: List<NavigationServiceItem>): Set<NavigationTab> =
        (navigationList
            .filter {
                isAvailableTab(it) && it.isTopLevelTab
            }
            .toNavigationTabs(false) + navigationList
            .filter {
                isAvailableTab(it) && !it.isTopLevelTab
            }
            .toNavigationTabs(true))
            .toSet()

    /**
     * A tab must have a non-empty itemId and be visible. Its type does not matter.
     */
    private fun isAvailableTab(node: NavigationServiceItem) = node.itemId.isNotEmpty() && node.isVisible

    /**
     * Unlike isTopLevelTab, which is read from the item, this check requires no parent (null or
     * "") and type MAIN.
     */
    private fun NavigationServiceItem.isTopLevelItem(): Boolean =
        parentId.isNullOrEmpty() && itemType == ItemType.MAIN

    private fun List<NavigationServiceItem>.toNavigationTabs(
        isDescendantOfTopLevelMainItemChild: Boolean
    ): List<NavigationTab> =
        map { item ->
            NavigationTab(
                navxId = item.navxId,
                parentId = item.parentId.orEmpty(),
                label = item.title.orEmpty(),
                isDescendantOfTopLevelMainItemChild = isDescendantOfTopLevelMainItemChild
            )
        }

    override fun getAvailableNavigation(): NavigationData {
        return getAvailableNavigation(navigationService.getAvailableItems(), isPhysicAccount())
    }

    /**
     * The account check runs again for each emitted list. distinctUntilChanged drops results equal
     * to the previous one, but childrenByParent is still rebuilt every time.
     */
    override fun observeAvailableNavigation(): Flow<NavigationData> =
        navigationService.getAvailableItemsFlow()
            .map { navigationList -> getAvailableNavigation(navigationList, isPhysicAccount()) }
            .distinctUntilChanged()

    @VisibleForTesting
    internal fun getAvailableNavigation(navigationList: List<NavigationServiceItem>, isPhysicAccount: Boolean): NavigationData {
        // The debug hook sees the unfiltered list before any branching.
        navigationDebug?.onRawNavigationReceived(navigationList, isPhysicAccount)

        // A physical account takes precedence, so even a non-empty list produces isEmpty = true
        // and an empty hierarchy.
        return if (isPhysicAccount || navigationList.isEmpty()) {
            childrenByParent.clear()
            NavigationData(availableTopLevelItems = emptyList(), availableTabs = emptySet(), isEmpty = true)
        } else {
            val topLevelItems = navigationList.filter { it.isTopLevelItem() && it.itemId.isNotEmpty() }
            determineChildrenByParent(navigationList)
            val availableNavigationItems =
                topLevelItems.filter { it.itemId.isNotEmpty() && it.itemType == ItemType.MAIN && it.isVisible }
            val availableTabs = getAvailableTabs(navigationList)
            NavigationData(
                availableTopLevelItems = availableNavigationItems,
                availableTabs = availableTabs,
                isEmpty = false
            )
        }
    }

}
