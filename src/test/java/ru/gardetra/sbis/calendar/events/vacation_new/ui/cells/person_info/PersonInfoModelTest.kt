/*
 * A person row that only changes showName keeps the same identity but has different content, so a
 * diffing list redraws it in place.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.person_info

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Строка сотрудника в карточке отпуска: смена видимости имени - изменение содержимого, и строка
 * перерисовывается.
 */
class PersonInfoModelTest {

    @Test
    fun `a row that only hides the name has other content`() {
        val shown = PersonInfoModel(
            fullName = "Иванов Иван",
            department = "Бухгалтерия",
            position = "Бухгалтер",
            showName = true
        )
        val hidden = shown.copy(showName = false)

        assertTrue(shown.areTheSame(hidden))
        assertFalse(shown.hasTheSameContent(hidden))
    }
}
