package ru.gardetra.sbis.task_common.data

/**
 * Состояния документа.
 * @deprecated Переход на CRUD-овый модуль задач
 */
@Deprecated("Переход на CRUD-овый модуль задач")
enum class DocumentState(@JvmField val value: Short) {
    /**
     * Неизвестное состояние.
     */
    UNKNOWN(-1),

    /**
     * Черновик.
     */
    DRAFT(0),

    /**
     * На доработке.
     */
    ERROR(6),

    /**
     * Документ утвержден.
     */
    CONFIRM(7),

    /**
     * Документ отклонен.
     */
    DECLINE(9),

    /**
     * Состояние документа установлено, что он находится в обработке, в работе исходящих сообщений.
     */
    IN_WORK(10);

    companion object {
        /**
         * Получение состояния по его значению.
         */
        fun fromValue(value: Short): DocumentState {
            // Values are not contiguous, so the lookup scans by value. Any unmatched value, such
            // as 5, maps to UNKNOWN instead of throwing.
            return values().firstOrNull { it.value == value } ?: UNKNOWN
        }
    }
}
