/*
 * Adapts the generated payout collection API to the generic crud3 Wrapper. Shared list code can
 * then create a collection from a filter and a pagination anchor, attach an observer, page both
 * ways, refresh and dispose it without knowing payout types. Single items here and full resets in
 * the observer are converted by the same PayoutItemMapper.
 */
package ru.gardetra.sbis.motivation_screens.features.payouts.data

import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.crud3.domain.Wrapper
import ru.gardetra.sbis.motivation.generated.CollectionObserverOfPayoutViewItem
import ru.gardetra.sbis.motivation.generated.PayoutAnchor
import ru.gardetra.sbis.motivation.generated.PayoutCollectionProvider
import ru.gardetra.sbis.motivation.generated.PayoutFilter
import ru.gardetra.sbis.motivation.generated.PayoutViewItem
import ru.gardetra.sbis.motivation_common.common.FilterProvider
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.motivation_screens.features.payouts.presentation.list.PayoutViewItem as ListItem

/**
 * Обертка над коллекцией.
 */
class PayoutsListWrapper(
    private val collectionProvider: PayoutCollectionProvider,
    private val filterProvider: FilterProvider<PayoutFilter>,
    private val payoutItemMapper: PayoutItemMapper
) :
    Wrapper<Collection<PayoutViewItem>,
            CollectionObserverOfPayoutViewItem,
            PayoutFilter,
            Pagination<PayoutAnchor>,
            ItemWithIndex<PayoutViewItem>,
            ListItem> {

    override fun goNext(collection: Collection<PayoutViewItem>, countItems: Long) = collection.next(countItems)

    override fun goPrev(collection: Collection<PayoutViewItem>, countItems: Long) = collection.prev(countItems)

    override fun getItem(indexItem: ItemWithIndex<PayoutViewItem>): ListItem = payoutItemMapper.map(indexItem.item)

    override fun setObserver(observer: CollectionObserverOfPayoutViewItem, toCollection: Collection<PayoutViewItem>) =
        toCollection.setObserver(observer)

    /**
     * Wraps the generic callback in the generated observer interface; the result is later attached
     * to a collection through setObserver.
     */
    override fun createCollectionObserver(observer: ObserverCallback<ItemWithIndex<PayoutViewItem>, ListItem>): CollectionObserverOfPayoutViewItem =
        CollectionObserverOfPayoutViewItemImpl(observer, payoutItemMapper)

    /**
     * Each collection comes from the provider for the given filter and anchor; createEmptyFilter
     * below supplies the starting filter.
     */
    override fun createCollection(filter: PayoutFilter, anchor: Pagination<PayoutAnchor>): Collection<PayoutViewItem> =
        collectionProvider.get(filter, anchor)

    override fun createEmptyFilter(): PayoutFilter = filterProvider.getEmptyFilter()

    /**
     * The anchor carries no anchor value, only a direction and a page size; for example,
     * countItems 30 gives Pagination(null, directionType, 30).
     */
    override fun createPaginationAnchor(countItems: Long, directionType: DirectionType): Pagination<PayoutAnchor> =
        Pagination(null, directionType, countItems)

    override fun refresh(collection: Collection<PayoutViewItem>) = collection.refresh()

    override fun dispose(collection: Collection<PayoutViewItem>) = collection.dispose()

    /**
     * The index travels with the item from the collection, so it is read from the item rather than
     * computed here.
     */
    override fun getIndex(indexItem: ItemWithIndex<PayoutViewItem>): Long = indexItem.index

}
