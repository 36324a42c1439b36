/*
 * Tasks list action carrying the UUID of a selected task.
 */
package ru.gardetra.sbis.tasks.impl.list

import java.util.UUID

import ru.gardetra.sbis.tasks.impl.list.base.TasksListViewModelAction

internal class TaskSelected(val uuid: UUID) : TasksListViewModelAction.Other()
