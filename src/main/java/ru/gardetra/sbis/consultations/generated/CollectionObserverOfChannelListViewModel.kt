/*
 * Declares, as an abstract class with no state, the callbacks that report changes to a list of
 * ChannelListViewModel: full reset, add and replace, removal by id, moves, stub and throbber
 * display, and update bracketing.
 */
package ru.gardetra.sbis.consultations.generated

import java.util.ArrayList

import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition

abstract class CollectionObserverOfChannelListViewModel {

    abstract fun onReset(data: ArrayList<ChannelListViewModel>)

    /**
     * Added items arrive as ItemWithIndexOfChannelListViewModel values, while onRemove receives
     * only Long ids.
     */
    abstract fun onAdd(items: ArrayList<ItemWithIndexOfChannelListViewModel>)

    abstract fun onReplace(items: ArrayList<ItemWithIndexOfChannelListViewModel>)

    abstract fun onRemove(ids: ArrayList<Long>)

    abstract fun onAddStub(stubType: StubType, position: ViewPosition)

    abstract fun onRemoveStub()

    abstract fun onAddThrobber(position: ViewPosition)

    abstract fun onRemoveThrobber()

    abstract fun onMove(indexPairs: ArrayList<IndexPair>)

    abstract fun onBeginUpdate()

    abstract fun onEndUpdate()

    companion object

}
