/*
 * Exercises the lunch weekday adapter, which holds one item per CalendarDayOfWeek with a checked
 * flag. The tests toggle items directly and then call resetSelection to see that it restores the
 * last accepted selection. They also check that setSelectedDaysOfWeek checks exactly the given
 * days and emits them on acceptSelection. Those days then become what later resets return to.
 */
package ru.gardetra.sbis.calendar.events.lunch.presentation.adapter

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.calendar.events.lunch.data.LunchDayOfWeekItem
import ru.gardetra.sbis.calendar.generated.CalendarDayOfWeek
import ru.gardetra.sbis.calendar.generated.CalendarDayOfWeek.FRIDAY
import ru.gardetra.sbis.calendar.generated.CalendarDayOfWeek.MONDAY
import ru.gardetra.sbis.calendar.generated.CalendarDayOfWeek.WEDNESDAY

/**
 * Выбор дней недели повтора обеда: сброс возвращает принятый выбор, установка дней его принимает.
 */
@RunWith(RobolectricTestRunner::class)
class CalendarLunchDaysOfWeekAdapterTest {

    private fun adapter() = CalendarLunchDaysOfWeekAdapter().apply {
        // One item per weekday with only Monday checked. This first selection is what
        // resetSelection brings back in the first test.
        replace(CalendarDayOfWeek.values().map { LunchDayOfWeekItem(it, it == MONDAY) })
    }

    /**
     * Iterates the adapter's items and lists the checked days in item order, which follows
     * CalendarDayOfWeek.values().
     */
    private fun CalendarLunchDaysOfWeekAdapter.checked() = filter { it.isChecked }.map { it.dayOfWeek }

    @Test
    fun `reset brings back the accepted days and drops unaccepted toggles`() {
        val adapter = adapter()
        adapter.first { it.dayOfWeek == FRIDAY }.isChecked = true
        adapter.first { it.dayOfWeek == MONDAY }.isChecked = false

        adapter.resetSelection()

        assertEquals(listOf(MONDAY), adapter.checked())
    }

    @Test
    fun `set days checks exactly them and emits them as the accepted selection`() {
        val adapter = adapter()
        // Subscribes a test observer before the call, so the emission from setSelectedDaysOfWeek
        // is recorded.
        val accepted = adapter.acceptSelection.test()

        adapter.setSelectedDaysOfWeek(listOf(WEDNESDAY, FRIDAY))
        adapter.first { it.dayOfWeek == WEDNESDAY }.isChecked = false
        // Wednesday comes back after the reset, which shows that the days set above became the
        // accepted selection.
        adapter.resetSelection()

        assertEquals(listOf(WEDNESDAY, FRIDAY), adapter.checked())
        // The last emission holds items for the two set days, in weekday order.
        assertEquals(listOf(WEDNESDAY, FRIDAY), accepted.values().last().map { it.dayOfWeek })
    }
}
