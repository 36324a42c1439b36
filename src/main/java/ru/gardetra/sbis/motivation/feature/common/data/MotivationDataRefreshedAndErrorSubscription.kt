/*
 * Binds the generic filtering subscription to the motivation controller. On construction, it
 * subscribes to the controller's refresh and error streams and wraps each event in `CallbackData`,
 * which the base class filters. Events that arrive before `setupDRESubscription` are dropped,
 * because no method flags are stored yet.
 */
package ru.gardetra.sbis.motivation.feature.common.data

import ru.gardetra.sbis.motivation.generated.DataRefreshedInformationMotivation
import ru.gardetra.sbis.motivation.generated.DataRefreshedMotivationCallback
import ru.gardetra.sbis.motivation.generated.ErrorInformationMotivation
import ru.gardetra.sbis.motivation.generated.ErrorMotivationCallback
import ru.gardetra.sbis.motivation.generated.MethodMotivationFlags
import ru.gardetra.sbis.motivation.generated.MotivationController
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Подписка на изменения в мотивации
 *
 * @see DataRefreshedAndErrorSubscription
 */
class MotivationDataRefreshedAndErrorSubscription: DataRefreshedAndErrorSubscription<MethodMotivationFlags>() {
    private val controller = MotivationController.instance()

    /**
     * The subscribe call runs while the object is being built, so this subscription exists before
     * any setup call.
     */
    override var dataRefreshedSub: Subscription? = controller.dataRefreshedMotivation().subscribe(object : DataRefreshedMotivationCallback() {
        override fun onEvent(motivation: DataRefreshedInformationMotivation) {
            invokeRefreshCallback(CallbackData(motivation.methodsFlags, motivation.syncMonths))
        }
    })

    override var errorSub: Subscription? = controller.errorMotivation().subscribe(object : ErrorMotivationCallback() {
        override fun onEvent(motivation: ErrorInformationMotivation) {
            // Error events carry no sync months, so they are filtered by method flags only.
            invokeErrorCallback(CallbackData(motivation.methodsFlags, errMsg = motivation.message))
        }
    })
}
