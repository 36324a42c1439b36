package ru.gardetra.sbis.design_selection.domain.completion

import ru.gardetra.sbis.design_selection.contract.data.SelectionItem

/**
 * Событие завершения выбора элементов [ITEM].
 */
sealed interface CompleteEvent<ITEM : SelectionItem>
