/*
 * Runs the disk buffer store's side effects against a BufferListComponent. At bootstrap it
 * subscribes to the component's isCanAttach flow for the store's lifetime and replays the start-up
 * requests from the config. The add-button intent reuses the same attach call. Each state change
 * reaches the reducer only through the main dispatcher.
 */
package ru.gardetra.sbis.disk.buffer.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.gardetra.sbis.attachments.decl.v2.BufferListComponent
import ru.gardetra.sbis.disk.buffer.store.units.DiskBufferAction
import ru.gardetra.sbis.disk.buffer.store.units.DiskBufferIntent
import ru.gardetra.sbis.disk.buffer.store.units.DiskBufferMessage
import ru.gardetra.sbis.disk.buffer.store.units.DiskBufferState
import ru.gardetra.sbis.file.loading.notification.decl.AddingFilesNotificationsManager
import ru.gardetra.sbis.file.loading.notification.decl.require

/**
 * Исполнитель обработки бизнес-логики хранилища [DiskBufferStore].
 *
 * @property listComponent Компонент управления списком вложений.
 * @property addingFilesNotificationsManager Управлении уведомления о загрузке файлов в облако.
 */
internal class DiskBufferExecutor(
    private val listComponent: BufferListComponent,
    private val addingFilesNotificationsManager: AddingFilesNotificationsManager?
) : CoroutineExecutor<DiskBufferIntent, DiskBufferAction, DiskBufferState, DiskBufferMessage, Unit>() {

    override fun executeAction(
        action: DiskBufferAction,
        getState: () -> DiskBufferState
    ) {
        val state = getState()
        when (action) {
            DiskBufferAction.Initialize -> {
                // The flow is collected in scope, so the subscription ends when the store is
                // disposed.
                listComponent
                    .isCanAttach
                    .onEach(::onCanAttachChanged)
                    .launchIn(scope)

                // A config with isStartAttachProcess starts attaching at once, as pressing the add
                // button would.
                if (state.config.isStartAttachProcess) {
                    startAttach()
                }

                // This is skipped when the id is null; otherwise the id is converted with toInt()
                // and passed to the manager's click handler.
                state.config.triggerAddingFilesNotificationId?.let {
                    addingFilesNotificationsManager.require()
                        .onNotificationClick(it.toInt())
                }
            }
        }
    }

    override fun executeIntent(
        intent: DiskBufferIntent,
        getState: () -> DiskBufferState
    ) {
        when (intent) {
            DiskBufferIntent.OnAddButtonClicked -> {
                startAttach()
            }
        }
    }

    private fun startAttach() {
        listComponent.startAttachProcess()
    }

    private fun onCanAttachChanged(isCanAttach: Boolean) {
        safeDispatch(DiskBufferMessage.OnCanAttachChanged(isCanAttach))
    }

    private fun safeDispatch(message: DiskBufferMessage) = inMain { dispatch(message) }

    /**
     * The block is launched on Dispatchers.Main, so it runs on the main thread after the caller
     * returns, and never runs once scope is cancelled.
     */
    private fun inMain(block: () -> Unit) {
        scope.launch(Dispatchers.Main) { block() }
    }
}
