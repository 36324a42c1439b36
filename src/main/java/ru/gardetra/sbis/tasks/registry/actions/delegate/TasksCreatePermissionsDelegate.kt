/*
 * Checks once whether the task-rights provider allows task creation and publishes the answer as
 * LiveData. start runs the check on the IO dispatcher in a flow that stays open until the scope is
 * cancelled. stop cancels that scope, and a cancelled scope cannot run a later start.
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

import ru.gardetra.sbis.mobile.tasks.registry.generated.TaskRightsProvider

import timber.log.Timber

/**
 * Класс-делегат для отслеживания наличия необходимых прав, для создания задач
 */
class TasksCreatePermissionsDelegate(
    controllerLazy: Lazy<TaskRightsProvider>,
    @VisibleForTesting lifecycleScope: CoroutineScope? = null
) {
    private val mutableIsAccessGranted = MutableLiveData<Boolean>()
    /**
     * Without an injected scope, a private SupervisorJob scope is used, so stop cancels only this
     * delegate's work.
     */
    private val lifecycleScope = lifecycleScope ?: CoroutineScope(SupervisorJob())
    val isAccessGranted: LiveData<Boolean>
        get() = mutableIsAccessGranted

    private val controller by controllerLazy

    constructor() : this(lazy { TaskRightsProvider.instance() })

    fun start() {
        callbackFlow<Result<Boolean>> {
            trySend(
                runCatching {
                    controller.isAvailableTaskCreation()
                }
            )
            // Keeps the flow open after its single emission until the collecting scope is
            // cancelled.
            awaitClose()
        }
            .flowOn(Dispatchers.IO)
            .onEach { result ->
                when {
                    // The later flowOn(Main) makes onEach run on the main thread, which setValue
                    // requires. A failure is only logged, so the value stays unset or keeps its
                    // previous result.
                    result.isSuccess && result.exceptionOrNull() == null -> mutableIsAccessGranted.value = result.getOrThrow()
                    result.getOrNull() == null && result.isFailure -> {
                        Timber.w(result.exceptionOrNull())
                    }
                }
            }
            .flowOn(Dispatchers.Main)
            .launchIn(lifecycleScope)
    }

    fun stop() {
        lifecycleScope.cancel()
    }
}
