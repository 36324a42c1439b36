/*
 * Supplies the month's badge list for the current user and period, plus a separate call that asks
 * the controller to refresh that data. Each subscriber to data attaches a shared refresh-and-error
 * subscription, kept under a key in subscriptionsMap, and then receives the current list once.
 * Refresh callbacks update the refresh state with the badges type, and errors end the stream.
 * Subscribers that share a key are counted, so the shared subscription is disabled and dropped
 * only when the last one cancels.
 */
package ru.gardetra.sbis.motivation.feature.month.data.repositories

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Named

import ru.gardetra.sbis.motivation.data.Storage
import ru.gardetra.sbis.motivation.feature.common.data.MotivationDataRefreshedAndErrorSubscription
import ru.gardetra.sbis.motivation.feature.common.domain.entity.RefreshStateEntity
import ru.gardetra.sbis.motivation.feature.month.domain.boundary.Repository
import ru.gardetra.sbis.motivation.generated.MethodMotivationFlags
import ru.gardetra.sbis.motivation.generated.MonthsFilter
import ru.gardetra.sbis.motivation.generated.MotivationController
import ru.gardetra.sbis.motivation.generated.MotivationList
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope
import ru.gardetra.sbis.motivation.presentation.utils.DatePeriod

/**
 * Репозиторий для получения значков за месяц.
 */
@FragmentScope
class MonthBadgesRepository @Inject constructor(
    @Named("CURRENT_PERIOD")
    val month: DatePeriod,
    private val storage: Storage,
    private val refreshEntity: RefreshStateEntity
) : Repository<MotivationList?>() {

    /**
     * Built anew on each call, so it reflects storage.currentUUID at that moment.
     */
    private fun filter() = MonthsFilter(month.from, month.to, storage.currentUUID)

    /** Number of live subscribers per shared subscription key. */
    private val subscriberCounts = mutableMapOf<String, Int>()

    override val data: Observable<MotivationList?>
        get() = Observable.create { emitter ->
            val method = MethodMotivationFlags.LIST
            // подписка на обновление данных хранится по имени класса метода
            val key = method.javaClass.simpleName
            // Subscribers with the same key reuse one subscription object; the first subscriber
            // creates it.
            val subscription = subscriptionsMap.getOrPut(key) {
                MotivationDataRefreshedAndErrorSubscription()
            }
            subscription.setupDRESubscription(
                method,
                month.from,
                { refreshEntity.update(RefreshStateEntity.RefreshType.DATA_REFRESH_CALLBACK_BADGES) },
                { emitter.tryOnError(Throwable(it)) }
            )
            // The list is emitted once per subscription; if list returns null, the non-null
            // assertion throws and Observable.create delivers that exception through onError.
            emitter.onNext(MotivationController.instance().list(filter())!!)
            // Cancelling the last subscriber removes the key, so the next subscriber creates a fresh
            // subscription.
            synchronized(subscriberCounts) { subscriberCounts[key] = (subscriberCounts[key] ?: 0) + 1 }
            emitter.setCancellable {
                synchronized(subscriberCounts) {
                    // Defaults to 1, so a missing entry counts as the last subscriber and triggers
                    // cleanup instead of going negative.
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

    /**
     * Calls the controller refresh only when subscribed and emits its result; it does not touch
     * the subscriber counts or the shared subscriptions.
     */
    fun refresh(): Observable<MotivationList?> = Observable.fromCallable {
        MotivationController.instance().refresh(filter())
    }
}
