/*
 * Supplies the parts a selection list needs to page through the groups a news item can be reposted
 * to. The filter factory builds a ChannelListFilter from paging meta, and the service wrapper runs
 * it through the feed filter controller. The mapper turns each response row into a
 * RepostGroupSelectorItem, and the result helper derives anchors and the has-more flag for the
 * next request. The source UUID given to the constructor goes into every filter.
 */
package ru.gardetra.sbis.news.ui.repost.selection.group.data

import android.content.Context

import java.util.UUID

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.generated.QueryDirection
import ru.gardetra.sbis.design.selection.ui.contract.MultiSelectionLoader
import ru.gardetra.sbis.design.selection.ui.contract.list.ListMapper
import ru.gardetra.sbis.design.selection.ui.factories.FilterFactory
import ru.gardetra.sbis.design.selection.ui.factories.ListDependenciesFactory
import ru.gardetra.sbis.design.selection.ui.model.FilterMeta
import ru.gardetra.sbis.list.base.data.ResultHelper
import ru.gardetra.sbis.list.base.data.ServiceWrapper
import ru.gardetra.sbis.news.di.NewsSingletonComponentProvider
import ru.gardetra.sbis.common.util.UrlUtils
import ru.gardetra.sbis.socnet.generated.ChannelAnchor
import ru.gardetra.sbis.socnet.generated.ChannelListFilter
import ru.gardetra.sbis.socnet.generated.ChannelListMode
import ru.gardetra.sbis.socnet.generated.ListResultOfChannelItemMapOfStringString

class RepostGroupSelectionDependenciesFactory(private val source: UUID)
    : ListDependenciesFactory<ListResultOfChannelItemMapOfStringString, RepostGroupSelectorItem, ChannelListFilter, ChannelAnchor> {
    override fun getFilterFactory(context: Context)
        = object : FilterFactory<RepostGroupSelectorItem, ChannelListFilter, ChannelAnchor> {
        // Each page requests groups in NEWS_RECIPIENTS_GROUPS mode, moving toward older entries
        // from meta.anchor, with the page size and search text taken from meta. The remaining
        // positional arguments are fixed at false and 0.
        override fun createFilter(meta: FilterMeta<RepostGroupSelectorItem, ChannelAnchor>) = ChannelListFilter(
            ChannelListMode.NEWS_RECIPIENTS_GROUPS,
            QueryDirection.TO_OLDER,
            meta.itemsOnPage,
            meta.anchor,
            false,
            meta.query,
            0.toLong(),
            source
        )
    }

    override fun getMapperFunction(context: Context) = object : ListMapper<ListResultOfChannelItemMapOfStringString, RepostGroupSelectorItem> {
        // membersCount is always 0 here, and the channel id is stored as its string form. A null
        // result from formatUrl becomes an empty string, so imageUri is never null.
        override fun invoke(source: ListResultOfChannelItemMapOfStringString) = source.result.map {
            RepostGroupSelectorItem(
                    title = it.name,
                    subtitle = it.position,
                    id = it.channel.toString(),
                    membersCount = 0,
                    imageUri = UrlUtils.formatUrl(it.url) ?: "",
            )
        }
    }

    override fun getResultHelper(context: Context)
        = object : ResultHelper<ChannelAnchor, ListResultOfChannelItemMapOfStringString> {
        // The next page is anchored on the last row and the previous page on the first. An empty
        // result falls back to a default ChannelAnchor.
        override fun getAnchorForNextPage(source: ListResultOfChannelItemMapOfStringString): ChannelAnchor
            = source.result.lastOrNull()?.anchor ?: ChannelAnchor()
        override fun getAnchorForPreviousPage(source: ListResultOfChannelItemMapOfStringString): ChannelAnchor
            = source.result.firstOrNull()?.anchor ?: ChannelAnchor()
        // Paging continues only while the response reports that more rows remain.
        override fun hasNext(result: ListResultOfChannelItemMapOfStringString): Boolean {
            return result.haveMore
        }

        override fun isEmpty(result: ListResultOfChannelItemMapOfStringString): Boolean {
            return result.result.isEmpty()
        }
    }

    /**
     * Each call returns a new loader instance.
     */
    override fun getSelectionLoader(context: Context): MultiSelectionLoader<RepostGroupSelectorItem> {
        return NewsRepostSelectedGroupsLoader()
    }

    override fun getServiceWrapper(context: Context)
        : ServiceWrapper<ListResultOfChannelItemMapOfStringString, ChannelListFilter> {
        // The controller is obtained through a lambda given to DependencyProvider.create rather
        // than being looked up directly here.
        val controller = DependencyProvider.create { NewsSingletonComponentProvider.get().socnetService.get().feedFilterController }
        return NewsRepostChannelListServiceWrapper(controller)
    }
}
