package ru.gardetra.sbis.tasks.registry.section

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import timber.log.Timber

import ru.gardetra.sbis.mobile.tasks.registry.generated.TaskRightsProvider

/**
 * Предоставляет реактивный доступ к состоянию конкретной группы прав для реестра задач.
 * После создания, нужно вызвать [start], чтобы начать отслеживать состояние получения прав.
 * **Важно** вызвать [stop], когда мы больше не заинтересованы
 * в дальнейших результатах выдачи прав.
 */
abstract class TasksTabsPermissionsDelegate constructor(
    private val createLifecycleScope: () -> CoroutineScope = { CoroutineScope(SupervisorJob()) }
) {

    private var lifecycleScope: CoroutineScope? = null

    private val mutableIsAccessGranted = MutableLiveData<Boolean>()

    /**
     * LiveData, содержит информацию о текущем состоянии выдачи прав.
     */
    val isAccessGranted: LiveData<Boolean>
        get() = mutableIsAccessGranted

    /**
     * Проверить с помощью контроллера [TaskRightsProvider], выдано ли право доступа к конкретной группе.
     * True, если доступ был выдан, и false в противном случае.
     *
     * @param isOnMeAccessGranted  Выдано ли право на вкладку 'На мне'
     * @param isFromMeAccessGranted Выдано ли право на вкладку 'От меня'
     */
    abstract fun isAccessGranted(isOnMeAccessGranted: () -> Boolean, isFromMeAccessGranted: () -> Boolean): Boolean

    /**
     * Начать отслеживать состояние получения прав на:
     * * вкладка 'На мне'
     * * вкладка 'От меня'
     */
    fun start() {
        // Start is a no-op while the scope is active. After stop the cancelled scope fails this
        // check, so a fresh scope is created and tracking can start again.
        if (lifecycleScope?.isActive == true) return
        lifecycleScope = createLifecycleScope()
        // This emits exactly one result per start. The rights are checked once and are not re-read
        // when they change later.
        callbackFlow {
            trySend(
                runCatching {
                    // runCatching turns a controller exception into a failed Result. The failure
                    // is logged below instead of cancelling the scope.
                    isAccessGranted(
                        isOnMeAccessGranted = { TaskRightsProvider.instance().isAvailableTabOnMe() },
                        isFromMeAccessGranted = { TaskRightsProvider.instance().isAvailableTabFromMe() }
                    )
                }
            )
            // This keeps the flow open until the scope is cancelled. callbackFlow throws if its
            // block returns without awaitClose.
            awaitClose()
        }.flowOn(Dispatchers.IO)
            .onEach { result ->
                val isAccessible = result.getOrNull()
                val error = result.exceptionOrNull()
                // On failure the LiveData keeps its previous value, or stays without one.
                when {
                    isAccessible != null && error == null -> mutableIsAccessGranted.value = isAccessible
                    isAccessible == null && error != null -> Timber.w(error)
                }
            }
            .flowOn(Dispatchers.Main)
            .launchIn(lifecycleScope!!)
    }

    /**
     * Остановить отслеживание состояния получения прав.
     * **Важно** вызвать [stop], когда мы больше не заинтересованы
     * в дальнейших результатах выдачи прав.
     */
    fun stop() {
        // The scope is not reset to null. A later start relies on isActive being false.
        lifecycleScope?.let {
            if (it.isActive) it.cancel()
        }
    }
}
