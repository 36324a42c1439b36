/*
 * Round-trips business trip controller models through toUiModel and toControllerModel and checks
 * selected fields along the way. The participant and destination are expected to come back equal
 * to their originals. The expense is checked field by field, with its BigDecimal sum turned into a
 * double on the screen side and back again.
 */
package ru.gardetra.sbis.calendar.events.business_trip.data

import java.math.BigDecimal
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.gardetra.sbis.wtm_doc.generated.BtAssigneeDto
import ru.gardetra.sbis.wtm_doc.generated.BtContactDto
import ru.gardetra.sbis.wtm_doc.generated.BtDestinationDto
import ru.gardetra.sbis.wtm_doc.generated.BtExpenseDto
import ru.gardetra.sbis.wtm_doc.generated.BtParticipantDto

/**
 * Перевод моделей командировки контроллера в модели экрана и обратно: каждое поле на своём месте,
 * хотя порядок параметров у моделей разный.
 */
class BusinessTripMappersTest {

    @Test
    fun `participant keeps purpose and result apart both ways`() {
        // Purpose and result hold different strings, so a swap between the two would show in the
        // checks.
        val dto = BtParticipantDto(personName = "Иванов", purpose = "цель", result = "итог", expenseReportIds = arrayListOf(5L))

        val ui = dto.toUiModel()

        assertEquals("цель", ui.purpose)
        assertEquals("итог", ui.result)
        // Converting back gives a model equal to the original, expense report ids included.
        assertEquals(dto, ui.toControllerModel())
    }

    @Test
    fun `expense keeps account and sum both ways`() {
        val dto = BtExpenseDto(expenseItemId = 3L, accountId = 7L, title = "Проезд", sum = BigDecimal("12.5"), canEdit = false)

        val ui = dto.toUiModel()

        assertEquals(7L, ui.accountId)
        // The screen model holds the sum as a double. 12.5 is exact in binary, so a zero tolerance
        // works.
        assertEquals(12.5, ui.sum!!, 0.0)
        assertEquals(false, ui.canEdit)
        val back = ui.toControllerModel()
        assertEquals(7L, back.accountId)
        // The sum must come back as BigDecimal 12.5 with scale one, because BigDecimal equality
        // also compares scale.
        assertEquals(BigDecimal("12.5"), back.sum)
        assertEquals("Проезд", back.title)
    }

    @Test
    fun `destination maps assignees with their contacts and gives the address to its address model`() {
        val dto = BtDestinationDto(
            locality = "Москва",
            address = "Москва, Тверская 1",
            assignees = arrayListOf(
                BtAssigneeDto(id = 2L, fIO = "Пётр Петров", contacts = arrayListOf(BtContactDto(id = 4L, type = 1, `value` = "+7 900")))
            )
        )

        val ui = dto.toUiModel()

        assertEquals("Пётр Петров", ui.assignees.single().fIO)
        assertEquals("+7 900", ui.assignees.single().contacts.single().value)
        // The destination's address string becomes the label of its address model.
        assertEquals("Москва, Тверская 1", ui.addressModel?.label)
        // Converting back equals the original, so locality, address, and assignees with their
        // contacts all survive.
        assertEquals(dto, ui.toControllerModel())
    }
}
