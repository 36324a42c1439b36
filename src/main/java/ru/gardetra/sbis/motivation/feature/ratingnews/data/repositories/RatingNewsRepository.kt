/*
 * Supplies pages of a rating's news timeline as observables. The first page starts with no anchor
 * at the repository's rating id, and later pages start from the anchor held in the injected
 * entity. Both go through one helper that registers callbacks on a subscription stored in a shared
 * map, keyed by rating id and method class name. The helper emits the current list at once, then a
 * refreshed list on each refresh event, and cancelling disables and unmaps that subscription.
 */
package ru.gardetra.sbis.motivation.feature.ratingnews.data.repositories

import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Named
import ru.gardetra.sbis.common.generated.QueryDirection
import ru.gardetra.sbis.motivation.feature.common.data.RatingsDataRefreshedAndErrorSubscription
import ru.gardetra.sbis.motivation.feature.ratingnews.domain.boundary.PagedRepository
import ru.gardetra.sbis.motivation.feature.ratingnews.domain.entities.RatingNewsEntity
import ru.gardetra.sbis.motivation.generated.MethodRatingFlags
import ru.gardetra.sbis.motivation.generated.RatingController
import ru.gardetra.sbis.motivation.generated.RatingTimelineList
import ru.gardetra.sbis.motivation.generated.TimelineFilter
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope

@FragmentScope
class RatingNewsRepository @Inject constructor(
        private val entity: RatingNewsEntity,
        @Named("RN_RATING_ID")
        val ratingId: Long
) : PagedRepository<RatingTimelineList> {

    companion object {
        /**
         * Used for both first and next pages, so each request asks for 10 items going to older
         * entries.
         */
        const val RATING_NEWS_PAGE_SIZE = 10
    }

    private fun filterFirst() = TimelineFilter(
            null,
            ratingId,
            QueryDirection.TO_OLDER,
            RATING_NEWS_PAGE_SIZE,
            false
    )

    /**
     * With no anchor yet, the rating id here becomes 0L rather than ratingId.
     */
    private fun filterForNextPage() = TimelineFilter(
            entity.anchor,
            entity.anchor?.ratingId ?: 0L,
            QueryDirection.TO_OLDER,
            RATING_NEWS_PAGE_SIZE,
            false
    )

    override fun loadFirstPage(): Observable<RatingTimelineList> = timelineObservable { filterFirst() }

    /**
     * The filter is passed as a lambda, so the anchor is read again on every emission, including
     * refreshes.
     */
    override fun loadNextPage(): Observable<RatingTimelineList> = timelineObservable { filterForNextPage() }

    /**
     * Emits the cached timeline and then a refreshed one on each data-refreshed event,
     * keeping a shared subscription per rating id and method until the observer cancels.
     */
    private fun timelineObservable(filter: () -> TimelineFilter): Observable<RatingTimelineList> {
        val method = MethodRatingFlags.TIMELINE_LIST
        return Observable.create<RatingTimelineList> { emitter ->
            val key = RatingMapKey(ratingId, method.javaClass.simpleName)
            // A second observer with the same key reuses the stored subscription, and cancelling
            // either one removes the map entry.
            val subscription = RatingDRESubscription.subscriptionsMap.getOrPut(key) {
                RatingsDataRefreshedAndErrorSubscription(ratingId, null)
            }
            subscription.setupDRESubscription(
                    method,
                    refreshCallback = {
                        emitter.onNext(RatingController.instance().timelineRefresh(filter())!!)
                    },
                    errorCallback = { error: String? ->
                        emitter.onError(Throwable(error))
                    }
            )
            // Emits only after the callbacks are registered; a null result makes the non-null
            // assertion throw, which Observable.create delivers as onError.
            emitter.onNext(RatingController.instance().timelineList(filter())!!)
            emitter.setCancellable {
                subscription.disable()
                RatingDRESubscription.subscriptionsMap.remove(key)
            }
        }
    }

}
