/*
 * Adapts the generated collection observer for individual suggest models to an ObserverCallback.
 * Every add, move, remove, replace, reset, stub and throbber event is forwarded unchanged, with
 * its list or position.
 */
package ru.gardetra.sbis.clients_datasource.domain

import ru.gardetra.sbis.crm.generated.CollectionObserverOfIndividualSuggestModel
import ru.gardetra.sbis.crm.generated.IndividualSuggestModel
import ru.gardetra.sbis.crm.generated.ItemWithIndexOfIndividualSuggestModel
import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition

/**
 * The callback is the only state and is fixed at construction, so all events go to one receiver.
 */
class Crud3CollectionObserver(private val callback: ObserverCallback<ItemWithIndexOfIndividualSuggestModel, IndividualSuggestModel>) : CollectionObserverOfIndividualSuggestModel() {
    /**
     * Begin and end markers are dropped, so the callback never learns where a batch of changes
     * starts or ends.
     */
    override fun onBeginUpdate() { /* не обрабатываем */ }
    override fun onEndUpdate() { /* не обрабатываем */ }
    /**
     * The list is passed on by reference, not copied here.
     */
    override fun onAdd(list: ArrayList<ItemWithIndexOfIndividualSuggestModel>) { callback.onAdd(list) }
    override fun onAddStub(type: StubType, position: ViewPosition) { callback.onAddStub(type, position) }
    override fun onAddThrobber(position: ViewPosition) { callback.onAddThrobber(position) }
    override fun onMove(list: ArrayList<IndexPair>) { callback.onMove(list) }
    override fun onRemove(list: ArrayList<Long>) { callback.onRemove(list) }
    override fun onRemoveStub() { callback.onRemoveStub() }
    override fun onRemoveThrobber() { callback.onRemoveThrobber() }
    override fun onReplace(list: ArrayList<ItemWithIndexOfIndividualSuggestModel>) { callback.onReplace(list) }
    /**
     * Reset passes plain models without indices, unlike add and replace.
     */
    override fun onReset(list: ArrayList<IndividualSuggestModel>) { callback.onReset(list) }
}
