/*
 * Runs the store's intents by giving each Intent an args bundle with this executor, the settings
 * manager, the error handler and the state getter, and letting the intent's handle method do the
 * work. Intents call back into the executor to dispatch messages, publish labels, launch
 * coroutines in its scope on the action dispatcher, and register jobs. One loading job and one
 * subscription job are tracked, and starting a new one cancels the old. dispose cancels both
 * before the base executor is disposed.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import ru.gardetra.sbis.common.exceptions.ErrorHandler
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.NotificationSettingsManager
import ru.gardetra.sbis.notification_settings.ui.main_screen.store.NotificationSettingsStore.State

/**
 * Исполнитель [NotificationSettingsStore]: обработка реализована в самих [Intent].
 */
internal class NotificationSettingsExecutor(
    private val settingsManager: NotificationSettingsManager,
    private val errorHandler: ErrorHandler<StubViewContent>,
    private val actionDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : CoroutineExecutor<Intent, NotificationSettingsStoreFactory.LoadDataAction, State, Message, Label>() {

    private var loadingJob: Job? = null
    private var subscriptionJob: Job? = null

    override fun executeAction(action: NotificationSettingsStoreFactory.LoadDataAction, getState: () -> State) {
        // The startup load action is turned into an intent, so it goes through the same handling
        // as user intents.
        executeIntent(action.toIntent())
    }

    override fun executeIntent(intent: Intent, getState: () -> State) {
        intent.handle(
            NotificationSettingsIntentArgs(
                executor = this,
                settingsManager = settingsManager,
                errorHandler = errorHandler,
                getState = getState
            )
        )
    }

    /** Запустить загрузку, отменив предыдущую. */
    fun runLoadingAction(loadingAction: () -> Job) {
        // Cancelling before invoking the new action leaves only the latest loading job running.
        loadingJob?.cancel()
        loadingJob = loadingAction()
    }

    /** Запустить подписку, отменив предыдущую. */
    fun startSubscription(subscribeAction: () -> Job) {
        subscriptionJob?.cancel()
        subscriptionJob = subscribeAction()
    }

    fun dispatchMessage(message: Message) {
        dispatch(message)
    }

    fun publishLabel(label: Label) {
        publish(label)
    }

    fun provideCoroutineScope(): CoroutineScope = scope

    fun provideActionDispatcher(): CoroutineDispatcher = actionDispatcher

    override fun dispose() {
        loadingJob?.cancel()
        loadingJob = null
        subscriptionJob?.cancel()
        subscriptionJob = null
        super.dispose()
    }
}
