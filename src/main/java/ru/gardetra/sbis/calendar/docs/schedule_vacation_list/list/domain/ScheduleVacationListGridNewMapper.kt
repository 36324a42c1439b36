/*
 * Turns each employee record of the vacation schedule into a pair: the row header's view data
 * (profile, verification state, vacation balance text) and a list of blocks laid out over one
 * calendar year. applyReset maps a whole list, and applyNewElement builds one row. It builds the
 * header first, then fills a single mutable list in a fixed order: dismissal block, planned
 * vacations, actual vacations, unwanted days, work-year marker, then the pre-hire block. Every
 * block's horizontal position comes from toUnits, measured in months from midnight on 1 January of
 * the requested year. blockStateEnable is the only mutable state and is read once per row, so set
 * it before mapping.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain

import android.content.Context
import java.util.ArrayList
import java.util.Date
import java.util.UUID
import org.joda.time.LocalDateTime
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.ScheduleVacationListMapper
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid_table_view.data.EventType
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid_table_view.data.Profile
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid_table_view.data.ScheduleBlockWithPersonPosition
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid_table_view.data.ScheduleBlockWithPersonPositionList
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid_table_view.data.SchedulePersonViewData
import ru.gardetra.sbis.persons.PersonName
import ru.gardetra.sbis.wtm_doc.generated.BlockingStateEnum
import ru.gardetra.sbis.wtm_doc.generated.EmployeeDto
import ru.gardetra.sbis.wtm_doc.generated.EmployeeVSDto
import ru.gardetra.sbis.wtm_doc.generated.FactIntervalDto
import ru.gardetra.sbis.wtm_doc.generated.IntervalDto
import ru.gardetra.sbis.wtm_doc.generated.ParentVacationInfoDto
import ru.gardetra.sbis.wtm_doc.generated.PlanIntervalDto
import ru.gardetra.sbis.wtm_doc.generated.PlanVacationType
import ru.gardetra.sbis.wtm_doc.generated.VacationBalanceDto

class ScheduleVacationListGridNewMapper(private val context: Context) {
    /**
     * When false, every row's isVerified is null whatever its blocking state.
     */
    var blockStateEnable: Boolean = true


    /**
     * Each item's index and anchor are its position in listDto shifted by fromIndex and
     * fromAnchor: with fromIndex 10, the third item gets index 12. An empty input gives an empty
     * result.
     */
    internal fun applyReset(
        listDto: List<EmployeeVSDto>,
        fromIndex: Int,
        fromAnchor: Long, year:Int
    ): List<Pair<SchedulePersonViewData, ScheduleBlockWithPersonPositionList>> =
        listDto.mapIndexed { index, dto ->
            applyNewElement(dto, index + fromIndex, index + fromAnchor, year)
        }


    internal fun applyNewElement(
        item: EmployeeVSDto,
        index: Int,
        fromAnchor: Long, year:Int
    ): Pair<SchedulePersonViewData, ScheduleBlockWithPersonPositionList> {
        // The mapped person is used here only to get the photo URL. A missing URL, patronymic or
        // position becomes an empty string in the profile.
        val person = with(ScheduleVacationListMapper) { item.employee.mapToUi() }
        val profile = Profile(
            uuid = item.employee.personUuid,
            photoUrl = person.getPhotoUrl(context) ?: "",
            name =
            PersonName(
                item.employee.firstName,
                item.employee.lastName, item.employee.patronymic ?: ""
            ),
            position = item.employee.position ?: "",
            personId = item.employee.personId
        )
        // Gives three states: true for VERIFIED, false for NOT_VERIFIED, and null for any other
        // state or when blockStateEnable is off.
        val blockStateEnabled = when {
            blockStateEnable -> when (item.blockingState.state) {
                BlockingStateEnum.VERIFIED -> true
                BlockingStateEnum.NOT_VERIFIED -> false
                else -> null
            }
            else -> null
        }
        // Shows "distributed/accrued", for example "12/28". It is empty when both numbers are zero
        // or there is no balance at all, so 0 accrued with 5 distributed still shows "5/0".
        val vacationPeriodText = when {
            (item.vacationBalance?.accruedDays ?: 0) == 0 && (item.vacationBalance?.distributedDays ?: 0) == 0 -> ""
            else -> {
                "${item.vacationBalance?.distributedDays ?: ""}/${
                    item.vacationBalance?.accruedDays ?: ""
                }"
            }
        }
        // isWarningAdvance is true only below 28 distributed days. lastYellowLength is the digit
        // count of distributed days, for example 105 gives 3.
        val viewData =
            SchedulePersonViewData(
                profile = profile,
                isVerified = blockStateEnabled,
                advance = vacationPeriodText,
                vacPeriodInfo = item.vacationBalance,
                isWarningAdvance = (item.vacationBalance?.distributedDays ?: 0) < 28,
                lastYellowLength = (item.vacationBalance?.distributedDays ?: 0).toString().length,
                isHired = item.employee.workPeriods.firstOrNull()?.hired != null
            )
        // Keeps the requested year but resets the current time to day 1 at midnight. dateEnd is
        // exactly one year later, and both bound the row's timeline.
        val dateStart = LocalDateTime().withYear(year).withDayOfYear(1).withMillisOfDay(0)
        val dateEnd = dateStart.plusYears(1)
        val list = mutableListOf<ScheduleBlockWithPersonPosition>()

        // The order of these calls fixes the order of blocks in the list: dismissal first,
        // pre-hire block last.
        createFiredBlock(list, item.employee, dateStart)
        list.addAll(createPlanVacation(item.planIntervals, index, fromAnchor, item.employee, dateStart))
        list.addAll(createFactVacation(item.factIntervals, item.employee, dateStart))
        list.addAll(createUnwantedVacation(item.unwantedDays, item.employee.personUuid, dateStart))
        // A marker is added only when the balance has at least one work-year period with a start
        // date, and only the first such period is used.
        item.vacationBalance?.workYearPeriods?.firstOrNull()?.dateStart?.let {
            list.add(
                createVacationPeriodMarker(
                    it, dateStart, item.employee.personUuid,
                    item.vacationBalance
                )
            )
        }
        createHiredBlock(list, item.employee, dateStart)
        // The hired flag passed here is the same test as isHired in the view data: the first work
        // period has a hire date.
        return Pair(
            viewData,
            ScheduleBlockWithPersonPositionList(
                list, dateStart, dateEnd,
                item.employee.personUuid, item.employee.fullName,
                item.employee.workPeriods.firstOrNull()?.hired != null, item.styleType,
                item.userIconIsHidden
            )
        )
    }

    /**
     * Draws the time after a dismissal in the shown year. It runs to a later re-hire in the same
     * year, or else to the year's end at 12.0 units, which is what toUnits gives for the next 1
     * January. Example: a dismissal on 16 March starts at 2 + 15/31 ≈ 2.48.
     */
    private fun createFiredBlock(
        scheduleBlockWithPersonPositions: MutableList<ScheduleBlockWithPersonPosition>,
        employee: EmployeeDto,
        firstDay: LocalDateTime
    ) {
        // Only the first work period is considered, here and in every other builder that reads the
        // dismissal or hire date.
        val fired =
            employee.workPeriods.firstOrNull()?.fired?.let { LocalDateTime(it) }
        if (fired != null) {
            // Re-hiring counts only within the same year and after the dismissal
            val hired =
                employee.workPeriods.firstOrNull()?.hired?.let { LocalDateTime(it) }
                    ?.takeIf { it.year == firstDay.year && it > fired }
            // Only a dismissal inside the year is drawn. One falling on the year's first day counts,
            // one on the next year's first day does not.
            if (fired >= firstDay && fired < firstDay.plusYears(1)) scheduleBlockWithPersonPositions.add(
                ScheduleBlockWithPersonPosition(
                    UUID.randomUUID(),
                    UUID.randomUUID(),
                    "FIRED", fired,
                    (if (hired != null && hired > fired) hired else null)
                        ?: firstDay.plusYears(1),
                    EventType.FIRED,
                    null, null, false, 0,
                    _zIndex = 0,
                    unitsFromStartToStart = toUnits(fired, firstDay),
                    unitsFromStartToEnd = if (hired != null && hired > fired) toUnits(hired, firstDay) else 12.0,
                    _personUuid = employee.personUuid,
                    gender = employee.gender,
                )
            )
        }
    }

    /**
     * Draws the time before hiring, with a z-index of 1000 against 0 for the other blocks. It
     * starts at an earlier dismissal in the same year, or else at the year's start, and ends at
     * the hire date. Example: a hire on 1 July with no dismissal spans 0.0 to 6.0.
     */
    private fun createHiredBlock(
        scheduleBlockWithPersonPositions: MutableList<ScheduleBlockWithPersonPosition>,
        employee: EmployeeDto,
        firstDay: LocalDateTime
    ) {
        val hired =
            employee.workPeriods.firstOrNull()?.hired?.let { LocalDateTime(it) }
        if (hired != null) {
            // Only a dismissal in the shown year that comes before the hire moves the block's
            // start. Any other dismissal is ignored here.
            val fired =
                employee.workPeriods.firstOrNull()?.fired?.let { LocalDateTime(it) }
                    ?.takeIf { it.year == firstDay.year && it < hired }
            val startDate = fired ?: firstDay

            // The strict comparison means a hire exactly at the year's first midnight draws
            // nothing. The dismissal block uses >= instead.
            if (hired > firstDay && hired < firstDay.plusYears(1)) scheduleBlockWithPersonPositions.add(
                ScheduleBlockWithPersonPosition(
                    UUID.randomUUID(),
                    UUID.randomUUID(),
                    "HIRED", startDate, hired, EventType.HIRED,
                    null, null, false, 0,
                    _zIndex = 1000,
                    unitsFromStartToStart = toUnits(startDate, firstDay),
                    unitsFromStartToEnd = toUnits(hired, firstDay),
                    _personUuid = employee.personUuid,
                    gender = employee.gender,
                )
            )
        }
    }

    /**
     * Builds one block per actual vacation interval, in input order, labelled with its day count.
     * It is marked with a triangle when advance days were used.
     */
    private fun createFactVacation(
        fact: List<FactIntervalDto>,
        employee: EmployeeDto,
        firstDay: LocalDateTime
    ): MutableList<ScheduleBlockWithPersonPosition> {
        val list = mutableListOf<ScheduleBlockWithPersonPosition>()

        fact.forEach {
            val dateStartFact = LocalDateTime(it.dateStart)
            val dateEndFact = LocalDateTime(it.dateEnd)
            val fired =
                employee.workPeriods.firstOrNull()?.fired?.let { LocalDateTime(it) }
            // A resize handle appears only for more than 3 days, and only if the employee has no
            // dismissal date or is dismissed after the interval ends. A 5-day interval ending
            // after the dismissal gets none.
            val isShowResizer = it.daysCnt > 3 && (fired == null || fired > dateEndFact)
            list.add(
                ScheduleBlockWithPersonPosition(
                    UUID.randomUUID(),
                    UUID.randomUUID(),
                    "FACT_VACATION", dateStartFact, dateEndFact, EventType.FACT_VACATION,
                    null, it.daysCnt.toString(), isShowResizer, it.daysCnt,
                    _zIndex = 0,
                    triangle = it.daysAdvance > 0,
                    unitsFromStartToStart = toUnits(dateStartFact, firstDay),
                    unitsFromStartToEnd = toUnits(dateEndFact, firstDay),
                    _personUuid = employee.personUuid
                )
            )
        }
        return list
    }

    /**
     * Builds a zero-width marker on the same day of the year as the work-year start, moved into
     * the shown year. Day 366 of a leap year is clamped to the last day of a 365-day year.
     */
    private fun createVacationPeriodMarker(
        vacPeriod: Date,
        firstDay: LocalDateTime,
        personId: UUID,
        vacPeriodInfo: VacationBalanceDto?
    ): ScheduleBlockWithPersonPosition {
        val period = LocalDateTime(vacPeriod)
        val adjustPeriod = firstDay.withDayOfYear(minOf(period.dayOfYear, firstDay.dayOfYear().maximumValue))
        // Only more than 28 distributed days counts as done, so exactly 28 gives
        // VACATION_PERIOD_UNCOMPLETED.
        val eventType = when {
            (vacPeriodInfo?.distributedDays ?: 0) > 28 -> EventType.VACATION_PERIOD_WELL_DONE
            else -> EventType.VACATION_PERIOD_UNCOMPLETED
        }
        return ScheduleBlockWithPersonPosition(
            UUID.randomUUID(), UUID.randomUUID(), eventType.name,
            adjustPeriod, adjustPeriod,
            eventType, null, null, false, 0,
            _zIndex = 0,
            unitsFromStartToStart = toUnits(adjustPeriod, firstDay),
            unitsFromStartToEnd = toUnits(adjustPeriod, firstDay),
            _personUuid = personId
        )
    }

    /**
     * Builds one block per planned interval, in input order. The block name is the plan type's
     * enum name, and its event type comes from map(). It carries the clipped intersection ranges
     * and, if present, a parent interval block.
     */
    private fun createPlanVacation(
        plan: List<PlanIntervalDto>,
        index: Int,
        fromAnchor: Long,
        employee: EmployeeDto,
        firstDay: LocalDateTime
    ): MutableList<ScheduleBlockWithPersonPosition> {
        val list = mutableListOf<ScheduleBlockWithPersonPosition>()

        plan.forEach { vacRequest ->

            val dateStart = LocalDateTime(vacRequest.dateStart)
            val dateEnd = LocalDateTime(vacRequest.dateEnd)

            val fired =
                employee.workPeriods.firstOrNull()?.fired?.let { LocalDateTime(it) }
            // Uses the same resize rule as actual vacations: more than 3 days, and not cut off by
            // an earlier dismissal.
            val isShowResizer =
                vacRequest.daysCnt > 3 && (fired == null || fired > dateEnd)
            // Fresh random ids are made on every mapping, so the same data mapped twice yields
            // different ids.
            val id = UUID.randomUUID()
            val userId = UUID.randomUUID()

            val name = vacRequest.type.name
            val dateStartPeriod = LocalDateTime(vacRequest.dateStart)
            val dateEndPeriod = LocalDateTime(vacRequest.dateEnd)
            val type = vacRequest.type.map()
            val count = (vacRequest.daysCnt).toString()
            val countInt = vacRequest.daysCnt
            // Intersection days clipped to the vacation bounds, in month units
            val noWorkDays =
                vacRequest.intersectionDays.distinct()
                    .filter { day ->
                        (LocalDateTime(day.left) <= dateEnd && LocalDateTime(day.right) >= dateStart)
                    }
                    .map {
                        // Duplicates are removed first, and only ranges overlapping the vacation
                        // are kept. Each kept range becomes a pair of start and end units.
                        Pair(
                            toUnits(
                                LocalDateTime(it.left)
                                    .let { left ->
                                        if (left < dateStart) dateStart else left
                                    }, firstDay
                            ),
                            toUnits(
                                LocalDateTime(it.right)
                                    .let { right ->
                                        when {
                                            // An end past the vacation is cut to the vacation's
                                            // end.
                                            right > dateEnd -> dateEnd
                                            // A single-day range would have zero width, so its end
                                            // moves one day on. Example: 8 March to 8 March
                                            // becomes 2 + 7/31 to 2 + 8/31.
                                            right == LocalDateTime(it.left) -> right.plusDays(1)
                                            else -> right
                                        }
                                    }, firstDay
                            )
                        )
                    }
            // These are the same positions as dateStartPeriod and dateEndPeriod would give. They
            // span the block's full width.
            val monthStartPeriod = toUnits(LocalDateTime(vacRequest.dateStart), firstDay)
            val monthEndPeriod = toUnits(LocalDateTime(vacRequest.dateEnd), firstDay)
            val personId = employee.personUuid
            val hasVacationReqId = vacRequest.daysAdvance > 0
            // The parent interval is built as its own block, positioned against the same year
            // start.
            val resizePeriod = vacRequest.parentVacationInfoDto?.let {
                createParentVacation(it, employee.personUuid, firstDay)
            }
            list.add(
                ScheduleBlockWithPersonPosition(
                    id, userId, name, dateStartPeriod, dateEndPeriod, type,
                    null, count, isShowResizer, countInt,
                    crossVacation = noWorkDays,
                    _zIndex = 0,
                    unitsFromStartToStart = monthStartPeriod,
                    unitsFromStartToEnd = monthEndPeriod,
                    _personUuid = personId, triangle = hasVacationReqId,
                    parentPlanInterval = resizePeriod
                )
            )

        }

        return list
    }

    /**
     * Always of type PLAN_VACATION, with an empty name and no intersections. Its resize handle
     * depends only on having more than 3 days, with no dismissal check.
     */
    private fun createParentVacation(
        pvi: ParentVacationInfoDto,
        personUuid: UUID,
        firstDay: LocalDateTime
    ): ScheduleBlockWithPersonPosition =
        ScheduleBlockWithPersonPosition(
            UUID.randomUUID(), UUID.randomUUID(), "",
            LocalDateTime(pvi.dateStart), LocalDateTime(pvi.dateEnd),
            EventType.PLAN_VACATION, null, pvi.daysCnt.toString(),
            pvi.daysCnt > 3, pvi.daysCnt,
            crossVacation = emptyList(),
            _zIndex = 0,
            unitsFromStartToStart = toUnits(LocalDateTime(pvi.dateStart), firstDay),
            unitsFromStartToEnd = toUnits(LocalDateTime(pvi.dateEnd), firstDay),
            _personUuid = personUuid
        )

    /**
     * The when is an expression over an enum, so it must cover every PlanVacationType. A new
     * constant will not compile until it is mapped. FACT plans are drawn as actual vacations.
     */
    private fun PlanVacationType.map(): EventType =
        when (this) {
            PlanVacationType.AGREED -> EventType.PLAN_VACATION
            PlanVacationType.ON_AGREEMENT -> EventType.PLAN_VACATION_ON_AGREEMENT
            PlanVacationType.ON_DELETION -> EventType.PLAN_VACATION_ON_DELETION
            PlanVacationType.FACT -> EventType.FACT_VACATION
        }

    /**
     * Builds one unlabelled, non-resizable block per unwanted interval, in input order, spanning
     * exactly its left to right dates.
     */
    private fun createUnwantedVacation(
        unwantedDays: ArrayList<IntervalDto<Date>>,
        personUuid: UUID,
        firstDay: LocalDateTime
    ): List<ScheduleBlockWithPersonPosition> =
        unwantedDays.map {
            val unwantedDateStart = LocalDateTime(it.left)
            val unwantedDateEnd = LocalDateTime(it.right)
            ScheduleBlockWithPersonPosition(
                UUID.randomUUID(),
                UUID.randomUUID(),
                "UNWANTED_DAY", unwantedDateStart, unwantedDateEnd,
                EventType.UNWANTED_DAY,
                null, null, false, 0,
                _zIndex = 0,
                unitsFromStartToStart = toUnits(unwantedDateStart, firstDay),
                unitsFromStartToEnd = toUnits(unwantedDateEnd, firstDay),
                _personUuid = personUuid
            )
        }


    // Position from the start of the shown year in months: month index plus the fraction of the month
    // passed, 12 more for each year after it (a date in the year before gives a negative value)
    private fun toUnits(date: LocalDateTime, firstDay: LocalDateTime): Double =
        (date.year - firstDay.year) * 12 + (date.monthOfYear - 1) + (date.dayOfMonth - 1).toDouble() / date.dayOfMonth().maximumValue
}
