/*
 * Runs the notification list screen's work by turning each intent, and the startup filter-loading
 * action, into handling code on the intent itself. The action is converted to an intent, so both
 * go down the same path. Every intent receives a freshly built argument bundle with the coroutine
 * scope, dispatch, publish and state callbacks, the repositories and the two dispatchers. One
 * subscription job is shared across intents: starting a new one cancels the old one, and dispose
 * cancels it before the base cleanup.
 */
package ru.gardetra.sbis.notification_ui.feature.list.registry.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.notification_api.data.repository.NotificationFilterRepository
import ru.gardetra.sbis.notification_api.helper.NotificationMassActionHelper
import ru.gardetra.sbis.notification_ui.feature.list.registry.data.NotificationOptionsRepository

/**
 * Executor главного экрана нотификаций.
 *
 * @property ioDispatcher для операций в IO потоке.
 * @property mainDispatcher для выполнения операция для основного потока.
 */
@ExcludeFromCoverageGenerated
internal class NotificationListExecutor(
    private val repository: NotificationOptionsRepository,
    private val filterRepository: NotificationFilterRepository,
    private val massActionHelper: NotificationMassActionHelper,
    private val networkUtils: NetworkUtils,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main
) : CoroutineExecutor<Intent, NotificationListStoreFactory.LoadFilterAction, NotificationListStore.State, Message, Label>() {

    /**
     * Holds at most one running subscription. It is null before the first start and after dispose.
     */
    private var subscriptionJob: Job? = null

    /**
     * The previous job is cancelled before the new one is stored, so two subscriptions never
     * overlap.
     */
    private fun startSubscription(runJob: () -> Job) {
        subscriptionJob?.cancel()
        subscriptionJob = runJob()
    }

    override fun dispose() {
        subscriptionJob?.cancel()
        subscriptionJob = null
        super.dispose()
    }

    /**
     * Загрузить сохраненный фильтр.
     */
    override fun executeAction(
        action: NotificationListStoreFactory.LoadFilterAction,
        getState: () -> NotificationListStore.State
    ) {
        // The startup action is turned into an ordinary intent, so loading the saved filter reuses
        // the intent handling.
        executeIntent(action.toIntent())
    }

    override fun executeIntent(intent: Intent, getState: () -> NotificationListStore.State) {
        // Passing ::executeIntent lets a handler start follow-up intents. ::startSubscription
        // gives it the single-job rule.
        val args = NotificationListIntentArgs(
            scope,
            ::executeIntent,
            ::dispatch,
            ::publish,
            getState,
            ::startSubscription,
            repository,
            filterRepository,
            massActionHelper,
            networkUtils,
            ioDispatcher,
            mainDispatcher
        )
        // Each Intent carries its own handling logic and gets the bundle as its argument.
        with(intent) { handle(args) }
    }
}
