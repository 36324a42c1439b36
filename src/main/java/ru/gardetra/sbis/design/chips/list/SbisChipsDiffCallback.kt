package ru.gardetra.sbis.design.chips.list

import androidx.recyclerview.widget.DiffUtil
import ru.gardetra.sbis.design.chips.models.SbisChipsItem

/**
 * Сравнение списков плашек: плашки совпадают по идентификатору, содержимое - по равенству.
 */
internal class SbisChipsDiffCallback(
    private val oldItems: List<SbisChipsItem>,
    private val newItems: List<SbisChipsItem>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition].id == newItems[newItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition] == newItems[newItemPosition]
}
