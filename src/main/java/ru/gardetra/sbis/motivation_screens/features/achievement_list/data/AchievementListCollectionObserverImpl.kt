/*
 * Adapts the generated observer interface for short view items to the generic ObserverCallback.
 * Each change notification from the collection goes unchanged to the callback given at
 * construction, while the begin and end signals of an update batch are dropped. Adds and
 * replacements arrive as ItemWithIndex lists, a reset arrives as bare items, and removals and
 * moves arrive as index lists or index pairs.
 */
package ru.gardetra.sbis.motivation_screens.features.achievement_list.data

import java.util.ArrayList

import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.motivation.generated.CollectionObserverOfPivShortViewItem
import ru.gardetra.sbis.motivation.generated.PivShortViewItem
import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition

class AchievementListCollectionObserverImpl(
    private val callback: ObserverCallback<ItemWithIndex<PivShortViewItem>, PivShortViewItem>
) : CollectionObserverOfPivShortViewItem {

    /**
     * Batch boundaries are not passed on, so the callback receives each change separately, without
     * grouping.
     */
    override fun onBeginUpdate() {
        //no-op
    }

    override fun onEndUpdate() {
        //no-op
    }

    override fun onAdd(items: ArrayList<ItemWithIndex<PivShortViewItem>>) {
        callback.onAdd(items)
    }

    override fun onAddStub(stubType: StubType, position: ViewPosition) {
        callback.onAddStub(stubType, position)
    }

    override fun onAddThrobber(position: ViewPosition) {
        callback.onAddThrobber(position)
    }

    override fun onMove(pairs: ArrayList<IndexPair>) {
        callback.onMove(pairs)
    }

    override fun onRemove(indexes: ArrayList<Long>) {
        callback.onRemove(indexes)
    }

    override fun onRemoveStub() {
        callback.onRemoveStub()
    }

    override fun onRemoveThrobber() {
        callback.onRemoveThrobber()
    }

    override fun onReplace(items: ArrayList<ItemWithIndex<PivShortViewItem>>) {
        callback.onReplace(items)
    }

    override fun onReset(items: ArrayList<PivShortViewItem>) {
        callback.onReset(items)
    }
}
