/*
 * Lets a selection implementation report success, cancellation or top-view clicks, and exposes
 * runtime commands as a flow.
 */
package ru.gardetra.sbis.communication_decl.selection.result_manager

import kotlinx.coroutines.flow.Flow

/**
 *
 * Интерфейс для обратной связи с реализацией функции выбора
 */

interface SelectionResultDelegate<DATA> {
    val runtimeCommand: Flow<SelectionCommand>

    fun onSuccess(
        data: DATA? = null,
        selectionTypeId: String? = null,
        search: String = "",
        requestKey: String = "EMPTY_REQUEST_KEY"
    )

    /**
     * Without an argument, the key defaults to the same placeholder that onSuccess uses.
     */
    fun onCancel(requestKey: String = "EMPTY_REQUEST_KEY")

    fun onTopViewClicked(actionId: String)
}
