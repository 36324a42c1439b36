/*
 * Abstract receiver for changes to a list of ChannelHierarchyViewModel items, with eleven
 * callbacks a subclass must implement. Adds and replacements arrive as indexed items, moves as
 * index pairs, removals as Long ids and resets as the plain full list; stubs and throbbers are
 * placed at a ViewPosition.
 */
package ru.gardetra.sbis.consultations.generated

import java.util.ArrayList

import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition

abstract class CollectionObserverOfChannelHierarchyViewModel {
    
    abstract fun onAdd(items: ArrayList<ItemWithIndexOfChannelHierarchyViewModel>)
    
    abstract fun onAddStub(stubType: StubType, viewPosition: ViewPosition)
    
    abstract fun onAddThrobber(viewPosition: ViewPosition)
    
    abstract fun onBeginUpdate()
    
    abstract fun onEndUpdate()
    
    abstract fun onMove(indexPairs: ArrayList<IndexPair>)
    
    abstract fun onRemove(ids: ArrayList<Long>)
    
    abstract fun onRemoveStub()
    
    abstract fun onRemoveThrobber()
    
    abstract fun onReplace(items: ArrayList<ItemWithIndexOfChannelHierarchyViewModel>)
    
    abstract fun onReset(items: ArrayList<ChannelHierarchyViewModel>)
    
    
    companion object {
    }
}
