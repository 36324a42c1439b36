/*
 * Steps the plan-vacation state machine from Finish into the schedule-approval dialog for a year.
 * It then answers the dialog both ways, checking that the answer is recorded while the year is
 * kept.
 */
package ru.gardetra.sbis.calendar.events.plan_vacation

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Состояния контрола планирования отпуска: ответ в диалоге согласования графика.
 */
class PlanVacationViewStateTest {

    @Test
    fun `answering the schedule dialog keeps the year it was opened for`() {
        // consume returns the next state. The same dialog state serves both answers, so each
        // branch starts from it.
        val dialog = PlanVacationViewState.Finish.consume(PlanVacationViewEvent.ApproveSchedule(2025))

        val yes = dialog.consume(PlanVacationViewEvent.ClickYes) as PlanVacationViewState.DialogApproveSchedule
        assertEquals(2025, yes.year)
        assertEquals(true, yes.answer)

        val no = dialog.consume(PlanVacationViewEvent.ClickNo) as PlanVacationViewState.DialogApproveSchedule
        assertEquals(2025, no.year)
        assertEquals(false, no.answer)
    }
}
