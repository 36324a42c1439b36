/*
 * Combines two controller subscriptions into one Subscription, and both of them forward events to
 * the same OnChannelUpdateCallback. One is the controller's dataRefreshed event and the other is
 * the channel updates for MAIN_FILTER_FULL. Both are subscribed when the object is constructed,
 * and enable and disable switch the pair together.
 */
package ru.gardetra.sbis.news.data.interactor.filter

import java.util.HashMap

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.socnet.generated.ChannelListMode
import ru.gardetra.sbis.socnet.generated.DataRefreshedFeedFilterControllerCallback
import ru.gardetra.sbis.socnet.generated.FeedFilterController
import ru.gardetra.sbis.socnet.generated.OnChannelUpdateCallback

class RootFilterComplexSubscription(
    controller: DependencyProvider<FeedFilterController>,
    private val callback: OnChannelUpdateCallback
) : Subscription() {
    private val logicalSubscription: Subscription =
        controller.get().dataRefreshed().subscribe(object :
            DataRefreshedFeedFilterControllerCallback() {
            // The HashMap payload from dataRefreshed is passed to the callback as is.
            override fun onEvent(v: HashMap<String, String>) {
                callback.onEvent(v)
            }
        })

    private val channelListSubscription =
        controller.get().onChannelUpdate(ChannelListMode.MAIN_FILTER_FULL)
            .subscribe(callback)

    override fun disable() {
        logicalSubscription.disable()
        channelListSubscription.disable()
    }

    override fun enable() {
        logicalSubscription.enable()
        channelListSubscription.enable()
    }
}
