/*
 * Adapts the SBIS Buffer to the generic crud3 Wrapper. Each collection it creates is a
 * BufferCollection built from the controller provider, the filter and the folder flag. Each
 * observer is a BufferCollectionObserver holding the mapper that converts FileInfoViewModel into
 * AttachmentModel. Items travel as IndexedValue pairs, which getIndex and getItem unpack. Paging,
 * refresh, observer binding and disposal are delegated to the collection, and each call is logged
 * with this wrapper's hashCode so that log lines from different wrapper instances can be told
 * apart.
 */
package ru.gardetra.sbis.disk.diskmain.buffer

import ru.gardetra.sbis.attachments.decl.v2.BufferListParams
import ru.gardetra.sbis.attachments.decl.v2.STUB_PARAMS
import ru.gardetra.sbis.attachments.generated.FileInfoViewModel
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.crud3.domain.Wrapper
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.smartbuffer.generated.BufferController

/**
 * CRUD3 обертка для работы с коллекцией документов Буфера СБИС.
 *
 * @param isNeedFolders передаётся в [BufferCollection]: нужны ли в коллекции папки
 */
internal class BufferCRUDWrapper(
    private val controllerProvider: DependencyProvider<BufferController>,
    private val mapper: (FileInfoViewModel) -> AttachmentModel,
    private val isNeedFolders: Boolean
) : Wrapper<Unit, BufferListParams, IndexedValue<AttachmentModel>, AttachmentModel, BufferCollectionObserver, BufferCollection> {

    /**
     * The empty filter is the shared STUB_PARAMS value, not a new BufferListParams.
     */
    override fun createEmptyFilter(): BufferListParams = STUB_PARAMS

    /**
     * The anchor is Unit and carries nothing; only the filter and the folder flag shape the
     * collection.
     */
    override fun createCollection(filter: BufferListParams, anchor: Unit): BufferCollection {
        logBufferCRUD3("BufferCRUDWrapper ${hashCode()} createCollection")
        return BufferCollection(
                controllerProvider,
                filter,
                isNeedFolders
            )
    }

    // Пагинация по якорю не используется.
    override fun createPaginationAnchor(itemIndex: Long, direction: DirectionType) {}

    /**
     * Mapping happens inside the observer, so the wrapper never converts FileInfoViewModel itself.
     */
    override fun createCollectionObserver(
        observerCallback: ObserverCallback<IndexedValue<AttachmentModel>, AttachmentModel>
    ): BufferCollectionObserver {
        logBufferCRUD3("BufferCRUDWrapper ${hashCode()} createCollectionObserver")
        return BufferCollectionObserver(mapper, observerCallback)
    }

    /**
     * The Int position is widened to Long; an item at index 5 yields 5L.
     */
    override fun getIndex(item: IndexedValue<AttachmentModel>): Long =
        item.index.toLong()

    override fun getItem(collectionItem: IndexedValue<AttachmentModel>): AttachmentModel =
        collectionItem.value

    /**
     * The observer is attached to the collection rather than stored here, so the wrapper keeps no
     * per-collection state.
     */
    override fun setObserver(collectionObserver: BufferCollectionObserver, collection: BufferCollection) {
        logBufferCRUD3("BufferCRUDWrapper ${hashCode()} setObserver")
        collection.setObserver(collectionObserver)
    }

    override fun dispose(collection: BufferCollection) {
        logBufferCRUD3("BufferCRUDWrapper ${hashCode()} dispose")
        collection.dispose()
    }

    /**
     * The requested count is passed to the collection unchanged; goPrev does the same with prev.
     */
    override fun goNext(collection: BufferCollection, count: Long) {
        logBufferCRUD3("BufferCRUDWrapper ${hashCode()} goNext")
        collection.next(count)
    }

    override fun goPrev(collection: BufferCollection, count: Long) {
        logBufferCRUD3("BufferCRUDWrapper ${hashCode()} goPrev")
        collection.prev(count)
    }

    override fun refresh(collection: BufferCollection) {
        logBufferCRUD3("BufferCRUDWrapper ${hashCode()} refresh")
        collection.refresh()
    }
}
