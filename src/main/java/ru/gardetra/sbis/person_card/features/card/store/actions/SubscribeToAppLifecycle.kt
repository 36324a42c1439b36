/*
 * Forwards each return of the app to the foreground to the store as an AppMovedToForeground intent
 * through args.accept.
 */
package ru.gardetra.sbis.person_card.features.card.store.actions

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import ru.gardetra.sbis.employee_common.utils.createMovedToForegroundFlow
import ru.gardetra.sbis.person_card.features.card.store.intents.AppMovedToForeground

/**
 * Подписка на состояние жизненного цикла приложения.
 */
internal data object SubscribeToAppLifecycle : Action {
    override fun handle(args: ActionArgs) {
        // Collection runs until the flow ends or args.scope is cancelled.
        args.scope.launch {
            createMovedToForegroundFlow(args.appLifecycleTracker)
                .collectLatest {
                    args.accept(AppMovedToForeground)
                }
        }
    }
}
