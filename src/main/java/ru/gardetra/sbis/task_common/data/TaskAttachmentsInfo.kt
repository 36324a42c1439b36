package ru.gardetra.sbis.task_common.data

/**
 * Only the factories can build this, so `isNotEmpty` can be true while `list` is empty only via
 * `few`.
 */
@Deprecated(message = "Переход на CRUD-овый модуль задач")
data class TaskAttachmentsInfo private constructor(
    val list: List<FileInfo>,
    val isNotEmpty: Boolean
) {
    companion object {
        /**
         * Список вложений не загружен, известен только признак их наличия
         */
        fun few(isNotEmpty: Boolean) = TaskAttachmentsInfo(emptyList(), isNotEmpty)

        /**
         * Список вложений загружен
         */
        fun full(list: List<FileInfo>) = TaskAttachmentsInfo(list, list.isNotEmpty())
    }
}
