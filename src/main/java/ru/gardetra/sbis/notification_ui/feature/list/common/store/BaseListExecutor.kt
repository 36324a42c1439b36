/*
 * Runs the intents of a notification-list MVIKotlin store, and its startup load action, by handing
 * each intent a BaseListIntentArgs bundle so that the intent's own handle method does the work.
 * The executor owns two job slots, one for data loading and one for a subscription. Starting a job
 * through either helper first cancels the job already held in that slot. The load action sets
 * progress on, then is turned into an intent and run the same way. dispose cancels both jobs
 * before the base class tears down.
 */
package ru.gardetra.sbis.notification_ui.feature.list.common.store

import androidx.annotation.VisibleForTesting
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import ru.gardetra.sbis.common.exceptions.ErrorHandler
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.info_decl.notification.NotificationAsyncUpdateHelper
import ru.gardetra.sbis.notification_ui.feature.list.common.data.ListRepository

/**
 * Экзекьютор списка нотификаций без дополнительной бизнес логики.
 *
 * Обработка реализована в самих [Intent]'ах, которым передаются [BaseListIntentArgs].
 */
@ExcludeFromCoverageGenerated
internal class BaseListExecutor(
    private val repository: ListRepository,
    private val errorHandler: ErrorHandler<StubViewCase>,
    private val asyncUpdateHelper: NotificationAsyncUpdateHelper,
    private val networkUtils: NetworkUtils,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
) : CoroutineExecutor<Intent, BaseListStoreFactory.LoadDataAction, BaseListStore.State, Message, Label>() {

    /**
     * Holds the current loading job so a new load started through runLoadingAction can cancel it
     * first.
     */
    private var loadDataJob: Job? = null
    private var subscriptionJob: Job? = null

    /**
     * The previous subscription is cancelled before the new job is created, so this slot holds one
     * subscription at a time.
     */
    protected fun startSubscription(runJob: () -> Job) {
        subscriptionJob?.cancel()
        subscriptionJob = runJob()
    }

    /**
     * Both slots are set back to null after cancelling, so no cancelled job is left referenced.
     */
    override fun dispose() {
        loadDataJob?.cancel()
        loadDataJob = null
        subscriptionJob?.cancel()
        subscriptionJob = null
        super.dispose()
    }

    @VisibleForTesting
    internal fun runLoadingAction(runJob: () -> Job) {
        loadDataJob?.cancel()
        loadDataJob = runJob()
    }

    override fun executeAction(action: BaseListStoreFactory.LoadDataAction, getState: () -> BaseListStore.State) {
        // Progress is dispatched before the converted intent runs, so loading state is already on
        // when its handler starts.
        dispatch(Message.Progress(isProgress = true))

        executeIntent(action.toIntent())
    }

    /**
     * Passes this executor's own functions as references, so a handler can start further intents
     * and tracked jobs through the same executor.
     */
    override fun executeIntent(intent: Intent, getState: () -> BaseListStore.State) {
        intent.handle(
            BaseListIntentArgs(
                scope = scope,
                executeIntent = ::executeIntent,
                dispatchMessage = ::dispatch,
                publishLabel = ::publish,
                startSubscription = ::startSubscription,
                runLoadingAction = ::runLoadingAction,
                getState = getState,
                repository = repository,
                asyncUpdateHelper = asyncUpdateHelper,
                errorHandler = errorHandler,
                networkUtils = networkUtils,
                ioDispatcher = ioDispatcher,
                mainDispatcher = mainDispatcher
            )
        )
    }
}
