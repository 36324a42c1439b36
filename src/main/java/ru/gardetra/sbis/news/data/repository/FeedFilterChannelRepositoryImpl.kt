package ru.gardetra.sbis.news.data.repository

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.socnet.generated.ChannelListFilter
import ru.gardetra.sbis.socnet.generated.ChannelListMode
import ru.gardetra.sbis.socnet.generated.FeedFilterController
import ru.gardetra.sbis.socnet.generated.OnChannelUpdateCallback

/**
 * Реализация репозитория для работы с каналами в ленте
 *
 * @property controller    контроллер для работы с каналами на бизнес-логике
 * @property channelListMode вид списка канала
 */
internal class FeedFilterChannelRepositoryImpl(
    private val controller: DependencyProvider<FeedFilterController>,
    private val channelListMode: ChannelListMode
) : FeedFilterChannelRepository {

    /**
     * The controller is taken from the provider on every call and is not held by this class.
     */
    override fun list(filter: ChannelListFilter) = controller.get().list(filter)

    override fun refresh(filter: ChannelListFilter) = controller.get().refresh(filter)

    /**
     * Only update subscriptions use channelListMode from the constructor; list and refresh pass
     * their filter through unchanged.
     */
    override fun subscribeDataRefreshedEvent(callback: OnChannelUpdateCallback): Subscription =
        controller.get().onChannelUpdate(channelListMode).subscribe(callback)
}
