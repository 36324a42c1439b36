/*
 * The outcome of a selection: a status plus data, a selection type, search text and a request key.
 */
package ru.gardetra.sbis.communication_decl.selection.result_manager

/**
 * Результат выбора
 */
interface SelectionResult<DATA> {
    val status: SelectionResultStatus
    val data: DATA
    val selectionTypeId: String?
    val search: String
    val requestKey: String

    /**
     * Each check compares only the status, so at most one of the three is true.
     */
    fun isSuccess() = status == SelectionResultStatus.SUCCESS
    fun isCanceled() = status == SelectionResultStatus.CANCELED
    fun isCleared() = status == SelectionResultStatus.CLEARED
}
