package ru.gardetra.sbis.tasks.impl.list.approve

import ru.gardetra.sbis.tasks.impl.list.base.TasksListViewModelAction

/**
 * Команда на закрытие текущей папки.
 */
object CloseFolder : TasksListViewModelAction.Other()
