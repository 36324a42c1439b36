/*
 * Binds a motivation header item by handing its header to a ContentHeaderViewHolder built on this
 * holder's item view.
 */
package ru.gardetra.sbis.news.ui.newscard.adapter.holder.motivation

import androidx.databinding.ViewDataBinding

import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder
import ru.gardetra.sbis.news.adapter.holder.ContentHeaderViewHolder
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.motivation.MotivationHeaderItem

/**
 * Создание нового ViewHolder для элемента заголовка мотивации.
 */
internal class MotivationHeaderViewHolder(binding: ViewDataBinding) : UniversalViewHolder<MotivationHeaderItem>(
    binding) {

    /**
     * Created once per holder with the fixed arguments false and true, then reused for every bind.
     */
    private val headerViewHolder = ContentHeaderViewHolder(itemView, false, true)

    override fun executeBind(dataModel: MotivationHeaderItem?) {
        super.executeBind(dataModel)
        // If the model or its header is null, setData is skipped and the view keeps what it showed
        // before.
        dataModel?.header?.let { headerViewHolder.setData(it) }
    }
}
