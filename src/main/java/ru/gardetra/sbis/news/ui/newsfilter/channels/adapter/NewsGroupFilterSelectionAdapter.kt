/*
 * Shows group channels in the filter picker: regular rows inflate the group checkable layout and
 * get the click handler through the GroupItemClickHandler binding variable.
 */
package ru.gardetra.sbis.news.ui.newsfilter.channels.adapter

import ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler
import ru.gardetra.sbis.news.BR
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.news.ui.newsfilter.channels.adapter.viewmodel.ChannelListVM
import ru.gardetra.sbis.news.ui.newsfilter.channels.adapter.viewmodel.NewsGroupChannelListVM

/**
 * The handler is typed on ChannelListVM, so it also receives group items.
 */
internal class NewsGroupFilterSelectionAdapter(
    clickHandler: ItemClickHandler<ChannelListVM>
) : BaseNewsFilterSelectionAdapter<NewsGroupChannelListVM>(clickHandler) {

    override fun getClickHandlerId(): Int =
        BR.GroupItemClickHandler

    override fun getItemLayout(): Int =
        R.layout.news_filter_checkable_list_item_group
}
