/*
 * Supplies SegmentDividerItemDecoration with the position and extra top margin of the divider
 * between contacts and dialogs. It also toggles the app bar elevation when the decoration reports
 * a visibility change. Positions and sizes come from the pagination layout manager and from the
 * fragment's adapter and presenter.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

import androidx.coordinatorlayout.widget.CoordinatorLayout
import ru.gardetra.sbis.communicator.common.view.SegmentDividerItemDecoration
import ru.gardetra.sbis.communicator.design.R
import ru.gardetra.sbis.design.view.input.searchinput.util.AppBarLayoutWithDynamicElevationBehavior
import ru.gardetra.sbis.mvp.layoutmanager.PaginationLayoutManager

/**
 * Установщик отступов.
 */
private class SbisListViewDividerCallback(
    private val layoutManager: PaginationLayoutManager,
    private val fragment: ThemeFragment
) : SegmentDividerItemDecoration.Callback {

    /**
     * With no contacts, Int.MAX_VALUE is returned as a position no item can have, so no divider
     * falls inside the list.
     */
    override fun getSegmentDividerPosition() =
        if (fragment.presenter.contactListSize == 0) {
            Int.MAX_VALUE
        } else {
            fragment.adapter.lastContactPositionBeforeDialogs()
        }

    /**
     * Margin equals the height of the view at the divider position plus the separator dimension,
     * e.g. 40 px plus 1 px gives 41. If that view is not laid out, or the position is
     * Int.MAX_VALUE, findViewByPosition returns null and the margin is 0.
     */
    override fun getTopSeparatorMargin(): Int {
        //отступ между контактами и диалогами
        val dividerParamsView =
            layoutManager.findViewByPosition(segmentDividerPosition)
        return dividerParamsView?.let {
            it.height + fragment.resources.getDimensionPixelSize(R.dimen.communicator_dialog_item_content_container_separator_height)
        } ?: 0
    }

    override fun isAllItemsVisible() =
        layoutManager.findLastCompletelyVisibleItemPosition() >= fragment.adapter.getContent().size

    /**
     * The cast needs the app bar inside a CoordinatorLayout with
     * AppBarLayoutWithDynamicElevationBehavior set. isVisible becomes the hide-elevation flag
     * unchanged.
     */
    override fun onVisibilityChanged(isVisible: Boolean) {
        (fragment.binding!!.appBarLayout?.layoutParams as CoordinatorLayout.LayoutParams).behavior
            .let { it as AppBarLayoutWithDynamicElevationBehavior }
            .setShouldHideElevation(isVisible)
    }
}
