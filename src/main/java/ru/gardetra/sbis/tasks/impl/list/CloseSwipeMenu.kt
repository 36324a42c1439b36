/*
 * Tasks list action to close the swipe menu, carrying one flag.
 */
package ru.gardetra.sbis.tasks.impl.list

import ru.gardetra.sbis.tasks.impl.list.base.TasksListViewModelAction

class CloseSwipeMenu(val considerClosedUntilReset: Boolean) : TasksListViewModelAction.Other()
