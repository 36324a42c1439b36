/*
 * Loads the monthly pay sheet for the current user and the injected period, and keeps a shared
 * data-refresh and error subscription alive while anyone observes it. Each subscription to getData
 * takes or creates the shared subscription in subscriptionsMap and wires its callbacks: a refresh
 * marks refreshEntity with the salary refresh type, and an error ends the stream. It then fetches
 * the list synchronously and emits it once. The stream stays open until disposed, so later errors
 * can still reach the subscriber. subscriberCounts counts live subscribers per key, so only the
 * last cancellation tears the shared subscription down. refresh runs a separate one-shot forced
 * reload.
 */
package ru.gardetra.sbis.motivation.feature.month.data.repositories

import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Named
import ru.gardetra.sbis.motivation.data.Storage
import ru.gardetra.sbis.motivation.feature.common.data.Controllers
import ru.gardetra.sbis.motivation.feature.common.data.DataRefreshedAndErrorSubscription
import ru.gardetra.sbis.motivation.feature.common.data.MotivationDataRefreshedAndErrorSubscription
import ru.gardetra.sbis.motivation.feature.common.data.RatingsDataRefreshedAndErrorSubscription
import ru.gardetra.sbis.motivation.feature.common.data.SalaryDataRefreshedAndErrorSubscription
import ru.gardetra.sbis.motivation.feature.common.domain.entity.RefreshStateEntity
import ru.gardetra.sbis.motivation.feature.month.domain.boundary.Repository
import ru.gardetra.sbis.motivation.generated.MethodSalaryFlags
import ru.gardetra.sbis.motivation.generated.MonthsFilter
import ru.gardetra.sbis.motivation.generated.SalaryController
import ru.gardetra.sbis.motivation.generated.SettlementSheetGroupList
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope
import ru.gardetra.sbis.motivation.presentation.utils.DatePeriod
import ru.gardetra.sbis.motivation.presentation.utils.EMPTY_SETTLEMENT_SHEET_GROUP_LIST

@FragmentScope
internal class MonthSalaryRepository @Inject constructor(
    @Named("CURRENT_PERIOD") val month: DatePeriod,
    private val storage: Storage,
    private val refreshEntity: RefreshStateEntity
) : Repository<SettlementSheetGroupList>() {

    /**
     * Параметры фильтра для запроса списка данных о зарплате для блока "Зарплата за месяц".
     */
    private fun filter(): MonthsFilter {
        // Built anew on each call from month.from, month.to and storage.currentUUID, so a change
        // of the storage's current UUID is picked up by the next request.
        return MonthsFilter(month.from, month.to, storage.currentUUID)
    }

    /** Number of live subscribers per shared subscription key. */
    private val subscriberCounts = mutableMapOf<String, Int>()

    override fun getData(): Observable<SettlementSheetGroupList> {
        val controllers = Controllers.SALARY
        val method = MethodSalaryFlags.PAY_SHEET
        val period = month.from
        return Observable.create { emitter ->
            // Подписка на обновление данных и ошибки хранится по имени класса метода
            val key = method.javaClass.simpleName
            // The key comes from the class of the method value, so all values of that class share
            // one subscription. Because controllers is fixed to SALARY, only the salary branch is
            // ever created here; the others keep the when exhaustive.
            val subscription: DataRefreshedAndErrorSubscription = subscriptionsMap.getOrPut(key) {
                when (controllers) {
                    Controllers.MOTIVATION -> MotivationDataRefreshedAndErrorSubscription()
                    Controllers.RATINGS -> RatingsDataRefreshedAndErrorSubscription()
                    Controllers.SALARY -> SalaryDataRefreshedAndErrorSubscription()
                }
            }
            subscription.setupDRESubscription(
                method,
                period,
                { refreshEntity.update(RefreshStateEntity.RefreshType.DATA_REFRESH_CALLBACK_SALARY) },
                { error -> emitter.tryOnError(Throwable(error)) }
            )
            // Runs on whatever scheduler performs the subscription; a null result becomes the
            // shared empty list, so subscribers always get one non-null list.
            val list = SalaryController.instance().paySheet(filter()) ?: EMPTY_SETTLEMENT_SHEET_GROUP_LIST
            emitter.onNext(list)
            // Cancelling the last subscriber disables the subscription and removes its key, so the
            // next getData builds a fresh one.
            synchronized(subscriberCounts) { subscriberCounts[key] = (subscriberCounts[key] ?: 0) + 1 }
            emitter.setCancellable {
                synchronized(subscriberCounts) {
                    // Example: two subscribers leave the count at 2, and the first cancel leaves
                    // 1. The second cancel reaches 0, drops the count, disables the subscription
                    // and removes it from subscriptionsMap. A missing count is treated as 1, so it
                    // also tears down.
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
     * Unlike getData, it completes after one forced reload and touches neither the shared
     * subscription nor the subscriber counts.
     */
    fun refresh(): Observable<SettlementSheetGroupList> {
        return Observable.fromCallable {
            SalaryController.instance().paySheetRefresh(filter()) ?: EMPTY_SETTLEMENT_SHEET_GROUP_LIST
        }
    }
}
