/*
 * Closed set of event kinds: process, item, configuration, and result, where a result also carries
 * isTerminal.
 */
package ru.gardetra.sbis.crypto_operation.base.models

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.crypto_common.models.Event
import ru.gardetra.sbis.crypto_operation.decl.domain.CryptoOperationResult
import ru.gardetra.sbis.crypto_operation.features.selected.ui.item.SelectedItemData

internal sealed interface StateEvent : Event {

    interface Process : StateEvent

    interface Item : StateEvent {

        /**
         * The out projections let the item hold any SelectedItemData subtype with any ViewHolder
         * subtype.
         */
        val item: ru.gardetra.sbis.list.view.item.Item<out SelectedItemData, out RecyclerView.ViewHolder>
    }

    interface Configuration : StateEvent

    interface Result : StateEvent {

        val result: CryptoOperationResult

        val isTerminal: Boolean
    }
}
