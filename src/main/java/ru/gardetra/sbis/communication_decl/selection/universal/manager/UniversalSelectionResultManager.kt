package ru.gardetra.sbis.communication_decl.selection.universal.manager

import ru.gardetra.sbis.communication_decl.selection.result_manager.SelectionResultManager
import ru.gardetra.sbis.communication_decl.selection.universal.data.UniversalPreselectedData
import ru.gardetra.sbis.communication_decl.selection.universal.data.UniversalSelectionData

/**
 * Менеджер, обрабатывающий результаты выбора данных.
 */
interface UniversalSelectionResultManager : SelectionResultManager<UniversalPreselectedData, UniversalSelectionData, UniversalSelectionResult> {

    /**
     * Интерфейс, который нужно реализовать владельцу [UniversalSelectionResultManager]
     */
    interface Provider {

        /** Менеджер механизма результатов выбора */
        val universalSelectionResultManager: UniversalSelectionResultManager
    }
}
