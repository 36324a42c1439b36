/*
 * Lists group channels for the news filter. It fixes the base command's mode to
 * SHOW_ON_MAIN_PAGE_GROUPS and maps results into NewsGroupChannelListVM items. Loading, mapping
 * and the flag refresh after mapping all come from ChannelFilterListCommandImpl. The only things
 * this class decides are the view model type and which channel mode's show-on-main-page flags get
 * refreshed.
 */
package ru.gardetra.sbis.news.data.interactor.filter

import io.reactivex.functions.Function

import java.util.HashMap

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListRepository
import ru.gardetra.sbis.news.ui.newsfilter.channels.adapter.viewmodel.NewsGroupChannelListVM
import ru.gardetra.sbis.news.ui.newsfilter.channels.content.ChannelFilterInteractor
import ru.gardetra.sbis.service.generated.ListResult
import ru.gardetra.sbis.socnet.generated.ChannelItem
import ru.gardetra.sbis.socnet.generated.ChannelListFilter
import ru.gardetra.sbis.socnet.generated.ChannelListMode
import ru.gardetra.sbis.socnet.generated.FeedFilterController
import ru.gardetra.sbis.socnet.generated.OnChannelUpdateCallback

class GroupFilterListCommandImpl(
    repository: BaseListRepository<ListResult<ChannelItem, HashMap<String, String>>,
            ChannelListFilter, OnChannelUpdateCallback>,
    mapper: Function<ListResult<ChannelItem, HashMap<String, String>>,
            PagedListResult<NewsGroupChannelListVM>>,
    controller: DependencyProvider<FeedFilterController>,
    interactor: ChannelFilterInteractor
) : ChannelFilterListCommandImpl<NewsGroupChannelListVM>(repository, mapper, controller, interactor,
    ChannelListMode.SHOW_ON_MAIN_PAGE_GROUPS)
