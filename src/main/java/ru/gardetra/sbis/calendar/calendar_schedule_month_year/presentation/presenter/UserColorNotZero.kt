/*
 * Rejects a color ID only when it equals zero; null and all other values pass.
 */
package ru.gardetra.sbis.calendar.calendar_schedule_month_year.presentation.presenter

@Suppress("NOTHING_TO_INLINE")
internal object UserColorNotZero : (Int?) -> Boolean {
    override fun invoke(colorID: Int?): Boolean = colorID == null || colorID != 0
}
