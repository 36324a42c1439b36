/*
 * Tells DiffUtil how two snapshots of selected items differ, so an adapter can dispatch targeted
 * insertions, removals and changes.
 */
package ru.gardetra.sbis.design.selection.ui.view.selecteditems.viewholder.view.adapter

import androidx.recyclerview.widget.DiffUtil
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.model.SelectedItem

/**
 * Сравнение списков выбранных элементов: один и тот же элемент узнаётся по классу и идентификатору.
 */
internal class SelectedItemsDiffCallback(
    private val oldItems: List<SelectedItem>,
    private val newItems: List<SelectedItem>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    /**
     * Both the runtime class and the id must match, so items of different classes that share an id
     * count as one removal plus one insertion.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldItems[oldItemPosition]
        val newItem = newItems[newItemPosition]
        return oldItem.javaClass == newItem.javaClass && oldItem.id == newItem.id
    }

    /**
     * Relies on the item classes' equals; unequal contents for the same item produce a change
     * notification.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition] == newItems[newItemPosition]
}
