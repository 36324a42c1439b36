/*
 * Loads the ratings list for the injected current month from the rating controller, sharing one
 * data-refreshed/error subscription per key through subscriptionsMap. getData emits the list once
 * and sends subscription errors into the stream. It reports later refreshes by updating
 * refreshEntity with the rating callback type. subscriberCounts keeps the subscription alive until
 * its last subscriber cancels, and refresh re-requests the same filter without touching the
 * subscription.
 */
package ru.gardetra.sbis.motivation.feature.month.data.repositories

import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Named
import ru.gardetra.sbis.motivation.data.Storage
import ru.gardetra.sbis.motivation.feature.common.data.Controllers
import ru.gardetra.sbis.motivation.feature.common.data.MotivationDataRefreshedAndErrorSubscription
import ru.gardetra.sbis.motivation.feature.common.data.RatingsDataRefreshedAndErrorSubscription
import ru.gardetra.sbis.motivation.feature.common.data.SalaryDataRefreshedAndErrorSubscription
import ru.gardetra.sbis.motivation.feature.common.domain.entity.RefreshStateEntity
import ru.gardetra.sbis.motivation.feature.month.domain.boundary.Repository
import ru.gardetra.sbis.motivation.generated.MethodRatingFlags
import ru.gardetra.sbis.motivation.generated.Rating
import ru.gardetra.sbis.motivation.generated.RatingController
import ru.gardetra.sbis.motivation.generated.RatingsListFilter
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope
import ru.gardetra.sbis.motivation.presentation.utils.DatePeriod

/**
 * Репозиторий, отвечающий за получение данных из БЛ или хранилища.
 */
@FragmentScope
class MonthRatingsRepository @Inject constructor(
    @Named("CURRENT_PERIOD") val month: DatePeriod,
    private val storage: Storage,
    private val refreshEntity: RefreshStateEntity
) : Repository<ArrayList<Rating>>() {

    /**
     * Read at each call; the !! makes a missing currentUUID throw here, so getData fails through
     * onError before the list request and refresh ends in an error.
     */
    private fun filter() = RatingsListFilter(
        month.from,
        month.to,
        storage.currentUUID!!,
        1024
    )

    /** Number of live subscribers per shared subscription key. */
    private val subscriberCounts = mutableMapOf<String, Int>()

    override fun getData(): Observable<ArrayList<Rating>> {
        val controllers = Controllers.RATINGS
        val method = MethodRatingFlags.LIST
        val period = month.from
        return Observable.create<ArrayList<Rating>> { emitter ->
            // One subscription per method type, shared between subscribers
            val key = method.javaClass.simpleName
            // With controllers fixed to RATINGS, a new entry is a
            // RatingsDataRefreshedAndErrorSubscription; an existing entry under the same key is
            // reused as is.
            val subscription = subscriptionsMap.getOrPut(key) {
                when (controllers) {
                    Controllers.MOTIVATION -> MotivationDataRefreshedAndErrorSubscription()
                    Controllers.RATINGS -> RatingsDataRefreshedAndErrorSubscription()
                    Controllers.SALARY -> SalaryDataRefreshedAndErrorSubscription()
                }
            }
            // Errors go through tryOnError, which does nothing once the stream is disposed instead
            // of raising an undeliverable error.
            subscription.setupDRESubscription(
                method,
                period,
                { refreshEntity.update(RefreshStateEntity.RefreshType.DATA_REFRESH_CALLBACK_RATING) },
                { emitter.tryOnError(Throwable(it)) }
            )
            val data = RatingController.instance().list(filter())!!
            emitter.onNext(data)
            // Cancelling the last subscriber removes the key, so the next subscriber creates a new
            // subscription instead of reusing this disabled one.
            synchronized(subscriberCounts) { subscriberCounts[key] = (subscriberCounts[key] ?: 0) + 1 }
            emitter.setCancellable {
                synchronized(subscriberCounts) {
                    // The count is decremented under the same lock that raises it, so concurrent
                    // subscribes and cancels on this key see one consistent value; reaching 0
                    // disables the subscription and drops both map entries.
                    val left = (subscriberCounts[key] ?: 1) - 1
                    if (left > 0) {
                        subscriberCounts[key] = left
                    } else {
                        subscriberCounts.remove(key)
                        subscription.disable()
                        subscriptionsMap.remove(key)
                    }
                }
            }
        }
    }

    /**
     * Each subscribe calls RatingController.refresh with a freshly built filter and emits its
     * result once.
     */
    fun refresh(): Observable<ArrayList<Rating>> = Observable.fromCallable {
        RatingController.instance().refresh(filter())
    }
}
