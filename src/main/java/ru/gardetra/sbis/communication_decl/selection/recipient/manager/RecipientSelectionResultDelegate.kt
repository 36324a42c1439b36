/*
 * Declares the delegate through which the recipient selection screen reports its result, typed to
 * recipient data, and a feature that supplies that delegate.
 */
package ru.gardetra.sbis.communication_decl.selection.recipient.manager

import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientSelectionData
import ru.gardetra.sbis.communication_decl.selection.result_manager.SelectionResultDelegate
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Делегат, через который экран выбора получателей сообщает результат.
 */
interface RecipientSelectionResultDelegate : SelectionResultDelegate<RecipientSelectionData> {

    /**
     * Поставщик [RecipientSelectionResultDelegate].
     */
    interface Provider : Feature {

        /**
         * The delegate this feature exposes for recipient selection results.
         */
        val recipientSelectionResultDelegate: RecipientSelectionResultDelegate
    }
}
