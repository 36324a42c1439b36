/*
 * Unit tests for the map extension that turns a FactWorkingShiftDto into an activity-list cell,
 * each shift built by the helper around a given time-block payload. The current shift schedule
 * should supply the planned times and violation flags, and the continuing shift should become the
 * previous-shift schedule. Work-time blocks should be dropped from the activity blocks. An empty
 * payload should give null times, no flags and no previous shift.
 */
package ru.gardetra.sbis.calendar.calendar_activity_list.data

import java.util.Date
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.gardetra.sbis.calendar.generated.FactWorkTimeBlockDataDto
import ru.gardetra.sbis.calendar.generated.FactWorkingShiftDto
import ru.gardetra.sbis.calendar.generated.Schedule
import ru.gardetra.sbis.calendar.generated.TimeBlockDto
import ru.gardetra.sbis.calendar.generated.TimeBlockType
import ru.gardetra.sbis.calendar.generated.Violation
import ru.gardetra.sbis.calendar.generated.ViolationType

/**
 * Смена из контроллера в ячейку списка активности: время, нарушения, причины отсутствия, продолжение смены.
 */
class ActivityListMapperKtTest {

    /**
     * Random UUIDs and the epoch date; only timeBlockData varies between tests.
     */
    private fun shift(timeBlockData: FactWorkTimeBlockDataDto) =
        FactWorkingShiftDto(uuid = UUID.randomUUID(), personUuid = UUID.randomUUID(), date = Date(0), timeBlockData = timeBlockData)

    @Test
    fun `current shift gives times and violation flags, work time is no absence reason`() {
        // LATE_ARRIVAL and EARLY_LEAVE are expected to set the start and end flags, and with no
        // other violation the time flag stays false.
        val cell = shift(
            FactWorkTimeBlockDataDto(
                subunitList = arrayListOf(
                    TimeBlockDto(type = TimeBlockType.WORK_TIME),
                    TimeBlockDto(type = TimeBlockType.INVITATION_WORK_TIME),
                    TimeBlockDto(type = TimeBlockType.TIME_OFF)
                ),
                continuingShiftSchedule = Schedule(planStartTime = 1L, planEndTime = 2L),
                currentShiftSchedule = Schedule(
                    planStartTime = 10L,
                    planEndTime = 20L,
                    violationList = arrayListOf(
                        Violation(ViolationType.LATE_ARRIVAL),
                        Violation(ViolationType.EARLY_LEAVE)
                    )
                )
            )
        ).map(null)

        val schedule = cell.schedule
        assertEquals(10L, schedule.planedStartTime)
        assertEquals(20L, schedule.planedEndTime)
        assertTrue(schedule.hasViolationStart)
        assertFalse(schedule.hasViolationTime)
        assertTrue(schedule.hasViolationEnd)
        // Of the three blocks only TIME_OFF remains: both WORK_TIME and INVITATION_WORK_TIME are
        // filtered out.
        assertEquals(listOf(TimeBlockType.TIME_OFF), schedule.activityBlocks?.map { it.type })
        // The continuing schedule 1L..2L reappears as prevShiftSchedule, separate from the current
        // 10L..20L.
        assertEquals(1L, schedule.prevShiftSchedule?.planedStartTime)
        assertEquals(2L, schedule.prevShiftSchedule?.planedEndTime)
        // With null passed to map, the cell's legend is null.
        assertNull(cell.legend)
    }

    @Test
    fun `no current shift gives no times and no violations`() {
        // A default FactWorkTimeBlockDataDto has neither a current nor a continuing schedule.
        val schedule = shift(FactWorkTimeBlockDataDto()).map(null).schedule

        assertNull(schedule.planedStartTime)
        assertNull(schedule.planedEndTime)
        assertFalse(schedule.hasViolationStart || schedule.hasViolationTime || schedule.hasViolationEnd)
        assertNull(schedule.prevShiftSchedule)
    }
}
