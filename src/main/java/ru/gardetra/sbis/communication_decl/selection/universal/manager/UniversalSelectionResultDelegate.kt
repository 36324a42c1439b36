/*
 * Declares the delegate through which universal selection results are reported, typed to
 * UniversalSelectionData, plus a nested Feature interface whose only job is to hand that delegate
 * out.
 */
package ru.gardetra.sbis.communication_decl.selection.universal.manager

import ru.gardetra.sbis.communication_decl.selection.result_manager.SelectionResultDelegate
import ru.gardetra.sbis.communication_decl.selection.universal.data.UniversalSelectionData
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Делегат, через который экран универсального выбора сообщает результат.
 */
interface UniversalSelectionResultDelegate : SelectionResultDelegate<UniversalSelectionData> {

    /**
     * Поставщик [UniversalSelectionResultDelegate].
     */
    interface Provider : Feature {

        /**
         * Consumers holding the Provider feature read the delegate from here; the interface does
         * not say whether each read returns the same instance.
         */
        val universalSelectionResultDelegate: UniversalSelectionResultDelegate
    }
}
