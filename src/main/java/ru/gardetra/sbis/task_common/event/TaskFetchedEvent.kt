package ru.gardetra.sbis.task_common.event

import ru.gardetra.sbis.edo_decl.document.TaskIdentifiers
import ru.gardetra.sbis.task_common.data.TaskRead

/**
 * Событие загрузки задачи [task].
 *
 * @see TaskRead
 */
@Deprecated("Переход на CRUD-овый модуль задач")
class TaskFetchedEvent(
    val taskIdentifiers: TaskIdentifiers,
    val task: TaskRead
)
