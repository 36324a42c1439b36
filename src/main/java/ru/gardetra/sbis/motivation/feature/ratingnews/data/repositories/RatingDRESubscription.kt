/*
 * Wraps a rating controller's current-data and refresh calls in an Observable that emits the
 * current result at once, then a fresh result on each refresh the DRE subscription reports, and an
 * error with its message on failure; subscriptions are shared through a map until cancellation.
 */
package ru.gardetra.sbis.motivation.feature.ratingnews.data.repositories

import io.reactivex.Observable
import ru.gardetra.sbis.CXX.EnumWithValue
import ru.gardetra.sbis.motivation.feature.common.data.RatingsDataRefreshedAndErrorSubscription
import ru.gardetra.sbis.motivation.generated.RatingController

/**
 * DRE Subscription object.
 */
internal object RatingDRESubscription {

    internal val subscriptionsMap = mutableMapOf<RatingMapKey, RatingsDataRefreshedAndErrorSubscription>()

    inline fun <reified T : EnumWithValue, RESULT> wrapToObservableWithDRESubscription(
        controller: RatingController,
        crossinline getCurrentAction: () -> RESULT,
        crossinline refreshAction: () -> RESULT,
        reloadCallbackAction: (() -> Unit)? = null,
        method: T,
        id: Long
    ): Observable<RESULT> {
        return Observable.create { emitter ->
            val key = RatingMapKey(id, method::class.java.simpleName)
            // The key holds the enum's class name, not the constant, so every value of one enum
            // type with the same id reuses the first subscription and its reload callback.
            val subscription = subscriptionsMap.getOrPut(key) {
                RatingsDataRefreshedAndErrorSubscription(id, reloadCallbackAction)
            }
            subscription.setupDRESubscription(method,
                    null,
                    {
                        val result: RESULT = refreshAction.invoke()
                        emitter.onNext(result!!)
                    },
                    { message ->
                        emitter.onError(Throwable(message))
                    },
                    null)
            val result: RESULT = getCurrentAction.invoke()
            emitter.onNext(result!!)
            // Cancelling disables the subscription and drops its key, so the next call creates a
            // new one.
            emitter.setCancellable {
                subscription.disable()
                subscriptionsMap.remove(key)
            }
        }
    }

}
