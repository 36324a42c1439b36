/*
 * Runs card store Intents by handing each Intent a BaseCardIntentArgs bundle of executor callbacks
 * and dependencies, so the handling logic lives in the Intent and not in the executor. Two job
 * slots hold the last started load and the last started subscription. Starting a new job in a slot
 * cancels the job already stored there, and dispose cancels both. The bootstrap LoadDataAction
 * first dispatches a progress message and then goes through the same intent path.
 */
package ru.gardetra.sbis.notification_ui.feature.card.common.store

import androidx.annotation.VisibleForTesting
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.exceptions.ErrorHandler
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.notification_ui.feature.card.common.data.CardRepository
import ru.gardetra.sbis.notification_ui.feature.card.common.store.BaseCardStore.State

/**
 * Базовый эекзекутор, с подготовленным окружением для обработки
 * [Intent].
 *
 * @param repository репозиторий по работе с данными.
 * @param errorHandler обработчик ошибок.
 * @param ioDispatcher [CoroutineDispatcher], в системе [Dispatchers.IO].
 * @param mainDispatcher [CoroutineDispatcher], в системе [Dispatchers.Main].
 *
 * @see [BaseCardIntentArgs]
 */
@ExcludeFromCoverageGenerated
internal class BaseCardExecutor(
    private val repository: CardRepository<UniversalBindingItem>,
    private val errorHandler: ErrorHandler<StubViewCase>,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main
) : CoroutineExecutor<Intent, BaseCardStoreFactory.LoadDataAction, State, Message, Label>() {

    /**
     * Holds the last job started through runLoadingAction. It is null before the first load and
     * after dispose.
     */
    private var loadDataJob: Job? = null
    /**
     * Holds the last job started through startSubscription. It is null before the first
     * subscription and after dispose.
     */
    private var subscriptionJob: Job? = null

    /**
     * Стартует и запоминает новую подписку.
     *
     * @param runJob подписка.
     */
    private fun startSubscription(runJob: () -> Job) {
        // The old subscription is cancelled before runJob runs, so the old and new subscriptions
        // never overlap.
        subscriptionJob?.cancel()
        subscriptionJob = runJob()
    }

    /**
     * Сбрасывает текущую подписку(загрузку).
     */
    override fun dispose() {
        loadDataJob?.cancel()
        subscriptionJob?.cancel()
        // Both slots are cleared after cancelling, so no cancelled job stays referenced.
        loadDataJob = null
        subscriptionJob = null
        // The base dispose runs last, after the tracked jobs are already stopped.
        super.dispose()
    }

    /**
     * Запускает и запоминает операцию загрузки.
     *
     * @param runJob подписка.
     */
    @VisibleForTesting
    internal fun runLoadingAction(runJob: () -> Job) {
        loadDataJob?.cancel()
        loadDataJob = runJob()
    }

    /** @SelfDocumented */
    override fun executeAction(action: BaseCardStoreFactory.LoadDataAction, getState: () -> State) {
        // Progress is set before the intent runs, so loading shows before any repository work
        // starts.
        dispatch(Message.Progress(true))
        executeIntent(action.toIntent())
    }

    /** @SelfDocumented */
    override fun executeIntent(intent: Intent, getState: () -> State) {
        // The lambdas expose the executor's protected dispatch, publish and job tracking to the
        // intent handler. Through executeIntent, one intent can chain another.
        intent.handle(
            BaseCardIntentArgs(
                scope = scope,
                executeIntent = { executeIntent(it) },
                dispatchMessage = { dispatch(it) },
                publishLabel = { publish(it) },
                runLoadingAction = { runLoadingAction(it) },
                startSubscription = { startSubscription(it) },
                getState = getState,
                repository = repository,
                errorHandler = errorHandler,
                ioDispatcher = ioDispatcher,
                mainDispatcher = mainDispatcher
            )
        )
    }
}
