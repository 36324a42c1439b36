/*
 * Exercises Message.update as a plain function from one VacationCardStore.State to the next, with
 * no store running. The preview test applies UpdateVacationPeriods to a state holding only a
 * previous createPlan cell and reads the resulting cell. The calendar test applies StateCalendar
 * messages and reads canDone.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.store

import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.gardetra.sbis.calendar.events.vacation.view.vacation_period.VacationPeriod.StateCalendar
import ru.gardetra.sbis.calendar.events.vacation_new.models.FactOrPlan
import ru.gardetra.sbis.calendar.events.vacation_new.models.FactOrPlanCell
import ru.gardetra.sbis.calendar.events.vacation_new.models.PreviewResult
import ru.gardetra.sbis.calendar.events.vacation_new.models.Vacation
import ru.gardetra.sbis.calendar.events.vacation_new.models.additional.Period
import ru.gardetra.sbis.wtm_doc.generated.CommonVacationType

/**
 * Изменения состояния карточки отпуска: выбор "план/факт" после предпросмотра и доступность
 * кнопки "Готово" при сворачивании календаря.
 */
class VacationCardMessageTest {

    /**
     * A five-day PreviewResult; only planOrFactEnabled and commonType vary between the cases.
     */
    private fun preview(enabled: Boolean?, commonType: CommonVacationType? = null) = PreviewResult(
        additionalInfo = Vacation.AdditionalInfo(),
        orgId = null,
        chainId = null,
        days = 5.0,
        planOrFactEnabled = enabled,
        commonType = commonType
    )

    private fun cellAfterPreview(previous: FactOrPlanCell?, preview: PreviewResult): FactOrPlanCell? =
        Message.UpdateVacationPeriods(preview)
            .update(VacationCardStore.State(createPlan = previous))
            .createPlan

    @Test
    fun `preview keeps an enabled choice, resets a disabled one and otherwise follows the common type`() {
        val enabledPlan = FactOrPlanCell(FactOrPlan.PLAN, true)
        // An enabled preview keeps an already enabled PLAN choice as it is.
        assertEquals(enabledPlan, cellAfterPreview(enabledPlan, preview(enabled = true)))
        // A disabled previous choice is not kept: an enabled preview turns it into an enabled
        // FACT.
        assertEquals(
            FactOrPlanCell(FactOrPlan.FACT, true),
            cellAfterPreview(FactOrPlanCell(FactOrPlan.PLAN, false), preview(enabled = true))
        )
        // A disabled preview of type PLAN_AND_FACT turns even an enabled PLAN into a disabled
        // FACT.
        assertEquals(
            FactOrPlanCell(FactOrPlan.FACT, false),
            cellAfterPreview(enabledPlan, preview(enabled = false, CommonVacationType.PLAN_AND_FACT))
        )
        // With no previous cell and no enabled flag, the cell becomes a disabled PLAN.
        assertEquals(FactOrPlanCell(FactOrPlan.PLAN, false), cellAfterPreview(null, preview(enabled = null)))
    }

    @Test
    fun `done turns on once the calendar hides over a started period and stays on`() {
        // The period has a start date but no end date.
        val started = VacationCardStore.State(
            vacation = Vacation.EMPTY.copy(period = Period.Vacation(LocalDate(2026, 7, 1), null, null))
        )
        assertFalse(Message.StateCalendar(StateCalendar.VISIBLE).update(started).canDone)
        // HIDE over a vacation with no period leaves canDone off.
        assertFalse(Message.StateCalendar(StateCalendar.HIDE).update(VacationCardStore.State()).canDone)

        val hidden = Message.StateCalendar(StateCalendar.HIDE_DATES).update(started)
        assertTrue(hidden.canDone)
        // Once set, canDone survives showing the calendar again.
        assertTrue(Message.StateCalendar(StateCalendar.VISIBLE).update(hidden).canDone)
    }
}
