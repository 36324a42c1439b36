package ru.gardetra.sbis.task_common.repository

import ru.gardetra.sbis.task_common.data.Task

/**
 * Событие обновления списка задач.
 * Информация о подзадачах появляется только при изменениии задачи, в остальных случаях будет неинформативный пустой список.
 * @param taskId                    идентификатор задачи
 * @param offset                    номер первого значимого элемента
 * @param limit                     количество элементов
 * @param subtasks                  список задач
 * @param totalSubtasksCount        общее количество подзадач
 */
@Deprecated("Переход на CRUD-овый модуль задач")
data class UpdateSubtasksEvent(
    val taskId: Long,
    val offset: Int,
    val limit: Int = 0,
    val subtasks: List<Task> = emptyList(),
    val totalSubtasksCount: Int = 0
)
