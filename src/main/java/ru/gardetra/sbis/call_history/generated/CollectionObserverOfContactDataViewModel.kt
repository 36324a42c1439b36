/*
 * Declares the callbacks that CollectionOfContactDataViewModel.setObserver accepts; with no proxy,
 * a Kotlin subclass implements every method. Changes arrive as indexed ContactDataViewModel items,
 * IndexPair moves, Long indices to remove, stub and throbber placement by ViewPosition, or a whole
 * list on reset.
 */
package ru.gardetra.sbis.call_history.generated

import java.util.ArrayList

import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition

abstract class CollectionObserverOfContactDataViewModel {
    abstract fun onAdd(indexedItems: ArrayList<ItemWithIndexOfContactDataViewModel>)

    abstract fun onAddStub(stubType: StubType, position: ViewPosition)

    abstract fun onAddThrobber(position: ViewPosition)

    abstract fun onBeginUpdate()

    abstract fun onEndUpdate()

    abstract fun onMove(indicesPairs: ArrayList<IndexPair>)

    abstract fun onRemove(indices: ArrayList<Long>)

    abstract fun onRemoveStub()

    abstract fun onRemoveThrobber()

    abstract fun onReplace(indexedItems: ArrayList<ItemWithIndexOfContactDataViewModel>)

    abstract fun onReset(items: ArrayList<ContactDataViewModel>)

    companion object
}
