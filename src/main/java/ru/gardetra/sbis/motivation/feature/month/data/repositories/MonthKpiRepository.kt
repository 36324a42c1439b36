/*
 * Loads the KPI list for the injected current month from the motivation controller and ties it to
 * a data-refreshed/error subscription shared through subscriptionsMap. getData emits the list
 * once, sends subscription errors into the stream and reports later refreshes by updating
 * refreshEntity with the KPI callback type. subscriberCounts keeps the shared subscription alive
 * until its last subscriber cancels. refresh re-runs the request with the same filter and does not
 * touch the subscription.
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
import ru.gardetra.sbis.motivation.generated.KpiFilter
import ru.gardetra.sbis.motivation.generated.KpiList
import ru.gardetra.sbis.motivation.generated.MethodMotivationFlags
import ru.gardetra.sbis.motivation.generated.MotivationController
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope
import ru.gardetra.sbis.motivation.presentation.utils.DatePeriod

/** @SelfDocumented */
@FragmentScope
class MonthKpiRepository @Inject constructor(
    @Named("CURRENT_PERIOD") val month: DatePeriod,
    private val storage: Storage,
    private val refreshEntity: RefreshStateEntity
) : Repository<KpiList>() {

    /**
     * Built anew on each call, so it reads the current month bounds and storage.currentUUID at
     * request time; the UUID is passed without a null check.
     */
    private fun filter() = KpiFilter(
        month.from,
        month.to,
        true,
        storage.currentUUID
    )

    /** Number of live subscribers per shared subscription key. */
    private val subscriberCounts = mutableMapOf<String, Int>()

    override fun getData(): Observable<KpiList> {
        val controllers = Controllers.MOTIVATION
        val method = MethodMotivationFlags.KPI
        val period = month.from
        return Observable.create<KpiList> { emitter ->
            // One subscription per method type, shared between subscribers
            val key = method.javaClass.simpleName
            // The when covers every Controllers value, but controllers is fixed to MOTIVATION
            // here, so a new entry is always a MotivationDataRefreshedAndErrorSubscription; an
            // existing entry under the same key is reused as is.
            val subscription = subscriptionsMap.getOrPut(key) {
                when (controllers) {
                    Controllers.MOTIVATION -> MotivationDataRefreshedAndErrorSubscription()
                    Controllers.RATINGS -> RatingsDataRefreshedAndErrorSubscription()
                    Controllers.SALARY -> SalaryDataRefreshedAndErrorSubscription()
                }
            }
            subscription.setupDRESubscription(
                method,
                period,
                { refreshEntity.update(RefreshStateEntity.RefreshType.DATA_REFRESH_CALLBACK_KPI) },
                { emitter.tryOnError(Throwable(it)) }
            )
            // A null result throws here, and Observable.create delivers that exception to onError.
            val list = MotivationController.instance().kpi(filter())!!
            emitter.onNext(list)
            // Emits once and never completes, so later changes reach callers through
            // refreshEntity. Cancelling the last subscriber also removes the map entry, so the
            // next subscriber builds a new subscription.
            synchronized(subscriberCounts) { subscriberCounts[key] = (subscriberCounts[key] ?: 0) + 1 }
            emitter.setCancellable {
                synchronized(subscriberCounts) {
                    // Worked count: two subscribers give 2, the first cancel stores 1, and the
                    // second computes 0 and tears down. A missing entry counts as 1, so it also
                    // tears down.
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
     * Each subscribe calls kpiRefresh with a freshly built filter; a null result ends in an error
     * instead of an item.
     */
    fun refresh(): Observable<KpiList> = Observable.fromCallable { MotivationController.instance().kpiRefresh(filter()) }
}
