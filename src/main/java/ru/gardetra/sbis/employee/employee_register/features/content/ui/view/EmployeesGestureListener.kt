package ru.gardetra.sbis.employee.employee_register.features.content.ui.view

import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.common.util.scroll.ScrollEvent
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.design.view_ext.gesture.SimpleOnGestureListenerCompat

/**
 * Адаптер для [SimpleOnGestureListenerCompat],
 * который при Fling по непрокручиваемому списку скрывает курсор и клавиатуру
 * и отправляет фиктивный [ScrollEvent].
 *
 * @param list RecyclerView, зависимый от [ScrollEvent]
 * @param scrollHelper отправляет фиктивные события скролла
 * @param hideCursorAndKeyboardCallback скрывает курсор и клавиатуру
 * @param modeOnlyUp отправлять ТОЛЬКО [ScrollEvent.SCROLL_UP]
 *
 * @see SimpleOnGestureListenerCompat
 * @see ScrollEvent
 */
internal class EmployeesGestureListener(
    private val list: RecyclerView,
    private val scrollHelper: ScrollHelper,
    private val hideCursorAndKeyboardCallback: () -> Unit,
    private val modeOnlyUp: Boolean = false
) : SimpleOnGestureListenerCompat {
    private val LinearLayoutManager.isScrollable: Boolean
        get() {
            // Counts completely visible items. For example, first 0 and last 4 give 5, so a list
            // of 5 is not scrollable and a list of 6 is. With nothing fully visible, both calls
            // return -1 and the count is 1.
            val childCount = findLastCompletelyVisibleItemPosition() -
                    findFirstCompletelyVisibleItemPosition() + 1
            return childCount < itemCount
        }

    override fun onFlingCompat(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        (list.layoutManager as? LinearLayoutManager)?.apply {
            if (!isScrollable) {
                // The cursor and keyboard are hidden on every fling over a list that can't scroll,
                // even when no event is sent.
                hideCursorAndKeyboardCallback()
                // A positive velocityY gives SCROLL_DOWN, which becomes null under modeOnlyUp.
                // Zero or a negative value gives SCROLL_UP.
                val scrollEvent = if (velocityY > 0f) {
                    ScrollEvent.SCROLL_DOWN.takeUnless { modeOnlyUp }
                } else {
                    ScrollEvent.SCROLL_UP
                }
                scrollEvent?.run {
                    scrollHelper.sendFakeScrollEvent(this)
                }
            }
        }
        // super's result is returned in every case, and layout managers that are not
        // LinearLayoutManager skip all of the above.
        return super.onFlingCompat(e1, e2, velocityX, velocityY)
    }
}
