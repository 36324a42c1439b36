package ru.gardetra.sbis.calendar.generated

import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition

/**
 * Observer of list change events
 *
 *
 * You should subscribe to framework notifications about list changes.
 *
 */
abstract class CollectionObserverOfExpenseItemDto {

    /**
     * Called when the update is started.
     */
    abstract fun onBeginUpdate()
    /**
     * Called when the update is finished.
     */
    abstract fun onEndUpdate()
    /**
     * Called for reset list items.
     *
     * @param newItems Array of new item.
     */
    abstract fun onReset(newItems: ArrayList<ExpenseItemDto>)
    /**
     * Called when new items is added.
     *
     * @param itemsForInsert Array of items for insert
     */
    abstract fun onAdd(itemsForInsert: ArrayList<ItemWithIndexOfExpenseItemDto>)
    /**
     * Called when items is moved.
     *
     * @param indexPairs Array of move pairs
     */
    abstract fun onMove(indexPairs: ArrayList<IndexPair>)
    /**
     * Called when items is removed.
     *
     * @param itemsIds Array of ids of removed items
     */
    abstract fun onRemove(itemsIds: ArrayList<Long>)
    /**
     * Called when items is replaced.
     *
     * @param itemsForReplace Array of replaced items
     */
    abstract fun onReplace(itemsForReplace: ArrayList<ItemWithIndexOfExpenseItemDto>)
    /**
     * Called when added stub.
     *
     * @param stubItem Stub item.
     * @param position Position which used to insert the stub to the list.
     */
    abstract fun onAddStub(stubItem: StubType, position: ViewPosition)

    /**
     * Takes no arguments, so it removes whatever stub the last onAddStub call placed.
     */
    abstract fun onRemoveStub()
    /**
     * Called when added throbber.
     *
     * @param position Position which used to insert the throbber to the list.
     */
    abstract fun onAddThrobber(position: ViewPosition)

    /**
     * Takes no arguments, so it removes whatever throbber the last onAddThrobber call placed.
     */
    abstract fun onRemoveThrobber()

    /**
     * The empty companion lets extension members be declared on the type name itself.
     */
    companion object
}
