package ru.gardetra.sbis.meeting.cards.base

import android.content.Context
import android.graphics.PointF
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import timber.log.Timber

/**
 * Кастомный [LinearLayoutManager] для корректной реализации smoothScroll к заданной позиции.
 * Основываясь на видимом состоянии списка, произойдет прокрутка от/к заданному положению.
 */
class LinearLayoutManagerWithSmoothScroller(context: Context) :
    LinearLayoutManager(context, VERTICAL, false) {

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State?,
        position: Int
    ) {
        // NO_POSITION is only logged and no scroll starts. Other values are passed on without a
        // range check.
        when (position) {
            // target position is not a valid position index in the list.
            RecyclerView.NO_POSITION -> Timber.e("Invalid target position")
            else -> {
                val smoothScroller = TopSnappedSmoothScroller(recyclerView.context)
                smoothScroller.targetPosition = position
                startSmoothScroll(smoothScroller)
            }
        }
    }

    inner class TopSnappedSmoothScroller(context: Context) : LinearSmoothScroller(context) {

        /**
         * The target item ends with its top edge at the list's top, not just somewhere in view.
         */
        override fun getVerticalSnapPreference(): Int = SNAP_TO_START

        /**
         * Uses the outer layout manager's vector, so the scroll direction follows what is visible
         * now.
         */
        override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
            return this@LinearLayoutManagerWithSmoothScroller.computeScrollVectorForPosition(targetPosition)
        }
    }
}
