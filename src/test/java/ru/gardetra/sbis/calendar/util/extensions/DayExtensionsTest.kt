/*
 * Tests the toDay extension, which turns a generated Day2 into the date picker's day. It checks
 * the event type mapping, the holiday and workday flags, the unwanted-vacation flag and the event
 * count. Each check builds a Day2 at epoch zero and reads the converted fields.
 */
package ru.gardetra.sbis.calendar.util.extensions

import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.gardetra.sbis.calendar.date.data.EventType as DayType
import ru.gardetra.sbis.calendar.generated.Day2
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar.generated.ProductionCalendarDayType

/**
 * Перевод дня календаря в день пикера дат: тип, праздник, рабочий день, нежелательность отпуска.
 */
class DayExtensionsTest {

    @Test
    fun `generated day maps onto the picker day`() {
        // Combines a maternity leave type, a holiday production-calendar type and the
        // unwanted-vacation flag in one day, so all flags are checked together.
        val day = Day2(
            date = Date(0),
            type = EventType.MATERNITY_LEAVE,
            productionCalendarDayType = ProductionCalendarDayType.HOLIDAY,
            isUnwantedVacDay = true
        ).toDay()

        // The generated MATERNITY_LEAVE type maps to the picker's BABY_CARE type.
        assertEquals(DayType.BABY_CARE, day.type)
        assertTrue(day.isHoliday)
        // A holiday in the production calendar still counts as a workday here. The workday flag
        // does not follow the holiday flag.
        assertTrue(day.isWorkday)
        assertTrue(day.isUnwantedVacDay)
        // No payload events are given, so the count is zero.
        assertEquals(0, day.payloadEventsCount)
    }

    @Test
    fun `business trips collapse and day off is no workday`() {
        // BUSINESS_TRIP_NEW maps to the single picker type BUSINESS_TRIP.
        assertEquals(DayType.BUSINESS_TRIP, Day2(date = Date(0), type = EventType.BUSINESS_TRIP_NEW).toDay().type)
        // DAY_OFF is the type that clears the workday flag.
        assertFalse(Day2(date = Date(0), type = EventType.DAY_OFF).toDay().isWorkday)
    }
}
