/*
 * Carries out the feed list actions on the feed filter controller. Each action is wrapped in a
 * Completable that runs the controller calls only when subscribed, on background schedulers.
 * Clearing the filter is the only action with more than one step: it sets the logical filter to
 * ALL and then selects a channel taken from a fresh channel list.
 */
package ru.gardetra.sbis.news.data.interactor.filter

import io.reactivex.Completable

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseCommand
import ru.gardetra.sbis.socnet.generated.ChannelAnchor
import ru.gardetra.sbis.socnet.generated.ChannelListFilter
import ru.gardetra.sbis.socnet.generated.FeedAnchor
import ru.gardetra.sbis.socnet.generated.FeedFilterController
import ru.gardetra.sbis.socnet.generated.FilterType
import ru.gardetra.sbis.socnet.generated.ReadAllAction

internal class NewsListActionInteractorImpl(
    private val controller: DependencyProvider<FeedFilterController>
) : BaseCommand(), NewsListActionInteractor {

    override fun clearFilter(): Completable {
        return Completable.fromAction {
            with(controller.get()) {
                setLogicalFilter(FilterType.ALL)
                // Requests a single channel with a toggled anchor. The first entry returned
                // becomes the selected channel.
                val filter = ChannelListFilter().apply {
                    count = 1
                    anchor = ChannelAnchor().apply {
                        toggle = true
                    }
                }
                val list = refresh(filter).result
                // If refresh returns an empty list, the current channel is left unchanged and the
                // Completable still completes normally.
                list.firstOrNull()?.let {
                    setChannel(it.channel)
                }
            }
        }.compose(getCompletableBackgroundSchedulers())
    }

    override fun readAll(): Completable {
        return Completable.fromAction {
            controller.get().readAll()
        }.compose(getCompletableBackgroundSchedulers())
    }

    override fun readAllBelow(anchor: FeedAnchor): Completable {
        return Completable.fromAction {
            // Passes the BELOW_ANCHOR action together with the anchor, whereas readAll calls the
            // controller's readAll without arguments.
            controller.get().readAll(ReadAllAction.BELOW_ANCHOR, anchor)
        }.compose(getCompletableBackgroundSchedulers())
    }

}
