package ru.gardetra.sbis.tasks.impl.list

import ru.gardetra.sbis.tasks.impl.list.base.TasksListViewModelAction

/**
 * Действие с информацией о лице.
 *
 *
 * @see TasksListViewModelAction
 */
internal sealed class ShowFaceDetails : TasksListViewModelAction.Other()
