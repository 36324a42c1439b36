/*
 * Maps an employee with one fact vacation from 25 December 2024 to 10 January 2025 through
 * ScheduleVacationListGridNewMapper for the year 2025 and checks where its block sits. Offsets are
 * in month units from the start of the shown year, so a part before that year gives a negative
 * start.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain

import java.util.UUID
import org.joda.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.wtm_doc.generated.EmployeeDto
import ru.gardetra.sbis.wtm_doc.generated.EmployeeVSDto
import ru.gardetra.sbis.wtm_doc.generated.FactIntervalDto

/**
 * Строка графика отпусков: положение блоков в году строки.
 */
@RunWith(RobolectricTestRunner::class)
class ScheduleVacationListGridNewMapperTest {

    @Test
    fun `a vacation from December to January starts before the shown year and ends in it`() {
        val dto = EmployeeVSDto(
            id = UUID.randomUUID(),
            employee = EmployeeDto(personUuid = UUID.randomUUID(), firstName = "Иван", lastName = "Петров"),
            factIntervals = arrayListOf(
                FactIntervalDto(
                    dateStart = LocalDateTime(2024, 12, 25, 0, 0).toDate(),
                    dateEnd = LocalDateTime(2025, 1, 10, 0, 0).toDate(),
                    daysCnt = 17
                )
            )
        )

        // The block list is the data of the second item of the returned pair; the 0 and 0L
        // arguments are passed as they are.
        val block = ScheduleVacationListGridNewMapper(RuntimeEnvironment.getApplication())
            .applyNewElement(dto, 0, 0L, 2025).second.data.single()

        // 25 December of the year before is 7/31 of a month before the start, 10 January 9/31 after it
        assertEquals(-7.0 / 31, block.unitsFromStartToStart, 1e-9)
        assertEquals(9.0 / 31, block.unitsFromStartToEnd, 1e-9)
    }
}
