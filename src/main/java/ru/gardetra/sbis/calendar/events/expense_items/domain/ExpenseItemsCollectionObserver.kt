/*
 * Passes every change notification from the expense item collection straight through to an
 * ObserverCallback. Add and replace events carry index-wrapped items, reset carries plain items,
 * move carries index pairs and remove carries Long values. Stub and throbber notifications are
 * also forwarded. Begin and end update notifications are dropped.
 */
package ru.gardetra.sbis.calendar.events.expense_items.domain

import java.util.ArrayList

import ru.gardetra.sbis.calendar.generated.CollectionObserverOfExpenseItemDto
import ru.gardetra.sbis.calendar.generated.ExpenseItemDto
import ru.gardetra.sbis.calendar.generated.ItemWithIndexOfExpenseItemDto
import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition

/** [CollectionObserver] для коллекции статей расходов.  */
class ExpenseItemsCollectionObserver(
    private val callback: ObserverCallback<ItemWithIndexOfExpenseItemDto, ExpenseItemDto>
) : CollectionObserverOfExpenseItemDto() {
    override fun onAdd(list: ArrayList<ItemWithIndexOfExpenseItemDto>) {
        callback.onAdd(list)
    }

    override fun onAddStub(type: StubType, position: ViewPosition) {
        callback.onAddStub(type, position)
    }

    override fun onAddThrobber(position: ViewPosition) {
        callback.onAddThrobber(position)
    }

    /**
     * Empty, so the callback never receives a marker for where a batch of changes starts.
     */
    override fun onBeginUpdate() {

    }

    /**
     * Empty as well, so the end of a batch is not reported either.
     */
    override fun onEndUpdate() {

    }

    override fun onMove(list: ArrayList<IndexPair>) {
        callback.onMove(list)
    }

    override fun onRemove(list: ArrayList<Long>) {
        callback.onRemove(list)
    }

    override fun onRemoveStub() {
        callback.onRemoveStub()
    }

    override fun onRemoveThrobber() {
        callback.onRemoveThrobber()
    }

    override fun onReplace(list: ArrayList<ItemWithIndexOfExpenseItemDto>) {
        callback.onReplace(list)
    }

    /**
     * Unlike add and replace, reset delivers bare items without indices.
     */
    override fun onReset(list: ArrayList<ExpenseItemDto>) {
        callback.onReset(list)
    }
}
