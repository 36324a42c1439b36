package ru.gardetra.sbis.tasks.impl.list.approve

import ru.gardetra.sbis.document.decl.TasksReviewEvent
import ru.gardetra.sbis.tasks.impl.list.base.TasksListViewModelAction

/**
 * Команда на отправку события модуля "Отзывы".
 *
 * @param event событие.
 */
data class PostTaskReviewEvent(val event: TasksReviewEvent) : TasksListViewModelAction.Other()
