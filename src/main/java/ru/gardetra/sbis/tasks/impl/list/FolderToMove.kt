/*
 * Sealed base for folder-move actions in the tasks list, such as FolderToMovePicked.
 */
package ru.gardetra.sbis.tasks.impl.list

import ru.gardetra.sbis.tasks.impl.list.base.TasksListViewModelAction

internal sealed class FolderToMove : TasksListViewModelAction.Other()
