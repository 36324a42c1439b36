@file:JvmName("TasksNavigationItemKt")

package ru.gardetra.sbis.tasks.impl.addon.main_screen

import ru.gardetra.sbis.design.navigation.view.model.NavigationItem

/**
 * Returns true if item belongs to the Tasks application.
 * @return true if Tasks item
 */
internal fun NavigationItem?.isTasksItem() = this is TasksNavigationItem || this is CollapsibleTasksNavigationItem
