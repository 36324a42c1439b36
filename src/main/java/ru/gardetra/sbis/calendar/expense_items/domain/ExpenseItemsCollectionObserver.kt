/*
 * Adapts the generated expense-item collection observer to a generic ObserverCallback. Each add,
 * move, remove, replace, reset, stub and throbber event the collection reports is passed unchanged
 * to the callback given at construction. Update-batch boundaries are not forwarded, so the
 * callback sees only the individual changes.
 */
package ru.gardetra.sbis.calendar.expense_items.domain

import java.util.ArrayList

import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition
import ru.gardetra.sbis.wtm_doc.generated.CollectionObserverOfExpenseItemDto
import ru.gardetra.sbis.wtm_doc.generated.ExpenseItemDto

/**
 * The constructor is internal, so only this module can create instances; in the code here they
 * come from ExpenseItemsServiceWrapper.createCollectionObserver.
 */
class ExpenseItemsCollectionObserver internal constructor(private val callback: ObserverCallback<ItemWithIndex<ExpenseItemDto>, ExpenseItemDto>) :
    CollectionObserverOfExpenseItemDto {

    override fun onAdd(param: ArrayList<ItemWithIndex<ExpenseItemDto>>) {
        callback.onAdd(param)
    }

    override fun onAddStub(stubType: StubType, position: ViewPosition) {
        callback.onAddStub(stubType, position)
    }

    override fun onAddThrobber(position: ViewPosition) {
        callback.onAddThrobber(position)
    }

    override fun onBeginUpdate() {
        /* nothing */
    }

    override fun onEndUpdate() {
        /* nothing */
    }

    override fun onMove(param: ArrayList<IndexPair>) {
        callback.onMove(param)
    }

    override fun onRemove(index: ArrayList<Long>) {
        callback.onRemove(index)
    }

    override fun onRemoveStub() {
        callback.onRemoveStub()
    }

    override fun onRemoveThrobber() {
        callback.onRemoveThrobber()
    }

    override fun onReplace(param: ArrayList<ItemWithIndex<ExpenseItemDto>>) {
        callback.onReplace(param)
    }

    /**
     * A reset delivers the full item list without indexes, unlike add and replace, which carry
     * each item's position.
     */
    override fun onReset(items: ArrayList<ExpenseItemDto>) {
        callback.onReset(items)
    }
}
