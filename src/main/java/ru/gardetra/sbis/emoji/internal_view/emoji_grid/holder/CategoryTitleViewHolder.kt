/*
 * Shows a category title as a text row in the picker grid.
 */
package ru.gardetra.sbis.emoji.internal_view.emoji_grid.holder

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.emoji.internal_view.emoji_grid.CategoryTitle

/**
 * Холдер для [CategoryTitle].
 */
internal class CategoryTitleViewHolder(private val view: SbisTextView) : RecyclerView.ViewHolder(view) {

    /**
     * Sets only the title text. The category id plays no part in what is drawn.
     */
    fun bind(item: CategoryTitle) {
        view.text = item.title
    }
}
