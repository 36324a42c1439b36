package ru.gardetra.sbis.crm.generated

import java.util.ArrayList

import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition

/**
 * Callbacks for changes in a CollectionOfClientCardListItem, registered through its setObserver.
 * Adds and replaces carry each item with its index. Removals carry only Long ids, and moves carry
 * index pairs. The empty companion has no members.
 */
abstract class CollectionObserverOfClientCardListItem {
    /**
     * The beginning of getting source changes
     */
    abstract fun onBeginUpdate()
    /**
     * The end of getting source changes
     */
    abstract fun onEndUpdate()
    /**
     * Called when adding items to source
     */
    abstract fun onAdd(items: ArrayList<ItemWithIndexOfClientCardListItem>)
    /**
     * Called when replace items to source
     */
    abstract fun onReplace(items: ArrayList<ItemWithIndexOfClientCardListItem>)
    /**
     * Called when removing items from source
     */
    abstract fun onRemove(ids: ArrayList<Long>)
    /**
     * Called when source items move inside
     */
    abstract fun onMove(items: ArrayList<IndexPair>)
    /**
     * Called when source reset
     */
    abstract fun onReset(items: ArrayList<ClientCardListItem>)
    /**
     * Called when adding empty stub to source
     */
    abstract fun onAddStub(stubType: StubType, position: ViewPosition)
    /**
     * Called when removing empty stub from source
     */
    abstract fun onRemoveStub()
    /**
     * Called when adding throbber to source
     */
    abstract fun onAddThrobber(position: ViewPosition)
    /**
     * Called when removing throbber from source
     */
    abstract fun onRemoveThrobber()
    companion object {
    }
}
