package ru.gardetra.sbis.calendar.date.view.day.beans

import android.content.Context
import androidx.annotation.ColorInt
import ru.gardetra.sbis.calendar.date.R
import ru.gardetra.sbis.design.utils.ThemeUtil

/**
 * Цвета отрисовки дней, взятые из темы контекста (атрибуты стиля отображения дат).
 */
class ColorsProvider(private val context: Context) {

    @ColorInt val colorWorkday = color(R.attr.calendar_date_view_color_workday_background)
    @ColorInt val colorDayOff = color(R.attr.calendar_date_view_color_day_off_background)
    @ColorInt val colorTruancy = color(R.attr.calendar_date_view_color_truancy_background)
    @ColorInt val colorBusinessTrip = color(R.attr.calendar_date_view_color_business_trip_background)
    @ColorInt val colorPlanVacation = color(R.attr.calendar_date_view_color_plan_vacation_background)
    @ColorInt val colorPlanVacationOnAgreement =
        color(R.attr.calendar_date_view_color_plan_vacation_on_agreement_background)
    @ColorInt val colorPlanVacationOnDeletion =
        color(R.attr.calendar_date_view_color_plan_vacation_on_deletion_background)
    @ColorInt val colorFactVacation = color(R.attr.calendar_date_view_color_fact_vacation_background)
    @ColorInt val colorSickLeave = color(R.attr.calendar_date_view_color_sick_leave_background)
    @ColorInt val colorDowntime = color(R.attr.calendar_date_view_color_downtime_background)
    @ColorInt val colorBirthday = color(R.attr.calendar_date_view_color_birthday_background)
    @ColorInt val notHired = color(R.attr.calendar_date_view_not_hired_background)
    @ColorInt val colorTimeOff = color(R.attr.calendar_date_view_color_time_off_background)
    @ColorInt val colorReport = color(R.attr.calendar_date_view_color_report)
    @ColorInt val colorCurrentDayCircle = color(R.attr.calendar_date_view_color_current_day_circle)
    @ColorInt val colorDateText = color(R.attr.calendar_date_view_color_date_text)
    @ColorInt val colorDateTextSelected = color(R.attr.calendar_date_view_color_date_text_selected)
    @ColorInt val colorHolidayText = color(R.attr.calendar_date_view_color_holiday_text)
    @ColorInt val workdayText = color(R.attr.calendar_date_view_color_workday_text)
    @ColorInt val divider = color(R.attr.calendar_date_view_color_divider)

    /** Цвет праздника, попавшего в отпуск. */
    @ColorInt
    fun getColorHolidayCrossVac() = color(R.attr.calendar_date_view_color_cross_vacation_holiday)

    @ColorInt
    private fun color(attr: Int) = ThemeUtil.getThemeColorInt(context, attr)
}
