/*
 * Adapts the generated rating details collection API to the generic crud3 Wrapper contract, so
 * shared list code can page through rating detail items. The default filter is the constructor's
 * emptyFilter converted to the controller filter type. Collections come from the provider for a
 * given filter and pagination anchor. The remaining overrides pass item access, observer binding,
 * refresh, paging and disposal straight to the collection.
 */
package ru.gardetra.sbis.motivation_screens.features.ratings.detail.data

import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.crud3.domain.Wrapper
import ru.gardetra.sbis.motivation.generated.CollectionObserverOfRatingDetailsViewItem
import ru.gardetra.sbis.motivation.generated.RatingDetailsAnchor
import ru.gardetra.sbis.motivation.generated.RatingDetailsCollectionProvider
import ru.gardetra.sbis.motivation.generated.RatingDetailsFilter as ControllerRatingDetailsFilter
import ru.gardetra.sbis.motivation.generated.RatingDetailsViewItem
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.Pagination

class RatingDetailsWrapper(
    private val collectionProvider: RatingDetailsCollectionProvider,
    private val emptyFilter: RatingDetailsFilter
) : Wrapper<
    Collection<RatingDetailsViewItem>,
    CollectionObserverOfRatingDetailsViewItem,
    ControllerRatingDetailsFilter,
    Pagination<RatingDetailsAnchor>,
    ItemWithIndex<RatingDetailsViewItem>,
    RatingDetailsViewItem
    > {

    override fun createEmptyFilter() = emptyFilter.toControllerFilter()

    // The anchor item is always null. Only the direction and page size are set.
    override fun createPaginationAnchor(itemsOnPage: Long, directionType: DirectionType) =
        Pagination<RatingDetailsAnchor>(null, directionType, itemsOnPage)

    override fun createCollection(filter: ControllerRatingDetailsFilter, anchor: Pagination<RatingDetailsAnchor>) =
        collectionProvider.get(filter, anchor)

    // Wraps the generic crud3 callback in the generated observer type so collection events reach
    // the shared list code.
    override fun createCollectionObserver(
        observer: ObserverCallback<ItemWithIndex<RatingDetailsViewItem>, RatingDetailsViewItem>
    ) =
        CollectionObserverOfRatingDetailsViewItemImpl(observer)

    // Each data item pairs an item with its index, and these two accessors split them apart for
    // the shared list.
    override fun getItem(dataItem: ItemWithIndex<RatingDetailsViewItem>) = dataItem.item

    override fun getIndex(dataItem: ItemWithIndex<RatingDetailsViewItem>) = dataItem.index

    override fun setObserver(observer: CollectionObserverOfRatingDetailsViewItem,
                             collection: Collection<RatingDetailsViewItem>) =
        collection.setObserver(observer)

    override fun refresh(collection: Collection<RatingDetailsViewItem>) = collection.refresh()

    override fun goPrev(collection: Collection<RatingDetailsViewItem>, i: Long) = collection.prev(i)

    override fun goNext(collection: Collection<RatingDetailsViewItem>, i: Long) = collection.next(i)

    override fun dispose(collection: Collection<RatingDetailsViewItem>) = collection.dispose()

}
