/*
 * Builds the cells of the emoji picker's category strip. Each new holder wraps a square
 * SbisEmojiCategoryItemView sized from the style holder and takes the current click callback.
 * Binding copies an item's icon and selection flag into the cell.
 */
package ru.gardetra.sbis.emoji.internal_view.category_list

import android.content.Context
import android.view.ViewGroup

import ru.gardetra.sbis.design.collection_view.CollectionView
import ru.gardetra.sbis.design.collection_view.adapter.AbstractListViewAdapter
import ru.gardetra.sbis.emoji.view.util.EmojiPickerStyleHolder

/**
 * Адаптер списка категорий эмодзи.
 */
internal class CategoryListAdapter(
    private val context: Context,
    private val styleHolder: EmojiPickerStyleHolder
) : AbstractListViewAdapter<CategoryListItem, CategoryViewHolder>() {

    /**
     * Set this before any holders are created. Each holder captures the value when it is built, so
     * replacing it later does not reach existing holders.
     */
    var onCategoryClick: ((index: Int) -> Unit) = {}

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: CollectionView, viewType: Int): CategoryViewHolder {
        return CategoryViewHolder(
            categoryItemView = createCategoryItemView(context, styleHolder),
            onCategoryClick = onCategoryClick
        )
    }

    private fun createCategoryItemView(
        context: Context,
        styleHolder: EmojiPickerStyleHolder
    ): SbisEmojiCategoryItemView {
        return SbisEmojiCategoryItemView(
            context = context,
            styleHolder = styleHolder
        ).apply {
            layoutParams = ViewGroup.LayoutParams(
                styleHolder.size.pickerCategoryItemSize,
                styleHolder.size.pickerCategoryItemSize
            )
        }
    }
}
