/*
 * Checks isSwitchEnabled on a lunch EventDto across four periodicity cases: daily repeat, one
 * chosen weekday, a periodicity with neither given, and no periodicity at all.
 */
package ru.gardetra.sbis.calendar.events.lunch.data

import java.util.Date
import java.util.UUID
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.gardetra.sbis.calendar.generated.CalendarDayOfWeek
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.calendar.generated.Periodicity

/**
 * Переключатель повтора обеда показывается при ежедневном повторе или выбранных днях недели.
 */
class LunchSwitchTest {

    /**
     * Builds a one-hour lunch, from 0 to 3 600 000 ms after the epoch, that differs between cases
     * only in periodicityInfo.
     */
    private fun lunch(periodicity: Periodicity?) = EventDto(
        uuid = UUID.randomUUID(),
        personUuid = UUID.randomUUID(),
        calendarUuid = UUID.randomUUID(),
        timeStart = Date(0),
        timeEnd = Date(3_600_000),
        periodicityInfo = periodicity
    )

    @Test
    fun `switch follows daily repeat or chosen days and stays off without periodicity`() {
        assertTrue(lunch(Periodicity(repeatEveryDay = true)).isSwitchEnabled())
        assertTrue(lunch(Periodicity(daysOfWeek = hashSetOf(CalendarDayOfWeek.MONDAY))).isSwitchEnabled())
        // A Periodicity built with no arguments gives neither daily repeat nor days, so the switch
        // stays off.
        assertFalse(lunch(Periodicity()).isSwitchEnabled())
        assertFalse(lunch(null).isSwitchEnabled())
    }
}
