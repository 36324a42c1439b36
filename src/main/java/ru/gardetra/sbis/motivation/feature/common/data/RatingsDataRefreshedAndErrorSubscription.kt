/*
 * Binds the generic filtering subscription to the rating controller, with one extra path for
 * position changes. A refresh event with `changedPos` set skips flag and period filtering. It only
 * calls `reloadCallbackAction`, and only when the event's id equals the `id` given at
 * construction. All other refresh events, and all error events, go through the base class filters.
 */
package ru.gardetra.sbis.motivation.feature.common.data

import ru.gardetra.sbis.motivation.generated.DataRefreshedInformationRating
import ru.gardetra.sbis.motivation.generated.DataRefreshedRatingCallback
import ru.gardetra.sbis.motivation.generated.ErrorInformationRating
import ru.gardetra.sbis.motivation.generated.ErrorRatingCallback
import ru.gardetra.sbis.motivation.generated.MethodRatingFlags
import ru.gardetra.sbis.motivation.generated.RatingController
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Подписка на изменения в рейтингах
 *
 * @param [id] id user, to track the position changes within the configuration with current [id]
 * @param [reloadCallbackAction] callback to get compose about reload action
 *
 * @see DataRefreshedAndErrorSubscription
 */
class RatingsDataRefreshedAndErrorSubscription(
        private val id: Long? = null,
        private val reloadCallbackAction: (() -> Unit)? = null
) : DataRefreshedAndErrorSubscription<MethodRatingFlags>() {
    private val controller = RatingController.instance()

    override var dataRefreshedSub: Subscription? = controller.dataRefreshedRating().subscribe(object : DataRefreshedRatingCallback() {
        override fun onEvent(rating: DataRefreshedInformationRating) {
            // A position-change event never reaches `invokeRefreshCallback`, so registered refresh
            // callbacks do not see it. When the ids differ, the event is dropped.
            if (rating.changedPos != null) {
                if (rating.id == id)
                    reloadCallbackAction?.invoke()
            } else {
                // This is the normal path, where the base class matches method flags and sync
                // months.
                invokeRefreshCallback(CallbackData(rating.methodsFlags, rating.syncMonths))
            }
        }
    })

    override var errorSub: Subscription? = controller.errorRating().subscribe(object : ErrorRatingCallback() {
        override fun onEvent(rating: ErrorInformationRating) {
            // Error events do not use the position-change path, so `reloadCallbackAction` is never
            // called for them.
            invokeErrorCallback(CallbackData(rating.methodsFlags, errMsg = rating.message))
        }
    })
}
