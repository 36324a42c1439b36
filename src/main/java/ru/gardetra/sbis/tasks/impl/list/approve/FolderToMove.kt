package ru.gardetra.sbis.tasks.impl.list.approve

import ru.gardetra.sbis.tasks.impl.list.base.TasksListViewModelAction

/**
 * Команда на выбор папки, в которую перемещается документ.
 */
sealed class FolderToMove : TasksListViewModelAction.Other()
