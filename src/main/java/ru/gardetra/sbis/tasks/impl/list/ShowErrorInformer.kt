/*
 * Tasks list action that carries the text of an error to show.
 */
package ru.gardetra.sbis.tasks.impl.list

import ru.gardetra.sbis.tasks.impl.list.base.TasksListViewModelAction

internal class ShowErrorInformer(val message: String) : TasksListViewModelAction.Other()
