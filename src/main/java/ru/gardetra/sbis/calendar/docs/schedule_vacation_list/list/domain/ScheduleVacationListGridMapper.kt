/*
 * Turns employee vacation-schedule DTOs into the flat list a grid adapter shows: for each
 * employee, a row describing the person, then a row holding all of that employee's timeline blocks
 * for the chosen year. The list overload walks employees in order and gives each a consecutive
 * index and person id. The single-employee overload builds the person row and gathers plan, fact,
 * unwanted-day, period-marker, fired and hired blocks. Each block's position comes from toUnits as
 * an offset from January 1 of the year, at twelve units per year, so every block creator takes the
 * startYear computed once per employee.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain

import android.content.Context
import org.joda.time.LocalDateTime
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.ScheduleVacationListMapper
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid.adapter.PositionAdapterData
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid.helper.getDaysFromStartEra
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.table.EventType
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.table.Profile
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.table.ScheduleBlockWithPersonPosition
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.table.ScheduleBlockWithPersonPositionList
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.table.SchedulePersonViewData
import ru.gardetra.sbis.persons.PersonName
import ru.gardetra.sbis.wtm_doc.generated.EmployeeDto
import ru.gardetra.sbis.wtm_doc.generated.EmployeeVSDto
import ru.gardetra.sbis.wtm_doc.generated.FactIntervalDto
import ru.gardetra.sbis.wtm_doc.generated.IntervalDtoOfDate
import ru.gardetra.sbis.wtm_doc.generated.PlanIntervalDto
import ru.gardetra.sbis.wtm_doc.generated.PlanVacationType
import ru.gardetra.sbis.wtm_doc.generated.VacPeriodInfoDto
import java.util.ArrayList
import java.util.Date
import java.util.UUID

/**
 * The context is used only to resolve the employee photo URL.
 */
