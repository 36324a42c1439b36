/*
 * Forwards the generated contact collection's change events to an ObserverCallback with the
 * arguments unchanged. The callback therefore sees only these raw events. onBeginUpdate and
 * onEndUpdate are left empty, so update boundaries never reach the callback. Every other override
 * here passes its arguments straight through.
 */
package ru.gardetra.sbis.clients_datasource.conctacts

import java.util.ArrayList

import ru.gardetra.sbis.crm.generated.ClientContactItem
import ru.gardetra.sbis.crm.generated.CollectionObserverOfClientContactItem
import ru.gardetra.sbis.crm.generated.ItemWithIndexOfClientContactItem
import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition

class ClientContactCrud3CollectionObserver(
    private val callback: ObserverCallback<ItemWithIndexOfClientContactItem, ClientContactItem>
) : CollectionObserverOfClientContactItem() {

    /**
     * Batch boundaries are dropped, so the callback handles each change as a separate event with
     * no grouping.
     */
    override fun onBeginUpdate() {}

    override fun onEndUpdate() {}

    override fun onAdd(list: ArrayList<ItemWithIndexOfClientContactItem>) { callback.onAdd(list) }

    override fun onAddStub(type: StubType, position: ViewPosition) { callback.onAddStub(type, position) }

    override fun onAddThrobber(position: ViewPosition) { callback.onAddThrobber(position) }

    override fun onMove(list: ArrayList<IndexPair>) { callback.onMove(list) }

    /**
     * Removals pass only Long indices, while adds and replaces pass index-item pairs.
     */
    override fun onRemove(list: ArrayList<Long>) { callback.onRemove(list) }

    override fun onRemoveStub() { callback.onRemoveStub() }

    override fun onRemoveThrobber() { callback.onRemoveThrobber() }

    override fun onReplace(list: ArrayList<ItemWithIndexOfClientContactItem>) { callback.onReplace(list) }

    override fun onReset(list: ArrayList<ClientContactItem>) { callback.onReset(list) }
}
