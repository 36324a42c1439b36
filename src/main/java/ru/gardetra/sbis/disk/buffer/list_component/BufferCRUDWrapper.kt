/*
 * Adapts the buffer file list to the CRUD3 Wrapper contract. Params become a BufferFilter, and the
 * filter plus a pagination anchor open a collection from the lazily resolved provider. Change
 * events reach the list through a BufferCollectionObserver that maps items with the given mapper.
 * Paging, refresh, observer attachment and disposal are forwarded to the collection, and each is
 * logged with this instance's hashCode to tell wrappers apart.
 */
package ru.gardetra.sbis.disk.buffer.list_component

import ru.gardetra.sbis.attachments.decl.v2.BufferListParams
import ru.gardetra.sbis.attachments.generated.FileInfoViewModel
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.crud3.domain.Wrapper
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.CollectionObserver
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.smartbuffer.generated.BufferAnchor
import ru.gardetra.sbis.smartbuffer.generated.BufferCollectionProvider
import ru.gardetra.sbis.smartbuffer.generated.BufferFilter

/** Обёртка для получения списка файлов буфера. */
internal class BufferCRUDWrapper(
    private val collectionProvider: Lazy<BufferCollectionProvider>,
    private val mapper: (FileInfoViewModel) -> AttachmentModel,
    private val initialParams: BufferListParams
) : Wrapper<Collection<FileInfoViewModel>, CollectionObserver<FileInfoViewModel>, BufferListParams, Pagination<BufferAnchor>,
    IndexedValue<AttachmentModel>, AttachmentModel> {

    /**
     * A null category or loading filter leaves isFolder or isUploading null. Otherwise the flag is
     * true only for FOLDERS or UPLOADING, so any other category gives isFolder = false.
     */
    private fun buildControllerFilter(params: BufferListParams): BufferFilter {
        return BufferFilter().apply {
            params.run {
                recentlyAdded = isOnlyRecentlyAdded
                isFolder = categoryFilter?.let { categoryFilter -> categoryFilter == BufferListParams.CategoryFilter.FOLDERS  }
                isUploading = loadingFilter?.let { loadingFilter -> loadingFilter == BufferListParams.LoadingFilter.UPLOADING  }
            }
        }
    }

    override fun createCollection(
        filter: BufferListParams,
        anchor: Pagination<BufferAnchor>
    ): Collection<FileInfoViewModel> {
        logBufferCRUD3("BufferCRUDWrapper ${this.hashCode()} createCollection")
        // The Lazy provider is resolved here, on the first collection created, and reused for
        // every later one.
        return collectionProvider.value.get(
            f = buildControllerFilter(filter),
            p = anchor
        )
    }

    override fun createCollectionObserver(observer: ObserverCallback<IndexedValue<AttachmentModel>, AttachmentModel>): CollectionObserver<FileInfoViewModel> {
        logBufferCRUD3("BufferCRUDWrapper ${this.hashCode()} createCollectionObserver")
        // Each call builds a new observer around the callback; none is cached.
        return BufferCollectionObserver(observer, mapper)
    }

    /**
     * The "empty" filter is the params given at construction, so a reset returns to them rather
     * than to a blank filter.
     */
    override fun createEmptyFilter(): BufferListParams {
        return initialParams
    }

    override fun createPaginationAnchor(
        itemsOnPage: Long,
        directionType: DirectionType
    ): Pagination<BufferAnchor> {
        // The anchor is null, so the first page starts with no BufferAnchor position; only
        // direction and page size are set.
        return Pagination(null, directionType, itemsOnPage)
    }

    override fun dispose(collection: Collection<FileInfoViewModel>) {
        logBufferCRUD3("BufferCRUDWrapper ${this.hashCode()} dispose")
        collection.dispose()
    }

    override fun getIndex(itemWithIndex: IndexedValue<AttachmentModel>): Long {
        // The Int index from IndexedValue is widened to Long, so index 5 becomes 5L.
        return itemWithIndex.index.toLong()
    }

    override fun getItem(itemWithIndex: IndexedValue<AttachmentModel>): AttachmentModel {
        return itemWithIndex.value
    }

    override fun goNext(collection: Collection<FileInfoViewModel>, count: Long) {
        logBufferCRUD3("BufferCRUDWrapper ${this.hashCode()} goNext")
        collection.next(count)
    }

    override fun goPrev(collection: Collection<FileInfoViewModel>, count: Long) {
        logBufferCRUD3("BufferCRUDWrapper ${this.hashCode()} goPrev")
        collection.prev(count)
    }

    override fun refresh(collection: Collection<FileInfoViewModel>) {
        logBufferCRUD3("BufferCRUDWrapper ${this.hashCode()} refresh")
        collection.refresh()
    }

    override fun setObserver(
        observer: CollectionObserver<FileInfoViewModel>,
        toCollection: Collection<FileInfoViewModel>
    ) {
        logBufferCRUD3("BufferCRUDWrapper ${this.hashCode()} setObserver")
        toCollection.setObserver(observer)
    }
}
