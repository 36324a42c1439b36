/*
 * Adapts change notifications from a generated client-list collection to a generic
 * ObserverCallback. Each change event is passed straight to the callback with its arguments
 * unchanged. These events are reset, add, remove, replace, move, and throbber and stub add or
 * remove. The begin and end update brackets are ignored.
 */
package ru.gardetra.sbis.clients_datasource.domain

import java.util.ArrayList

import ru.gardetra.sbis.crm.generated.ClientListViewModel
import ru.gardetra.sbis.crm.generated.CollectionObserverOfClientListViewModel
import ru.gardetra.sbis.crm.generated.ItemWithIndexOfClientListViewModel
import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition

/**
 * The callback is fixed at construction, and every forwarded event goes to this one instance.
 */
class ClientCrud3CollectionObserver(private val callback: ObserverCallback<ItemWithIndexOfClientListViewModel, ClientListViewModel>) :
    CollectionObserverOfClientListViewModel() {

    override fun onReset(insertedData: ArrayList<ClientListViewModel>) {
        callback.onReset(insertedData)
    }

    override fun onAddThrobber(position: ViewPosition) {
        callback.onAddThrobber(position)
    }

    override fun onAddStub(stubType: StubType, position: ViewPosition) {
        callback.onAddStub(stubType, position)
    }

    override fun onRemoveStub() {
        callback.onRemoveStub()
    }

    override fun onRemoveThrobber() {
        callback.onRemoveThrobber()
    }

    override fun onReplace(insertedData: ArrayList<ItemWithIndexOfClientListViewModel>) {
        callback.onReplace(insertedData)
    }

    override fun onMove(oldIndices: ArrayList<IndexPair>) {
        callback.onMove(oldIndices)
    }

    override fun onRemove(removedIndices: ArrayList<Long>) {
        callback.onRemove(removedIndices)
    }

    override fun onAdd(insertedData: ArrayList<ItemWithIndexOfClientListViewModel>) {
        callback.onAdd(insertedData)
    }

    /**
     * Update brackets are swallowed, so the callback sees only individual change events and never
     * learns where a batch starts or ends.
     */
    override fun onBeginUpdate() {}

    override fun onEndUpdate() {}
}
