package ru.gardetra.sbis.tasks.impl.list

import ru.gardetra.sbis.tasks.impl.list.base.TasksListViewModelAction

/** Закрыть папку. */
internal object CloseFolder : TasksListViewModelAction.Other()
