/*
 * Sealed base grouping the folder command actions sent to the tasks list view model.
 */
package ru.gardetra.sbis.tasks.impl.list

import ru.gardetra.sbis.tasks.impl.list.base.TasksListViewModelAction

internal sealed class FoldersAdditionalCommand : TasksListViewModelAction.Other()
