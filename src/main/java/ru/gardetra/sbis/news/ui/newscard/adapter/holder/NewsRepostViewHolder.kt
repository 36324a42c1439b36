/*
 * Holds a repost block on a news card, with clicks routed to an OpenRepostNewsClickHandler through
 * the base class's variable id and handler.
 */
package ru.gardetra.sbis.news.ui.newscard.adapter.holder

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder
import ru.gardetra.sbis.news.databinding.NewsRepostItemBinding
import ru.gardetra.sbis.news.ui.newscard.adapter.OpenRepostNewsClickHandler

/**
 * ViewHolder для отображения Repost для новости на карточке новости.
 */
internal class NewsRepostViewHolder(
    binding: NewsRepostItemBinding,
    adapter: RecyclerView.Adapter<*>,
    variableId: Int,
    handler: OpenRepostNewsClickHandler,
) : UniversalViewHolder<UniversalBindingItem>(binding, variableId, handler) {

    init {
        // Set once at construction, so holders built with the same adapter instance all point
        // their nested list at it.
        binding.newsDataLayout.adapter = adapter
    }
}
