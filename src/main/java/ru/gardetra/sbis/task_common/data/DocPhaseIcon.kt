package ru.gardetra.sbis.task_common.data

/**
 * Типы иконок этапов документов.
 *
 * @deprecated Переход на CRUD-овый модуль задач
 */
@Deprecated("Переход на CRUD-овый модуль задач")
enum class DocPhaseIcon(val iconId: Int) {
    /**
     * Без иконки.
     */
    NO_ICON(0),

    /**
     * Этап в процессе.
     */
    IN_PROGRESS(1),

    /**
     * Этап подтвержден (подписан).
     */
    CONFIRMED(2),

    /**
     * Этап отклонен.
     */
    DECLINED(3),

    /**
     * Этап возвращен (на доработку).
     */
    REVERTED(4);

    companion object {
        /**
         * Looks up by iconId, not by ordinal. An unknown id such as 7 gives NO_ICON rather than
         * null.
         */
        @JvmStatic
        fun valueOf(id: Int) = values().firstOrNull { it.iconId == id } ?: NO_ICON
    }
}
