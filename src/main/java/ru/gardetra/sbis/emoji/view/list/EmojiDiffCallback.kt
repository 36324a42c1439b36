/*
 * Decides for the list differ whether two emoji list items are the same entry and whether their
 * contents match, treating items as the same only when their runtime classes match and, for
 * counter items, their ids are equal.
 */
package ru.gardetra.sbis.emoji.view.list

import androidx.recyclerview.widget.DiffUtil

/**
 * Диффер для [SbisEmojiCloudAdapter], использует [EmojiListItem.javaClass] в качестве типа аналогично [ListAdapter]
 * для идентификации и сравнения содержимого.
 */
internal class EmojiDiffCallback: DiffUtil.ItemCallback<EmojiListItem>() {

    override fun areItemsTheSame(oldItem: EmojiListItem, newItem: EmojiListItem): Boolean {
        val areSameType = oldItem::class == newItem::class
        return if (areSameType) {
            // Items that are not EmojiWithCounter give a null id on both sides, so two items of
            // the same other class, such as two EmojiStub, always count as the same item.
            val oldId = (oldItem as? EmojiWithCounter)?.id
            val newId = (newItem as? EmojiWithCounter)?.id
            oldId == newId
        } else {
            false
        }
    }

    override fun areContentsTheSame(oldItem: EmojiListItem, newItem: EmojiListItem): Boolean {
        return oldItem == newItem
    }
}
