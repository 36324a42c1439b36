package ru.gardetra.sbis.tasks.impl.list.approve

import ru.gardetra.sbis.tasks.impl.list.base.TasksListViewModelAction

/**
 * Команда на показ информации о лице.
 */
sealed class ShowFaceDetails : TasksListViewModelAction.Other()
