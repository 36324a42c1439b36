/*
 * Reports the group of the first fully visible item when that group changes during vertical
 * scrolling or when a fling settles. Both scroll callbacks funnel into dispatchOnGroupScrolled,
 * which compares the group with tempGroupId and calls back only on a change. release drops the
 * callback so that later scrolls do nothing.
 */
package ru.gardetra.sbis.tasks.registry.dialog.list

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.list.view.adapter.SbisAdapterApi
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.tasks.registry.variation.list.TasksRegistryItem

/**
 * Scroll listener for registry list in dialog variation.
 *
 * @param onGroupScrolled the callback to invoke when the group for the top of the list is changed.
 */
internal class DialogTasksListGroupsSelectionScrollListener(
    onGroupScrolled: (scrolledGroupId: Int) -> Unit
) : RecyclerView.OnScrollListener() {

    private var onGroupScrolled: ((scrolledGroupId: Int) -> Unit)? = onGroupScrolled

    /**
     * The starting value -2 differs from -1, the id used for non-registry items, so the first
     * resolved item always fires the callback.
     */
    private var tempGroupId = INITIAL_GROUP_ID

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
            dispatchOnGroupScrolled(recyclerView)
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (dy != 0) {
            dispatchOnGroupScrolled(recyclerView)
        }
    }

    private fun dispatchOnGroupScrolled(recyclerView: RecyclerView) {
        val onGroupScrolledCallback = onGroupScrolled ?: return
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        (recyclerView.adapter as? SbisAdapterApi)?.run {
            val position = layoutManager.findFirstCompletelyVisibleItemPosition()
            // With no fully visible item the stored id resets, so the next resolved item fires
            // again even if its group is the same.
            if (position == RecyclerView.NO_POSITION) {
                tempGroupId = INITIAL_GROUP_ID
                return
            }
            val group =
                ((getItem(position) as? Item<*, *>)?.data as? TasksRegistryItem)?.groupId ?: -1
            if (group != tempGroupId) {
                onGroupScrolledCallback.invoke(group)
            }
            tempGroupId = group
        }
    }

    /**
     * Nullifying callback variable.
     */
    fun release() {
        onGroupScrolled = null
    }

    companion object {
        private const val INITIAL_GROUP_ID = -2
    }

}
