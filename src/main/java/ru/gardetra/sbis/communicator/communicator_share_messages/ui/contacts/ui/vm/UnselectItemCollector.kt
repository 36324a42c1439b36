package ru.gardetra.sbis.communicator.communicator_share_messages.ui.contacts.ui.vm

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.design_selection.contract.data.SelectionItem
import ru.gardetra.sbis.design_selection.contract.listeners.SelectionDelegate

/**
 * Коллектор событий отмены выбора реципиента из селекционного делегата.
 *
 * Вызывает [SelectionDelegate.unselectItem] для каждого полученного элемента.
 */
internal class UnselectItemCollector(
    private val delegate: SelectionDelegate,
) : FlowCollector<SelectionItem> {

    override suspend fun emit(value: SelectionItem) {
        // Items are unselected one at a time in emission order; the next item arrives only after
        // this call returns.
        delegate.unselectItem(value)
    }
}
