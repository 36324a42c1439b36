/*
 * Abstract callback set for changes to a list of ConsultationListElementModel. The class holds no
 * state or default behaviour, so a concrete subclass must implement all eleven methods.
 */
package ru.gardetra.sbis.consultations.generated

import java.util.ArrayList

import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition

abstract class CollectionObserverOfConsultationListElementModel {

    abstract fun onReset(data: ArrayList<ConsultationListElementModel>)

    abstract fun onAdd(items: ArrayList<ItemWithIndexOfConsultationListElementModel>)

    abstract fun onReplace(items: ArrayList<ItemWithIndexOfConsultationListElementModel>)

    abstract fun onRemove(ids: ArrayList<Long>)

    /**
     * A stub is added with a StubType and a ViewPosition, but onRemoveStub takes no argument and
     * so names no particular stub.
     */
    abstract fun onAddStub(stubType: StubType, position: ViewPosition)

    abstract fun onRemoveStub()

    abstract fun onAddThrobber(position: ViewPosition)

    abstract fun onRemoveThrobber()

    abstract fun onMove(indexPairs: ArrayList<IndexPair>)

    abstract fun onBeginUpdate()

    abstract fun onEndUpdate()

    companion object

}
