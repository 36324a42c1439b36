/*
 * Builds the remaining-vacation text for an event card from a day count. The sign of the count
 * picks one of three messages: days remaining, all days distributed, or days taken in advance.
 */
package ru.gardetra.sbis.calendar.events.plan_vacation

import android.annotation.SuppressLint
import android.content.Context
import ru.gardetra.sbis.calendar.design.R
import kotlin.math.abs

/**
 * Возвращает строку с информацией об оставшемся отпуске
 *
 *  @param [days] кол-во оставшихся дней
 */
@SuppressLint("StringFormatInvalid")
internal fun Context.vacationDaysRemaining(days: Int?): String {
    // A null count gives an empty string. A negative count is shown as its absolute value, so -3
    // formats the plural for 3 inside the taken-in-advance string.
    return when {
        days == null -> ""
        days > 0 -> resources.getString(
            R.string.calendar_design_event_card_days_remain_total,
            resources.getQuantityString(R.plurals.calendar_design_plurals_days, days, days)
        )
        days == 0 -> resources.getString(R.string.calendar_design_event_card_all_days_are_distributed)
        else -> resources.getString(
            R.string.calendar_design_event_card_taken_in_advance_3,
            resources.getQuantityString(
                R.plurals.calendar_design_plurals_days,
                abs(days),
                abs(days)
            )
        )
    }
}
