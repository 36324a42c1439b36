/*
 * Exposes delegation of the task registry to another person, cancelling it, and running import, by
 * calling a DelegationDataSource from IO coroutines in its own scope. It publishes the current
 * delegation state as LiveData. start activates the controller and opens two callback flows: one
 * forwards sync errors to asyncErrorCallback, the other turns each refresh event into a freshly
 * loaded TasksReassignmentStatus. stop cancels the scope, which ends both flows and any running
 * actions, then deactivates the controller.
 */
package ru.gardetra.sbis.tasks.registry.actions.delegate

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.mobile.tasks.folders.generated.DataRefreshedDelegationDataSourceCallback
import ru.gardetra.sbis.mobile.tasks.folders.generated.DataSyncedCallback
import ru.gardetra.sbis.mobile.tasks.folders.generated.DelegateDataSyncedModel
import ru.gardetra.sbis.mobile.tasks.folders.generated.DelegationDataSource
import ru.gardetra.sbis.mobile.tasks.folders.generated.DelegationSyncType
import ru.gardetra.sbis.mobile.tasks.folders.generated.ViewFactory
import ru.gardetra.sbis.tasks.utils.PhotoDataFactory
import timber.log.Timber
import java.util.UUID

/**
 * Делегат для подключения перепоручения из реестра задач из реестра задач.
 */
class TasksReassignmentDelegate(
    private val controllerLazy: Lazy<DelegationDataSource> = lazy { ViewFactory.instance().createDelegationDataSource() },
    @VisibleForTesting lifecycleScope: CoroutineScope? = null
) {
    private val mutableStatus = MutableLiveData<TasksReassignmentStatus>()
    // With no injected scope, a SupervisorJob keeps one failing child from cancelling the others;
    // stop cancels this scope as a whole.
    private val lifecycleScope = lifecycleScope ?: CoroutineScope(SupervisorJob())
    // The data source is created on first access, by default through ViewFactory.
    private val controller: DelegationDataSource
        get() = controllerLazy.value

    // Defaults to a no-op. It is called on an IO thread from delegate, cancelDelegate and
    // runImport, but on the main thread from the sync-error flow.
    var asyncErrorCallback: (String) -> Unit = {}

    /**
     * Возвращает статус перепоручения.
     *
     * @return статус
     * @see TasksReassignmentStatus
     */
    val status: LiveData<TasksReassignmentStatus>
        get() = mutableStatus

    /**
     * Функция для делегирования тасков из реестра задач.
     *
     * @param personId идентификатор агента, которому будут делегированы таски
     */
    fun delegate(personId: UUID) {
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                controller.delegateFolder(personId)
            } catch (sbisException: SbisException) {
                // Only SbisException carries a user-facing message; it reaches the callback while
                // still on the IO thread.
                asyncErrorCallback(sbisException.errorUserMessage)
                Timber.w(sbisException)
            } catch (e: Throwable) {
                // Any other failure is logged only, and the caller is not told.
                Timber.w(e)
            }
        }
    }

    /**
     * Функция для отмены делегирования тасков из реестра задач.
     */
    fun cancelDelegate() {
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                controller.cancelDelegateFolder()
            } catch (sbisException: SbisException) {
                asyncErrorCallback(sbisException.errorUserMessage)
                Timber.w(sbisException)
            } catch (e: Throwable) {
                Timber.w(e)
            }
        }
    }

    /**
     * Начало работы жизненного цикла.
     */
    fun start() {
        controller.activate()

        callbackFlow {
            val syncCallbackId = controller.dataSynced().subscribe(object : DataSyncedCallback() {
                override fun onEvent(data: DelegateDataSyncedModel) {
                    // Events without an error are ignored, and errors of INCOMING sync type are
                    // not reported.
                    data.error?.let {
                        if (data.type != DelegationSyncType.INCOMING) {
                            trySend(it.userMessage)
                        }
                    }
                }
            })
            // Keeps the producer suspended until collection is cancelled, then disables the
            // subscription so no events arrive after stop.
            awaitClose { syncCallbackId.disable() }
        }
            .flowOn(Dispatchers.IO)
            .onEach { asyncErrorCallback(it) }
            .flowOn(Dispatchers.Main)
            .launchIn(lifecycleScope)

        callbackFlow {
            val refreshCallbackId = controller.dataRefreshed().subscribe(object : DataRefreshedDelegationDataSourceCallback() {
                override fun onEvent() {
                    // A refresh event reloads local data only, without a server sync.
                    trySend(loadStatus(controller, false))
                }
            })
            // The initial load, with a server sync, runs after subscribing, so a refresh fired
            // during that load still gets delivered.
            trySend(loadStatus(controller, true))
            awaitClose { refreshCallbackId.disable() }
        }
            .flowOn(Dispatchers.IO)
            .onEach { result ->
                result.getOrNull()?.takeIf { result.exceptionOrNull() == null }
                    ?.let { mutableStatus.value = it }
                    ?: result.exceptionOrNull()?.let { Timber.w(it) }
            }
            .flowOn(Dispatchers.Main)
            .launchIn(lifecycleScope)
    }

    // runCatching turns any exception thrown by the load into a failed Result. The onEach in start
    // then logs it and leaves the previous LiveData value unchanged, while a success is assigned
    // on the main thread.
    private fun loadStatus(controller: DelegationDataSource, updateServer: Boolean) = runCatching {
        val info = if (updateServer) controller.loadWithSync() else controller.load()
        // A null info means nothing is delegated. Otherwise, the photo data and personName of the
        // loaded info form a Delegated status.
        info?.let { TasksReassignmentStatus.Delegated(PhotoDataFactory.create(it), info.personName) }
            ?: TasksReassignmentStatus.NotDelegated
    }


    fun runImport() {
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                controller.runImport()
            } catch (sbisException: SbisException) {
                asyncErrorCallback(sbisException.errorUserMessage)
                Timber.w(sbisException)
            } catch (e: Throwable) {
                Timber.w(e)
            }
        }
    }

    /**
     * Завершение работы жизненного цикла.
     */
    fun stop() {
        // Cancelling ends both callback flows, so their awaitClose blocks disable the
        // subscriptions. It also cancels pending actions.
        lifecycleScope.cancel()
        controller.deactivate()
    }
}
