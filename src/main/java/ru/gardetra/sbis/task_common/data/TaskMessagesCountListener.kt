/*
 * Callback interface that receives a changed message count as a Long.
 */
package ru.gardetra.sbis.task_common.data

@Deprecated(message = "Переход на CRUD-овый модуль задач")
interface TaskMessagesCountListener {
    fun onTaskMessageCountChanged(count: Long)
}
