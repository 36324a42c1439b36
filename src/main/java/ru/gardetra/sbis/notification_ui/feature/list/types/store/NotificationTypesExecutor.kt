/*
 * Runs the types store's startup action and its intents on MVIKotlin's coroutine executor. The
 * executor holds no logic of its own. It hands every intent a bundle that carries the executor
 * scope, callbacks to re-enter intent handling and to dispatch messages to the reducer, the state
 * getter, the repository and the dispatchers. The intent decides what runs.
 */
package ru.gardetra.sbis.notification_ui.feature.list.types.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.notification_api.data.repository.NotificationTypesSettingsRepository

@ExcludeFromCoverageGenerated
internal class NotificationTypesExecutor(
    private val repository: NotificationTypesSettingsRepository,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main
) : CoroutineExecutor<Intent, NotificationTypesStoreFactory.LoadStateAction, NotificationTypesStore.State, Message, Nothing>() {

    override fun executeAction(
        action: NotificationTypesStoreFactory.LoadStateAction,
        getState: () -> NotificationTypesStore.State
    ) {
        // The startup action is turned into an intent, so initial loading takes the same path as
        // user intents.
        executeIntent(action.toIntent())
    }

    override fun executeIntent(intent: Intent, getState: () -> NotificationTypesStore.State) {
        // A new bundle is built for each intent. Its getState reads the live state, not a
        // snapshot.
        intent.handle(
            NotificationTypesIntentArgs(
                scope,
                { innerIntent -> executeIntent(innerIntent) },
                { message -> dispatch(message) },
                getState,
                repository,
                ioDispatcher,
                mainDispatcher
            )
        )
    }
}
