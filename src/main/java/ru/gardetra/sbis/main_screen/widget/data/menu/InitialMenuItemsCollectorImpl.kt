/*
 * Collects menu item records in insertion order, keeping only the first record per navxIdentifier
 * and reporting each accepted one to the optional debug hook.
 */
package ru.gardetra.sbis.main_screen.widget.data.menu

import ru.gardetra.sbis.main_screen.widget.util.debug.NavigationDebug

/**
 * Основная реализация [InitialMenuItemsCollector]
 */
internal class InitialMenuItemsCollectorImpl(
    private val navigationDebug: NavigationDebug?
) : InitialMenuItemsCollector {

    private val items = mutableListOf<MenuItemRecord>()

    override fun addInitialItem(item: MenuItemRecord) {
        // A later record whose identifier is already present is dropped and does not replace the
        // stored one.
        val navigationExistsInCollection = items.any { it.navxIdentifier == item.navxIdentifier }
        if (navigationExistsInCollection) return

        items += item
        navigationDebug?.onInitialMenuItemAdded(item)
    }

    override fun getInitialItems(): List<MenuItemRecord> {
        return items
    }
}
