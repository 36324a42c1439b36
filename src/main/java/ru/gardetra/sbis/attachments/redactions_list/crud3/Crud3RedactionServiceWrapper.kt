/*
 * Adapts the service's redaction collection to the generic crud3 Wrapper, so the shared list logic
 * can load the versions of one file. A collection is built from a filter and a pagination anchor,
 * given an observer through setObserver, driven by refresh, goNext and goPrev, and released with
 * dispose. The file UUID is the only state held here; every other method delegates to the provider
 * or to the collection passed in.
 */
package ru.gardetra.sbis.attachments.redactions_list.crud3

import java.util.UUID
import ru.gardetra.sbis.attachments.generated.CollectionOfRedactionViewModel
import ru.gardetra.sbis.attachments.generated.RedactionAnchor
import ru.gardetra.sbis.attachments.generated.ItemWithIndexOfRedactionViewModel
import ru.gardetra.sbis.attachments.generated.RedactionFilter
import ru.gardetra.sbis.attachments.generated.RedactionViewModel
import ru.gardetra.sbis.attachments.generated.RedactionCollectionProvider
import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.crud3.domain.Wrapper
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.Pagination

/**
 * Обертка над сервисом для списка версий файлов.
 *
 * @param attachmentDiskUUID Идентификатор файла, для которого необходимо загрузить список версий.
 * @param collectionProvider Фабрика списка версий файлов из сервиса.
 *
 * @see CollectionOfRedactionViewModel
 * @see Crud3RedactionCollectionObserver
 * @see RedactionCollectionProvider
 */
internal class Crud3RedactionServiceWrapper(
    private val attachmentDiskUUID: UUID,
    private val collectionProvider: RedactionCollectionProvider
) : Wrapper<Collection<RedactionViewModel>, Crud3RedactionCollectionObserver, RedactionFilter,
        Pagination<RedactionAnchor>, ItemWithIndexOfRedactionViewModel, RedactionViewModel> {

    /**
     * The "empty" filter already restricts results to the one file given at construction, wrapped
     * in a one-element list.
     */
    override fun createEmptyFilter() : RedactionFilter
            = RedactionFilter().apply {
        attachmentLocalUuids = arrayListOf(attachmentDiskUUID)
    }

    /**
     * No RedactionAnchor item is supplied (null), so the page is located only by the numeric
     * position at together with the direction.
     */
    override fun createPaginationAnchor(
        at: Long,
        direction: DirectionType
    ): Pagination<RedactionAnchor>
            = Pagination(
        null,
        direction,
        at
    )

    override fun createCollection(
        filter: RedactionFilter,
        anchor: Pagination<RedactionAnchor>
    ): Collection<RedactionViewModel> {
        // A new collection is requested for each call. The caller owns it and must release it
        // through dispose.
        return collectionProvider.get(filter, anchor)
    }

    override fun createCollectionObserver(
        callback: ObserverCallback<ItemWithIndexOfRedactionViewModel, RedactionViewModel>
    ): Crud3RedactionCollectionObserver = Crud3RedactionCollectionObserver(callback)

    override fun setObserver(
        observer: Crud3RedactionCollectionObserver,
        collection: Collection<RedactionViewModel>
    ) = collection.setObserver(observer)

    /**
     * getIndex and getItem split an indexed event into its position and its model, so generic code
     * can apply add and replace lists without knowing this type.
     */
    override fun getIndex(value: ItemWithIndexOfRedactionViewModel): Long = value.index

    override fun getItem(value: ItemWithIndexOfRedactionViewModel): RedactionViewModel = value.item

    override fun refresh(collection: Collection<RedactionViewModel>) = collection.refresh()

    /**
     * count is passed through unchanged to the collection, which loads that many further items in
     * its own direction.
     */
    override fun goNext(
        collection: Collection<RedactionViewModel>,
        count: Long
    ) = collection.next(count)

    override fun goPrev(
        collection: Collection<RedactionViewModel>,
        count: Long
    ) = collection.prev(count)

    override fun dispose(collection: Collection<RedactionViewModel>) = collection.dispose()
}
