/*
 * Maps a channel item into a group channel list view model: the shared base mapper fills the
 * common fields first, then this mapper adds the obligatory flag and a resized image URL.
 */
package ru.gardetra.sbis.news.data.mapper.filter

import android.content.Context
import ru.gardetra.sbis.common.util.PreviewerUrlUtil
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.news.ui.newsfilter.channels.adapter.viewmodel.NewsGroupChannelListVM
import ru.gardetra.sbis.news.ui.newsfilter.channels.content.ChannelFilterInteractor
import ru.gardetra.sbis.socnet.generated.ChannelItem

/**
 * Mapper из [ChannelItem] в [NewsGroupChannelListVM]
 */
internal class NewsGroupListFilterMapper(
    context: Context,
    interactor: ChannelFilterInteractor?,
    private val optionalIconSize: Int = IconSize.X6L.getDimenPx(context),
) :
    BaseChannelListMapper<NewsGroupChannelListVM>(context, ::NewsGroupChannelListVM, interactor) {

    override fun map(item: ChannelItem, vm: NewsGroupChannelListVM) {
        super.map(item, vm)
        vm.obligatory = item.obligatory
        // Width and height use the same value, by default the X6L icon size in pixels, which is
        // resolved once when the mapper is created.
        vm.url = PreviewerUrlUtil.formatImageUrl(item.url, optionalIconSize, optionalIconSize)
    }

}
