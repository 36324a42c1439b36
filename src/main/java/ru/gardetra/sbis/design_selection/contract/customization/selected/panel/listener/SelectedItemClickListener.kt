package ru.gardetra.sbis.design_selection.contract.customization.selected.panel.listener

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem

/**
 * Слушатель нажатий на выбранные элементы панели: передаёт элементы, с которых снимают выбор.
 */
class SelectedItemClickListener<ITEM : SelectionItem> {

    private val _unselectEvents = MutableSharedFlow<ITEM>(
        extraBufferCapacity = 16,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /** Элементы, с которых сняли выбор в панели. */
    val unselectEvents: SharedFlow<ITEM> get() = _unselectEvents

    /** С элемента [item] сняли выбор. */
    fun onUnselectClicked(item: ITEM) {
        _unselectEvents.tryEmit(item)
    }
}
