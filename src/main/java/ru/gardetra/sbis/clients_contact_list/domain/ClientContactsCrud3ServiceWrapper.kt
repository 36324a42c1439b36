/*
 * Adapts the generated client contact collection service to the crud3 Wrapper contract, so generic
 * list code can page through, observe and dispose contact collections. Collections come from one
 * provider instance, built from a filter and a pagination anchor. Observer callbacks are wrapped
 * in ClientContactCrud3CollectionObserver and attached through setObserver. Navigation, refresh
 * and disposal delegate straight to the collection, and ItemWithIndex entries are split into their
 * index and item for the generic code.
 */
package ru.gardetra.sbis.clients_contact_list.domain

import ru.gardetra.sbis.crm.generated.ClientContactAnchor
import ru.gardetra.sbis.crm.generated.ClientContactCollectionProvider
import ru.gardetra.sbis.crm.generated.ClientContactFilter
import ru.gardetra.sbis.crm.generated.ClientContactItem
import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.crud3.domain.Wrapper
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.Pagination

/**
 * @param emptyFilter Пустой фильтр для пустых списков
 */
internal class ClientContactsCrud3ServiceWrapper(private val emptyFilter: ClientContactFilter) :
    Wrapper<
        Collection<ClientContactItem>,
        ClientContactCrud3CollectionObserver,
        ClientContactFilter,
        Pagination<ClientContactAnchor>,
        ItemWithIndex<ClientContactItem>,
        ClientContactItem> {

    /**
     * Obtained once per wrapper and shared by every createCollection call.
     */
    private val collectionProvider: ClientContactCollectionProvider = ClientContactCollectionProvider.instance()

    /**
     * cancel and isZeroPage only defer to the Wrapper defaults.
     */
    override fun cancel(observer: ClientContactCrud3CollectionObserver) = super.cancel(observer)

    override fun createCollection(
        filter: ClientContactFilter,
        anchor: Pagination<ClientContactAnchor>
    ): Collection<ClientContactItem> = collectionProvider.get(filter, anchor)

    override fun createCollectionObserver(
        observer: ObserverCallback<ItemWithIndex<ClientContactItem>, ClientContactItem>
    ): ClientContactCrud3CollectionObserver = ClientContactCrud3CollectionObserver(observer)

    /**
     * Returns the same instance given to the constructor on every call rather than building a new
     * filter.
     */
    override fun createEmptyFilter(): ClientContactFilter = emptyFilter

    /**
     * No anchor item is set (null); only the direction and the page size are passed, so viewSize
     * 30 requests pages of 30 items.
     */
    override fun createPaginationAnchor(
        viewSize: Long,
        direction: DirectionType
    ): Pagination<ClientContactAnchor> = Pagination(null, direction, viewSize)

    override fun dispose(collection: Collection<ClientContactItem>) = collection.dispose()

    /**
     * The index and the item are read from the same ItemWithIndex, keeping the position and the
     * content of each entry paired.
     */
    override fun getIndex(item: ItemWithIndex<ClientContactItem>): Long = item.index

    override fun getItem(item: ItemWithIndex<ClientContactItem>): ClientContactItem = item.item

    override fun goNext(collection: Collection<ClientContactItem>, delta: Long) = collection.next(delta)

    override fun goPrev(collection: Collection<ClientContactItem>, delta: Long) = collection.prev(delta)

    override fun isZeroPage(items: List<*>): Boolean? = super.isZeroPage(items)

    override fun refresh(collection: Collection<ClientContactItem>) = collection.refresh()

    override fun setObserver(
        observer: ClientContactCrud3CollectionObserver,
        toCollection: Collection<ClientContactItem>
    ) = toCollection.setObserver(observer)
}
