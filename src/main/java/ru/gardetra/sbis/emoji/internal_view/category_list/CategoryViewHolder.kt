/*
 * Holds one category cell, reports clicks by adapter position, and applies an item's icon and
 * selection state on bind.
 */
package ru.gardetra.sbis.emoji.internal_view.category_list

import ru.gardetra.sbis.design.collection_view.CollectionView

/**
 * @see CategoryListAdapter
 */
internal class CategoryViewHolder(
    private val categoryItemView: SbisEmojiCategoryItemView,
    onCategoryClick: ((index: Int) -> Unit)
) : CollectionView.ViewHolder(categoryItemView) {

    init {
        categoryItemView.setOnClickListener {
            // The position is read at click time, so it follows the holder's current place in the
            // list.
            onCategoryClick(adapterPosition)
        }
    }

    fun bind(item: CategoryListItem): SbisEmojiCategoryItemView {
        categoryItemView.setIcon(item.icon)
        categoryItemView.isSelected = item.isSelected
        return categoryItemView
    }
}
