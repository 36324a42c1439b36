/*
 * A VacationTypeInfo matcher that accepts every value.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.data

import ru.gardetra.sbis.calendar_decl.calendar.events.VacationTypeInfo

internal object AlwaysMatch : (VacationTypeInfo) -> Boolean {

    override fun invoke(info: VacationTypeInfo) = true
}
