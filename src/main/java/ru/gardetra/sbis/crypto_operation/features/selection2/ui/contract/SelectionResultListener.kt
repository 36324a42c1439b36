package ru.gardetra.sbis.crypto_operation.features.selection2.ui.contract

import ru.gardetra.sbis.crypto_operation.features.selection2.base.SelectionResult

/**
 * Подписчик на изменение состояния контекста выбора.
 */
fun interface SelectionResultListener {

    /**
     * Receives the result that the selection context finishes with.
     */
    fun onResult(result: SelectionResult)
}
