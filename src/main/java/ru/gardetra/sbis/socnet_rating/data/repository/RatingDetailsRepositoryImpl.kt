/*
 * Serves the rating details screen by passing every call to the RatingController taken from the
 * provider at call time. For the top-authors window it wraps the object UUID and the fixed
 * topAuthorsCount into TopAuthorsWindowParams. list and refresh pass an ActionAuthorListFilter
 * through unchanged and return a ListResult of ActionAuthor. subscribeDataRefreshedEvent returns a
 * Subscription to the controller's dataRefreshed event.
 */
package ru.gardetra.sbis.socnet_rating.data.repository

import java.util.UUID
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.ListResult
import ru.gardetra.sbis.socnet.generated.ActionAuthor
import ru.gardetra.sbis.socnet.generated.ActionAuthorListFilter
import ru.gardetra.sbis.socnet.generated.DataRefreshedRatingControllerCallback
import ru.gardetra.sbis.socnet.generated.RatingController
import ru.gardetra.sbis.socnet.generated.TopAuthorsWindowItem
import ru.gardetra.sbis.socnet.generated.TopAuthorsWindowParams

/**
 * Репозиторий предоставления данных для экрана с детальной информацией об оценках по событию.
 *
 * @param controller                                Контроллер рейтинга.
 * @param topAuthorsCount Кол-во авторов для отображения.
 */
internal class RatingDetailsRepositoryImpl(
    private val controller: DependencyProvider<RatingController>,
    private val topAuthorsCount: Short
) : RatingDetailsRepository {

    /**
     * Asks the controller's getTopAuthorsWindow for the object with this UUID, with the window
     * size set by topAuthorsCount.
     */
    override fun read(uuid: UUID): List<TopAuthorsWindowItem> =
            controller.get().getTopAuthorsWindow(TopAuthorsWindowParams(uuid, topAuthorsCount))

    /**
     * Builds the same params as read but calls refreshTopAuthorsWindow, and returns the same kind
     * of list.
     */
    override fun readFromCache(uuid: UUID): List<TopAuthorsWindowItem> =
            controller.get().refreshTopAuthorsWindow(TopAuthorsWindowParams(uuid, topAuthorsCount))

    override fun list(filter: ActionAuthorListFilter): ListResult<ActionAuthor, HashMap<String, String>> =
            controller.get().list(filter)

    /**
     * Same filter and result type as list, but sent to the controller's refresh call.
     */
    override fun refresh(filter: ActionAuthorListFilter): ListResult<ActionAuthor, HashMap<String, String>> =
            controller.get().refresh(filter)

    /**
     * Attaches the callback to the controller's dataRefreshed event and hands the resulting
     * Subscription to the caller.
     */
    override fun subscribeDataRefreshedEvent(callback: DataRefreshedRatingControllerCallback): Subscription =
            controller.get().dataRefreshed().subscribe(callback)

    /**
     * delete, create and update each throw NotImplementedError with a message naming the
     * operation.
     */
    override fun delete(uuid: UUID): Boolean  = throw NotImplementedError("Delete not supported")

    override fun create(): List<TopAuthorsWindowItem> = throw NotImplementedError("Create not supported")

    override fun update(entity: List<TopAuthorsWindowItem>): List<TopAuthorsWindowItem> = throw NotImplementedError("Update not supported")

}
