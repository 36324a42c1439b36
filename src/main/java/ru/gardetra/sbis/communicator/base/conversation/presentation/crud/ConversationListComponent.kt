/*
 * Wraps a crud4 list component by delegation and feeds it collections built by a conversation
 * storage. initCollection keeps the starting filter and initializes the storage on the given
 * dispatcher. It then hands the first collection to the list on the main thread and starts
 * observing the list's filter changes. Each filter change asks the storage for a new collection in
 * the same scope and sets it on the main thread. dispose removes the observer and cancels the
 * shared scope, whose job completion then disposes the storage.
 */
package ru.gardetra.sbis.communicator.base.conversation.presentation.crud

import androidx.lifecycle.Observer
import java.util.HashMap
import java.util.UUID
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.communicator.base.conversation.data.model.BaseConversationMessage
import ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.MessageCollectionFilter
import ru.gardetra.sbis.communicator.generated.Message
import ru.gardetra.sbis.crud4.ComponentViewModel
import ru.gardetra.sbis.service.generated.HierarchyCollection
import ru.gardetra.sbis.service.generated.PathModel
import timber.log.Timber

/**
 * ViewModel списка диалогов.
 *
 * @param listComponent компонент crud4, которому делегируется весь функционал списка
 * @param storage хранилище диалогов
 * @param dispatcher диспетчер для работы с хранилищем
 *
 * @property initFilter - фильтр для инициализации коллекции
 */
class ConversationListComponent<MESSAGE: BaseConversationMessage>(
    private val listComponent: ComponentViewModel<
            MESSAGE,
            MessageCollectionFilter,
            Message,
            PathModel<ParcelableTuple2<UUID, Boolean>, HashMap<String, String>>,
            ParcelableTuple2<UUID, Boolean>>,
    private val storage: ConversationCollectionStorage,
    dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ComponentViewModel<MESSAGE, MessageCollectionFilter, Message, PathModel<ParcelableTuple2<UUID, Boolean>, HashMap<String, String>>, ParcelableTuple2<UUID, Boolean>>
        by listComponent {

    /** Фильтр коллекции */
    private lateinit var initFilter: MessageCollectionFilter

    /** Работа с корутинами, по завершении освобождает хранилище */
    private val job: CompletableJob = SupervisorJob().apply {
        // Runs once the job finishes, including through the cancel in dispose, so the storage is
        // released only when the scope ends.
        invokeOnCompletion {
            storage.dispose()
        }
    }
    /**
     * With a SupervisorJob, one failed launch does not cancel its siblings or the scope.
     */
    private val scope = CoroutineScope(job + dispatcher)

    /**
     * Инициализация коллекции
     */
    fun initCollection(filter: MessageCollectionFilter) {
        // Assigned before the observer is registered, so the null-filter fallback in the observer
        // finds it set.
        initFilter = filter
        scope.launch {
            storage.init(filter)
            val collection = storage.get()

            withContext(Dispatchers.Main) {
                listComponent.setCollection(collection)
                // The observer is registered only after the first collection is set, so no filter
                // change is handled before initialization.
                listComponent.onChangeFilter.observeForever(changeFilterObserver)
            }
        }
    }

    /**
     * Изменение фильтра коллекции
     */
    private val changeFilterObserver = Observer<MessageCollectionFilter?> { filter ->
        scope.launch {
            // A null value from the filter LiveData falls back to the filter passed to
            // initCollection.
            val filterNew = filter ?: initFilter
            if (!filterNew.isFilterInitialized) {
                val paginationAnchor = filterNew.paginationAnchor
                Timber.e(
                    IllegalStateException(),
                    "ConversationListComponent - filter is not initialized $paginationAnchor"
                )
                // An uninitialized filter is only logged, and the current collection stays in
                // place.
                return@launch
            }

            // Runs on the scope's dispatcher, off the main thread.
            val collection = storage.changeFilter(filterNew)

            changeCollection(collection)
        }
    }

    /**
     * Установка новой коллекции в главном потоке
     */
    private suspend fun changeCollection(newCollection: HierarchyCollection<Message, ParcelableTuple2<UUID, Boolean>>) {
        // As in initCollection, the list component receives each new collection on the main
        // thread.
        withContext(Dispatchers.Main) {
            listComponent.setCollection(newCollection)
        }
    }

    /**
     * Отписка от изменений фильтра и отмена корутин
     */
    fun dispose() {
        listComponent.onChangeFilter.removeObserver(changeFilterObserver)

        // Cancelling the scope completes its job, which triggers storage.dispose through the
        // completion handler.
        scope.cancel()
    }

}
