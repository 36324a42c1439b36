/*
 * Orders SimpleVacationInfoDto items by dateStart ascending. compareValues treats a null as
 * smaller than any value.
 */
package ru.gardetra.sbis.calendar.events.plan_vacation.store

import ru.gardetra.sbis.wtm_doc.generated.SimpleVacationInfoDto

internal class SimpleVacationDateComparator : Comparator<SimpleVacationInfoDto> {

    override fun compare(o1: SimpleVacationInfoDto, o2: SimpleVacationInfoDto): Int =
        compareValues(o1.dateStart, o2.dateStart)
}
