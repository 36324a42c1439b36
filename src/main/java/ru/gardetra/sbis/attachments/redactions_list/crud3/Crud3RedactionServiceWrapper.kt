package ru.gardetra.sbis.attachments.redactions_list.crud3

import java.util.UUID
import ru.gardetra.sbis.attachments.generated.CollectionOfRedactionViewModel
import ru.gardetra.sbis.attachments.generated.ItemWithIndexOfRedactionViewModel
import ru.gardetra.sbis.attachments.generated.PaginationOfRedactionAnchor
import ru.gardetra.sbis.attachments.generated.RedactionFilter
import ru.gardetra.sbis.attachments.generated.RedactionViewModel
import ru.gardetra.sbis.attachments.generated.RedactionsCollectionProvider
import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.crud3.domain.Wrapper
import ru.gardetra.sbis.service.generated.DirectionType

/**
 * Обертка над сервисом для списка версий файлов.
 *
 * @param attachmentDiskUUID Идентификатор файла, для которого необходимо загрузить список версий.
 * @param collectionProvider Фабрика списка версий файлов из сервиса.
 *
 * @see CollectionOfRedactionViewModel
 * @see Crud3RedactionCollectionObserver
 * @see RedactionsCollectionProvider
 */
internal class Crud3RedactionServiceWrapper(
    private val attachmentDiskUUID: UUID,
    private val collectionProvider: RedactionsCollectionProvider
) : Wrapper<CollectionOfRedactionViewModel, Crud3RedactionCollectionObserver, RedactionViewModel,
        RedactionFilter, PaginationOfRedactionAnchor, ItemWithIndexOfRedactionViewModel, DirectionType> {

    /**
     * The "empty" filter still limits results to the single file UUID, so every collection created
     * here lists only that file's versions.
     */
    override fun createEmptyFilter() : RedactionFilter
            = RedactionFilter().apply {
        attachmentLocalUuids = arrayListOf(attachmentDiskUUID)
    }

    /**
     * The first anchor argument is always null; the position comes only from at and direction.
     */
    override fun createPaginationAnchor(
        at: Long,
        direction: DirectionType
    ): PaginationOfRedactionAnchor
            = PaginationOfRedactionAnchor(
        null,
        direction,
        at
    )

    /**
     * Each call asks the provider for a new collection; it is released only through dispose below.
     */
    override fun createCollection(
        filter: RedactionFilter,
        anchor: PaginationOfRedactionAnchor
    ): CollectionOfRedactionViewModel {
        return collectionProvider.get(filter, anchor)
    }

    override fun createCollectionObserver(
        callback: ObserverCallback<ItemWithIndexOfRedactionViewModel, RedactionViewModel>
    ): Crud3RedactionCollectionObserver = Crud3RedactionCollectionObserver(callback)

    override fun setObserver(
        observer: Crud3RedactionCollectionObserver,
        collection: CollectionOfRedactionViewModel
    ) = collection.setObserver(observer)

    /**
     * Index and item are read straight from the pair without any conversion.
     */
    override fun getIndex(value: ItemWithIndexOfRedactionViewModel): Long = value.index

    override fun getItem(value: ItemWithIndexOfRedactionViewModel): RedactionViewModel = value.item

    override fun refresh(collection: CollectionOfRedactionViewModel) = collection.refresh()

    /**
     * count is passed to the collection unchanged for both directions.
     */
    override fun goNext(
        collection: CollectionOfRedactionViewModel,
        count: Long
    ) = collection.next(count)

    override fun goPrev(
        collection: CollectionOfRedactionViewModel,
        count: Long
    ) = collection.prev(count)

    override fun dispose(collection: CollectionOfRedactionViewModel) = collection.dispose()
}
