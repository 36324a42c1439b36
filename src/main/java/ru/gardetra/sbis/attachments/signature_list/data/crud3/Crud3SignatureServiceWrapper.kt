/*
 * Adapts the signature collection provider to the generic CRUD3 Wrapper used by the list
 * component. A filter from createEmptyFilter and an anchor from createPaginationAnchor go into
 * createCollection. An observer built around the component's callback is attached with
 * setObserver, and goNext, goPrev, refresh and dispose then act on that same collection. The
 * remaining members unpack indexed items, while cancel and isZeroPage keep the interface defaults.
 */
package ru.gardetra.sbis.attachments.signature_list.data.crud3

import java.util.UUID

import ru.gardetra.sbis.attachments.generated.SignAnchor
import ru.gardetra.sbis.attachments.generated.SignCollectionProvider
import ru.gardetra.sbis.attachments.generated.SignFilter
import ru.gardetra.sbis.attachments.generated.SignViewModel
import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.crud3.domain.Wrapper
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.Pagination

/**
 * Реализация [Wrapper] для связи с CRUD3 через сервис подписи, ей заворачивающий работу с коллекцией.
 */
internal class Crud3SignatureServiceWrapper(
    private val collectionProvider: SignCollectionProvider,
    private val diskRedactionUuid: UUID,
    private val blObjectName: String
) : Wrapper<Collection<SignViewModel>, Crud3SignatureCollectionObserver, SignFilter, Pagination<SignAnchor>,
        ItemWithIndex<SignViewModel>, SignViewModel> {

    override fun createEmptyFilter(): SignFilter {
        // The filter is always scoped to the single disk redaction UUID and business object name
        // given at construction, so every collection this wrapper creates uses the same scope.
        return SignFilter().apply {
            redIds = arrayListOf(diskRedactionUuid)
            objectName = blObjectName
        }
    }

    override fun createPaginationAnchor(
        itemsOnPage: Long,
        directionType: DirectionType
    ): Pagination<SignAnchor> {
        // No anchor item is set, so the pagination request carries only the direction and the
        // itemsOnPage count passed in.
        return Pagination(null, directionType, itemsOnPage)
    }

    override fun createCollection(filter: SignFilter, anchor: Pagination<SignAnchor>) =
        collectionProvider.get(filter, anchor)

    override fun createCollectionObserver(observer: ObserverCallback<ItemWithIndex<SignViewModel>, SignViewModel>) =
        Crud3SignatureCollectionObserver(observer)

    override fun goNext(collection: Collection<SignViewModel>, itemsCount: Long) =
        collection.next(itemsCount)

    override fun goPrev(collection: Collection<SignViewModel>, itemsCount: Long) =
        collection.prev(itemsCount)

    override fun refresh(collection: Collection<SignViewModel>) =
        collection.refresh()

    override fun dispose(collection: Collection<SignViewModel>) =
        collection.dispose()

    override fun getItem(itemWithIndex: ItemWithIndex<SignViewModel>) =
        itemWithIndex.item

    override fun getIndex(itemWithIndex: ItemWithIndex<SignViewModel>) =
        itemWithIndex.index

    override fun setObserver(observer: Crud3SignatureCollectionObserver, toCollection: Collection<SignViewModel>) =
        toCollection.setObserver(observer)

    /**
     * Overridden only to forward to the Wrapper interface's default behaviour; the same holds for
     * isZeroPage below.
     */
    override fun cancel(observer: Crud3SignatureCollectionObserver) =
        super.cancel(observer)

    override fun isZeroPage(list: List<*>): Boolean? =
        super.isZeroPage(list)
}
