/*
 * Wraps a `TasksNavigationItem` so that every `NavigationItem` member is delegated to it, and adds
 * a mutable `isCollapsed` flag that starts as `false`.
 */
package ru.gardetra.sbis.tasks.impl.addon.main_screen

import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.main_screen_decl.navigation.CollapsibleNavigationItem

/**
 * Расширение для поддержки [CollapsibleNavigationItem].
 *
 * @property delegateItem делегат.
 */
class CollapsibleTasksNavigationItem(
    private val delegateItem: TasksNavigationItem
) : NavigationItem by delegateItem, CollapsibleNavigationItem {
    override var isCollapsed: Boolean = false
}
