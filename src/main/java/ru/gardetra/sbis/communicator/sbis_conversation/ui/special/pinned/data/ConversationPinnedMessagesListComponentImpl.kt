/*
 * Wraps a list view model by delegation so that its collection comes from the pinned-messages
 * storage instead of its own source. initCollection records the starting filter, initializes
 * storage and pushes the first collection to the list. After that, every filter emitted by the
 * wrapped list's onChangeFilter is passed to storage, and the resulting collection is set on the
 * list on the main thread. A mutex makes storage initialization, filter changes and disposal run
 * one at a time. The remaining overrides forward their calls unchanged to the wrapped list.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.special.pinned.data

import androidx.annotation.AnyThread
import androidx.lifecycle.Observer
import java.util.HashMap
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.communicator.generated.Message
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.crud4.domain.ItemMapper
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.service.generated.Decorated
import ru.gardetra.sbis.service.generated.HierarchyCollection
import ru.gardetra.sbis.service.generated.PathModel
import timber.log.Timber

/**
 * Реализация ListComponentViewModel для сообщений диалога
 *
 * @see ListComponentViewViewModel
 *
 */
internal class ConversationPinnedMessagesListComponentImpl(
    private val listComponent: @JvmSuppressWildcards ListComponentViewViewModel<ItemWithSection<Item<*, *>>, ConversationPinnedMessagesFilter, Message, PathModel<ParcelableTuple2<UUID, Boolean>, HashMap<String, String>>, ParcelableTuple2<UUID, Boolean>>,
    private val storage: ConversationPinnedMessagesStorage,
    dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ListComponentViewViewModel<ItemWithSection<Item<*, *>>, ConversationPinnedMessagesFilter, Message, PathModel<ParcelableTuple2<UUID, Boolean>, HashMap<String, String>>, ParcelableTuple2<UUID, Boolean>> by listComponent {

    /**
     * Fallback used when onChangeFilter emits null; being lateinit, it must be set by
     * initCollection before such an emission is handled.
     */
    private lateinit var initFilter: ConversationPinnedMessagesFilter

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later filter changes
     * still run until dispose cancels it.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)

    /**
     * Kept apart from scope so the storage release launched in dispose still runs after scope has
     * been cancelled.
     */
    private val disposeScope = CoroutineScope(dispatcher)

    private val mutex = Mutex()

    /**
     * Registered with observeForever, so it is not tied to any lifecycle and stays active until
     * dispose removes it.
     */
    private val changeFilterObserver = Observer<ConversationPinnedMessagesFilter?> { filter ->
        scope.launch {
            val actualFilter = filter ?: initFilter
            // An uninitialized filter is only logged, and the current collection is left as it is.
            if (actualFilter.isFilterInitialized) {
                mutex.withLock {
                    val collection = storage.changeFilter(actualFilter)
                    changeCollection(collection)
                }
            } else {
                // The anchor is read only to put it into the error message.
                val paginationAnchor = (actualFilter::paginationAnchor)()
                Timber.e(IllegalStateException(),
                    "ConversationPinnedMessagesListComponent - filter is not initialized $paginationAnchor"
                )
            }
        }
    }

    init {
        listComponent.onChangeFilter.observeForever(changeFilterObserver)
    }

    private suspend fun changeCollection(newCollection: HierarchyCollection<Message, ParcelableTuple2<UUID, Boolean>>) {
        // Coroutines here run on the IO dispatcher by default, so the list is updated by switching
        // to the main thread.
        withContext(Dispatchers.Main) {
            listComponent.setCollection(newCollection)
        }
    }

    override fun changeRoot(pathModel: PathModel<ParcelableTuple2<UUID, Boolean>, HashMap<String, String>>?) {
        listComponent.changeRoot(pathModel)
    }

    /**
     * The observer is removed first so no new filter work is launched, then pending coroutines
     * are cancelled, then storage is released once running work has finished with it.
     */
    fun dispose() {
        listComponent.onChangeFilter.removeObserver(changeFilterObserver)
        scope.cancel()
        disposeScope.launch { mutex.withLock { storage.dispose() } }
    }

    override fun eraseSelected(identifier: ParcelableTuple2<UUID, Boolean>) {
        listComponent.eraseSelected(identifier)
    }

    override fun expand(index: Long) {
        listComponent.expand(index)
    }

    fun initCollection(filter: ConversationPinnedMessagesFilter) {
        initFilter = filter
        // Init and the first get happen under the same lock, so a filter change cannot touch
        // storage between them.
        scope.launch {
            mutex.withLock {
                storage.init(filter)
                val collection = storage.get()
                changeCollection(collection)
            }
        }
    }

    override fun openFolder(folder: ParcelableTuple2<UUID, Boolean>?, view: ParcelableTuple2<UUID, Boolean>?) {
        listComponent.openFolder(folder, view)
    }

    /**
     * Forwarded unchanged; the new collection comes back through changeFilterObserver only if the
     * wrapped list emits a filter.
     */
    @Deprecated(message = "Устарел, использовать другую перегрузку")
    @AnyThread
    override fun reset(
        filter: ConversationPinnedMessagesFilter?,
        mapper: ItemMapper<Decorated<Message, ParcelableTuple2<UUID, Boolean>>, ItemWithSection<Item<*, *>>, ParcelableTuple2<UUID, Boolean>>?
    ) {
        listComponent.reset(filter, mapper)
    }

    @AnyThread
    override fun resetForce(filter: ConversationPinnedMessagesFilter, clearCurrentData: Boolean) {
        listComponent.resetForce(filter, clearCurrentData)
    }
}
