/*
 * Adapts the generated rating-list observer interface to a crud3 ObserverCallback. Every change,
 * throbber and stub event is forwarded to the callback with its arguments unchanged. Update begin
 * and end notifications are ignored. RatingListWrapper.createCollectionObserver creates instances
 * of this class.
 */
package ru.gardetra.sbis.motivation_screens.features.ratings.list.data

import java.util.ArrayList
import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.motivation.generated.CollectionObserverOfRatingListViewItem
import ru.gardetra.sbis.motivation.generated.RatingListViewItem
import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition

internal class CollectionObserverOfRatingListViewItemImpl(
    private val callback: ObserverCallback<ItemWithIndex<RatingListViewItem>, RatingListViewItem>
) : CollectionObserverOfRatingListViewItem {
    /**
     * Batch boundaries are dropped, so the callback sees only the individual change events and
     * never learns where a batch starts or ends.
     */
    override fun onBeginUpdate() = Unit
    override fun onEndUpdate() = Unit
    override fun onReset(items: ArrayList<RatingListViewItem>) = callback.onReset(items)
    override fun onMove(param: ArrayList<IndexPair>) = callback.onMove(param)
    override fun onReplace(param: ArrayList<ItemWithIndex<RatingListViewItem>>) = callback.onReplace(param)
    override fun onAdd(param: ArrayList<ItemWithIndex<RatingListViewItem>>) = callback.onAdd(param)
    /**
     * Indices of removed items arrive as a list of Longs and are passed on as is.
     */
    override fun onRemove(index: ArrayList<Long>) = callback.onRemove(index)
    override fun onAddThrobber(position: ViewPosition) = callback.onAddThrobber(position)
    override fun onRemoveThrobber() = callback.onRemoveThrobber()
    override fun onAddStub(stubType: StubType, position: ViewPosition) = callback.onAddStub(stubType, position)
    override fun onRemoveStub() = callback.onRemoveStub()
}
