/*
 * Forwards a color ID to the given setter; a null ID throws NullPointerException there.
 */
package ru.gardetra.sbis.calendar.calendar_schedule_month_year.presentation.presenter

@Suppress("NOTHING_TO_INLINE")
internal class UserColorSetter(
    private val setColor: (Int) -> Unit
) : (Int?) -> Unit {
    override fun invoke(colorID: Int?) { setColor.invoke(colorID!!) }
}
