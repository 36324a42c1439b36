/*
 * Binds the generic list Wrapper contract to expense items. Collections are obtained from the
 * injected provider with a filter and a pagination anchor, and an ExpenseItemsCollectionObserver
 * built around the caller's callback is attached to a collection. Later calls move the
 * collection's cursor, refresh it or dispose it. getIndex and getItem unpack the ItemWithIndex
 * entries that the observer delivers.
 */
package ru.gardetra.sbis.calendar.expense_items.domain

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.crud3.domain.Wrapper
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.wtm_doc.generated.ExpenseItemCollectionProvider
import ru.gardetra.sbis.wtm_doc.generated.ExpenseItemDto
import ru.gardetra.sbis.wtm_doc.generated.ExpenseItemFilter
import ru.gardetra.sbis.wtm_doc.generated.FakeExpenseItemAnchor

class ExpenseItemsServiceWrapper internal constructor(
    private val collectionProvider: DependencyProvider<ExpenseItemCollectionProvider>
) : Wrapper<Collection<ExpenseItemDto>, ExpenseItemsCollectionObserver, ExpenseItemFilter, Pagination<FakeExpenseItemAnchor>, ItemWithIndex<ExpenseItemDto>, ExpenseItemDto> {

    /**
     * Since this is a var, assigning another filter here changes what createEmptyFilter returns
     * from then on.
     */
    var defaultEmptyFilter = ExpenseItemFilter(null, null, null, null)

    override fun createCollectionObserver(observer: ObserverCallback<ItemWithIndex<ExpenseItemDto>, ExpenseItemDto>): ExpenseItemsCollectionObserver {
        return ExpenseItemsCollectionObserver(observer)
    }

    override fun createCollection(filter: ExpenseItemFilter, anchor: Pagination<FakeExpenseItemAnchor>): Collection<ExpenseItemDto> {
        // get() is called on every creation rather than held in a field.
        return collectionProvider.get().get(filter, anchor)
    }

    /**
     * Метод получения пустого фильтра для коллекции статей расходов
     */
    override fun createEmptyFilter() = defaultEmptyFilter

    /**
     * Метод создания пагинации
     * @param itemsOnPage количество элементов на странице
     */
    override fun createPaginationAnchor(itemsOnPage: Long, directionType: DirectionType) =
        Pagination<FakeExpenseItemAnchor>(null, DirectionType.FORWARD, itemsOnPage)

    /**
     * Events reach the callback only after this call, because the observer is registered on the
     * collection here and not in createCollection.
     */
    override fun setObserver(observer: ExpenseItemsCollectionObserver, toCollection: Collection<ExpenseItemDto>) {
        toCollection.setObserver(observer)
    }

    /**
     * Delegates to the interface's default implementation and adds no behaviour of its own.
     */
    override fun cancel(observer: ExpenseItemsCollectionObserver) {
        super.cancel(observer)
    }

    /**
     * Фиксация положения курсора выборки.
     * @param collection коллекция выборки
     */
    override fun goPrev(collection: Collection<ExpenseItemDto>, value: Long) {
        collection.prev(value)
    }

    /**
     * Фиксация положения курсора выборки.
     * @param collection коллекция выборки
     */
    override fun goNext(collection: Collection<ExpenseItemDto>, value: Long) {
        collection.next(value)
    }

    override fun refresh(collection: Collection<ExpenseItemDto>) {
        collection.refresh()
    }

    override fun dispose(collection: Collection<ExpenseItemDto>) {
        collection.dispose()
    }

    /**
     * Index and item are read straight from the pair, so the caller's list positions match what
     * the collection reports.
     */
    override fun getIndex(itemWithIndex: ItemWithIndex<ExpenseItemDto>) = itemWithIndex.index

    override fun getItem(itemWithIndex: ItemWithIndex<ExpenseItemDto>) = itemWithIndex.item

}
