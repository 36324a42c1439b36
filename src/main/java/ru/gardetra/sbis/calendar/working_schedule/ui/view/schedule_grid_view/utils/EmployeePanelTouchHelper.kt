/*
 * Lets the user drag the expanded employee panel sideways. A down event records the raw x and the
 * panel's current translation from ScrollStateHolder. Moves past the touch slop set the panel to
 * that start plus the finger's offset, and up or cancel asks ScrollStateHolder to snap it. The
 * fields carry state between the events of one gesture.
 */
package ru.gardetra.sbis.calendar.working_schedule.ui.view.schedule_grid_view.utils

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import kotlin.math.abs

/**
 * Tracks horizontal drags on the employee panel and updates its translation.
 */
internal class EmployeePanelTouchHelper : View.OnTouchListener {

    private var touchSlop = 0
    private var downX = 0f
    private var startTranslationX = 0f
    private var trackingHorizontal = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (touchSlop == 0) {
            touchSlop = ViewConfiguration.get(v.context).scaledTouchSlop
        }
        val context = v.context
        return when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                if (!ScrollStateHolder.isEmployeePanelExpanded(context)) return false
                // Raw screen x is used, so moving the panel under the finger does not shift the
                // reference point.
                downX = event.rawX
                startTranslationX = ScrollStateHolder.getEmployeePanelTranslationX(context)
                trackingHorizontal = false
                ScrollStateHolder.cancelEmployeePanelAnimation()
                true
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - downX
                // Example: with a slop of 16 px, dx 10 moves nothing, while dx 20 starts tracking
                // and sets start + 20, not start + 4.
                if (!trackingHorizontal && abs(dx) > touchSlop) {
                    trackingHorizontal = true
                    // Keeps the parent from intercepting the drag until up or cancel clears the
                    // flag.
                    v.parent?.requestDisallowInterceptTouchEvent(true)
                }
                if (trackingHorizontal) {
                    ScrollStateHolder.setEmployeePanelTranslationX(context, startTranslationX + dx, true)
                }
                true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                ScrollStateHolder.snapEmployeePanel(context)
                trackingHorizontal = false
                v.parent?.requestDisallowInterceptTouchEvent(false)
                true
            }
            else -> false
        }
    }

}
