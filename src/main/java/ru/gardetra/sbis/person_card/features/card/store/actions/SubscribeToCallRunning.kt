/*
 * Relays each value of the repository's active-call flow to the store as a CallRunningStateChanged
 * intent.
 */
package ru.gardetra.sbis.person_card.features.card.store.actions

import kotlinx.coroutines.launch
import ru.gardetra.sbis.person_card.features.card.store.intents.CallRunningStateChanged

/**
 * Подписка на событие старта/окончания звонка.
 * */
internal data object SubscribeToCallRunning : Action {
    override fun handle(args: ActionArgs) {
        args.scope.launch {
            // Plain collect handles every value in order.
            args.repository.hasActiveCallFlow().collect {
                args.accept(CallRunningStateChanged(it))
            }
        }
    }
}
