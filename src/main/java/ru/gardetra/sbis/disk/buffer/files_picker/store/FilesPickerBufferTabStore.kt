/*
 * Keeps the list of attachments chosen in the buffer tab of a files picker, and keeps it across
 * recreation through the state keeper. On creation the bootstrapper sends one action, and the
 * executor switches the buffer list into a file-selection mode capped at the tab's limit. The
 * executor then replays the saved selection as clicks on the list. Each selection the list applies
 * is dispatched on the main thread, and the reducer replaces the whole selected list with it.
 */
package ru.gardetra.sbis.disk.buffer.files_picker.store

import android.os.Parcelable

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.attachments.decl.v2.BufferListComponent
import ru.gardetra.sbis.attachments.decl.v2.mode.list.AttachmentListSelectFilesModeConfig
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTab

internal interface FilesPickerBufferTabStore : Store<Unit, FilesPickerBufferTabStore.State, Unit> {

    @Parcelize
    data class State(
        val selectedFiles: List<AttachmentModel> = emptyList()
    ) : Parcelable

    companion object {
        fun create(
            storeFactory: StoreFactory,
            stateKeeper: StateKeeper,
            tab: SbisFilesPickerTab.Buffer,
            listComponent: BufferListComponent
        ) : FilesPickerBufferTabStore {
            // The state is restored from and saved to the state keeper under the name of its class
            val stateKey = State::class.toString()
            // With autoInit set, the store initialises inside this call, so the bootstrapper has
            // already run when create returns; with nothing saved, the selection starts empty.
            val store = storeFactory.create(
                name = "FilesPickerBufferTabStore",
                autoInit = true,
                initialState = stateKeeper.consume(stateKey, State::class) ?: State(),
                bootstrapper = SimpleBootstrapper(Unit),
                executorFactory = {
                    Executor(
                        maxFiles = tab.maxFiles.toInt(),
                        listComponent = listComponent
                    )
                },
                reducer = Reducer<State, List<AttachmentModel>> { attachments ->
                    copy(
                        selectedFiles = attachments
                    )
                }
            )
            // The supplier reads the store's current state whenever the state keeper saves, so it
            // must be registered after the store exists.
            stateKeeper.register(stateKey) { store.state }
            // Hands every store operation to the created store so it can be returned under this
            // interface type.
            return object : FilesPickerBufferTabStore, Store<Unit, State, Unit> by store {}
        }
    }

    class Executor(
        private val maxFiles: Int,
        val listComponent: BufferListComponent
    ) : CoroutineExecutor<Unit, Unit, State, List<AttachmentModel>, Unit>() {
        /**
         * Runs once for the single bootstrap action: it activates the selection mode first, then
         * launches a replay that clicks each saved file in the list.
         */
        override fun executeAction(action: Unit, getState: () -> State) {
            listComponent.activateMode(
                AttachmentListSelectFilesModeConfig(
                    maxSelectionFiles = maxFiles,
                    isHierarchical = false,
                    handler = AttachmentListSelectFilesModeConfig.Handler.Applied { attachments, _, _ ->
                        scope.launch (Dispatchers.Main) {
                            dispatch(attachments)
                        }
                    }
                )
            )

            // Marks the files already selected in the state as selected in the list
            scope.launch(Dispatchers.Main) {
                val listComponent = listComponent
                getState().selectedFiles.forEach { preselected ->
                    listComponent.onAttachmentClick(preselected)
                }
            }
        }
    }
}

/**
 * The getter is evaluated on each access and yields the default coroutine dispatcher.
 */
val defDispatcher: CoroutineDispatcher
    get() = Dispatchers.Default
