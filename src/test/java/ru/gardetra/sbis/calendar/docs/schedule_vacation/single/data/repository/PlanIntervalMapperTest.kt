/*
 * Runs PlanIntervalMapper on a PlanIntervalParam and checks the mapped self-mode entry. It checks
 * the verify button state taken from the blocking state and, for each plan interval, its list,
 * chain, start, holiday count, day count and editability. The param helper wraps every call in a
 * single employee entry, so results are read through single().
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.repository

import java.util.UUID
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ButtonBlockState
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.VacationList
import ru.gardetra.sbis.wtm_doc.generated.BlockingState
import ru.gardetra.sbis.wtm_doc.generated.BlockingStateEnum
import ru.gardetra.sbis.wtm_doc.generated.EmployeeSelfmodeDto
import ru.gardetra.sbis.wtm_doc.generated.PlanIntervalDto
import ru.gardetra.sbis.wtm_doc.generated.PlanIntervalParam
import ru.gardetra.sbis.wtm_doc.generated.PlanVacationType
import ru.gardetra.sbis.wtm_doc.generated.VacationScheduleEmployeeFilter

/**
 * Плановые интервалы графика отпусков: состояние ознакомления, цепочка и праздничные дни.
 */
class PlanIntervalMapperTest {

    /**
     * Builds one employee entry with chain 5 and a blocking state whose second argument is true;
     * the intervals are passed in the given order.
     */
    private fun param(state: BlockingStateEnum, vararg intervals: PlanIntervalDto) = PlanIntervalParam(
        empFilter = VacationScheduleEmployeeFilter(docUuid = UUID.randomUUID(), personUuid = UUID.randomUUID()),
        employeeSelfmode = arrayListOf(
            EmployeeSelfmodeDto(
                chainId = 5L,
                blockingState = BlockingState(state, true),
                planIntervalsDto = arrayListOf(*intervals)
            )
        )
    )

    @Test
    fun `blocking states map to the verify button`() {
        val mapper = PlanIntervalMapper()
        // VERIFIED stays VERIFIED, both NOT_APPROVED and NOT_VERIFIED become UNVERIFIED, and
        // UNKNOWN gives NONE.
        assertEquals(ButtonBlockState.VERIFIED, mapper.map(param(BlockingStateEnum.VERIFIED)).employeeSelfMode.single().blockingState)
        assertEquals(ButtonBlockState.UNVERIFIED, mapper.map(param(BlockingStateEnum.NOT_APPROVED)).employeeSelfMode.single().blockingState)
        assertEquals(ButtonBlockState.UNVERIFIED, mapper.map(param(BlockingStateEnum.NOT_VERIFIED)).employeeSelfMode.single().blockingState)
        assertEquals(ButtonBlockState.NONE, mapper.map(param(BlockingStateEnum.UNKNOWN)).employeeSelfMode.single().blockingState)
    }

    @Test
    fun `interval takes the position chain when it has none and counts days off in the span`() {
        val start = LocalDate(2026, 5, 1)
        // 1 to 14 May is a span of 14 calendar days; the holiday count of 2 expected below and the
        // given daysCnt of 12 add up to it.
        val agreed = PlanIntervalDto(
            type = PlanVacationType.AGREED,
            dateStart = start.toDate(),
            dateEnd = start.plusDays(13).toDate(),
            daysCnt = 12
        )
        val fact = PlanIntervalDto(type = PlanVacationType.FACT, chainId = 9L)

        // The destructuring relies on the mapper keeping the input order of the intervals.
        val (a, f) = PlanIntervalMapper().map(param(BlockingStateEnum.VERIFIED, agreed, fact))
            .employeeSelfMode.single().planIntervalsDto

        // The agreed interval has no chain of its own, so it takes the entry's chain 5, while the
        // fact interval keeps its own 9.
        assertEquals(5L, a.chainId)
        assertEquals(VacationList.APPROVED, a.list)
        assertEquals(start, a.startDate)
        assertEquals(2L, a.holiday)
        assertEquals(12, a.daysCnt)
        assertTrue(a.editable)
        assertEquals(9L, f.chainId)
        assertEquals(VacationList.FACT, f.list)
        assertFalse(f.editable)
    }
}
