package ru.gardetra.sbis.document.adapter.data

/**
 * Модель, отображающая количество подзадач
 *
 * @property subtaskCount Количество подзадач
 */
data class TaskCountItem(val subtaskCount: String)
