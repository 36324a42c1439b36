package ru.gardetra.sbis.design_selection.contract.listeners

import ru.gardetra.sbis.design_selection.contract.data.SelectionItem

/**
 * Управление выбором экрана выбора извне.
 */
interface SelectionDelegate {

    /** Снять выбор с элемента [item]. */
    fun unselectItem(item: SelectionItem)
}
