package ru.gardetra.sbis.tasks.impl.list

import ru.gardetra.sbis.document.decl.data.TaskRegistrySyncStatus
import ru.gardetra.sbis.tasks.impl.list.base.TasksListViewModelAction

/**
 * Событие изменения статуса синхронизации списка задач.
 *
 * @property areaStatus новый статус списка.
 *
 * @see TasksListViewModelAction
 */
internal class SyncStatusChanged(val areaStatus: TaskRegistrySyncStatus) : TasksListViewModelAction.Other()
