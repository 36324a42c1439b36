package ru.gardetra.sbis.task_common.event

import ru.gardetra.sbis.edo_decl.document.TaskIdentifiers

/**
[identifiers] задача которая была переадресована
 */
@Deprecated("Переход на CRUD-овый модуль задач")
data class TaskReassignedEvent(
    val identifiers: TaskIdentifiers
)
