/*
 * Builds the MVIKotlin store of the files screen. The Store interface is delegated to a store
 * created by the injected StoreFactory with the default State, ExecutorImpl and
 * CommunicatorFilesReducerImpl. The executor turns intents into list reloads: a folder change or a
 * filter change resets the shared list view model with the holder's current filter. A folder
 * change also dispatches a message with the new title for the reducer. Once created, the executor
 * also refreshes the list on every upload event.
 */
package ru.gardetra.sbis.communicator.communicator_files.files_screen.store

import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.launch
import ru.gardetra.sbis.communicator.communicator_files.files_screen.data.ConversationFilesFilterHolder
import ru.gardetra.sbis.communicator.communicator_files.files_screen.utils.AttachmentUploadEventEmitter
import ru.gardetra.sbis.communicator.communicator_files.files_screen.utils.AttachmentUploadEventEmitterImpl
import ru.gardetra.sbis.communicator.generated.ThemeAttachmentFilter
import ru.gardetra.sbis.communicator.generated.ThemeAttachmentViewModel
import ru.gardetra.sbis.crud3.ItemWithSection
import ru.gardetra.sbis.crud3.ListComponentViewViewModel
import ru.gardetra.sbis.list.view.item.Item

/**
 * Фабрика стора экрана файлов переписки.
 *
 * @param storeFactory фабрика сторов.
 * @param filesListViewModel вью-модель списка файлов.
 * @param filterHolder фильтр списка файлов.
 * @param attachmentUploadEventEmitter передатчик событий загрузки вложений из строк списка.
 */
internal class CommunicatorFilesStoreFactory(
    private val storeFactory: StoreFactory,
    private val filesListViewModel: ListComponentViewViewModel<ItemWithSection<Item<*, out RecyclerView.ViewHolder>>, ThemeAttachmentFilter, ThemeAttachmentViewModel>,
    private val filterHolder: ConversationFilesFilterHolder,
    private val attachmentUploadEventEmitter: AttachmentUploadEventEmitter
) {

    /** Создать [ConversationFilesStore]. */
    fun create(): ConversationFilesStore =
        object : ConversationFilesStore,
            Store<ConversationFilesStore.Intent, ConversationFilesStore.State, ConversationFilesStore.Label> by storeFactory.create(
                name = COMMUNICATOR_FILES_STORE_NAME,
                initialState = ConversationFilesStore.State(),
                executorFactory = ::ExecutorImpl,
                reducer = CommunicatorFilesReducerImpl()
            ) {}

    /**
     * Inner, so the executor reaches the factory's view model, holder and emitter; ::ExecutorImpl
     * lets the store factory create a new executor whenever it asks for one.
     */
    private inner class ExecutorImpl :
        CoroutineExecutor<ConversationFilesStore.Intent, Action, ConversationFilesStore.State, Message, ConversationFilesStore.Label>() {

        /**
         * The collection runs in the executor's coroutine scope, so it stops when the store is
         * disposed. Only AttachmentUploadEventEmitterImpl exposes events; with any other emitter
         * implementation, no upload-driven refreshes happen.
         */
        init {
            // Строки списка меняют состояние загрузки вложений: список перечитывается.
            (attachmentUploadEventEmitter as? AttachmentUploadEventEmitterImpl)?.let { emitter ->
                scope.launch { emitter.events.collect { filesListViewModel.refresh() } }
            }
        }

        override fun executeIntent(intent: ConversationFilesStore.Intent, getState: () -> ConversationFilesStore.State) {
            when (intent) {
                is ConversationFilesStore.Intent.ChangeFolder -> {
                    // The holder is read when the intent arrives, so the reset uses any change
                    // made to the holder before the intent was sent.
                    filesListViewModel.reset(filterHolder(), null)
                    // The title message is dispatched after the reset has been requested; the
                    // reducer turns it into the toolbar state.
                    dispatch(Message.UpdateCurrentFolderViewTitle(intent.folderTitle))
                }
                // The same reset with no message, so the toolbar title and its visibility stay
                // unchanged.
                ConversationFilesStore.Intent.ApplyFilter -> filesListViewModel.reset(filterHolder(), null)
            }
        }
    }
}
