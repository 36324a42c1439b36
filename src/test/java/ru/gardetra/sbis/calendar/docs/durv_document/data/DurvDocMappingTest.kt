/*
 * Tests two conversions for the DURV card. TruancyDto.mapping builds the shared document model,
 * turning the single employee into a list and leaving the fields a truancy lacks as null.
 * formatTimeZone turns a minute offset into whole hours.
 */
package ru.gardetra.sbis.calendar.docs.durv_document.data

import java.util.Date
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import ru.gardetra.sbis.calendar.docs.durv_document.edo_config.formatTimeZone
import ru.gardetra.sbis.wtm_doc.generated.EmployeeInfoDto
import ru.gardetra.sbis.wtm_doc.generated.TruancyDto

/**
 * Карточка ДУРВ: документ прогула сводится к общей модели, смещение пояса выводится в целых часах.
 */
class DurvDocMappingTest {

    @Test
    fun `truancy maps its one person to a one-element list and leaves reason, sum and time empty`() {
        val person = EmployeeInfoDto(1L, UUID.randomUUID(), "Ivanov")
        // Timezone 180 and a duration string; the DTO has no reason, sum or time to carry over.
        val dto = TruancyDto(UUID.randomUUID(), 2L, person, Date(1_000L), Date(2_000L), timezone = 180, durationStr = "1 ч")

        val model = dto.mapping()

        assertEquals(dto.documentUuid, model.documentUuid)
        // The single employee becomes a one-element list.
        assertEquals(listOf(person), model.personList)
        assertEquals(180, model.timezone)
        assertEquals("1 ч", model.durationStr)
        // Fields with no truancy source stay null rather than being filled with defaults.
        assertNull(model.reasonStr)
        assertNull(model.sum)
        assertNull(model.timeStr)
        assertNull(model.authorFaceUuid)
    }

    @Test
    fun `time zone offset is shown in whole hours against Moscow, none for zero`() {
        // Only an exact 0 gives the empty string.
        assertEquals("", formatTimeZone(0))
        // The offset is divided by 60: 180 gives +3 and -120 gives -2.
        assertEquals("MSK / Δ+3", formatTimeZone(180))
        assertEquals("MSK / Δ-2", formatTimeZone(-120))
        // 30 gives Δ0, so the fraction of an hour is dropped; a non-zero offset under an hour
        // still prints a suffix.
        assertEquals("MSK / Δ0", formatTimeZone(30))
    }
}
