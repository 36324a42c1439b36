/*
 * Adapts the generated salary-details collection observer to the crud3 ObserverCallback by
 * forwarding each change notification with its arguments unchanged, so collection updates reach
 * the shared list logic.
 */
package ru.gardetra.sbis.motivation_screens.features.payslip.content.data

import java.util.ArrayList

import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.motivation.generated.CollectionObserverOfSalaryDetailsViewItem
import ru.gardetra.sbis.motivation.generated.SalaryDetailsViewItem
import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition

/** Обзервер коллекции расчётного листка */
internal class CollectionObserverOfPayslipViewItemImpl(
    private val callback: ObserverCallback<ItemWithIndex<SalaryDetailsViewItem>, SalaryDetailsViewItem>
) : CollectionObserverOfSalaryDetailsViewItem {

    /**
     * The begin and end update brackets are not forwarded; the callback sees only the individual
     * add, remove, replace, move, stub, throbber and reset events between them.
     */
    override fun onBeginUpdate() {

    }

    override fun onAdd(items: ArrayList<ItemWithIndex<SalaryDetailsViewItem>>) =
        callback.onAdd(items)

    override fun onRemove(indexes: ArrayList<Long>) = callback.onRemove(indexes)

    override fun onReplace(items: ArrayList<ItemWithIndex<SalaryDetailsViewItem>>) =
        callback.onReplace(items)

    override fun onMove(items: ArrayList<IndexPair>) = callback.onMove(items)

    override fun onAddThrobber(position: ViewPosition) = callback.onAddThrobber(position)

    override fun onAddStub(stubType: StubType, position: ViewPosition) =
        callback.onAddStub(stubType, position)

    override fun onRemoveThrobber() = callback.onRemoveThrobber()

    override fun onRemoveStub() = callback.onRemoveStub()

    /**
     * Reset carries plain items without indexes, unlike onAdd and onReplace, and is passed through
     * in that form.
     */
    override fun onReset(items: ArrayList<SalaryDetailsViewItem>) = callback.onReset(items)

    override fun onEndUpdate() {

    }
}
