package ru.gardetra.sbis.communication_decl.selection.result_manager

/**
 * Статус результата выбора.
 */
enum class SelectionResultStatus {
    /** Выбор завершён. */
    SUCCESS,

    /** Выбор отменён. */
    CANCELED,

    /** Выбор очищен. */
    CLEARED
}
