/*
 * Presenter for the group filter list. Loading, filtering and applying all come from
 * BaseNewsFilterSelectionPresenter. This class only passes its dependencies through, mapping
 * scrollUtils and attachListener to the base's parameter names. It adds the title resource and a
 * platform event subscription that reports failed syncs to the base's notifySyncFailed.
 */
package ru.gardetra.sbis.news.ui.newsfilter.channels.content

import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.news.data.interactor.filter.ChannelFilterListCommand
import ru.gardetra.sbis.news.data.lifecycle.ScreenAttachTracker
import ru.gardetra.sbis.news.ui.newsfilter.channels.adapter.viewmodel.NewsGroupChannelListVM
import ru.gardetra.sbis.news.ui.newsfilter.root.content.channel.ChannelListUIFilter
import ru.gardetra.sbis.socnet_common.util.SocnetEventSubscriberHelper

class NewsGroupFilterSelectionPresenter(
        loadListCommand: ChannelFilterListCommand<NewsGroupChannelListVM>,
        subscriptionManager: SubscriptionManager,
        filter: ChannelListUIFilter,
        interactor: ChannelFilterInteractor,
        networkUtils: NetworkUtils,
        scrollUtils: ScrollHelper,
        attachListener: ScreenAttachTracker) :
        BaseNewsFilterSelectionPresenter<NewsGroupChannelListVM, NewsGroupListFilterContract.View>(
                command = loadListCommand,
                subscriptionManager = subscriptionManager,
                filter = filter,
                interactor = interactor,
                networkUtils = networkUtils,
                scrollHelper = scrollUtils,
                screenAttachTracker = attachListener
        ),
        NewsGroupListFilterContract.Presenter {

    /**
     * The getter builds a new helper on every read. It listens for "GroupFilter" events and, when
     * an event carries a message, reports it together with its network-error flag. Events without
     * a message are ignored.
     */
    override val platformEventSubscriberHelper: SocnetEventSubscriberHelper
        get() = SocnetEventSubscriberHelper({ data ->
            data.message?.let { notifySyncFailed(it, data.isNetworkError) }
        }, arrayOf("GroupFilter"))

    /**
     * String resource for the group filter title.
     */
    override val titleRes: Int = R.string.news_filter_groups_title
}
