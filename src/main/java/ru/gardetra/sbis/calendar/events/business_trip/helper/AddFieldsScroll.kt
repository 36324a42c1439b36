/*
 * Scrolls a list of additional fields to a given item, either by animating the list itself or,
 * when the list is nested in a NestedScrollView, by animating that outer scroll view to the item's
 * view. The item is found by identity among the passed items. Both paths honour the event's
 * onlyIfNotVisible flag and its snap preference, where any value other than start or end aligns
 * the item's midpoint with the line two-thirds down the visible box. The outer path may first jump
 * the list to the position and retry on the next frame when the item's view is not laid out yet.
 */
package ru.gardetra.sbis.calendar.events.business_trip.helper

import android.graphics.Rect
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.add_fields.decl.AddFieldsScrollEvent
import ru.gardetra.sbis.list.view.SbisList
import ru.gardetra.sbis.list.view.item.Item

/**
 * Смотите описание [AddFieldsScrollEvent]
 * @receiver список, в котором находятся поля
 * @param event -- [AddFieldsScrollEvent] с нужной позицией и другими параметрами
 * @param items -- все screen элементы в списке -- скролл по которым поддерживается
 * @param parentScroll -- Scroll вьюха, в которой вложен список. Если передан -- скролл будет идти(анимация) для [parentScroll]
 * иначе анимация только списка
 */
fun SbisList.scrollToAddField(
    event: AddFieldsScrollEvent,
    items: List<Item<*, *>>,
    parentScroll: NestedScrollView? = null,
) {
    // Matching is by identity, so an equal but different item instance is not found; a miss yields
    // -1, which equals NO_POSITION and ends the call.
    val position = items.indexOfFirst { it === event.itemToScroll }
    if (position == RecyclerView.NO_POSITION) return

    if (parentScroll != null) {
        // Posted so the view lookup runs after the list's pending layout.
        post {
            scrollParentToItem(list = this@scrollToAddField, parentScroll = parentScroll, position = position, event)
        }
    } else {
        // With onlyIfNotVisible set, the scroll is skipped when the position lies between the
        // first and last visible positions, partly visible items included.
        if (!event.onlyIfNotVisible || !isPositionVisible(list = this, position = position)) {
            val layoutManager = layoutManager as? LinearLayoutManager
            if (layoutManager == null) {
                // Without a LinearLayoutManager the default smooth scroll is used and the snap
                // preference is ignored.
                smoothScrollToPosition(position)
            } else {
                layoutManager.startSmoothScroll(createSmoothScroller(list = this, scrollEvent = event, position = position))
            }
        }
    }
}

private fun createSmoothScroller(list: SbisList, scrollEvent: AddFieldsScrollEvent, position: Int) =
    object : LinearSmoothScroller(list.context) {
        override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int =
            when (snapPreference) {
                SNAP_TO_START, SNAP_TO_END -> super.calculateDtToFit(viewStart, viewEnd, boxStart, boxEnd, snapPreference)
                else -> {
                    // This is not the midpoint: for a box 0..900 and a view 100..300 it gives 600
                    // minus 200, a delta of 400, which puts the view's midpoint two-thirds of the
                    // way down.
                    val centerBox = (boxStart + boxEnd) / 3 * 2
                    val centerView = (viewStart + viewEnd) / 2
                    centerBox - centerView
                }
            }

        override fun getVerticalSnapPreference() = scrollEvent.scrollSnapPreference
    }.apply {
        // The target position must be set before startSmoothScroll is called.
        targetPosition = position
    }

private fun isPositionVisible(list: SbisList, position: Int): Boolean {
    // Returns false for other layout managers, so the caller then scrolls.
    val layoutManager = list.layoutManager as? LinearLayoutManager ?: return false
    val activeFirstPosition = layoutManager.findFirstVisibleItemPosition()
    val activeLastPosition = layoutManager.findLastVisibleItemPosition()
    return position in (activeFirstPosition..activeLastPosition)
}

private fun View.isVisibleOnScreen(): Boolean = run {
    val r = Rect()
    // The result is true if any part of the view is unclipped in its window; the rect itself is
    // discarded.
    this.getGlobalVisibleRect(r)
}

private fun scrollParentToItem(list: SbisList, parentScroll: NestedScrollView, position: Int, scrollEvent: AddFieldsScrollEvent) {
    val listLayoutManager = list.layoutManager as? LinearLayoutManager
    val view = listLayoutManager?.findViewByPosition(position)
    // If the view is still absent after the one posted retry, nothing scrolls.
    if (view == null) {
        list.scrollToPosition(position)
        list.post {
            val nListLayoutManager = list.layoutManager as? LinearLayoutManager
            val newView = nListLayoutManager?.findViewByPosition(position)
            if (newView != null) {
                scrollParentToView(scrollView = parentScroll, view = newView, scrollEvent = scrollEvent)
            }
        }
    } else {
        scrollParentToView(scrollView = parentScroll, view = view, scrollEvent = scrollEvent)
    }
}

private fun scrollParentToView(scrollView: NestedScrollView, view: View, scrollEvent: AddFieldsScrollEvent) {
    if (!scrollEvent.onlyIfNotVisible || !view.isVisibleOnScreen()) {
        val rect = Rect()
        view.getDrawingRect(rect)
        // Converts the view's bounds into the scroll view's content coordinates, which are what
        // smoothScrollTo takes.
        scrollView.offsetDescendantRectToMyCoords(view, rect)
        // Example with a 900 px tall scroll view and an item spanning 1400..1600: start gives
        // 1400, end gives 700, and any other value gives 1500 minus 600, which is 900.
        val translate = when (scrollEvent.scrollSnapPreference) {
            LinearSmoothScroller.SNAP_TO_START -> rect.top
            LinearSmoothScroller.SNAP_TO_END -> rect.bottom - scrollView.height
            else -> (rect.centerY()) - (scrollView.height * 2 / 3)
        }
        // Clamped at zero so items near the top do not ask for a negative scroll.
        scrollView.smoothScrollTo(0, translate.coerceAtLeast(0))
    }
}
