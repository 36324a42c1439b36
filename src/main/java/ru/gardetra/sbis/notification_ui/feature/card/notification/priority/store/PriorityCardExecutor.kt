/*
 * Runs the store's actions and intents by handing each one a PriorityCardIntentArgs bundle, so the
 * handling logic lives in the intents themselves. The bundle holds the executor's scope, dispatch,
 * state getter, event manager and dispatcher. Actions are mapped to intents and take the same
 * path. At most one subscription job is kept, and dispose cancels it before the base executor is
 * torn down.
 */
package ru.gardetra.sbis.notification_ui.feature.card.notification.priority.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.notification_ui.feature.card.notification.priority.data.PriorityNotificationEventManager

/**
 * Executor, обрабатывающий действия и интенты [PriorityCardStore]
 */
@ExcludeFromCoverageGenerated
internal class PriorityCardExecutor(
    private val priorityEventManager: PriorityNotificationEventManager,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : CoroutineExecutor<Intent, PriorityCardStoreFactory.SubscribeAction, PriorityCardStore.State, Message, Nothing>() {

    private var subscriptionJob: Job? = null

    /**
     * Cancelling the previous job first means a repeated SubscribeCancelEvent does not leave two
     * collectors that would each dispatch Cancel.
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

    override fun executeAction(
        action: PriorityCardStoreFactory.SubscribeAction,
        getState: () -> PriorityCardStore.State,
    ) {
        // An action gets no handling of its own; the mapped intent goes through executeIntent just
        // like one sent from the view.
        executeIntent(action.toIntent())
    }

    override fun executeIntent(
        intent: Intent,
        getState: () -> PriorityCardStore.State,
    ) {
        intent.handle(
            PriorityCardIntentArgs(
                scope = scope,
                dispatchMessage = ::dispatch,
                executeIntent = ::executeIntent,
                startSubscription = ::startSubscription,
                getState = getState,
                priorityEventManager = priorityEventManager,
                ioDispatcher = ioDispatcher,
            )
        )
    }

}
