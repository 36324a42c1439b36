/*
 * Sends detach, pin and unpin actions for tasks in one dialog to the registry provider, each as a
 * single update call. Every action goes through startOperationCoroutine, which runs the call on
 * the IO dispatcher and passes any thrown error to the caller's handler on the main thread. stop()
 * cancels the shared scope, so actions started afterwards never run.
 */
package ru.gardetra.sbis.tasks.registry.dialog.list

import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ru.gardetra.sbis.mobile.tasks.registry.generated.DialogTasksRegistryProvider
import ru.gardetra.sbis.mobile.tasks.registry.generated.DialogTasksUpdateModel
import ru.gardetra.sbis.mobile.utils.common.generated.DocId

class DialogTasksMenuDelegate(private val dialogId: UUID) {

    /**
     * Obtained on first use, which happens inside the IO-side block of an operation.
     */
    private val controller: DialogTasksRegistryProvider by lazy {
        DialogTasksRegistryProvider.instance()
    }

    private val lifecycleScope = CoroutineScope(SupervisorJob())

    /**
     * The first flowOn moves only the emitting block to IO; the second moves onEach to Main, so
     * the error handler runs on the main thread. runCatching turns a thrown error into a Result,
     * so the flow itself completes normally.
     */
    private fun startOperationCoroutine(controllerCall: () -> Unit, errorHandler: (throwable: Throwable) -> Unit) {
        flow {
            emit(runCatching { controllerCall() })
        }.flowOn(Dispatchers.IO)
            .onEach { result ->
                result.onFailure { errorHandler(it) }
            }.flowOn(Dispatchers.Main)
            .launchIn(lifecycleScope)
    }

    /**
     * Открепить задачу от диалога
     * @param docId - идентификатор задачи
     */
    fun detachFromDialog(docId: DocId, errorHandler: (throwable: Throwable) -> Unit) {
        startOperationCoroutine(
            {
                // Only the fourth list is set, with this one id; the other update lists stay
                // empty.
                controller.update(DialogTasksUpdateModel(dialogId, ArrayList(), ArrayList(), arrayListOf(docId), ArrayList(), ArrayList()))
            },
            errorHandler
        )
    }

    /**
     * Закрепить задачу в верхней части реестра
     * @param docId - идентификатор задачи
     */
    fun makePinned(docId: DocId, errorHandler: (throwable: Throwable) -> Unit) {
        startOperationCoroutine(
            {
                // Pinning sets only the fifth list.
                controller.update(DialogTasksUpdateModel(dialogId, ArrayList(), ArrayList(), ArrayList(), arrayListOf(docId), ArrayList()))
            },
            errorHandler
        )
    }

    /**
     * Убрать задачу из пиннутых
     * @param docId - идентификатор задачи
     */
    fun makeUnpined(docId: DocId, errorHandler: (throwable: Throwable) -> Unit) {
        startOperationCoroutine(
            {
                // Unpinning sets only the sixth list.
                controller.update(DialogTasksUpdateModel(dialogId, ArrayList(), ArrayList(), ArrayList(), ArrayList(), arrayListOf(docId)))
            },
            errorHandler
        )
    }

    /**
     * Does nothing; the scope is already active from construction.
     */
    fun start() {

    }

    fun stop() {
        // A cancelled scope cannot be restarted, so this delegate is not usable after stop.
        lifecycleScope.cancel()
    }

}
