/*
 * Shows one work-shift day as a RelativeLayout inflated from a layout resource: day-of-month and
 * day-of-week titles, a shift-hours graph and a duration label. The constructor finds those four
 * children and sets equal top and bottom padding. setData copies a WorkShiftDayVM into them and
 * adds the item's extra space on top only.
 */
package ru.gardetra.sbis.notification_ui.view.workshiftlistview.day

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.notification_ui.R
import ru.gardetra.sbis.notification_ui.view.workshiftlistview.time.ShiftHoursView

/**
 * Пользовательский вью рабочего дня в расписании.
 *
 * @constructor Создать рабочий день в расписании.
 *
 * @param context Контекст приложения.
 * @param attributeSet Набор данных аттрибутов вью.
 * @param defStyle Стиль по умолчанию.
 */
class WorkShiftDayView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attributeSet, defStyle) {

    private val titleDayOfMonthView: SbisTextView
    private val titleDayOfWeekView: SbisTextView

    private val shiftHoursView: ShiftHoursView

    private val durationView: SbisTextView

    private val verticalPadding: Int

    init {
        // attachToRoot is true, so the inflated content becomes the children of this view and
        // findViewById below can reach them.
        LayoutInflater.from(context)
            .inflate(R.layout.notification_ui_work_shift_with_details_item, this, true)

        // The !! throws during construction if the layout lacks any of these ids.
        titleDayOfMonthView = findViewById(R.id.notification_work_shift_title_day_of_month)!!
        titleDayOfWeekView = findViewById(R.id.notification_work_shift_title_day_of_week)!!

        shiftHoursView = findViewById(R.id.notification_work_shift_graph)!!

        durationView = findViewById(R.id.notification_work_shift_duration)!!

        verticalPadding = Offset.X2S.getDimenPx(context)
        // This is the base padding; setData keeps the bottom at this value and raises only the
        // top.
        setPadding(0, verticalPadding, 0, verticalPadding)
    }

    /**
     * Произвести отображение данных рабочего дня в расписании.
     */
    fun setData(vm: WorkShiftDayVM) {
        titleDayOfMonthView.text = vm.dayOfMonthTitle
        titleDayOfWeekView.text = vm.dayOfWeekTitle
        shiftHoursView.workingShift = vm.workShift
        durationView.text = vm.durationTitle
        // Setting the padding on every bind also clears extra top padding left over from an
        // earlier item on a reused view, e.g. base 4 and extra 12 give top 16, bottom 4.
        setPadding(0, verticalPadding + vm.additionalTopPadding, 0, verticalPadding)
    }

}
