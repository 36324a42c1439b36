package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data

import java.util.UUID
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Порядок отпусков в карточке графика отпусков сотрудника.
 */
class ScheduleVacationSingleVacationComparatorTest {

    private val comparator = ScheduleVacationSingleVacationComparator()

    private fun vacation(start: LocalDate?, end: LocalDate?) = ScheduleVacationSingleVacation(
        uuid = UUID.randomUUID(),
        workId = 1L,
        chainId = null,
        startDate = start,
        endDate = end,
        list = VacationList.FACT
    )

    /** A vacation without a start date goes before a dated one from either side of the comparison, without a crash. */
    @Test
    fun `vacation without a start date goes before a dated one whichever is compared first`() {
        val dated = vacation(LocalDate(2024, 1, 10), LocalDate(2024, 1, 20))
        val undated = vacation(null, LocalDate(2024, 1, 20))

        assertEquals(1, comparator.compare(dated, undated))
        assertEquals(-1, comparator.compare(undated, dated))
    }
}
