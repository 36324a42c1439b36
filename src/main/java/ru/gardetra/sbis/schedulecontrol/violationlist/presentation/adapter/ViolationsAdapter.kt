/*
 * Shows violations in a two-way paginated list where every item is one row type. Row taps go from
 * the holders back to this adapter, which turns each position into an item for the optional action
 * listener. New content can be applied with a diff. The diff is computed against the old content
 * before that content is replaced. Its updates are shifted by mOffset to match adapter rows, and
 * moves also keep the current scroll position.
 */
package ru.gardetra.sbis.schedulecontrol.violationlist.presentation.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListUpdateCallback
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.base_components.adapter.BaseTwoWayPaginationAdapter
import ru.gardetra.sbis.base_components.adapter.ItemClickListener
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingAdapter
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.adapter.universal.diffutil.UniversalDiffCallback
import ru.gardetra.sbis.schedulecontrol.R
import ru.gardetra.sbis.schedulecontrol.violationlist.listener.ViolationListActionListener

/**
 * Адаптер для списка нарушений.
 *
 */
internal class ViolationsAdapter(
        private val actionsHandler: ViolationListActionListener?
) : BaseTwoWayPaginationAdapter<UniversalBindingItem>(), ItemClickListener {

    init {
        mWithBottomEmptyHolder = false
    }

    /**
     * Each holder calls this with its adapter position. If getItem returns null there, or no
     * listener was given, the tap does nothing.
     */
    override fun onItemClick(i: Int) {
        val item = getItem(i)
        item?.let { actionsHandler?.onItemClick(it) }
    }

    /**
     * The diff must be calculated before super.setContent replaces mContent, because
     * UniversalDiffCallback compares the old mContent with the new list. A null list is diffed as
     * empty. The base call always receives false, so change notifications come only from the
     * dispatched diff.
     */
    override fun setContent(list: List<UniversalBindingItem>?, withDiff: Boolean) {
        if (withDiff) {
            val result = DiffUtil.calculateDiff(UniversalDiffCallback(mContent, list ?: emptyList()))
            super.setContent(list, false)
            result.dispatchUpdatesTo(ViolationListUpdateCallback())
        } else {
            super.setContent(list, false)
        }
    }

    /**
     * After the base binding, the holder also receives getItem(position), which may be null.
     */
    override fun onBindViewHolder(holder: AbstractViewHolder<UniversalBindingItem>, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.bind(getItem(position))
    }

    /**
     * View type 1 builds a violation row holder that uses this adapter as its click listener. Any
     * other type is left to the base adapter.
     */
    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): AbstractViewHolder<UniversalBindingItem> {
        return when (viewType) {
            1 ->
                ViolationListItemViewHolder(
                        binding = UniversalBindingAdapter.createBinding(R.layout.schedule_control_violation_list_item_layout, group),
                        clickListener = this,
                        actionsHandler = actionsHandler
                )

            else -> super.onCreateViewHolder(group, viewType)
        }
    }

    /**
     * Every item, null included, is reported as type 1, so all content rows become violation row
     * holders.
     */
    override fun getItemType(item: UniversalBindingItem?): Int {
        return 1
    }

    /**
     * Diff positions count from the start of the content list. Adding mOffset turns them into
     * adapter positions. For example, with mOffset 1, a diff insertion at 0 is notified at adapter
     * position 1.
     */
    inner class ViolationListUpdateCallback : ListUpdateCallback {
        override fun onChanged(position: Int, count: Int, payload: Any?) {
            notifyItemRangeChanged(position + mOffset, count, payload)
        }

        override fun onInserted(position: Int, count: Int) {
            notifyItemRangeInserted(position + mOffset, count)
        }

        /**
         * Перемещение элемента в списке.
         * Необходимо скомпенсировать смещение списка при перемещении элемента, чтобы элемент
         * оставался на том же месте в рамках скролла.
         *
         * @param fromPosition начальная позиция
         * @param toPosition конечная позиция
         */
        override fun onMoved(fromPosition: Int, toPosition: Int) {
            (mRecyclerView?.layoutManager as? LinearLayoutManager)?.run {
                // The first fully visible row and its top edge are measured before the move. The
                // edge is its decorated top minus the top decoration height and the top margin.
                // After the move, the list is scrolled so that row sits at the same offset. If no
                // row is fully visible (-1), the offset is 0.
                val firstVisiblePos = findFirstCompletelyVisibleItemPosition()
                val offset = if (firstVisiblePos >= 0) {
                    val firstVisibleChild = findViewByPosition(firstVisiblePos)!!
                    val firstVisibleChildTop = getDecoratedTop(firstVisibleChild) - getTopDecorationHeight(firstVisibleChild)
                    firstVisibleChildTop - ((firstVisibleChild.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)
                } else 0
                // The move is notified after the offset is measured and before scrolling back, so
                // the restore uses the pre-move layout.
                notifyItemMoved(fromPosition + mOffset, toPosition + mOffset)
                scrollToPositionWithOffset(firstVisiblePos, offset)
            } ?: notifyItemMoved(fromPosition + mOffset, toPosition + mOffset)
        }

        override fun onRemoved(position: Int, count: Int) {
            notifyItemRangeRemoved(position + mOffset, count)
        }
    }
}
