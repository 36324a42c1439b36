/*
 * Checks that OvertimeReducer maps each OvertimeStoreMessage to one field of OvertimeStore.State.
 * Several messages are folded one after another over a default State. The test then checks the
 * fields they set and the fields none of them touched, and finally applies TimesheetMarksShown.
 */
package ru.gardetra.sbis.calendar.create_overtime.store

import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.calendar.create_overtime.data.OvertimeSchemeClickType
import ru.gardetra.sbis.calendar.create_overtime.store.OvertimeStore.State
import ru.gardetra.sbis.calendar.timesheet.data.TimesheetMarksItemVM

@RunWith(RobolectricTestRunner::class)
class OvertimeReducerTest {

    /**
     * with(OvertimeReducer) brings the reducer's reduce into scope, so it is called with this
     * state as its receiver.
     */
    private fun State.reduced(msg: OvertimeStoreMessage): State = with(OvertimeReducer) { reduce(msg) }

    @Test
    fun `each message sets the state field that the card renders from it`() {
        val start = LocalDate(2026, 3, 2)
        val end = LocalDate(2026, 3, 4)
        val mark = TimesheetMarksItemVM(mark = "СО", name = "time off")

        // Each call returns a new state that the next message builds on, so the order here is only
        // the order the fields get set.
        val state = State()
            .reduced(OvertimeStoreMessage.SetCreateMySelf(false))
            .reduced(OvertimeStoreMessage.CanSelectPosition(true))
            .reduced(OvertimeStoreMessage.UpdatePosition("engineer"))
            .reduced(OvertimeStoreMessage.UpdatePeriodPicker(start to end))
            .reduced(OvertimeStoreMessage.UpdateMarks(listOf(mark)))
            .reduced(OvertimeStoreMessage.SetLastClickType(OvertimeSchemeClickType.ADDITIONAL_SCHEME))

        assertFalse(state.isMySelfOvertime)
        assertTrue(state.canSelectPosition)
        assertEquals("engineer", state.positionName)
        assertEquals(start to end, state.selectDate)
        assertEquals(listOf(mark), state.marks)
        assertEquals(OvertimeSchemeClickType.ADDITIONAL_SCHEME, state.lastClickType)
        // No message in the chain touches these two fields, so they keep their defaults: marks not
        // shown and no document.
        assertFalse(state.isTimesheetMarksShown)
        assertNull(state.doc)

        // TimesheetMarksShown takes no argument and sets the flag to true.
        assertTrue(state.reduced(OvertimeStoreMessage.TimesheetMarksShown).isTimesheetMarksShown)
    }
}
