/*
 * Adapts the generated client contact collection API to the Crud3 Wrapper contract for one client,
 * whose id comes through assisted injection. Filters are built by a ClientContactFilterFactory
 * held in a field, so a search query set through setSearchQuery applies only to filters built
 * afterwards. A collection is requested from the provider with a filter and a pagination anchor.
 * It is then given an observer that forwards its changes to a Crud3 callback. Paging, refresh and
 * disposal are passed straight to the collection object. getIndex and getItem unpack the
 * index-item pairs the observer delivers.
 */
package ru.gardetra.sbis.clients_datasource.conctacts

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import java.util.UUID

import ru.gardetra.sbis.crm.generated.ClientContactCollectionProvider
import ru.gardetra.sbis.crm.generated.ClientContactFilter
import ru.gardetra.sbis.crm.generated.ClientContactItem
import ru.gardetra.sbis.crm.generated.CollectionOfClientContactItem
import ru.gardetra.sbis.crm.generated.ItemWithIndexOfClientContactItem
import ru.gardetra.sbis.crm.generated.PaginationOfClientContactAnchor
import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.crud3.domain.Wrapper
import ru.gardetra.sbis.service.generated.DirectionType

/**
 * Контракты Crud3 для [ClientContactItem]
 */
class ClientContactsCrud3ServiceWrapper @AssistedInject constructor(
    @Assisted val clientId: UUID
) : Wrapper {

    var filterFactory = ClientContactFilterFactory(clientId)

    private val collectionProvider = ClientContactCollectionProvider.instance()

    fun setSearchQuery(searchQuery: String?){
        // Filters already handed to a collection keep the old query, because each filter copies
        // the value when it is built.
        filterFactory.searchQuery = searchQuery
    }

    override fun createEmptyFilter(): ClientContactFilter = filterFactory.create()

    /**
     * The first anchor field is left null, so only direction and cardIndex come from the caller.
     */
    override fun createPaginationAnchor(
        cardIndex: Long,
        direction: DirectionType
    ): PaginationOfClientContactAnchor =
        PaginationOfClientContactAnchor(
            null,
            direction,
            cardIndex
        )

    override fun createCollection(
        clientContactFilter: ClientContactFilter,
        anchor: PaginationOfClientContactAnchor
    ): CollectionOfClientContactItem =
        collectionProvider.get(clientContactFilter, anchor)

    override fun createCollectionObserver(callback: ObserverCallback<ItemWithIndexOfClientContactItem, ClientContactItem>) =
        ClientContactCrud3CollectionObserver(callback)

    override fun dispose(clientContactCollection: CollectionOfClientContactItem) {
        clientContactCollection.dispose()
    }

    override fun goNext(clientContactCollection: CollectionOfClientContactItem, after: Long) {
        clientContactCollection.next(after)
    }

    override fun goPrev(clientContactCollection: CollectionOfClientContactItem, before: Long) {
        clientContactCollection.prev(before)
    }

    override fun refresh(contactCollection: CollectionOfClientContactItem) {
        contactCollection.refresh()
    }

    override fun setObserver(
        observer: ClientContactCrud3CollectionObserver,
        contactCollection: CollectionOfClientContactItem
    ) {
        contactCollection.setObserver(observer)
    }

    /**
     * Splits the pairs delivered through onAdd and onReplace into the index and the contact item.
     */
    override fun getIndex(item: ItemWithIndexOfClientContactItem): Long = item.index

    override fun getItem(item: ItemWithIndexOfClientContactItem): ClientContactItem = item.item
}
