/*
 * Adapts a generated incentive-list observer to the shared ObserverCallback: the collection calls
 * these methods, and each change is passed on unchanged to the wrapped callback, except the
 * begin/end update pair, whose bodies are empty, so the callback sees only the individual changes.
 */
package ru.gardetra.sbis.motivation_screens.features.incentives.data

import java.util.ArrayList

import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.motivation.generated.CollectionObserverOfIncentiveViewItem
import ru.gardetra.sbis.motivation.generated.IncentiveViewItem
import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition

/**
 * Обертка над [ObserverCallback]
 */
class CollectionObserverOfIncentiveViewItemImpl(private val observer: ObserverCallback<ItemWithIndex<IncentiveViewItem>, IncentiveViewItem>) : CollectionObserverOfIncentiveViewItem {

    /**
     * Forwards the same list object, so the callback receives the items with the positions exactly
     * as the collection sent them.
     */
    override fun onAdd(param: ArrayList<ItemWithIndex<IncentiveViewItem>>) {
        observer.onAdd(param)
    }

    override fun onAddStub(stubType: StubType, position: ViewPosition) {
        observer.onAddStub(stubType, position)
    }

    override fun onAddThrobber(position: ViewPosition) {
        observer.onAddThrobber(position)
    }

    override fun onBeginUpdate() {
    }

    override fun onEndUpdate() {
    }

    override fun onMove(param: ArrayList<IndexPair>) {
        observer.onMove(param)
    }

    /**
     * Indices are Long values as the collection produced them; they are passed on without
     * conversion.
     */
    override fun onRemove(index: ArrayList<Long>) {
        observer.onRemove(index)
    }

    override fun onRemoveStub() {
        observer.onRemoveStub()
    }

    override fun onRemoveThrobber() {
        observer.onRemoveThrobber()
    }

    override fun onReplace(param: ArrayList<ItemWithIndex<IncentiveViewItem>>) {
        observer.onReplace(param)
    }

    /**
     * Unlike replace, reset carries plain items without indices.
     */
    override fun onReset(items: ArrayList<IncentiveViewItem>) {
        observer.onReset(items)
    }
}
