/*
 * Declares hooks that receive navigation data at separate stages: the raw service list with its
 * account flag, the updated navigation, the built menu, single initial items, reordering and
 * visibility changes.
 */
package ru.gardetra.sbis.main_screen.widget.util.debug

import ru.gardetra.sbis.main_screen.widget.data.NavigationData
import ru.gardetra.sbis.main_screen.widget.data.menu.MenuItemRecord
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationServiceItem
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

interface NavigationDebug {
    fun onRawNavigationReceived(navigationList: List<NavigationServiceItem>, isPhysicAccount: Boolean)
    fun onNavigationUpdated(navigation: NavigationData)
    fun onMenuBuilt(menu: List<MenuItemRecord>)
    fun onInitialMenuItemAdded(item: MenuItemRecord)
    fun onReorderItems(orderedIds: List<String>)
    /**
     * Gets the custom and the combined visibility maps together, both keyed by the same id type.
     */
    fun onItemsVisibilityChanged(
        customVisibility: Map<NavxIdDecl, Boolean>,
        combinedVisibility: Map<NavxIdDecl, Boolean>
    )
    fun onItemVisibilityApplied(itemRecord: MenuItemRecord, isVisible: Boolean)
}
