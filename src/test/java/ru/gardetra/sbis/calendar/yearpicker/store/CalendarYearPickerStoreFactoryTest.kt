/*
 * Tests CalendarYearPickerStoreFactory.ReducerImpl directly. A default State receives two
 * MonthPickerDataLoaded messages, one per month, and the resulting colouring must hold the days of
 * both.
 */
package ru.gardetra.sbis.calendar.yearpicker.store

import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.gardetra.sbis.calendar.date.data.Day
import ru.gardetra.sbis.calendar.yearpicker.store.CalendarYearPickerStore.State
import ru.gardetra.sbis.calendar.yearpicker.store.CalendarYearPickerStoreFactory.Msg

/**
 * Пикер года загружает раскраску помесячно: каждый пришедший месяц добавляется к уже загруженным
 * и не стирает их.
 */
class CalendarYearPickerStoreFactoryTest {

    /**
     * Runs the reducer with the state as receiver, so reductions can be chained as plain calls.
     */
    private fun State.reduced(msg: Msg): State = with(CalendarYearPickerStoreFactory.ReducerImpl) { reduce(msg) }

    @Test
    fun `раскраска двух загруженных месяцев сохраняется целиком`() {
        val march = LocalDate(2026, 3, 10)
        val april = LocalDate(2026, 4, 10)

        // The second message carries only April, so March survives only if the reducer adds to the
        // existing map instead of replacing it.
        val state = State()
            .reduced(Msg.MonthPickerDataLoaded(mapOf(march to Day(march))))
            .reduced(Msg.MonthPickerDataLoaded(mapOf(april to Day(april, isHoliday = true))))

        // Both days keep their own fields, including April's holiday flag.
        assertEquals(mapOf(march to Day(march), april to Day(april, isHoliday = true)), state.monthColoringData)
    }
}
