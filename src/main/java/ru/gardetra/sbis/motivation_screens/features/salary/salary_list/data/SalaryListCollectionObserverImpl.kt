/*
 * Adapts the generated salary collection observer to a generic ObserverCallback. Each collection
 * event is forwarded to the callback unchanged, except for resets, whose items are mapped to UI
 * list items first. The begin and end update brackets are accepted and ignored.
 */
package ru.gardetra.sbis.motivation_screens.features.salary.salary_list.data

import java.util.ArrayList

import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.motivation.generated.CollectionObserverOfSalaryViewItem
import ru.gardetra.sbis.motivation.generated.SalaryViewItem
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.list.SalaryListItem
import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition

/**
 * Built by SalaryListWrapper.createCollectionObserver and paired with the mapper that the wrapper
 * itself uses.
 */
internal class SalaryListCollectionObserverImpl(
    private val callback: ObserverCallback<ItemWithIndex<SalaryViewItem>, SalaryListItem>,
    private val mapper: SalaryListItemMapper
) : CollectionObserverOfSalaryViewItem {

    /**
     * Added and replaced items stay in their indexed service form here and go to the callback
     * unconverted.
     */
    override fun onAdd(items: ArrayList<ItemWithIndex<SalaryViewItem>>) {
        callback.onAdd(items)
    }

    override fun onAddStub(stubType: StubType, position: ViewPosition) {
        callback.onAddStub(stubType, position)
    }

    override fun onAddThrobber(position: ViewPosition) {
        callback.onAddThrobber(position)
    }

    override fun onMove(indices: ArrayList<IndexPair>) {
        callback.onMove(indices)
    }

    /**
     * The indices are passed to the callback as given, with no check against the current list
     * size.
     */
    override fun onRemove(indices: ArrayList<Long>) {
        callback.onRemove(indices)
    }

    override fun onRemoveStub() {
        callback.onRemoveStub()
    }

    override fun onRemoveThrobber() {
        callback.onRemoveThrobber()
    }

    override fun onReplace(items: ArrayList<ItemWithIndex<SalaryViewItem>>) {
        callback.onReplace(items)
    }

    /**
     * Reset is the only event converted here, because the callback's reset takes finished UI
     * items. For example, three service items become three SalaryListItem values in the same
     * order.
     */
    override fun onReset(items: ArrayList<SalaryViewItem>) {
        callback.onReset(items.map { mapper.map(it) })
    }

    /**
     * Batch boundaries carry no data for this screen, so both are no-ops and each change is
     * delivered on its own.
     */
    override fun onBeginUpdate() = Unit

    override fun onEndUpdate() = Unit

}
