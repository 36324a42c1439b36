/*
 * Adapts the expense item collection service to the generic Wrapper contract, so shared list code
 * can create, observe, page, refresh and dispose an expense item collection. createCollection
 * resolves the provider and builds a collection from a filter and a pagination anchor.
 * createCollectionObserver and setObserver then attach an ExpenseItemsCollectionObserver that
 * forwards changes to the given callback. goNext, goPrev and refresh drive paging and reload, and
 * getIndex and getItem unpack index-wrapped items.
 */
package ru.gardetra.sbis.calendar.events.expense_items.domain

import ru.gardetra.sbis.calendar.generated.CollectionOfExpenseItemDto
import ru.gardetra.sbis.calendar.generated.ExpenseItemCollectionProvider
import ru.gardetra.sbis.calendar.generated.ExpenseItemDto
import ru.gardetra.sbis.calendar.generated.ExpenseItemFilter
import ru.gardetra.sbis.calendar.generated.ItemWithIndexOfExpenseItemDto
import ru.gardetra.sbis.calendar.generated.PaginationOfFakeExpenseItemAnchor
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.crud3.domain.Wrapper
import ru.gardetra.sbis.service.generated.DirectionType

class ExpenseItemsServiceWrapper(
        private val collectionProvider: DependencyProvider<ExpenseItemCollectionProvider>
) : Wrapper<
        CollectionOfExpenseItemDto,
        ExpenseItemsCollectionObserver,
        ExpenseItemFilter,
        PaginationOfFakeExpenseItemAnchor,
        ItemWithIndexOfExpenseItemDto,
        ExpenseItemDto
        > {


        override fun createEmptyFilter(): ExpenseItemFilter {
                // The empty filter passes null as its only constructor argument.
                return ExpenseItemFilter(null)
        }

        // Only count is used: the direction argument is ignored and the anchor always starts from
        // null going FORWARD. For example, createPaginationAnchor(20, BACKWARD) yields a forward
        // anchor of 20.
        override fun createPaginationAnchor(count: Long, direction: DirectionType): PaginationOfFakeExpenseItemAnchor {
                return PaginationOfFakeExpenseItemAnchor(
                        null,
                        DirectionType.FORWARD,
                        count
                )
        }

        override fun createCollection(
                filter: ExpenseItemFilter,
                anchor: PaginationOfFakeExpenseItemAnchor
        ): CollectionOfExpenseItemDto {
                // The provider is resolved through get() on every call, so each collection comes
                // from whatever instance the DependencyProvider returns at that moment.
                return collectionProvider.get().get(filter, anchor)
        }

        override fun getIndex(itemWithIndex: ItemWithIndexOfExpenseItemDto): Long {
                return itemWithIndex.index
        }

        override fun getItem(itemWithIndex: ItemWithIndexOfExpenseItemDto): ExpenseItemDto {
                return itemWithIndex.item
        }

        override fun createCollectionObserver(
                callback: ObserverCallback<ItemWithIndexOfExpenseItemDto, ExpenseItemDto>
        ): ExpenseItemsCollectionObserver {
                // Each call creates a new observer bound to the given callback.
                return ExpenseItemsCollectionObserver(callback)
        }

        override fun setObserver(
                observer: ExpenseItemsCollectionObserver,
                collection: CollectionOfExpenseItemDto
        ) {
                // Until this call the collection has no observer, so changes are only forwarded
                // once it has run.
                collection.setObserver(observer)
        }

        override fun goNext(collection: CollectionOfExpenseItemDto, count: Long) {
                // The count is passed unchanged to the collection's next.
                collection.next(count)
        }

        override fun goPrev(collection: CollectionOfExpenseItemDto, count: Long) {
                // The count is passed unchanged to the collection's prev.
                collection.prev(count)
        }

        override fun refresh(collection: CollectionOfExpenseItemDto) {
                collection.refresh()
        }

        override fun dispose(collection: CollectionOfExpenseItemDto) {
                collection.dispose()
        }

}
