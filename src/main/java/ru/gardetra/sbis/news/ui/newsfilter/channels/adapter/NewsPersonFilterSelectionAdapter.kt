/*
 * Shows person channels in the filter picker: regular rows inflate the person checkable layout and
 * get the click handler through the PersonItemClickHandler binding variable.
 */
package ru.gardetra.sbis.news.ui.newsfilter.channels.adapter

import ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler
import ru.gardetra.sbis.news.BR
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.news.ui.newsfilter.channels.adapter.viewmodel.ChannelListVM
import ru.gardetra.sbis.news.ui.newsfilter.channels.adapter.viewmodel.NewsPersonChannelListVM

/**
 * The handler is typed on ChannelListVM, so one handler type serves both the person and group
 * adapters.
 */
internal class NewsPersonFilterSelectionAdapter(
    clickHandler: ItemClickHandler<ChannelListVM>
) : BaseNewsFilterSelectionAdapter<NewsPersonChannelListVM>(clickHandler) {

    override fun getClickHandlerId(): Int =
        BR.PersonItemClickHandler

    override fun getItemLayout(): Int =
        R.layout.news_filter_checkable_list_item_person
}
