package ru.gardetra.sbis.tasks.impl.list.approve

import ru.gardetra.sbis.tasks.impl.list.base.TasksListViewModelAction

/**
 * Вспомогательные команды папок экрана списка.
 */
sealed class FoldersAdditionalCommand : TasksListViewModelAction.Other()
