package ru.gardetra.sbis.document

import ru.gardetra.sbis.edo_decl.document.TaskIdentifiers
import ru.gardetra.sbis.task_common.task_list.TaskListItem

/**
 * Проверка на совпадение uuid подзадачи с target.
 *
 * @param identifiers идентификаторы для проверки.
 *
 * @see TaskIdentifiers
 */
private class SubtaskUuidPredicate(private val identifiers: TaskIdentifiers) : (TaskListItem) -> Boolean {
    /**
     * Because == is null-safe, two null uuids count as a match.
     */
    override fun invoke(subtask: TaskListItem): Boolean = (subtask.ids.uuid == identifiers.uuid)
}
