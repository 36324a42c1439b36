package ru.gardetra.sbis.tasks.impl.list.approve

import ru.gardetra.sbis.tasks.impl.list.base.TasksListViewModelAction

/**
 * Команда на показ информера об ошибке.
 *
 * @param message Текст ошибки.
 */
class ShowErrorInformer(val message: String) : TasksListViewModelAction.Other()
