/*
 * Presenter for the person filter list, matching the group presenter except for its item type,
 * event name and title. The base presenter does the loading, filtering, searching and applying.
 * This class only forwards the command, subscription manager, filter, interactor and helper
 * objects under the base's parameter names. It adds a platform event subscription that turns
 * failed syncs into notifySyncFailed calls.
 */
package ru.gardetra.sbis.news.ui.newsfilter.channels.content

import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.news.data.interactor.filter.ChannelFilterListCommand
import ru.gardetra.sbis.news.data.lifecycle.ScreenAttachTracker
import ru.gardetra.sbis.news.ui.newsfilter.channels.adapter.viewmodel.NewsPersonChannelListVM
import ru.gardetra.sbis.news.ui.newsfilter.root.content.channel.ChannelListUIFilter
import ru.gardetra.sbis.socnet_common.util.SocnetEventSubscriberHelper

class NewsPersonFilterSelectionPresenter(
        loadListCommand: ChannelFilterListCommand<NewsPersonChannelListVM>,
        subscriptionManager: SubscriptionManager,
        filter: ChannelListUIFilter,
        interactor: ChannelFilterInteractor,
        networkUtils: NetworkUtils,
        scrollUtils: ScrollHelper,
        attachListener: ScreenAttachTracker) :
        BaseNewsFilterSelectionPresenter<NewsPersonChannelListVM, NewsPersonListFilterContract.View>(
                command = loadListCommand,
                subscriptionManager = subscriptionManager,
                filter = filter,
                interactor = interactor,
                networkUtils = networkUtils,
                scrollHelper = scrollUtils,
                screenAttachTracker = attachListener
        ),
        NewsPersonListFilterContract.Presenter {

    /**
     * A new helper is created on every read. It subscribes to "HumanFilter" events and forwards a
     * failure only when a message is present, passing along whether it was a network error.
     */
    override val platformEventSubscriberHelper: SocnetEventSubscriberHelper
        get() = SocnetEventSubscriberHelper({ data ->
            data.message?.let { notifySyncFailed(it, data.isNetworkError) }
        }, arrayOf("HumanFilter"))

    /**
     * String resource for the people filter title.
     */
    override val titleRes: Int = R.string.news_filter_people_title
}
