/*
 * Declares the callbacks a subscriber implements to follow changes in a collection of
 * RecipientViewModel items: whole-list resets, indexed additions and replacements, moves and
 * removals by id, and showing or hiding a stub or throbber at a view position.
 */
package ru.gardetra.sbis.recipients.generated

import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition

/** Intended to observe changes in collections
 */
abstract class CollectionObserverOfRecipientViewModel {
    /** Notifies of items added to collection
     * */
    abstract fun onAdd(items: ArrayList<ItemWithIndexOfRecipientViewModel>)

    abstract fun onAddStub(stubType: StubType, position: ViewPosition)

    abstract fun onAddThrobber(position: ViewPosition)

    abstract fun onBeginUpdate()

    abstract fun onEndUpdate()

    abstract fun onMove(indexPairs: ArrayList<IndexPair>)

    abstract fun onRemove(ids: ArrayList<Long>)

    abstract fun onRemoveStub()

    abstract fun onRemoveThrobber()

    abstract fun onReplace(items: ArrayList<ItemWithIndexOfRecipientViewModel>)

    /**
     * Receives plain RecipientViewModel items without indices, unlike onAdd and onReplace.
     */
    abstract fun onReset(items: ArrayList<RecipientViewModel>)

    companion object
}
