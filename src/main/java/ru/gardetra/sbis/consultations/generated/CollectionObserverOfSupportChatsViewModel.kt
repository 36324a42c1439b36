package ru.gardetra.sbis.consultations.generated

import java.util.ArrayList

import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition

/**
 * Callbacks that mirror changes to a list of SupportChatsViewModel items. Removals arrive as Long
 * ids, while additions and replacements carry items paired with an index.
 */
abstract class CollectionObserverOfSupportChatsViewModel {

    abstract fun onReset(data: ArrayList<SupportChatsViewModel>)

    abstract fun onAdd(items: ArrayList<ItemWithIndexOfSupportChatsViewModel>)

    abstract fun onReplace(items: ArrayList<ItemWithIndexOfSupportChatsViewModel>)

    abstract fun onRemove(ids: ArrayList<Long>)

    /**
     * Stub placement is given as a ViewPosition; onRemoveStub takes no arguments.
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
