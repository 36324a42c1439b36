package ru.gardetra.sbis.notification.view.workshiftlistview

import android.content.Context
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.RelativeLayout

import ru.gardetra.sbis.design.view_factory.ViewFactory

/**
 * Фабрика создания новых экземпляров [WorkShiftDayView] для включения их в пул, из которого
 * будет заполняться список
 */
internal class WorkShiftDayViewFactory(private val context: Context) : ViewFactory<WorkShiftDayView> {

    override fun createView(): WorkShiftDayView {
        val view = WorkShiftDayView(context)
        // WorkShiftListView.addChildInLayout passes child.layoutParams as they are, so every
        // pooled view needs them set here: full width, height from content.
        view.layoutParams = RelativeLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        return view
    }
}
