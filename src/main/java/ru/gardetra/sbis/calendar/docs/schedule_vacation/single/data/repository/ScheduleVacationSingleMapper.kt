/*
 * Converts a list of plan vacation DTOs into a document with one vacation per DTO, in the same
 * order, holding the parsed period dates, the mapped type and a derived day count.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.repository

import org.joda.time.Days
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.data.mapper.MapperInterface
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSingleDocument
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSingleVacation
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.toVacationList
import ru.gardetra.sbis.wtm_doc.generated.PlanVacationDto

/**
 * Маппер. Мапит список дто отпусков в документ.
 */
class ScheduleVacationSingleMapper :
    MapperInterface<ArrayList<PlanVacationDto>, ScheduleVacationSingleDocument> {
    private fun listIntervals(list: ArrayList<PlanVacationDto>): List<ScheduleVacationSingleVacation> {
        return list.map {
            with(it) {
                // day is the period's inclusive calendar length minus daysCnt. For example, a
                // period ending 13 days after it starts spans 14 days, so a daysCnt of 12 gives
                // day 2.
                ScheduleVacationSingleVacation(
                    workUuid = this.workUuid,
                    wtmId = this.workId,
                    periodStart = LocalDate(this.dateStart),
                    periodEnd = LocalDate(this.dateEnd),
                    type = this.type.toVacationList(),
                    day = Days.daysBetween(
                        LocalDate(this.dateStart),
                        LocalDate(this.dateEnd)
                    ).days.toLong() + 1 - this.daysCnt,
                    canEdit = this.canEdit,
                )
            }
        }
    }

    /**
     * An empty list yields a document with no vacations, and the first document argument is always
     * 0 here.
     */
    override fun map(dto: ArrayList<PlanVacationDto>) =
        ScheduleVacationSingleDocument(0, listIntervals(dto))
}
