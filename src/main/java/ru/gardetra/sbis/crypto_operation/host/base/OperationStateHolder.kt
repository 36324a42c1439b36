package ru.gardetra.sbis.crypto_operation.host.base

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.crypto_operation.decl.domain.CryptoOperationResult
import ru.gardetra.sbis.crypto_operation.features.selected.ui.item.SelectedItemData
import ru.gardetra.sbis.list.view.item.Item

/**
 * Интерфейс обработчика состояний.
 */
internal interface OperationStateHolder {

    /** Настройка операции. */
    public fun onConfiguration()

    /**
     * Обработка операции.
     */
    public fun onProcess()

    /**
     * Результат обработки операции.
     *
     * @param result     Результат.
     * @param isTerminal Процесс завершен.
     */
    public fun onResult(
        result: CryptoOperationResult,
        isTerminal: Boolean
    )

    /**
     * Прием результата обработки операции.
     */
    public suspend fun onProcessAccepted()

    /**
     * Отсоединение от обработчика.
     */
    public suspend fun onDetached()

    /**
     * Установлен элемент [item].
     *
     * @param item Элемент.
     */
    fun onItemSet(item: Item<out SelectedItemData, out RecyclerView.ViewHolder>)
}
