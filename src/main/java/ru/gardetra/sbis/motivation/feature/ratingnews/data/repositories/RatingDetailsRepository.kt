package ru.gardetra.sbis.motivation.feature.ratingnews.data.repositories

import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Named
import ru.gardetra.sbis.motivation.data.Storage
import ru.gardetra.sbis.motivation.feature.common.domain.entity.RefreshStateEntity
import ru.gardetra.sbis.motivation.feature.ratingnews.domain.entities.RatingDetailsEntity
import ru.gardetra.sbis.motivation.generated.MethodRatingFlags
import ru.gardetra.sbis.motivation.generated.RatingController
import ru.gardetra.sbis.motivation.generated.RatingDetailsAnchor
import ru.gardetra.sbis.motivation.generated.RatingDetailsFilter
import ru.gardetra.sbis.motivation.generated.RatingDetailsList

/**
 * Репозиторий, отвечающий за получение данных внутреннего списка.
 *
 * @property entity сущность внутреннего списка.
 * @property storage сторадж.
 * @property refreshEntity сущность рефреша.
 * @property ratingId id рейтинга.
 */
class RatingDetailsRepository @Inject constructor(
    private val entity: RatingDetailsEntity,
    private val storage: Storage,
    private val refreshEntity: RefreshStateEntity,
    @Named("RN_RATING_ID")
    val ratingId: Long
) {

    /**
     * Anchor and page id of the last filter() call. filterForRefresh() reuses them, so a refresh
     * reloads the last requested page.
     */
    private var currentAnchor: RatingDetailsAnchor = entity.anchor
    /**
     * Stays 0 until the first non-null anchorId, so an earlier refresh sends id 0.
     */
    private var currentAnchorId = 0

    /**
     * Собрать фильтр для следующей страницы.
     *
     * @param anchorId id с которого подгружать следующую страницу.
     */
    private fun filter(anchorId: Int? = null): RatingDetailsFilter {
        entity.anchor.ratingId = ratingId
        // A null anchorId keeps the previous page id in entity.anchor.
        anchorId?.let {
            currentAnchorId = it
            entity.anchor.id = it
        }
        currentAnchor = entity.anchor
        // Built when the stream is subscribed to, not when subscribe() is called, since
        // getCurrentAction runs inside Observable.create.
        return RatingDetailsFilter(entity.anchor, ratingId, storage.currentUUID)
    }

    /** Собрать фильтр для рефреша. */
    private fun filterForRefresh(): RatingDetailsFilter {
        entity.anchor.ratingId = ratingId
        // Restores the id of the last requested page. For example, after subscribe(20) a refresh
        // asks from id 20 again.
        currentAnchor.id = currentAnchorId
        return RatingDetailsFilter(currentAnchor, ratingId, storage.currentUUID)
    }

    /**
     * Подписка на получение данных внутреннего списка.
     *
     * @property anchorId id с которого подгружать страницу.
     * @return поток с элементами внутреннего списка.
     */
    @Suppress("ReturnCount")
    fun subscribe(
        anchorId: Int? = null
    ): Observable<RatingDetailsList> =
        RatingDRESubscription.wrapToObservableWithDRESubscription(
            controller = RatingController.instance(),

            getCurrentAction = { RatingController.instance().detailsList(filter(anchorId)) },

            refreshAction = { RatingController.instance().detailsListRefresh(filterForRefresh()) },

            reloadCallbackAction = {
                refreshEntity.update(RefreshStateEntity.RefreshType.RELOAD_ALL_DATA)
            },

            method = MethodRatingFlags.DETAILS_LIST,

            id = ratingId
        )

}
