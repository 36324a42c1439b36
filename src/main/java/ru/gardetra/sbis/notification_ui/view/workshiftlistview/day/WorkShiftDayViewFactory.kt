/*
 * Creates WorkShiftDayView instances with full-width, wrap-height layout params, which the list
 * view keeps when it adds the rows.
 */
package ru.gardetra.sbis.notification_ui.view.workshiftlistview.day

import android.content.Context
import android.widget.RelativeLayout
import ru.gardetra.sbis.design.view_factory.ViewFactory

class WorkShiftDayViewFactory(
    private val context: Context
) : ViewFactory<WorkShiftDayView> {

    override fun createView(): WorkShiftDayView {
        val view = WorkShiftDayView(context)
        view.layoutParams =
            RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
        return view
    }

}
