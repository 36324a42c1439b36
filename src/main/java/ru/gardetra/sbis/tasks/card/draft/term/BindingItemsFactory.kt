/*
 * Builds the list item for the draft term block. It binds a DraftTerm to the
 * tasks_card_item_draft_term layout and attaches a DraftTermViewHolderCallback that sends row
 * clicks to the two given handlers.
 */
package ru.gardetra.sbis.tasks.card.draft.term

import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.binding.DataBindingViewHolderHelper
import ru.gardetra.sbis.list.view.binding.LayoutIdViewFactory
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.tasks.card.R

/**
 * Фабрика данных компоновщика.
 */
internal object BindingItemsFactory {

    /**
     * The same DraftTerm fills both the first and the third BindingItem argument, and Options
     * marks the row as selectable.
     */
    fun create(
        item: DraftTerm,
        onAnyValueClick: () -> Unit,
        onClearAllValuesClick: () -> Unit
    ) = BindingItem<DraftTerm>(
        item,
        DataBindingViewHolderHelper(
            LayoutIdViewFactory(R.layout.tasks_card_item_draft_term),
            DraftTermViewHolderCallback(onAnyValueClick, onClearAllValuesClick)
        ),
        item,
        Options(isSelectable = true)
    )
}
