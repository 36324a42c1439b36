/*
 * Builds one day row by inflating a layout into itself and fills its day, weekday and duration
 * texts and its shift-hours graph from a WorkShiftDayVM. The base vertical padding is read once
 * during construction. setData applies the padding again on every call and adds the item's extra
 * top offset. Because of this, a view that is reused for another item drops the previous item's
 * offset.
 */
package ru.gardetra.sbis.notification.view.workshiftlistview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.shift_hours.view.ShiftHoursView

/**
 * Вью для отображения дня рабочей смены с указанием дня месяца, дня недели, времени работы и продолжительности
 **/
class WorkShiftDayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : RelativeLayout(context, attrs, defStyle) {

    private val titleDayOfMonthView: SbisTextView
    private val titleDayOfWeekView: SbisTextView
    private val shiftHoursView: ShiftHoursView
    private val durationView: SbisTextView
    private val verticalPadding: Int

    init {
        // With attachToRoot set to true, the layout's children are added to this RelativeLayout
        // and the returned root is this view.
        val root =
            LayoutInflater.from(context).inflate(R.layout.notification_work_shift_with_details_item, this, true)

        titleDayOfMonthView = root.findViewById(R.id.notification_work_shift_title_day_of_month)
        titleDayOfWeekView = root.findViewById(R.id.notification_work_shift_title_day_of_week)
        shiftHoursView = root.findViewById(R.id.notification_work_shift_graph)
        durationView = root.findViewById(R.id.notification_work_shift_duration)
        // The base padding is kept so setData can rebuild the padding from it instead of adding to
        // whatever padding is already set.
        verticalPadding = Offset.X2S.getDimenPx(context)
        // Rows get symmetric padding until setData adds the item's extra top offset.
        setPadding(0, verticalPadding, 0, verticalPadding)
    }

    /**
     * Установить данные смены для отображения
     */
    fun setData(workShiftDay: WorkShiftDayVM) {
        titleDayOfMonthView.text = workShiftDay.dayOfMonthTitle
        titleDayOfWeekView.text = workShiftDay.dayOfWeekTitle
        shiftHoursView.setWorkingShift(workShiftDay.workShift)
        durationView.text = workShiftDay.durationTitle
        // Only the top grows; for verticalPadding 8 and additionalTopPadding 4 the padding is 12
        // on top and 8 on the bottom.
        setPadding(0, verticalPadding + workShiftDay.additionalTopPadding, 0, verticalPadding)
    }
}
