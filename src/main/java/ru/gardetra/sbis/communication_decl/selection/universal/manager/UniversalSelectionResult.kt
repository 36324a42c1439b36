package ru.gardetra.sbis.communication_decl.selection.universal.manager

import ru.gardetra.sbis.communication_decl.selection.result_manager.SelectionResult
import ru.gardetra.sbis.communication_decl.selection.result_manager.SelectionResultStatus
import ru.gardetra.sbis.communication_decl.selection.universal.data.UniversalSelectionData

/**
 * Результат универсального выбора.
 */
data class UniversalSelectionResult(
    override val status: SelectionResultStatus,
    override val data: UniversalSelectionData,
    override val selectionTypeId: String? = null,
    override val search: String = "",
    override val requestKey: String = ""
) : SelectionResult<UniversalSelectionData>
