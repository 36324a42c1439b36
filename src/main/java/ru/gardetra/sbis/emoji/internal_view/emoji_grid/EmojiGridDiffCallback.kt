/*
 * Tells the grid's RecyclerView diffing which old and new items match and whether a matched item
 * must be redrawn, for both emoji cells and category titles.
 */
package ru.gardetra.sbis.emoji.internal_view.emoji_grid

import androidx.recyclerview.widget.DiffUtil

/**
 * Диффер сетки эмодзи: эмодзи сравниваются по идентификатору элемента, заголовки - по идентификатору категории.
 */
internal class EmojiGridDiffCallback : DiffUtil.ItemCallback<EmojiGridItem>() {

    /**
     * Items of different kinds never match, so an emoji cell that turns into a title is removed
     * and inserted again rather than rebound.
     */
    override fun areItemsTheSame(oldItem: EmojiGridItem, newItem: EmojiGridItem): Boolean = when {
        // The id joins category and emoji, so the same emoji shown in two categories counts as two
        // separate items.
        oldItem is GridEmoji && newItem is GridEmoji -> oldItem.id == newItem.id
        oldItem is CategoryTitle && newItem is CategoryTitle -> oldItem.id == newItem.id
        else -> false
    }

    /**
     * Data class equality covers only constructor properties, so isSelected, a body var, is
     * compared separately. For two titles both sides yield null, so equality alone decides.
     */
    override fun areContentsTheSame(oldItem: EmojiGridItem, newItem: EmojiGridItem): Boolean =
        oldItem == newItem && (oldItem as? GridEmoji)?.isSelected == (newItem as? GridEmoji)?.isSelected
}
