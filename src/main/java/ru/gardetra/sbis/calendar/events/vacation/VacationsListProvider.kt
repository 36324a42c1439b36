/*
 * Function that ignores its Unit input and hands back the list captured at construction.
 */
package ru.gardetra.sbis.calendar.events.vacation

import ru.gardetra.sbis.calendar.generated.VacationInfoDto

/**
 * Возвращает переданный список информации об отпусках.
 */
private class VacationsListProvider(private val list: ArrayList<VacationInfoDto>):
    (Unit) -> ArrayList<VacationInfoDto> {
    override fun invoke(unit: Unit): ArrayList<VacationInfoDto> {
        // Returns the same mutable list instance on every call, so later changes to that list are
        // visible to callers.
        return list
    }
}
