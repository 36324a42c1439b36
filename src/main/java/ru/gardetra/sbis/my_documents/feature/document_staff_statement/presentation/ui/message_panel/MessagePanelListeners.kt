/*
 * Shows or hides a message panel based on how the user moves through a RecyclerView.
 * scrollListener decides from scroll deltas and whether the last item is fully visible.
 * gestureListener covers lists whose items all fit on screen, where no scroll events occur, by
 * reacting to flings instead.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.message_panel

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Слушатели для скролла для работы с панелью сообщений.
 */
class MessagePanelListeners(
    view: RecyclerView,
    private val changeMessagePanelVisibility: (Boolean) -> Unit = {},
) {
    // Captured once at construction; it is null when the view has no LinearLayoutManager yet,
    // which stops scrollListener from acting.
    private val layoutManager = view.layoutManager as? LinearLayoutManager

    internal val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            layoutManager?.let {
                // Zero vertical movement, as in a horizontal scroll, leaves the panel unchanged.
                if (dy == 0) return
                if (dy < 0) {
                    changeMessagePanelVisibility(false)
                } else if (it.findLastCompletelyVisibleItemPosition() == it.itemCount - 1) {
                    changeMessagePanelVisibility(true)
                } else {
                    changeMessagePanelVisibility(false)
                }
            }
        }
    }
    internal val gestureListener = object : GestureDetector.SimpleOnGestureListener() {
        override fun onFling(
            e1: MotionEvent?,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float,
        ): Boolean {
            // An upward fling (negative velocityY) shows the panel and a downward one hides it.
            if (!isScrollable()) {
                if (velocityY < 0) {
                    changeMessagePanelVisibility(true)
                } else if (velocityY > 0) {
                    changeMessagePanelVisibility(false)
                }
            }
            // Returning the superclass result leaves the event unconsumed.
            return super.onFling(e1, e2, velocityX, velocityY)
        }

        private fun isScrollable(): Boolean {
            layoutManager?.let {
                // E.g. positions 0 to 4 fully visible gives 5; with itemCount 5 the list counts as
                // not scrollable.
                val scrollVisible =
                    it.findLastCompletelyVisibleItemPosition() - it.findFirstCompletelyVisibleItemPosition() + 1
                return scrollVisible < it.itemCount
            }
            return false
        }
    }

    fun getScrollListener() = scrollListener
    fun getGestureListener() = gestureListener
}