internal class ScheduleVacationListGridMapper (
    private val context: Context
) {
    /**
     * Employee i of the list gets index + i and personId + i. For example, with index 5 and
     * personId 100, the third employee gets index 7 and id 102.
     */
    fun apply(
        from: List<EmployeeVSDto>,
        index: Int,
        personId: Long,
        year: Int
    ): List<PositionAdapterData> {
        // Capacity is two per employee because the single-employee overload always returns exactly
        // two entries.
        val result = ArrayList<PositionAdapterData>(from.size * 2)
        // The list built by mapIndexed is discarded; only the side effect of filling result
        // matters, and result is what the method returns.
        return from.mapIndexed { iterIndex, employeeVSDto ->
            result.addAll(apply(employeeVSDto, index + iterIndex, personId + iterIndex, year))
        }.let {
            result
        }
    }

    fun apply(
        from: EmployeeVSDto,
        index: Int,
        personId: Long,
        year: Int
    ): List<PositionAdapterData> {
        // Entries are added in a fixed order: the person row first, then the block row for the
        // same index.
        val result = mutableListOf<PositionAdapterData>().apply {
            val uiEmployee = ScheduleVacationListMapper.mapToUi(from.employee)
            add(
                SchedulePersonViewData(
                    personProfile = Profile(from.employee.personUuid, false,
                        uiEmployee.getPhotoUrl(context) ?: "",
                        PersonName(
                            from.employee.firstName,
                            from.employee.lastName,
                            from.employee.patronymic ?: ""
                        ),
                        from.employee.position ?: ""
                    ),
                    index = index,
                    false,
                    personId = personId,
                    canMail = from.verified,
                    accruedDays = "${from.vacPeriodInfo.accruedDays}" +
                            "/${from.vacPeriodInfo.distributedDays}",
                    vacPeriodInfo = from.vacPeriodInfo,
                    isUndoVisible =  from.vacPeriodInfo.distributedDays > from.vacPeriodInfo.accruedDays,
                    distributedDaysDigitsCount = from.vacPeriodInfo.distributedDays.toString().length
                )
            )

            // January 1 of the requested year, at midnight. Every unit offset
            // and every year-bound check below is measured from this value.
            val startYear = LocalDateTime.now().withYear(year).withDayOfYear(1).withMillisOfDay(0)
            // Blocks are appended in this order: plan, fact, unwanted, period marker, fired,
            // hired.
            val scheduleEvent = ArrayList<ScheduleBlockWithPersonPosition>()
            scheduleEvent.addAll(
                createPlanVacation(from.planIntervals, index, personId, startYear, from.employee.personUuid)
            )
            scheduleEvent.addAll(
                createFactVacation(from.factIntervals, index, personId, startYear, from.employee.personUuid)
            )
            scheduleEvent.addAll(
                createUnwantedVacation(from.unwantedDays, index, personId, startYear, from.employee.personUuid)
            )
            // Only the first vacation period is considered. If there is none, or its dateStart is
            // null, no marker is added.
            from.vacPeriodInfo.vacPeriodsSimple.firstOrNull()?.apply {
                dateStart?.let {
                    scheduleEvent.add(createVacationPeriodMarker(
                        it,
                        index,
                        personId,
                        startYear,
                        from.employee.personUuid,
                        from.vacPeriodInfo
                    ))
                }
            }
            // These two helpers append to scheduleEvent in place, and only when their date
            // condition holds.
            createFiredBlock(scheduleEvent, index, from.employee, personId, startYear)
            createHiredBlock(scheduleEvent, index, from.employee, personId, startYear)

            // plusYearDate marks the exclusive end of the displayed year, the same bound the fired
            // and hired checks use.
            add(
                ScheduleBlockWithPersonPositionList(
                    scheduleBlockWithPersonEventsList = scheduleEvent,
                    index = index,
                    startDate = startYear,
                    plusYearDate = startYear.plusYears(1),
                    personId = personId,
                    personUUID = from.employee.personUuid,
                    personName = from.employee.fullName
                )
            )
        }

        return result
    }

    /**
     * Each fact interval becomes one block with priority 0. Its units run from the start to the
     * end date, and it is flagged big when it has more than 3 days, so 4 is big and 3 is not. The
     * three UUIDs are random, so mapping the same data twice yields different ids.
     */
    private fun createFactVacation(list: List<FactIntervalDto>, index: Int, personId: Long, startYear: LocalDateTime, personUuid: UUID): List<ScheduleBlockWithPersonPosition>  {
        val list1 = mutableListOf<ScheduleBlockWithPersonPosition>()
        list.forEach { intervalDto ->
            val startDate = LocalDateTime(intervalDto.dateStart)
            val endDate = LocalDateTime(intervalDto.dateEnd)
            list1.add(ScheduleBlockWithPersonPosition(
                UUID.randomUUID(),
                UUID.randomUUID(),
                EventType.FACT_VACATION.name,
                startDate,
                endDate,
                index,
                UUID.randomUUID(),
                EventType.FACT_VACATION,
                null,
                daysCnt = intervalDto.daysCnt.toString(),
                isDaysCntBig =  intervalDto.daysCnt > 3,
                false,
                intervalDto.daysCnt,
                priority = 0,
                startUnits = toUnits(startDate, startYear),
                endUnits = toUnits(endDate, startYear),
                personId = personId,
                personUuid = personUuid

            ))
        }
        return list1
    }

    /**
     * A firing date equal to startYear still counts, because the check uses >= here, unlike the
     * strict check for hiring. Priority 1000 sets this block apart from the vacation blocks at 0.
     * dateStart keeps the firing date itself, while startUnits is shifted one day. For example, a
     * firing on Dec 31 of a 365-day year gives startUnits of 12*365/365 = 12.0, equal to endUnits.
     */
    private fun createFiredBlock(list1: ArrayList<ScheduleBlockWithPersonPosition>, index: Int, dto: EmployeeDto, personId: Long, startYear: LocalDateTime) {
        val firedDate = dto.fired?.let { LocalDateTime(it) }
        // The block is added only when the date lies inside the displayed year, its first day
        // included. It runs to the year end at 12 units and starts one day after the firing date.
        if (firedDate != null
            && firedDate.compareTo(startYear) >= 0
            && firedDate.compareTo(startYear.plusYears(1)) < 0) {
            list1.add(ScheduleBlockWithPersonPosition(
                id = UUID.randomUUID(),
                uuid = UUID.randomUUID(),
                title = EventType.FIRED.name,
                dateStart = firedDate,
                dateEnd = startYear.plusYears(1),
                index = index,
                parentUuid = UUID.randomUUID(),
                eventType = EventType.FIRED,
                null,
                null,
                false,
                false,
                0,
                priority = 1000,
                startUnits = toUnits(firedDate.plusDays(1L), startYear),
                endUnits = 12.0,
                personId = personId,
                personUuid = dto.personUuid,
                gender = dto.gender
            ))
        }
    }

    /**
     * A hire date must be strictly after January 1 midnight, so a hire at exactly startYear adds
     * no block. The block spans from 0 units to the hire date. For example, a hire 90 days into
     * the year ends at 12*90/365 ≈ 2.96. Its priority is 1000, the same as the fired block.
     */
    private fun createHiredBlock(list1: ArrayList<ScheduleBlockWithPersonPosition>, index: Int, dto: EmployeeDto, personId: Long, startYear: LocalDateTime) {
        val hireDate = dto.hired?.let { LocalDateTime(it) }
        if (hireDate != null
            && hireDate.compareTo(startYear) > 0
            && hireDate.compareTo(startYear.plusYears(1)) < 0) {
            list1.add(ScheduleBlockWithPersonPosition(
                id = UUID.randomUUID(),
                uuid = UUID.randomUUID(),
                title = EventType.HIRED.name,
                dateStart = startYear,
                dateEnd = hireDate,
                index = index,
                parentUuid = UUID.randomUUID(),
                eventType = EventType.HIRED,
                null,
                null,
                false,
                false,
                0,
                priority = 1000,
                startUnits = 0.0,
                endUnits = toUnits(hireDate, startYear),
                personId = personId,
                personUuid = dto.personUuid
            ))
        }
    }

    /**
     * The title keeps the DTO's own type name, while eventType goes through map. Day-count fields
     * work the same way as in fact blocks.
     */
    private fun createPlanVacation(list: List<PlanIntervalDto>, index: Int, personId: Long, startYear: LocalDateTime, personUuid: UUID): List<ScheduleBlockWithPersonPosition>  {
        val list1 = mutableListOf<ScheduleBlockWithPersonPosition>()
        list.forEach { intervalDto ->
            val startDate = LocalDateTime(intervalDto.dateStart)
            val endDate = LocalDateTime(intervalDto.dateEnd)
            list1.add(ScheduleBlockWithPersonPosition(
                id = UUID.randomUUID(),
                uuid = UUID.randomUUID(),
                title = intervalDto.type.name,
                dateStart = startDate,
                dateEnd = endDate,
                index = index,
                parentUuid = UUID.randomUUID(),
                eventType = map(intervalDto.type),
                null,
                daysCnt = intervalDto.daysCnt.toString(),
                isDaysCntBig = intervalDto.daysCnt > 3,
                false,
                intervalDto.daysCnt,
                priority = 0,
                startUnits = toUnits(startDate, startYear),
                endUnits = toUnits(endDate, startYear),
                personId = personId,
                personUuid = personUuid
            ))
        }
        return list1
    }

    /**
     * Unwanted intervals use left and right as start and end. They carry no day-count text, no big
     * flag and a count of 0.
     */
    private fun createUnwantedVacation(list: ArrayList<IntervalDtoOfDate>, index: Int, personId: Long, startYear: LocalDateTime, personUuid: UUID): List<ScheduleBlockWithPersonPosition>  {
        val list1 = mutableListOf<ScheduleBlockWithPersonPosition>()
        list.forEach { intervalDto ->
            val startDate = LocalDateTime(intervalDto.left)
            val endDate = LocalDateTime(intervalDto.right)
            list1.add(ScheduleBlockWithPersonPosition(
                id = UUID.randomUUID(),
                uuid = UUID.randomUUID(),
                title = EventType.UNWANTED_DAY.name,
                dateStart = startDate,
                dateEnd = endDate,
                index = index,
                parentUuid = UUID.randomUUID(),
                eventType = EventType.UNWANTED_DAY,
                null,
                null,
                false,
                false,
                0,
                priority = 0,
                startUnits = toUnits(startDate, startYear),
                endUnits = toUnits(endDate, startYear),
                personId = personId,
                personUuid = personUuid
            ))
        }
        return list1
    }

    private fun createVacationPeriodMarker(
        dateStart: Date,
        index: Int,
        personId: Long,
        startYear: LocalDateTime,
        personUuid: UUID,
        vacPeriodInfo: VacPeriodInfoDto
    ): ScheduleBlockWithPersonPosition {

        // Only the day of year is taken from dateStart, so a date from another year lands on the
        // same day of the displayed year. The day is capped at that year's length, so day 366 from
        // a leap year becomes day 365 in a 365-day year.
        val markerDateTime = startYear.withDayOfYear(
            minOf(LocalDateTime(dateStart).dayOfYear, startYear.dayOfYear().maximumValue)
        )

        // The period counts as well done only with more than 28 distributed days plus a 14-day
        // part. Exactly 28 days still yields uncompleted.
        val markerEventType = if (vacPeriodInfo.distributedDays > 28 && vacPeriodInfo.has14daysPart) {
            EventType.VACATION_PERIOD_WELL_DONE
        } else {
            EventType.VACATION_PERIOD_UNCOMPLETED
        }

        // The marker has zero width: start and end share one date and one unit value.
        return ScheduleBlockWithPersonPosition(
            id = UUID.randomUUID(),
            uuid = UUID.randomUUID(),
            title = markerEventType.name,
            dateStart = markerDateTime,
            dateEnd = markerDateTime,
            index = index,
            parentUuid = UUID.randomUUID(),
            eventType = markerEventType,
            null,
            null,
            false,
            false,
            0,
            priority = 0,
            startUnits = toUnits(markerDateTime, startYear),
            endUnits = toUnits(markerDateTime, startYear),
            personId = personId,
            personUuid = personUuid
        )

    }

    /**
     * This when has no else, so adding a PlanVacationType value stops it compiling until a branch
     * is added.
     */
    private fun map(type: PlanVacationType): EventType = when(type) {
        PlanVacationType.AGREED -> EventType.PLAN_VACATION
        PlanVacationType.ON_AGREEMENT -> EventType.PLAN_VACATION_ON_AGREEMENT
        PlanVacationType.ON_DELETION -> EventType.PLAN_VACATION_ON_DELETION
    }

    /**
     * Смещение даты от начала года в единицах сетки (12 единиц на год).
     */
    private fun toUnits(date: LocalDateTime, startDate: LocalDateTime): Double {
        // The product is a Double, so dividing by 365 does not truncate. An offset of 59 days
        // gives 12*59/365 ≈ 1.94. In a leap year the last day, at offset 365, reaches 12.0. Dates
        // before startYear give negative values, and dates past the year end give values above 12.
        return 12.0 * (date.getDaysFromStartEra() - startDate.getDaysFromStartEra()) / 365
    }
}
