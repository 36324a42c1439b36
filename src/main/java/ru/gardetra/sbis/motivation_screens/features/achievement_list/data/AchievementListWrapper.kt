/*
 * Binds the generated short-view collection API to the generic Wrapper contract, so shared list
 * code can drive it through the Wrapper methods. Filters come from the injected FilterProvider,
 * and collections come from PivShortCollectionProvider using a filter and a pagination anchor.
 * Each lifecycle or paging call (refresh, setObserver, next, prev, dispose) is delegated directly
 * to the collection. An observer built by createCollectionObserver is handed to setObserver so
 * that the collection's changes reach the callback.
 */
package ru.gardetra.sbis.motivation_screens.features.achievement_list.data

import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.crud3.domain.Wrapper
import ru.gardetra.sbis.motivation.generated.PivShortAnchor
import ru.gardetra.sbis.motivation.generated.PivShortCollectionProvider
import ru.gardetra.sbis.motivation.generated.PivShortFilter
import ru.gardetra.sbis.motivation.generated.PivShortViewItem
import ru.gardetra.sbis.motivation_common.common.FilterProvider
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.CollectionObserver
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.Pagination

internal class AchievementListWrapper(
    private val collectionProvider: PivShortCollectionProvider,
    private val filterProvider: FilterProvider<PivShortFilter>
) : Wrapper<
        Collection<PivShortViewItem>,
        CollectionObserver<PivShortViewItem>,
        PivShortFilter,
        Pagination<PivShortAnchor>,
        ItemWithIndex<PivShortViewItem>,
        PivShortViewItem> {

    override fun createEmptyFilter(): PivShortFilter {
        return filterProvider.getEmptyFilter()
    }

    override fun createPaginationAnchor(itemsOnPage: Long, directionType: DirectionType): Pagination<PivShortAnchor> {
        // The anchor item is left null, and only the direction and page size are supplied.
        return Pagination(null, directionType, itemsOnPage)
    }

    override fun createCollection(filter: PivShortFilter, anchor: Pagination<PivShortAnchor>): Collection<PivShortViewItem> {
        return collectionProvider.get(filter, anchor)
    }

    /**
     * Wraps the callback in AchievementListCollectionObserverImpl, which forwards every change
     * except the batch begin and end signals.
     */
    override fun createCollectionObserver(observer: ObserverCallback<ItemWithIndex<PivShortViewItem>, PivShortViewItem>): CollectionObserver<PivShortViewItem> {
        return AchievementListCollectionObserverImpl(observer)
    }

    override fun refresh(collection: Collection<PivShortViewItem>) {
        collection.refresh()
    }

    override fun setObserver(observer: CollectionObserver<PivShortViewItem>, toCollection: Collection<PivShortViewItem>) {
        toCollection.setObserver(observer)
    }

    override fun dispose(collection: Collection<PivShortViewItem>) {
        collection.dispose()
    }

    override fun goNext(collection: Collection<PivShortViewItem>, count: Long) {
        collection.next(count)
    }

    override fun goPrev(collection: Collection<PivShortViewItem>, count: Long) {
        collection.prev(count)
    }

    /**
     * getItem and getIndex split an ItemWithIndex so that generic code can read the item and its
     * position separately.
     */
    override fun getItem(itemWithIndex: ItemWithIndex<PivShortViewItem>): PivShortViewItem {
        return itemWithIndex.item
    }

    override fun getIndex(itemWithIndex: ItemWithIndex<PivShortViewItem>): Long {
        return itemWithIndex.index
    }
}
