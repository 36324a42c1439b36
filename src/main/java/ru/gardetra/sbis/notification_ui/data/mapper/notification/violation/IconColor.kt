/*
 * Maps the numeric colorType of a notification icon to a theme colour attribute, which the caller
 * then resolves against the current theme. Lookup by id returns null for any value that is not
 * listed.
 */
package ru.gardetra.sbis.notification_ui.data.mapper.notification.violation

import androidx.annotation.AttrRes
import androidx.annotation.VisibleForTesting
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.R

/**
 * Each entry pairs the id sent in the JSON with the attribute used for its colour, and the ids run
 * from 0 to 10 without gaps.
 */
enum class IconColor(
    @VisibleForTesting
    internal val id: Int,
    @AttrRes
    internal val colorRes: Int
) {
    /** Рабочее время. */
    WORK_TIME(0, R.attr.wtm_work_marker_color),

    /** Отпуск. */
    VACATION(1, R.attr.wtm_vacation_marker_color),

    /** План отпуска. */
    VACATION_SCHEDULE(2, R.attr.wtm_planVacation_marker_color),

    EARLY_END_VACATION(3, R.attr.unaccentedTextColor),

    /** Не желательные дни. */
    UNWANTED_DAYS(4, R.attr.dangerIconColor),

    /** Табель. */
    TIMESHEET(5, R.attr.labelIconColor),

    /** Неявка. */
    TIME_OFF(6, R.attr.wtm_timeOff_marker_color),

    /** Командировка. */
    BUSINESS_TRIP(7, R.attr.wtm_businessTrip_marker_color),

    /** Переработка. */
    WORK_OVERTIME(8, R.attr.secondaryIconColor),

    /** Телефония. */
    TELEPHONY(9, R.attr.secondaryTextColor),

    CRM(10, R.attr.linkTextColor);

    companion object {
        private const val COLOR_TYPE_KEY = "colorType"

        /**
         * This is a linear search over the entries, so a duplicate id would resolve to the first
         * entry.
         */
        fun fromValue(id: Int) = entries.firstOrNull { it.id == id }

        /**
         * A missing key reads as -1, which matches no entry, so the result is null.
         */
        fun fromViewModel(
            jsonViewModel: JsonViewModel,
            key: String = COLOR_TYPE_KEY
        ): IconColor? = fromValue(jsonViewModel.getAsInt(key, -1))
    }
}
