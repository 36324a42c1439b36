package ru.gardetra.sbis.tasks.impl.list.approve

import ru.gardetra.sbis.tasks.impl.list.base.TasksListViewModelAction

/**
 * Команда на закрытие свайп-меню.
 *
 * @param considerClosedUntilReset Считать ли меню закрытым вплоть до сброса.
 */
class CloseSwipeMenu(val considerClosedUntilReset: Boolean) : TasksListViewModelAction.Other()
