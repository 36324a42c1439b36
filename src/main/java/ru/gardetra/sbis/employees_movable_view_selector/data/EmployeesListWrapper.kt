/*
 * Gives the generic list controller the employee-specific operations it needs. It builds the paged
 * collection from the provider using the current filter and a page anchor, wraps an
 * ObserverCallback in a CollectionObserverImpl and attaches that observer to a collection. It also
 * drives refresh, next, prev and dispose on the collection. Items arrive as ItemWithIndex pairs,
 * which getItem and getIndex split apart. The observer must be set on the collection before its
 * change events can reach the callback.
 */
package ru.gardetra.sbis.employees_movable_view_selector.data

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.crud3.domain.Wrapper
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.staffdoc.generated.CollectionObserverOfHrDocEmployeeViewModel
import ru.gardetra.sbis.staffdoc.generated.HrDocEmployeeAnchor
import ru.gardetra.sbis.staffdoc.generated.HrDocEmployeeCollectionProvider
import ru.gardetra.sbis.staffdoc.generated.HrDocEmployeeFilter
import ru.gardetra.sbis.staffdoc.generated.HrDocEmployeeViewModel

@ExcludeFromCoverageGenerated
internal class EmployeesListWrapper(
    private val collectionProvider: HrDocEmployeeCollectionProvider,
    private val filterProvider: () -> HrDocEmployeeFilter
) : Wrapper<
        Collection<HrDocEmployeeViewModel>,
        CollectionObserverOfHrDocEmployeeViewModel,
        HrDocEmployeeFilter,
        Pagination<HrDocEmployeeAnchor>,
        ItemWithIndex<HrDocEmployeeViewModel>,
        HrDocEmployeeViewModel> {

    /**
     * The anchor is null, so pagination carries only the direction and page size. For example,
     * itemsOnPage 20 asks for 20 items in the given direction with no anchor item.
     */
    override fun createPaginationAnchor(itemsOnPage: Long, directionType: DirectionType): Pagination<HrDocEmployeeAnchor> {
        return Pagination<HrDocEmployeeAnchor>(null, directionType, itemsOnPage)
    }

    /**
     * Despite the name, this returns whatever the provider yields. With a FilterHolder, that is
     * the same filter object on every call, carrying the latest search query.
     */
    override fun createEmptyFilter(): HrDocEmployeeFilter {
        return filterProvider.invoke()
    }

    override fun getItem(itemWithIndex: ItemWithIndex<HrDocEmployeeViewModel>): HrDocEmployeeViewModel {
        return itemWithIndex.item
    }

    override fun getIndex(itemWithIndex: ItemWithIndex<HrDocEmployeeViewModel>): Long {
        return itemWithIndex.index
    }

    override fun refresh(collection: Collection<HrDocEmployeeViewModel>) {
        collection.refresh()
    }

    override fun goNext(collection: Collection<HrDocEmployeeViewModel>, count: Long) {
        collection.next(count)
    }

    override fun goPrev(collection: Collection<HrDocEmployeeViewModel>, count: Long) {
        collection.prev(count)
    }

    override fun dispose(collection: Collection<HrDocEmployeeViewModel>) {
        collection.dispose()
    }

    override fun cancel(model: CollectionObserverOfHrDocEmployeeViewModel) {
        super.cancel(model)
    }

    override fun setObserver(
        observer: CollectionObserverOfHrDocEmployeeViewModel,
        toCollection: Collection<HrDocEmployeeViewModel>
    ) {
        toCollection.setObserver(observer)
    }

    /**
     * Filter and anchor reach the provider unchanged, so a query set on the shared filter before
     * this call becomes part of the request.
     */
    override fun createCollection(
        filter: HrDocEmployeeFilter,
        anchor: Pagination<HrDocEmployeeAnchor>
    ): Collection<HrDocEmployeeViewModel> {
        return collectionProvider.get(filter, anchor)
    }

    override fun createCollectionObserver(
        observer: ObserverCallback<ItemWithIndex<HrDocEmployeeViewModel>, HrDocEmployeeViewModel>
    ): CollectionObserverOfHrDocEmployeeViewModel {
        val collectionObserver = CollectionObserverImpl(observer)
        return collectionObserver
    }
}
