/*
 * Binds the generic crud3 Wrapper to the rating-list types. Empty filters come from the injected
 * FilterProvider, and collections come from RatingListCollectionProvider. Observers are made by
 * wrapping an ObserverCallback in CollectionObserverOfRatingListViewItemImpl. All the other
 * methods act directly on the Collection passed in, or split an ItemWithIndex into its index and
 * its item. The wrapper keeps no collection or observer of its own.
 */
package ru.gardetra.sbis.motivation_screens.features.ratings.list.data

import javax.inject.Inject
import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.crud3.domain.Wrapper
import ru.gardetra.sbis.motivation.generated.CollectionObserverOfRatingListViewItem
import ru.gardetra.sbis.motivation.generated.RatingListAnchor
import ru.gardetra.sbis.motivation.generated.RatingListCollectionProvider
import ru.gardetra.sbis.motivation.generated.RatingListFilter
import ru.gardetra.sbis.motivation.generated.RatingListViewItem
import ru.gardetra.sbis.motivation_common.common.FilterProvider
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.Pagination

internal class RatingListWrapper @Inject constructor(
    private val collectionProvider: RatingListCollectionProvider,
    private val filterProvider: FilterProvider<RatingListFilter>
) : Wrapper<
        Collection<RatingListViewItem>,
        CollectionObserverOfRatingListViewItem,
        RatingListFilter,
        Pagination<RatingListAnchor>,
        ItemWithIndex<RatingListViewItem>,
        RatingListViewItem
        > {

    override fun createEmptyFilter(): RatingListFilter {
        return filterProvider.getEmptyFilter()
    }

    override fun createCollection(
        filter: RatingListFilter,
        anchor: Pagination<RatingListAnchor>
    ): Collection<RatingListViewItem> {
        // The filter and anchor are passed to the provider unchanged; this class does not cache
        // collections.
        return collectionProvider.get(filter, anchor)
    }

    override fun createCollectionObserver(
        observer: ObserverCallback<
                ItemWithIndex<RatingListViewItem>,
                RatingListViewItem
                >
    ): CollectionObserverOfRatingListViewItem {
        return CollectionObserverOfRatingListViewItemImpl(observer)
    }

    override fun getIndex(itemWithIndex: ItemWithIndex<RatingListViewItem>): Long {
        return itemWithIndex.index
    }

    override fun getItem(itemWithIndex: ItemWithIndex<RatingListViewItem>): RatingListViewItem {
        return itemWithIndex.item
    }

    override fun createPaginationAnchor(
        itemsOnPage: Long,
        directionType: DirectionType
    ): Pagination<RatingListAnchor> {
        // The anchor position is always null, so a page is described only by its direction and
        // size; for example, itemsOnPage 20 gives Pagination(null, directionType, 20).
        return Pagination(null, directionType, itemsOnPage)
    }

    override fun setObserver(
        observer: CollectionObserverOfRatingListViewItem,
        toCollection: Collection<RatingListViewItem>
    ) {
        // The subscription lives on the collection; the wrapper keeps no reference to the
        // observer.
        toCollection.setObserver(observer)
    }

    override fun refresh(
        collection: Collection<RatingListViewItem>
    ) {
        collection.refresh()
    }

    override fun dispose(
        collection: Collection<RatingListViewItem>
    ) {
        collection.dispose()
    }

    override fun goNext(
        collection: Collection<RatingListViewItem>,
        count: Long
    ) {
        // count is passed unchanged to Collection.next, and goPrev below does the same with prev.
        collection.next(count)
    }

    override fun goPrev(
        collection: Collection<RatingListViewItem>,
        count: Long
    ) {
        collection.prev(count)
    }
}
