/*
 * MVIKotlin coroutine executor that turns the store's startup action and each incoming Intent into
 * a call to that intent's handle. It passes itself, the provider and the state getter in
 * NotifyIntentArgs. It makes dispatch, publish and its coroutine scope public methods, so intent
 * handlers outside the class can change state, send labels and launch coroutines.
 */
package ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.NotifyIntervalProvider
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.store.NotifyIntervalSettingsStore.State

internal class NotifyIntervalExecutor(
    private val intervalProvider: NotifyIntervalProvider,
) : CoroutineExecutor<Intent, NotifyIntervalStoreFactory.LoadDataAction, State, Message, Label>() {

    /**
     * The load action becomes an intent through toIntent and goes through executeIntent, so
     * startup loading and intents share one handling path.
     */
    public override fun executeAction(action: NotifyIntervalStoreFactory.LoadDataAction, getState: () -> State) {
        executeIntent(action.toIntent())
    }

    public override fun executeIntent(intent: Intent, getState: () -> State) {
        intent.handle(
            NotifyIntentArgs(
                executor = this,
                getState = getState,
                intervalProvider = intervalProvider
            )
        )
    }

    fun dispatchMessage(message: Message) {
        dispatch(message)
    }

    fun provideCoroutineScope(): CoroutineScope = scope

    fun publishLabel(label: Label) {
        publish(label)
    }
}
