/*
 * Tells a segment-divider decoration where the contact block ends in the theme list and how far
 * down its separator sits. The list size comes from the presenter, and positions come from the
 * adapter and layout manager. The callback also hides the app bar elevation while the divider is
 * visible.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

import androidx.coordinatorlayout.widget.CoordinatorLayout
import ru.gardetra.sbis.communicator.common.view.SegmentDividerItemDecoration
import ru.gardetra.sbis.communicator.design.R
import ru.gardetra.sbis.design.view.input.searchinput.util.AppBarLayoutWithDynamicElevationBehavior
import ru.gardetra.sbis.mvp.layoutmanager.PaginationLayoutManager

internal class ThemeFragmentSegmentDividerCallback(private val layoutManager: PaginationLayoutManager,
                                                   private val fragment: ThemeFragment) : SegmentDividerItemDecoration.Callback {

    private val contactListSize: Int get() = fragment.presenter.getContactListSize()

    override fun getSegmentDividerPosition(): Int {
        return when {
            // With no contacts, Int.MAX_VALUE stands for "no divider position".
            contactListSize == 0 -> Int.MAX_VALUE
            else -> fragment.adapter.lastContactPositionBeforeDialogs()
        }
    }

    override fun getTopSeparatorMargin(): Int {
        val segmentDividerPosition = segmentDividerPosition
        val segmentDividerView = layoutManager.findViewByPosition(segmentDividerPosition)
        // If the divider row is laid out, the margin is its height plus the separator height; for
        // example, a 56px row and a 1px separator give 57. A real index that is off screen gives
        // -1, and no index gives 0.
        return when {
            segmentDividerView != null -> segmentDividerView.height + fragment.resources.getDimensionPixelSize(R.dimen.communicator_dialog_item_content_container_separator_height)
            segmentDividerPosition > -1 && segmentDividerPosition != Int.MAX_VALUE -> -1
            else -> 0
        }
    }

    /**
     * Counts as all-visible when the last fully visible position reaches the adapter's content
     * size.
     */
    override fun isAllItemsVisible() = layoutManager.findLastCompletelyVisibleItemPosition() >= fragment.adapter.content.size

    /**
     * binding!! throws if the fragment's view binding has already been cleared.
     */
    override fun onVisibilityChanged(isVisible: Boolean) = with(fragment.binding!!) {
        val layoutParams = appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = layoutParams.behavior as AppBarLayoutWithDynamicElevationBehavior
        behavior.shouldHideElevation = isVisible
    }
}
