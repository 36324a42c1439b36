package ru.gardetra.sbis.motivation.feature.month.domain.boundary

import io.reactivex.Observable
import java.util.Date
import ru.gardetra.sbis.CXX.EnumWithValue
import ru.gardetra.sbis.motivation.feature.common.data.Controllers
import ru.gardetra.sbis.motivation.feature.common.data.DataRefreshedAndErrorSubscription
import ru.gardetra.sbis.motivation.feature.common.data.MotivationDataRefreshedAndErrorSubscription
import ru.gardetra.sbis.motivation.feature.common.data.RatingsDataRefreshedAndErrorSubscription
import ru.gardetra.sbis.motivation.feature.common.data.SalaryDataRefreshedAndErrorSubscription

internal abstract class Repository<RESULT : Any> {

    abstract fun getData(): Observable<RESULT>

    /**
     * Keyed by the simple class name of the method enum and the enum constant, so calls with the
     * same method constant reuse one subscription.
     */
    @JvmField
    val subscriptionsMap: MutableMap<String, DataRefreshedAndErrorSubscription<*>> = mutableMapOf()

    /**
     * Обертка для функции формирования [Observable] с дополнительной возможностью добавления подписи на
     * DRE по [Enum] метода.
     * Если такой DRE еще нет, то подписываемся.
     * Если есть, то запрос будет выполнен и будет дополнительно дрегестрирован в DRE.
     */
    inline fun <reified T : EnumWithValue> Controllers.wrapToObservableWithDRESubscription(
        crossinline getCurrentAction: () -> RESULT,
        crossinline refreshAction: () -> Unit,
        method: T,
        period: Date,
    ): Observable<RESULT> {
        return Observable.create { emitter ->
            val methodName = "${method::class.java.simpleName}.$method"

            // The subscription is created lazily, and the receiver controller picks which
            // subscription subclass is built.
            val subscription = subscriptionsMap.getOrPut(methodName) {
                when (this@wrapToObservableWithDRESubscription) {
                    Controllers.MOTIVATION -> MotivationDataRefreshedAndErrorSubscription()
                    Controllers.RATINGS -> RatingsDataRefreshedAndErrorSubscription()
                    Controllers.SALARY -> SalaryDataRefreshedAndErrorSubscription()
                }
            }

            // Errors reported by the subscription end this observable through onError.
            subscription.setupDRESubscription(method, period, { refreshAction() }) { error ->
                emitter.onError(Throwable(error))
            }

            // Emits the current value once for each subscriber.
            emitter.onNext(getCurrentAction()!!)

            // On dispose the subscription is disabled and removed from the map, so the next
            // subscribe for this method builds a fresh one.
            emitter.setCancellable {
                subscription.disable()
                subscriptionsMap.remove(methodName)
            }
        }
    }

}
