/*
 * Serves as the base for channel filter list commands. Loading and mapping of ChannelItem lists
 * into paged view models come from BaseListCommand, and this class adds one step after mapping.
 * That step asks the filter controller to refresh the show-on-main-page flags for the mode chosen
 * by the subclass, then hands those flags to the channel filter interactor. The mapped page itself
 * passes through unchanged.
 */
package ru.gardetra.sbis.news.data.interactor.filter

import io.reactivex.functions.Function

import java.util.HashMap

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListRepository
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListCommand
import ru.gardetra.sbis.news.ui.newsfilter.channels.content.ChannelFilterInteractor
import ru.gardetra.sbis.service.generated.ListResult
import ru.gardetra.sbis.socnet.generated.ChannelItem
import ru.gardetra.sbis.socnet.generated.ChannelListFilter
import ru.gardetra.sbis.socnet.generated.ChannelListMode
import ru.gardetra.sbis.socnet.generated.FeedFilterController
import ru.gardetra.sbis.socnet.generated.OnChannelUpdateCallback

abstract class ChannelFilterListCommandImpl<VM>(
    repository: BaseListRepository<ListResult<ChannelItem, HashMap<String, String>>,
            ChannelListFilter, OnChannelUpdateCallback>,
    mapper: Function<ListResult<ChannelItem, HashMap<String, String>>, PagedListResult<VM>>,
    private val controller: DependencyProvider<FeedFilterController>,
    private val interactor: ChannelFilterInteractor,
    private val mode: ChannelListMode
) : BaseListCommand<VM, ListResult<ChannelItem, HashMap<String, String>>, ChannelListFilter,
        OnChannelUpdateCallback>(repository, mapper), ChannelFilterListCommand<VM> {

    /**
     * isRefresh is ignored, so the flags are refreshed both on a refresh and on loads of further
     * pages. A new, non-null processor is returned on every call.
     */
    override fun getAfterMappingProcessor(isRefresh: Boolean): Function<PagedListResult<VM>,
            PagedListResult<VM>>? {
        return Function<PagedListResult<VM>, PagedListResult<VM>> {
            val flags = controller.get().refreshShowOnMainPageFlags(mode)
            // The page is returned only after setDefaultAction has run, so the interactor has the
            // current flags before this page goes any further.
            interactor.setDefaultAction(flags)
            it
        }
    }

}
