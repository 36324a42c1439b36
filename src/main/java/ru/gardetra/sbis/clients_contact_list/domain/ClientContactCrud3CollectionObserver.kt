/*
 * Forwards change events from a client contact collection to a generic ObserverCallback, so the
 * crud3 list code can consume them. Begin and end of update batches are ignored. Every other event
 * passes its arguments through unchanged, in the order the collection emits them: adds, moves,
 * removals, replacements, resets, and stub or throbber changes.
 */
package ru.gardetra.sbis.clients_contact_list.domain

import ru.gardetra.sbis.crm.generated.ClientContactItem
import ru.gardetra.sbis.crm.generated.CollectionObserverOfClientContactItem
import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition

internal class ClientContactCrud3CollectionObserver(private val callback: ObserverCallback<ItemWithIndex<ClientContactItem>, ClientContactItem>) : CollectionObserverOfClientContactItem {
    /**
     * Batch boundaries are dropped, so the callback receives individual events with no grouping
     * around them.
     */
    override fun onBeginUpdate() = Unit

    override fun onEndUpdate() = Unit

    override fun onAdd(itemsToAdd: ArrayList<ItemWithIndex<ClientContactItem>>) = callback.onAdd(itemsToAdd)

    override fun onAddStub(stubType: StubType, position: ViewPosition) = callback.onAddStub(stubType, position)

    override fun onAddThrobber(position: ViewPosition) = callback.onAddThrobber(position)

    override fun onMove(indices: ArrayList<IndexPair>) = callback.onMove(indices)

    override fun onRemove(idsIndex: ArrayList<Long>) = callback.onRemove(idsIndex)

    override fun onRemoveStub() = callback.onRemoveStub()

    override fun onRemoveThrobber() = callback.onRemoveThrobber()

    override fun onReplace(itemsToReplace: ArrayList<ItemWithIndex<ClientContactItem>>) = callback.onReplace(itemsToReplace)

    override fun onReset(items: ArrayList<ClientContactItem>) = callback.onReset(items)
}
