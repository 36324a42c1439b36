/*
 * Checks that moving a meeting end time backward past midnight wraps it into the end of the
 * previous day, for both the end-driven and the start-driven calculation. Times are seconds from
 * the start of the day.
 */
package ru.gardetra.sbis.meeting.cards.edit_card.time_selection

import org.junit.Assert.assertEquals
import org.junit.Test
import ru.gardetra.sbis.meeting.cards.edit_card.time_selection.TimeSelectionUtils.Direction

/**
 * Выбор времени собрания (в секундах от начала суток): конец, сдвинутый назад через полночь,
 * становится временем конца прошлых суток.
 */
class TimeSelectionUtilsTest {

    @Test
    fun `an end at 0 h 05 min moved 10 minutes back becomes 23 h 55 min`() {
        // 300 − 600 = −300, and −300 + 86 400 seconds in a day gives the expected 86 100.
        assertEquals(
            86_100,
            TimeSelectionUtils.calculateEndTimeForEnd(
                currentStartTime = 82_800,
                currentEndTime = 300,
                direction = Direction.DOWN,
                change = 600
            )
        )
        // The same 600-second backward shift of an end at 300, this time with start 0, must also
        // land on 86 100.
        assertEquals(
            86_100,
            TimeSelectionUtils.calculateEndTimeForStart(
                currentStartTime = 0,
                currentEndTime = 300,
                direction = Direction.DOWN,
                change = 600
            )
        )
    }
}
