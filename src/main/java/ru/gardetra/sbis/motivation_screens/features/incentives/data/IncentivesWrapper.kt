/*
 * Binds the shared CRUDL list machinery to the generated incentive API: the generic Wrapper
 * contract supplies the types and hooks, and this class fills them with calls on
 * IncentiveCollectionProvider and Collection. A caller builds a filter and a pagination anchor and
 * creates a collection from them. It then attaches an observer wrapped in
 * CollectionObserverOfIncentiveViewItemImpl, pages with goNext or goPrev, refreshes, and finally
 * disposes the collection.
 */
package ru.gardetra.sbis.motivation_screens.features.incentives.data

import javax.inject.Inject

import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.crud3.domain.Wrapper
import ru.gardetra.sbis.motivation.generated.CollectionObserverOfIncentiveViewItem
import ru.gardetra.sbis.motivation.generated.IncentiveAnchor
import ru.gardetra.sbis.motivation.generated.IncentiveCollectionProvider
import ru.gardetra.sbis.motivation.generated.IncentiveFilter
import ru.gardetra.sbis.motivation.generated.IncentiveViewItem
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.Pagination

/** Обертка CRUDL API для списка стимулов */
class IncentivesWrapper @Inject constructor(
    private val collectionProvider: IncentiveCollectionProvider,
    private val initFilter: IncentiveFilter
) : Wrapper<
    Collection<IncentiveViewItem>,
    CollectionObserverOfIncentiveViewItem,
    IncentiveFilter,
    Pagination<IncentiveAnchor>,
    ItemWithIndex<IncentiveViewItem>,
    IncentiveViewItem
    > {

    // Delegates to the default cancel of the Wrapper interface.
    override fun cancel(item: CollectionObserverOfIncentiveViewItem) = super.cancel(item)

    override fun createCollection(
        filter: IncentiveFilter,
        anchor: Pagination<IncentiveAnchor>
    ): Collection<IncentiveViewItem> {
        return collectionProvider.get(filter, anchor)
    }

    override fun createCollectionObserver(
        observer: ObserverCallback<ItemWithIndex<IncentiveViewItem>, IncentiveViewItem>
    ): CollectionObserverOfIncentiveViewItem {
        return CollectionObserverOfIncentiveViewItemImpl(observer)
    }

    override fun createEmptyFilter(): IncentiveFilter {
        // Returns the same injected filter object on every call, not a fresh one, so any change
        // made to it is seen by every later caller of this wrapper.
        return initFilter
    }

    override fun createPaginationAnchor(itemsOnPage: Long, directionType: DirectionType): Pagination<IncentiveAnchor> {
        // Each call makes a new empty anchor, and the count moves to the last argument:
        // createPaginationAnchor(20, dir) gives Pagination(IncentiveAnchor(), dir, 20).
        return Pagination(IncentiveAnchor(), directionType, itemsOnPage)
    }

    override fun dispose(collection: Collection<IncentiveViewItem>) {
        collection.dispose()
    }

    // Unpacks ItemWithIndex for generic code that knows it only as a type parameter.
    override fun getIndex(itemWithIndex: ItemWithIndex<IncentiveViewItem>): Long {
        return itemWithIndex.index
    }

    override fun getItem(itemWithIndex: ItemWithIndex<IncentiveViewItem>): IncentiveViewItem {
        return itemWithIndex.item
    }

    override fun goNext(collection: Collection<IncentiveViewItem>, count: Long) {
        collection.next(count)
    }

    override fun goPrev(collection: Collection<IncentiveViewItem>, count: Long) {
        collection.prev(count)
    }

    override fun refresh(collection: Collection<IncentiveViewItem>) {
        collection.refresh()
    }

    override fun setObserver(
        observer: CollectionObserverOfIncentiveViewItem,
        toCollection: Collection<IncentiveViewItem>
    ) {
        toCollection.setObserver(observer)
    }
}
