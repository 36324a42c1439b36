/*
 * Abstract observer of changes to a list of SupportChatsViewModel. Unlike the other observers, it
 * implements the generic CollectionObserver interface, so it can be passed wherever a
 * CollectionObserver<SupportChatsViewModel> is expected. Every member is declared abstract
 * override, which leaves all implementation to subclasses.
 */
package ru.gardetra.sbis.consultations.generated

import java.util.ArrayList

import ru.gardetra.sbis.service.generated.CollectionObserver
import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition

abstract class CollectionObserverOfSupportChatsViewModel : CollectionObserver<SupportChatsViewModel> {

    abstract override fun onReset(data: ArrayList<SupportChatsViewModel>)

    /**
     * onAdd and onReplace take lists of ItemWithIndexOfSupportChatsViewModel, while onReset takes
     * the bare SupportChatsViewModel elements.
     */
    abstract override fun onAdd(items: ArrayList<ItemWithIndexOfSupportChatsViewModel>)

    abstract override fun onReplace(items: ArrayList<ItemWithIndexOfSupportChatsViewModel>)

    abstract override fun onRemove(ids: ArrayList<Long>)

    abstract override fun onAddStub(stubType: StubType, position: ViewPosition)

    abstract override fun onRemoveStub()

    abstract override fun onAddThrobber(position: ViewPosition)

    abstract override fun onRemoveThrobber()

    abstract override fun onMove(indexPairs: ArrayList<IndexPair>)

    abstract override fun onBeginUpdate()

    abstract override fun onEndUpdate()

    companion object

}
