/*
 * Models the three outcomes of the vacation list; only Accept carries the selected vacation
 * entries.
 */
package ru.gardetra.sbis.calendar.events.vacation

import ru.gardetra.sbis.calendar.generated.VacationInfoDto

sealed class VacationListEvent {
    object Decline : VacationListEvent()
    object Cancel : VacationListEvent()
    data class Accept(val selected: List<VacationInfoDto>) : VacationListEvent()
}
