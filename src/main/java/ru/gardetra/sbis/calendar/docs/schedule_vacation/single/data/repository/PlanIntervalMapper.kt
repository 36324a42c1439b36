/*
 * Converts a plan-interval result from the vacation schedule controller into the UI-side periods
 * model. The public map builds one EmployeeSelfMode per employee entry and maps its blocking state
 * to a button state. It hands each interval to the private map overload and each rule list to
 * listErrorRules. The employee's chainId is passed down so that intervals without their own
 * chainId can take it.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.repository

import org.joda.time.Days
import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.data.mapper.MapperInterface
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ButtonBlockState
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.EmployeeSelfMode
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSingleErrorRules
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSinglePeriods
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSingleVacation
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.toUI
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.toVacationList
import ru.gardetra.sbis.wtm_doc.generated.BlockingStateEnum
import ru.gardetra.sbis.wtm_doc.generated.PlanIntervalDto
import ru.gardetra.sbis.wtm_doc.generated.PlanIntervalParam
import ru.gardetra.sbis.wtm_doc.generated.PlanVacationType
import ru.gardetra.sbis.wtm_doc.generated.VacationRuleDto

/**
 * Holds no state and implements MapperInterface from PlanIntervalParam to
 * ScheduleVacationSinglePeriods.
 */
internal class PlanIntervalMapper :
    MapperInterface<PlanIntervalParam, ScheduleVacationSinglePeriods> {

    /**
     * Copies each rule's name, deviation type and details as they stand, and converts every
     * parameter with toUI into a new ArrayList. An empty input gives an empty mutable list.
     */
    private fun listErrorRules(
        value: MutableList<VacationRuleDto>
    ): MutableList<ScheduleVacationSingleErrorRules> =
        value.map {
            ScheduleVacationSingleErrorRules(
                it.ruleName,
                it.deviationType,
                it.parameters.mapTo(ArrayList()) { item ->
                    item.toUI()
                },
                it.vacationDetails
            )
        }.toMutableList()

    /**
     * Gives the owning employee's chainId to every interval so the private map can fall back to
     * it. Input order is kept.
     */
    private fun listIntervals(
        value: ArrayList<PlanIntervalDto>,
        chainId: Long?
    ): MutableList<ScheduleVacationSingleVacation> =
        value.map {
            // The extra chainId argument selects the two-argument private map, not the public
            // override.
            map(it, chainId)
        }.toMutableList()

    /**
     * The first constructor argument is always 0 here, and allInOne is copied from the param.
     * Deviations and rules both go through listErrorRules, so they arrive in the same UI shape.
     */
    override fun map(param: PlanIntervalParam): ScheduleVacationSinglePeriods =
        ScheduleVacationSinglePeriods(
            0,
            param.allInOne,
            employeeSelfMode = param.employeeSelfmode.map { i ->
                EmployeeSelfMode(
                    i.positionId,
                    i.positionName,
                    i.orgName,
                    i.chainId,
                    when (i.blockingState.state) {
                        BlockingStateEnum.VERIFIED -> ButtonBlockState.VERIFIED
                        // NOT_VERIFIED and NOT_APPROVED both give UNVERIFIED, so the UI state
                        // cannot tell them apart.
                        BlockingStateEnum.NOT_VERIFIED -> ButtonBlockState.UNVERIFIED
                        BlockingStateEnum.NOT_APPROVED -> ButtonBlockState.UNVERIFIED
                        // An unknown state disables the button state entirely.
                        BlockingStateEnum.UNKNOWN -> ButtonBlockState.NONE
                    },
                    i.blockingState.canEdit,
                    i.totalCount,
                    i.vacationBalance,
                    listIntervals(i.planIntervalsDto, i.chainId),
                    i.compensations,
                    listErrorRules(i.vacationRuleDeviationsDto),
                    listErrorRules(i.vacationRulesDto)
                )
            }.toMutableList()
        )

    /**
     * The interval's own chainId wins, and the employee's chainId is used when it is null.
     * originalChainId keeps the raw value, which may be null. holiday is the inclusive calendar
     * span minus value.daysCnt. For example, 1st to 14th gives 13 + 1 = 14, and with daysCnt 12 the
     * result is 2. The original daysCnt is kept as daysCnt. Only non-FACT intervals are
     * editable.
     */
    private fun map(value: PlanIntervalDto, chainId: Long?): ScheduleVacationSingleVacation =
        ScheduleVacationSingleVacation(
            uuid = value.workUuid,
            workId = value.workId,
            chainId = value.chainId ?: chainId,
            startDate = LocalDate(value.dateStart),
            endDate = LocalDate(value.dateEnd),
            list = value.type.toVacationList(),
            holiday = Days.daysBetween(
                LocalDate(value.dateStart),
                LocalDate(value.dateEnd)
            ).days.toLong() + 1L - value.daysCnt,
            editable = value.type != PlanVacationType.FACT,
            intersectionDays = value.intersectionDays,
            vacationIntersections = value.vacationIntersections,
            daysAdvance = value.daysAdvance,
            daysCnt = value.daysCnt,
            comment = value.comment,
            parentVacation = value.parentVacationInfoDto,
            extDays = value.extDaysTypes,
            originalChainId = value.chainId
        )
}
