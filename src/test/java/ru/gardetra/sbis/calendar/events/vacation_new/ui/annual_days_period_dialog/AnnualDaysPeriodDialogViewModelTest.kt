/*
 * Drives AnnualDaysPeriodDialogViewModel through its public calls and reads state.value after each
 * one. The first test follows adding a period, a refused save, setting dates and a successful
 * save. The second deletes the saved period while a new one is still open.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.ui.annual_days_period_dialog

import java.util.Calendar
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Окно ежегодных рабочих периодов: новый период встаёт первым и прячет "Добавить"/"Применить",
 * пока не выбраны даты и он не сохранён, даже если удалить другие, сохранённые периоды.
 */
class AnnualDaysPeriodDialogViewModelTest {

    private val saved = AnnualDaysPeriodModel(LocalDate(2026, 1, 10), LocalDate(2026, 1, 20), isSaved = true)

    @Test
    fun `new period is edited first and unlocks add and apply only once saved with dates`() {
        val viewModel = AnnualDaysPeriodDialogViewModel()
        viewModel.updatePeriodsList(listOf(saved))
        assertTrue(viewModel.state.value.isAddVisible && viewModel.state.value.isApplyVisible)

        viewModel.addNewPeriod()
        // The new period has no dates, is unsaved and goes before the existing saved one.
        assertEquals(listOf(AnnualDaysPeriodModel(null, null), saved), viewModel.state.value.periods)
        assertFalse(viewModel.state.value.isAddVisible || viewModel.state.value.isApplyVisible)

        // Без дат сохранить нельзя
        viewModel.saveFirstPeriod()
        assertFalse(viewModel.state.value.periods.first().isSaved)
        assertFalse(viewModel.state.value.isApplyVisible)

        viewModel.updateFirstPeriodDates(calendar(2026, Calendar.MARCH, 2), calendar(2026, Calendar.MARCH, 13))
        // With both dates set, the save goes through and the Calendar dates come back as
        // LocalDates.
        viewModel.saveFirstPeriod()

        assertEquals(
            listOf(AnnualDaysPeriodModel(LocalDate(2026, 3, 2), LocalDate(2026, 3, 13), isSaved = true), saved),
            viewModel.state.value.periods
        )
        assertTrue(viewModel.state.value.isAddVisible && viewModel.state.value.isApplyVisible)
    }

    @Test
    fun `deleting a saved period keeps add and apply hidden while the new one is unsaved`() {
        val viewModel = AnnualDaysPeriodDialogViewModel()
        viewModel.updatePeriodsList(listOf(saved))
        viewModel.addNewPeriod()

        // Deleting the only saved period does not bring back add or apply while the new one is
        // unsaved.
        viewModel.deletePeriod(saved)

        assertEquals(listOf(AnnualDaysPeriodModel(null, null)), viewModel.state.value.periods)
        assertFalse(viewModel.state.value.isAddVisible || viewModel.state.value.isApplyVisible)
    }

    /**
     * Builds a Calendar for a date; the month is zero-based, as Calendar.MARCH is.
     */
    private fun calendar(year: Int, month: Int, day: Int): Calendar =
        Calendar.getInstance().apply {
            // clear() drops the current time and the other fields, so the time part is zero and
            // the date maps to the expected LocalDate.
            clear()
            set(year, month, day)
        }
}
