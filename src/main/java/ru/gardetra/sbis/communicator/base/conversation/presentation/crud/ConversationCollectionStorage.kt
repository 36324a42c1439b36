/*
 * Wraps a storage obtained from MessageCollectionStorageProvider and turns a
 * MessageCollectionFilter into the MessageFilter and pagination anchor that storage takes. It also
 * tracks the collection last returned by get or changeFilter, detaching and disposing it whenever
 * it is replaced or the wrapper is disposed. Nearly every other call is forwarded through
 * getRequiredStorage. Expected order: init, then get or changeFilter and the paging calls, then
 * dispose; changeFilter without a storage falls back to init plus get.
 */
package ru.gardetra.sbis.communicator.base.conversation.presentation.crud

import java.util.HashMap
import java.util.UUID

import javax.inject.Inject

import kotlin.collections.firstOrNull

import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.communicator.generated.Message
import ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.MessageCollectionFilter
import ru.gardetra.sbis.communicator.generated.MessageCollectionStorageProvider
import ru.gardetra.sbis.communicator.generated.MessageFilter
import ru.gardetra.sbis.service.generated.CollectionStorage
import ru.gardetra.sbis.service.generated.HierarchyCollection
import ru.gardetra.sbis.service.generated.PathModel
import ru.gardetra.sbis.service.generated.SelectionData
import ru.gardetra.sbis.service.generated.Settings

import timber.log.Timber

/**
 * Хранилище коллекции сообщений переписки, пересоздаваемое по [MessageCollectionFilter].
 * Все вызовы, кроме dispose и changeFilter, требуют предварительного init.
 */
