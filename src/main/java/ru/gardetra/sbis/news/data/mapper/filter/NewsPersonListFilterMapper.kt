/*
 * Maps a channel item into a person channel list view model: the base mapper fills the common
 * fields first, then this mapper attaches person data built from the item's image URL and name.
 */
package ru.gardetra.sbis.news.data.mapper.filter

import android.content.Context
import ru.gardetra.sbis.common.util.PreviewerUrlUtil
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.theme.global_variables.ImageSize
import ru.gardetra.sbis.news.ui.newsfilter.channels.adapter.viewmodel.NewsPersonChannelListVM
import ru.gardetra.sbis.news.ui.newsfilter.channels.content.ChannelFilterInteractor
import ru.gardetra.sbis.socnet.generated.ChannelItem

/**
 * Mapper из [ChannelItem] в [NewsPersonChannelListVM]
 */
internal class NewsPersonListFilterMapper(context: Context, interactor: ChannelFilterInteractor) :
        BaseChannelListMapper<NewsPersonChannelListVM>(context, ::NewsPersonChannelListVM, interactor) {

    override fun map(item: ChannelItem, vm: NewsPersonChannelListVM) {
        super.map(item, vm)
        // The M image size is read from the context on each call and used as both width and height
        // of the preview URL.
        ImageSize.M.getDimenPx(context).let { imageSize ->
            val url = PreviewerUrlUtil.formatImageUrl(item.url, imageSize, imageSize)
            vm.personData = PersonData(null, url, InitialsStubData.createByFullName(item.name))
        }
    }
}
