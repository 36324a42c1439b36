/*
 * Connects the paged list machinery to a FeedFilterController for the list of groups offered as
 * repost recipients. Every call takes the controller from the provider again rather than keeping
 * one. list and refresh pass the filter straight to the controller. Change events for the
 * NEWS_RECIPIENTS_GROUPS channel mode are forwarded to a plain callback.
 */
package ru.gardetra.sbis.news.ui.repost.selection.group.data

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.list.base.data.ServiceWrapper
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.ListResult
import ru.gardetra.sbis.socnet.generated.ChannelItem
import ru.gardetra.sbis.socnet.generated.ChannelListFilter
import ru.gardetra.sbis.socnet.generated.ChannelListMode
import ru.gardetra.sbis.socnet.generated.FeedFilterController
import ru.gardetra.sbis.socnet.generated.OnChannelUpdateCallback

/**
 * Обертка-прокси для связи контроллера списка с реализацией сервиса.
 *
 * @param controller провайдер, возвращающий контроллер списка
 */
class NewsRepostChannelListServiceWrapper(private val controller: DependencyProvider<FeedFilterController>) : ServiceWrapper<ListResult<ChannelItem, HashMap<String, String>>, ChannelListFilter> {

    /**
     * The callback is wrapped in an OnChannelUpdateCallback, and the returned Subscription is what
     * ties that forwarding to the controller.
     */
    override fun setCallbackAndReturnSubscription(callback: (Map<String, String>) -> Unit): Subscription =
        controller.get().onChannelUpdate(ChannelListMode.NEWS_RECIPIENTS_GROUPS)
            .subscribe(object : OnChannelUpdateCallback() {
                override fun onEvent(params: HashMap<String, String>) {
                    // The event's parameter map is handed on as is, with no copying or filtering.
                    callback(params)
                }
            })

    /**
     * An SbisException thrown by the controller is not caught here and reaches the caller.
     */
    @Throws(SbisException::class)
    override fun list(filter: ChannelListFilter): ListResult<ChannelItem, HashMap<String, String>> =
        controller.get().list(filter)

    /**
     * The params argument is ignored, so a refresh depends only on the filter.
     */
    override fun refresh(filter: ChannelListFilter, params: Map<String, String>): ListResult<ChannelItem, HashMap<String, String>> =
        controller.get().refresh(filter)
}
