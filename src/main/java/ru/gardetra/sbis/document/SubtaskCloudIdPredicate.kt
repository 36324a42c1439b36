package ru.gardetra.sbis.document

import ru.gardetra.sbis.edo_decl.document.TaskIdentifiers
import ru.gardetra.sbis.task_common.task_list.TaskListItem

/**
 * Проверка на совпадение cloudId подзадачи с target.
 *
 * @param identifiers идентификаторы для проверки.
 *
 * @see TaskIdentifiers
 */
private class SubtaskCloudIdPredicate(private val identifiers: TaskIdentifiers) : (TaskListItem) -> Boolean {
    /**
     * Because == is null-safe, a subtask without a cloudId matches identifiers that also lack one.
     */
    override fun invoke(subtask: TaskListItem): Boolean = (subtask.ids.cloudId == identifiers.cloudId)
}
