/*
 * Maps each calendar event type to two theme attributes, one for the event's background and one
 * for its icon, and turns them into colour ints on request. Each constant stores attribute ids,
 * not colours. Both getters pass the matching attribute to ThemeUtil.getThemeColorInt with the
 * caller's Context. The colour is resolved anew on every call and nothing is cached, so the same
 * constant gives different colours under different themes.
 */
package ru.gardetra.sbis.calendar.design

import android.content.Context

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.utils.ThemeUtil

/**
 * Several constants reuse shared attributes instead of their own wtm_ pair. WORKING_DAY and
 * NOT_HIRED share wtm_work_marker_color for the icon. OVERTIME takes secondaryIconColor, and
 * REPORT takes primaryActiveSameBackgroundColor and markerColor. Changing one of these theme
 * attributes therefore recolours every type that uses it.
 */
internal enum class EventTypeColor(
    @AttrRes val backgroundColorAttrRes: Int,
    @AttrRes val iconColorAttrRes: Int
) {

    /** Рабочий день */
    WORKING_DAY(R.attr.wtm_work_color, R.attr.wtm_work_marker_color),

    /** Рабочий день по рабочему календарю */
    WORKING_TIME_CALENDAR(R.attr.contrastBackgroundColor, R.attr.wtm_work_schedule_color),

    /** Выходной день */
    HOLIDAY(R.attr.wtm_holiday_color, R.attr.wtm_holiday_marker_color),

    /** Больничный */
    SICK_LEAVE(R.attr.wtm_sick_color, R.attr.wtm_sick_marker_color),

    /** Отпуск */
    VACATION(R.attr.wtm_vacation_color, R.attr.wtm_vacation_marker_color),

    /** Запланированный отпуск */
    PLAN_VACATION(R.attr.wtm_planVacation_color, R.attr.wtm_planVacation_marker_color),

    /** Согласованный отпуск */
    AGREE_VACATION(R.attr.wtm_planVacation_confirmation_color, R.attr.wtm_planVacation_confirmation_marker_color),

    /** Удалённый отпуск */
    DELETE_VACATION(R.attr.wtm_planVacation_deleted_color, R.attr.wtm_planVacation_deleted_marker_color),

    /** Отгул */
    TIME_OFF(R.attr.wtm_timeOff_color, R.attr.wtm_timeOff_marker_color),

    /** Прогул */
    ABSENCE(R.attr.wtm_absenteeism_color, R.attr.wtm_absenteeism_marker_color),

    /** Простой */
    DOWNTIME(R.attr.wtm_outage_color, R.attr.wtm_outage_marker_color),

    /** Командировка */
    BUSINESS_TRIP(R.attr.wtm_businessTrip_color, R.attr.wtm_businessTrip_marker_color),

    /** Переработка */
    OVERTIME(R.attr.wtm_overtime_color, R.attr.secondaryIconColor),

    /** Обед */
    LUNCH(R.attr.wtm_lunch_color, R.attr.wtm_lunch_marker_color),

    /** Разрешение */
    PERMIT(R.attr.wtm_travelPackage_color, R.attr.wtm_travelPackage_marker_color),

    /** Не оформлен */
    NOT_HIRED(R.attr.backgroundColorUnemployed, R.attr.wtm_work_marker_color),

    /** Оформлен отчет */
    REPORT(R.attr.primaryActiveSameBackgroundColor, R.attr.markerColor);

    /** Цвет фона события данного типа. */
    @ColorInt
    fun getBackgroundColor(context: Context): Int =
        ThemeUtil.getThemeColorInt(context, backgroundColorAttrRes)

    /** Цвет иконки события данного типа. */
    @ColorInt
    fun getIconColor(context: Context): Int =
        ThemeUtil.getThemeColorInt(context, iconColorAttrRes)
}
