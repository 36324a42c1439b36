package ru.gardetra.sbis.design_selection.domain.completion

import ru.gardetra.sbis.design_selection.contract.data.SelectionItem
import ru.gardetra.sbis.design_selection.contract.listeners.SelectionResultListener.SelectionComponentResult

/**
 * Выбор подтверждён с результатом [result].
 */
data class ApplySelection<ITEM : SelectionItem>(
    val result: SelectionComponentResult<ITEM>
) : CompleteEvent<ITEM>