class ConversationCollectionStorage @Inject constructor(
    private val storageProvider: DependencyProvider<MessageCollectionStorageProvider>
) : CollectionStorage<Message, ParcelableTuple2<UUID, Boolean>, MessageCollectionFilter> {

    /**
     * Null before init and after dispose; getRequiredStorage keys off this.
     */
    private var storage: CollectionStorage<Message, ParcelableTuple2<UUID, Boolean>, MessageFilter>? = null
    /**
     * Only collections from get and changeFilter land here. Those returned by getWithSettings,
     * move, showMarked, createPrev, next and prev are never tracked or disposed by this class.
     */
    private var collection: HierarchyCollection<Message, ParcelableTuple2<UUID, Boolean>>? = null

    /**
     * Пересоздать хранилище по фильтру сообщений и якорю пагинации из [filter].
     */
    fun init(filter: MessageCollectionFilter) {
        // Reading messageFilter touches the lateinit themeUuid. An unset theme therefore throws
        // here, before the old storage is disposed.
        val messageFilter = filter.messageFilter
        val paginationAnchor = filter.paginationAnchor
        val provider = storageProvider.get()

        // The previous storage and its collection are released first, so one wrapper holds at most
        // one inner storage.
        storage?.dispose()
        disposeCurrentCollection()

        // The pagination anchor is applied only at creation; changeFilter later passes just the
        // MessageFilter.
        storage = provider.get(messageFilter, paginationAnchor)
        Timber.d("ConversationCollectionStorage initStorage $messageFilter, pagination $paginationAnchor")
    }

    /**
     * Like every forwarding call below, this throws IllegalArgumentException from requireNotNull
     * if init never ran or dispose cleared the storage.
     */
    override fun commitPrev() = getRequiredStorage().commitPrev()

    override fun dispose() {
        Timber.d("ConversationCollectionStorage dispose")
        storage?.dispose()
        // Clearing the field makes later forwarding calls throw and sends changeFilter down its
        // re-init branch.
        storage = null
        disposeCurrentCollection()
    }

    override fun get(): HierarchyCollection<Message, ParcelableTuple2<UUID, Boolean>> {
        // The new collection is fetched before the old one is released, so if the inner get
        // throws, the previous collection stays tracked.
        val newCollection = getRequiredStorage().get()
        collection?.let {
            // connect(null) detaches the old collection before it is disposed; the same two steps
            // appear in disposeCurrentCollection.
            it.connect(null)
            it.dispose()
        }
        collection = newCollection
        Timber.d("ConversationCollectionStorage get")
        return newCollection
    }

    override fun getWithSettings(
        params: Settings<ParcelableTuple2<UUID, Boolean>, SelectionData<ParcelableTuple2<UUID, Boolean>>>
    ): HierarchyCollection<Message, ParcelableTuple2<UUID, Boolean>> {
        // The returned collection is not stored in collection, so neither get nor dispose will
        // release it.
        return getRequiredStorage().getWithSettings(params)
    }

    override fun hibernate() = getRequiredStorage().hibernate()

    @Throws(SbisException::class)
    override fun move(path: PathModel<ParcelableTuple2<UUID, Boolean>, HashMap<String, String>>): HierarchyCollection<Message, ParcelableTuple2<UUID, Boolean>> {
        return getRequiredStorage().move(path)
    }

    override fun rollbackPrev() = getRequiredStorage().rollbackPrev()

    override fun showMarked(): HierarchyCollection<Message, ParcelableTuple2<UUID, Boolean>> {
        return getRequiredStorage().showMarked()
    }

    /**
     * With a storage, only the MessageFilter is forwarded and the filter's pagination anchor is
     * ignored. Without one, the problem is logged and a storage is built from scratch.
     */
    override fun changeFilter(filter: MessageCollectionFilter):
            HierarchyCollection<Message, ParcelableTuple2<UUID, Boolean>> {
        val messageFilter = filter.messageFilter

        return if (storage != null) {
            // The order is new collection first, then release of the old one, then tracking of the
            // new one, matching get.
            val collection = getRequiredStorage().changeFilter(messageFilter)
            disposeCurrentCollection()
            collection.also { this.collection = it; Timber.d("ConversationCollectionStorage changeFilter: $messageFilter") }
        } else {
            // Only logs the exception, with the first pagination unit for context; nothing is
            // thrown to the caller.
            Timber.e(
                IllegalStateException(
                    "Storage is not initialized on changeFilter: pagination = ${filter.paginationAnchor.units.firstOrNull()}"
                ),
                "ConversationCollectionStorage"
            )
            // init builds a storage with this filter's anchor, and get then tracks and returns its
            // collection, so the caller still receives a collection.
            init(filter)
            get()
        }
    }

    @Throws(SbisException::class)
    override fun createPrev(folder: ParcelableTuple2<UUID, Boolean>?):
            HierarchyCollection<Message, ParcelableTuple2<UUID, Boolean>> {
        return getRequiredStorage().createPrev(folder)
    }

    @Throws(SbisException::class)
    override fun next(
        view: ParcelableTuple2<UUID, Boolean>,
        folder: ParcelableTuple2<UUID, Boolean>?
    ): HierarchyCollection<Message, ParcelableTuple2<UUID, Boolean>> {
        // The debug log runs only after a successful call; a thrown SbisException skips it.
        return getRequiredStorage().next(view, folder).also {
            Timber.d("ConversationCollectionStorage next: view = $view, folder = $folder")
        }
    }

    override fun prev(): HierarchyCollection<Message, ParcelableTuple2<UUID, Boolean>> {
        return getRequiredStorage().prev()
    }

    @Throws(SbisException::class)
    override fun prev(folder: ParcelableTuple2<UUID, Boolean>?):
            HierarchyCollection<Message, ParcelableTuple2<UUID, Boolean>> {
        // As with next, the log is written only when the inner prev returns normally.
        return getRequiredStorage().prev(folder).also {
            Timber.d("ConversationCollectionStorage prev: folder = $folder")
        }
    }

    /**
     * Получить хранилище; бросает исключение, если оно не инициализировано.
     */
    private fun getRequiredStorage() = requireNotNull(storage)

    /**
     * Диспознуть и отсоединить текущую коллекцию.
     */
    private fun disposeCurrentCollection() {
        collection?.let {
            it.connect(null)
            it.dispose()
        }
        // Cleared so that a later get or dispose cannot detach and dispose the same collection a
        // second time.
        collection = null
    }
}
