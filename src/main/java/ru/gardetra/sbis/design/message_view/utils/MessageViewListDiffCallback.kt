/*
 * Feeds DiffUtil the sizes of the old list `last` and the new list `current` of message data, and
 * leaves identity and content checks to the items themselves. DiffUtil calls areContentsTheSame
 * only for pairs that areItemsTheSame has already matched.
 */
package ru.gardetra.sbis.design.message_view.utils

import androidx.recyclerview.widget.DiffUtil
import ru.gardetra.sbis.design.message_view.model.MessageViewData

/**
 * DiffUtil списков сообщений [MessageViewData]: элементы сравниваются по
 * [MessageViewData.areTheSame], содержимое - по [MessageViewData.hasTheSameContent].
 */
class MessageViewListDiffCallback(
    private val last: List<MessageViewData>,
    private val current: List<MessageViewData>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = last.size

    override fun getNewListSize(): Int = current.size

    /**
     * Each position indexes its own list: old positions go into `last` and new positions go into
     * `current`.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        last[oldItemPosition].areTheSame(current[newItemPosition])

    /**
     * Returning false here makes DiffUtil report a change for an item it has already matched.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        last[oldItemPosition].hasTheSameContent(current[newItemPosition])
}
