package ru.gardetra.sbis.design.chips.list

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.chips.item.SbisChipsItemView
import ru.gardetra.sbis.design.chips.models.SbisChipsItem

/**
 * Holder плашки [SbisChipsItemView].
 */
internal class SbisChipsHolder(itemView: SbisChipsItemView) : RecyclerView.ViewHolder(itemView) {

    /**
     * Отобразить плашку [item].
     */
    fun bind(item: SbisChipsItem) {
        (itemView as SbisChipsItemView).itemConfig = item
    }
}
