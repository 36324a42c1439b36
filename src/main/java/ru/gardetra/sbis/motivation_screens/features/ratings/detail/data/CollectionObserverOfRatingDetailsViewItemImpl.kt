/*
 * Adapts the generated collection observer interface for rating detail items to an
 * ObserverCallback. Every add, move, remove, replace, reset, stub and throbber event is passed on
 * unchanged, with the same lists. onBeginUpdate and onEndUpdate have empty bodies, so the callback
 * sees the individual changes without any batch boundaries.
 */
package ru.gardetra.sbis.motivation_screens.features.ratings.detail.data

import java.util.ArrayList
import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.motivation.generated.CollectionObserverOfRatingDetailsViewItem
import ru.gardetra.sbis.motivation.generated.RatingDetailsViewItem
import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition

class CollectionObserverOfRatingDetailsViewItemImpl(
    private val observer: ObserverCallback<ItemWithIndex<RatingDetailsViewItem>, RatingDetailsViewItem>
): CollectionObserverOfRatingDetailsViewItem {

    override fun onAdd(param: ArrayList<ItemWithIndex<RatingDetailsViewItem>>) {
        observer.onAdd(param)
    }

    override fun onAddStub(stubType: StubType, position: ViewPosition) {
        observer.onAddStub(type = stubType, position = position)
    }

    override fun onAddThrobber(position: ViewPosition) {
        observer.onAddThrobber(position = position)
    }

    override fun onBeginUpdate() {
    }

    override fun onEndUpdate() {
    }

    override fun onMove(param: ArrayList<IndexPair>) {
        observer.onMove(param)
    }

    override fun onRemove(index: ArrayList<Long>) {
        observer.onRemove(index)
    }

    override fun onRemoveStub() {
        observer.onRemoveStub()
    }

    override fun onRemoveThrobber() {
        observer.onRemoveThrobber()
    }

    override fun onReplace(param: ArrayList<ItemWithIndex<RatingDetailsViewItem>>) {
        observer.onReplace(param)
    }

    /**
     * onReset passes the full item list without indexes, unlike onAdd and onReplace, which carry
     * ItemWithIndex entries.
     */
    override fun onReset(items: ArrayList<RatingDetailsViewItem>) {
        observer.onReset(items)
    }
}
