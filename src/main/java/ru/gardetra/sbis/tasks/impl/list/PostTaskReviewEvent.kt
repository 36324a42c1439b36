/*
 * Wraps a TasksReviewEvent so it can be sent as a tasks list view model action.
 */
package ru.gardetra.sbis.tasks.impl.list

import ru.gardetra.sbis.document.decl.TasksReviewEvent
import ru.gardetra.sbis.tasks.impl.list.base.TasksListViewModelAction

internal data class PostTaskReviewEvent(val event: TasksReviewEvent) : TasksListViewModelAction.Other()
