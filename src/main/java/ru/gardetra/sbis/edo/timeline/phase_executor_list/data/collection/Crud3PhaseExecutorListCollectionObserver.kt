/*
 * Adapts the collection's change observer to the CRUD3 adapter callback by forwarding every event
 * unchanged to that one callback. Item changes, stub and throbber events reach the adapter as soon
 * as the collection emits them. The begin and end markers around a batch are not forwarded.
 */
package ru.gardetra.sbis.edo.timeline.phase_executor_list.data.collection

import java.util.ArrayList

import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.mobile.docflow.generated.CollectionObserverOfTlStateViewModel
import ru.gardetra.sbis.mobile.docflow.generated.TlStateViewModel
import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition

/**
 * Crud3 collection observer
 *
 * @property callback       CRUD's adapter's callback
 */
internal class Crud3PhaseExecutorListCollectionObserver(
    private val callback: ObserverCallback<ItemWithIndex<TlStateViewModel>, TlStateViewModel>
) : CollectionObserverOfTlStateViewModel {

    /**
     * A reset hands over the complete item list, so the adapter replaces its whole content with
     * these items.
     */
    override fun onReset(items: ArrayList<TlStateViewModel>) = callback.onReset(items)

    override fun onReplace(param: ArrayList<ItemWithIndex<TlStateViewModel>>) = callback.onReplace(param)

    /**
     * Removed positions arrive as Long indices and are passed through without conversion.
     */
    override fun onRemove(index: ArrayList<Long>) = callback.onRemove(index)

    override fun onMove(param: ArrayList<IndexPair>) = callback.onMove(param)

    override fun onAdd(param: ArrayList<ItemWithIndex<TlStateViewModel>>) = callback.onAdd(param)

    override fun onAddStub(stubType: StubType, position: ViewPosition) = callback.onAddStub(stubType, position)

    override fun onAddThrobber(position: ViewPosition) = callback.onAddThrobber(position)

    override fun onRemoveStub() = callback.onRemoveStub()

    override fun onRemoveThrobber() = callback.onRemoveThrobber()

    // Update batches need no handling here
    override fun onBeginUpdate() = Unit

    /**
     * Because each change is already forwarded on arrival, the end of a batch has nothing to
     * flush.
     */
    override fun onEndUpdate() = Unit
}
