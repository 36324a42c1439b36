/*
 * Pairs a task's identifiers with a flag saying whether it is important.
 */
package ru.gardetra.sbis.task_common.data

import ru.gardetra.sbis.edo_decl.document.TaskIdentifiers

@Deprecated(message = "Переход на CRUD-овый модуль задач")
data class TaskIdentifiersAndImportant(val taskIdentifiers: TaskIdentifiers, val important: Boolean)
