/*
 * Connects the generic list machinery to the generated salary collection service. It creates
 * collections from a filter and a pagination anchor, and attaches observers that report changes
 * through a callback. It moves through pages, refreshes, and disposes each collection. Items reach
 * the UI through the shared SalaryListItemMapper, both here in getItem and inside the observer it
 * creates.
 */
package ru.gardetra.sbis.motivation_screens.features.salary.salary_list.data

import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.crud3.domain.Wrapper
import ru.gardetra.sbis.motivation.generated.SalaryListAnchor
import ru.gardetra.sbis.motivation.generated.SalaryListCollectionProvider
import ru.gardetra.sbis.motivation.generated.SalaryListFilter as ControllerSalaryListFilter
import ru.gardetra.sbis.motivation.generated.SalaryViewItem
import ru.gardetra.sbis.motivation_common.common.FilterProvider
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.list.SalaryListItem
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.CollectionObserver
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.Pagination

/**
 * Обёртка сгенерированного кода
 *
 * @property collectionProvider сервис
 * @property filterProvider фильтр
 * @property mapper маппер
 *
 */

@Suppress(names = ["UNCHECKED_CAST"])
class SalaryListWrapper(
    private val collectionProvider: SalaryListCollectionProvider,
    private val filterProvider: FilterProvider<ControllerSalaryListFilter>,
    private val mapper: SalaryListItemMapper
) : Wrapper<Collection<SalaryViewItem>, CollectionObserver<SalaryViewItem>, ControllerSalaryListFilter, Pagination<SalaryListAnchor>, ItemWithIndex<SalaryViewItem>, SalaryListItem> {

    /**
     * Each call asks the provider for a new collection. The caller owns it and must later release
     * it through dispose.
     */
    override fun createCollection(filter: ControllerSalaryListFilter, anchor: Pagination<SalaryListAnchor>): Collection<SalaryViewItem> {
        return collectionProvider.get(filter, anchor)
    }

    /**
     * The observer gets this wrapper's mapper, so reset items and getItem results are mapped the
     * same way.
     */
    override fun createCollectionObserver(observer: ObserverCallback<ItemWithIndex<SalaryViewItem>, SalaryListItem>): CollectionObserver<SalaryViewItem> {
        return SalaryListCollectionObserverImpl(observer, mapper)
    }

    /**
     * The result is the converted filter supplied by the provider.
     */
    override fun createEmptyFilter(): ControllerSalaryListFilter {
        return filterProvider.getEmptyFilter()
    }

    /**
     * The anchor has no position. Only the direction and page size are set, for example a null
     * anchor with the given direction and 20 items per page.
     */
    override fun createPaginationAnchor(itemsOnPage: Long, directionType: DirectionType): Pagination<SalaryListAnchor> {
        return Pagination(null, directionType, itemsOnPage)
    }

    override fun dispose(collection: Collection<SalaryViewItem>) {
        collection.dispose()
    }

    /**
     * The index from the service is returned unchanged. The item itself is mapped separately in
     * getItem.
     */
    override fun getIndex(itemWithIndex: ItemWithIndex<SalaryViewItem>): Long {
        return itemWithIndex.index
    }

    override fun getItem(itemWithIndex: ItemWithIndex<SalaryViewItem>): SalaryListItem {
        return mapper.map(itemWithIndex.item)
    }

    /**
     * Paging forward and back delegates directly to the collection with the requested page size.
     */
    override fun goNext(collection: Collection<SalaryViewItem>, pageSize: Long) {
        (collection as Collection<SalaryViewItem>).next(pageSize)
    }

    override fun goPrev(collection: Collection<SalaryViewItem>, pageSize: Long) {
        (collection as Collection<SalaryViewItem>).prev(pageSize)
    }

    /**
     * Refreshing reloads through the existing collection instead of creating a new one.
     */
    override fun refresh(collection: Collection<SalaryViewItem>) {
        collection.refresh()
    }

    /**
     * The observer must be attached for the collection's changes to reach the callback.
     */
    override fun setObserver(observer: CollectionObserver<SalaryViewItem>,
        toCollection: Collection<SalaryViewItem>
    ) {
        toCollection.setObserver(observer)
    }
}
