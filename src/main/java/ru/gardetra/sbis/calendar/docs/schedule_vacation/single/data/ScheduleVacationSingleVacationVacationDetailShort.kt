/*
 * Adapter item summarising a vacation's day counts and colleague overlaps; isNotEmpty ignores
 * takeAdvance and daysCrossing, checking only unwanted, holiday and colleague crossings.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data

data class ScheduleVacationSingleVacationVacationDetailShort(
    val takeAdvance: Int?,
    val unwanted: Int,
    val daysCrossing: Int?,
    val holiday: Int,
    val listColleagueCrossing: List<ScheduleVacationSingleColleagueCrossingItem>
) : ScheduleVacationSingleAdapterItem {
    fun isNotEmpty(): Boolean {
        return unwanted > 0 || holiday > 0 || listColleagueCrossing.isNotEmpty()
    }
}
