/*
 * Tells DiffUtil how to match status list entries. Two entries are the same item when both view
 * type and id agree, and they count as unchanged when they are equal by equals.
 */
package ru.gardetra.sbis.status.presentation.modules.userstatus.view.adapter

import androidx.recyclerview.widget.DiffUtil
import ru.gardetra.sbis.status.presentation.modules.userstatus.view.item.IStatusListItem

/**
 * Сравнение старого и нового списков статусов для [StatusListAdapter].
 *
 * @property oldList прежний список
 * @property newList новый список
 */
internal class StatusListDiffCallback(
    private val oldList: List<IStatusListItem>,
    private val newList: List<IStatusListItem>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        // Checking viewType as well keeps a folder and a status that both have id 5 from being
        // matched as one item and rebound in place.
        return oldItem.viewType == newItem.viewType && oldItem.id == newItem.id
    }

    /**
     * Relies on the items' equals; items without value equality compare by identity, so every
     * newly built item counts as changed.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
