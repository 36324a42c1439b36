package ru.gardetra.sbis.list.view.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options

/**
 * Класс сравнений двух списков
 *
 * @property oldList старый список [Item]
 * @property newList новый список [Item]
 *
 */
internal class DiffUtilCallback(
    private val oldList: List<Item<*, *>>,
    private val newList: List<Item<*, *>>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        areItemsTheSame(oldList[oldItemPosition], newList[newItemPosition])

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        // A payload is returned only when the old item is mergeable; null makes RecyclerView
        // rebind the holder in full.
        return if (oldList[oldItemPosition].isMergeable()) {
            ItemPayload(newList[newItemPosition])
        } else null
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]

        // Class checks come first, so hasTheSameContent is only called on items whose item class
        // and data class both match. An item whose options ask for it is rebound on every update.
        return (newItem.options as? Options)?.shouldRebind != true
            && oldItem.javaClass == newItem.javaClass
            && oldItem.data.javaClass == newItem.data.javaClass
            && oldList[oldItemPosition].hasTheSameContent(newList[newItemPosition])
    }

    companion object {

        /**
         * Двое [Item] считаются одним элементом, если они одинакового типа,
         * их данные одинакового типа и [Item.areTheSame] возвращает true.
         *
         * @param oldItem первый
         * @param newItem второй
         */
        fun areItemsTheSame(oldItem: Item<*, *>, newItem: Item<*, *>): Boolean {
            // This is the same guard as in areContentsTheSame, so areTheSame never sees items of
            // different types.
            return oldItem.javaClass == newItem.javaClass
                && oldItem.data.javaClass == newItem.data.javaClass
                && oldItem.areTheSame(newItem)
        }
    }
}
