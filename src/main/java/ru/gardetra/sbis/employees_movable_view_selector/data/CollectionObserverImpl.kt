/*
 * Adapts the generated employee collection observer to the shared ObserverCallback: each add,
 * move, remove, replace, reset, stub and throbber event goes straight to the callback with the
 * same arguments. Begin and end update notifications are received but not forwarded, so the
 * callback sees each change on its own, with no batch markers.
 * EmployeesListWrapper.createCollectionObserver creates one instance per callback.
 */
package ru.gardetra.sbis.employees_movable_view_selector.data

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition
import ru.gardetra.sbis.staffdoc.generated.CollectionObserverOfHrDocEmployeeViewModel
import ru.gardetra.sbis.staffdoc.generated.HrDocEmployeeViewModel

@ExcludeFromCoverageGenerated
internal class CollectionObserverImpl(
    private val callback: ObserverCallback<ItemWithIndex<HrDocEmployeeViewModel>, HrDocEmployeeViewModel>
) : CollectionObserverOfHrDocEmployeeViewModel {

    override fun onAdd(param: ArrayList<ItemWithIndex<HrDocEmployeeViewModel>>) {
        callback.onAdd(param)
    }

    override fun onAddStub(stubType: StubType, position: ViewPosition) {
        callback.onAddStub(stubType, position)
    }

    override fun onAddThrobber(position: ViewPosition) {
        callback.onAddThrobber(position)
    }

    override fun onBeginUpdate() {

    }

    override fun onEndUpdate() {

    }

    override fun onMove(param: ArrayList<IndexPair>) {
        callback.onMove(param)
    }

    /**
     * Indexes arrive as Long positions in the collection and are passed on unchanged, with no
     * conversion to Int.
     */
    override fun onRemove(index: ArrayList<Long>) {
        callback.onRemove(index)
    }

    override fun onRemoveStub() {
        callback.onRemoveStub()
    }

    override fun onRemoveThrobber() {
        callback.onRemoveThrobber()
    }

    override fun onReplace(param: ArrayList<ItemWithIndex<HrDocEmployeeViewModel>>) {
        callback.onReplace(param)
    }

    /**
     * Reset delivers plain view models without indexes, unlike add and replace.
     */
    override fun onReset(items: ArrayList<HrDocEmployeeViewModel>) {
        callback.onReset(items)
    }
}
