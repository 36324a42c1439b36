/*
 * Serves news feed data by forwarding each supported call to the FeedController taken from the
 * provider at the moment of the call, so no controller reference is held between calls. Reads by
 * id pass the session id from NewsSessionHelper, and the cached read also passes the forFeed flag
 * fixed at construction.
 */
package ru.gardetra.sbis.news.data.repository

import java.util.UUID

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.news.util.NewsSessionHelper
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.socnet.generated.DataRefreshedFeedControllerCallback
import ru.gardetra.sbis.socnet.generated.Feed
import ru.gardetra.sbis.socnet.generated.FeedController
import ru.gardetra.sbis.socnet.generated.FeedListFilter

internal open class NewsRepositoryImpl(
    private val controller: DependencyProvider<FeedController>,
    private val forFeed: Boolean,
    private val sessionHelper: NewsSessionHelper
) : NewsRepository {

    override fun create(): Feed? = throw NotImplementedError("Create news feature not implemented")

    override fun delete(uuid: UUID): Boolean = throw NotImplementedError("Delete news feature not implemented")

    override fun list(filter: FeedListFilter) = controller.get().list(filter)

    override fun read(uuid: UUID): Feed? = controller.get().read(uuid, sessionHelper.sessionId)

    /**
     * Differs from read by calling readRefresh and passing forFeed together with the session id.
     */
    override fun readFromCache(uuid: UUID): Feed? = controller.get().readRefresh(uuid, sessionHelper.sessionId, forFeed)

    override fun refresh(filter: FeedListFilter) = controller.get().refresh(filter)

    /**
     * The controller's Subscription goes straight back to the caller and is not kept here.
     */
    override fun subscribeDataRefreshedEvent(callback: DataRefreshedFeedControllerCallback): Subscription =
        controller.get().dataRefreshed().subscribe(callback)

    override fun update(entity: Feed): Feed? = throw NotImplementedError("Update news feature not implemented")
}
