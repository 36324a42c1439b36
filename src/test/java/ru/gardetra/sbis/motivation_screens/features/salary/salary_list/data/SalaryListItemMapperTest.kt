/*
 * Checks that SalaryListItemMapper turns each SalaryViewItem into a SalaryListItem row with the
 * same UUID. A year variant becomes a Year row, a total variant becomes a Total row, and a variant
 * with no value set becomes a Stub.
 */
package ru.gardetra.sbis.motivation_screens.features.salary.salary_list.data

import java.math.BigDecimal
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.gardetra.sbis.motivation.generated.Money
import ru.gardetra.sbis.motivation.generated.SalaryTotalViewModel
import ru.gardetra.sbis.motivation.generated.SalaryViewItem
import ru.gardetra.sbis.motivation.generated.SalaryViewVariant
import ru.gardetra.sbis.motivation.generated.SalaryYearViewModel
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.list.SalaryListItem

/**
 * Список зарплаты: элементы сервиса становятся строками списка со своим id; год без суммы показывает ноль,
 * неизвестный вариант - заглушку.
 */
class SalaryListItemMapperTest {

    @Test
    fun `years and totals keep their id and whole sum, an unknown variant becomes a stub`() {
        val mapper = SalaryListItemMapper()
        // The Year row's text is expected to be this date's year, "2024".
        val date = GregorianCalendar(2024, Calendar.JUNE, 1).time
        val (yearId, totalId, stubId) = List(3) { UUID.randomUUID() }
        // The year model is built with a null sum, and the expected Year row below carries 0L for
        // it.
        val year = SalaryViewItem(yearId, SalaryViewVariant().apply { setValue(SalaryYearViewModel(date, null)) })
        val total = SalaryViewItem(
            totalId,
            SalaryViewVariant().apply { setValue(SalaryTotalViewModel(Money(BigDecimal("125000.75")), date)) }
        )

        assertEquals(SalaryListItem.Year(yearId, "2024", 0L), mapper.map(year))
        // The sum 125000.75 is expected as 125000L, so the .75 fraction is dropped rather than
        // rounded up to 125001.
        assertEquals(SalaryListItem.Total(totalId, 125000L), mapper.map(total))
        assertEquals(SalaryListItem.Stub(stubId), mapper.map(SalaryViewItem(stubId, SalaryViewVariant())))
    }
}
