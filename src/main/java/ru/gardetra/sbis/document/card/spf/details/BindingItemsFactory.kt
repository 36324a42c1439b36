/*
 * Wraps a SimplePrintingForm in a BindingItem for the document_card_spf_item_spf layout. The form
 * itself is passed in two argument positions, together with default Options.
 */
package ru.gardetra.sbis.document.card.spf.details

import ru.gardetra.sbis.document.card.spf.R
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Options

internal object BindingItemsFactory {

    fun create(item: SimplePrintingForm): BindingItem<SimplePrintingForm> {
        return BindingItem(
            item,
            R.layout.document_card_spf_item_spf,
            item,
            Options()
        )
    }
}
