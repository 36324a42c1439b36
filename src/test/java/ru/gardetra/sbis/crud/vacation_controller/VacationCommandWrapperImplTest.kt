/*
 * Calls createUnpaidVacation with known arguments against a repository whose add records the
 * filter it receives and returns an empty result. It then unpacks the vacation item from that
 * filter. Finally it compares the item's fields with the arguments plus the WITHOUT_PAY type.
 */
package ru.gardetra.sbis.crud.vacation_controller

import java.util.Date
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.gardetra.sbis.plugin_manager.FeatureStandIns.Companion.standIn
import ru.gardetra.sbis.wtm_doc.generated.CreateVacationResult
import ru.gardetra.sbis.wtm_doc.generated.CreationVacationFilter
import ru.gardetra.sbis.wtm_doc.generated.VacationInfoDto
import ru.gardetra.sbis.wtm_doc.generated.VacationType

/**
 * Создание отпуска за свой счёт передаёт контроллеру сотрудника, даты, описание, цепочку и тип отпуска.
 */
class VacationCommandWrapperImplTest {

    @Test
    fun `an unpaid vacation is sent with its person, dates, description and chain`() {
        // Captured by the object's add. It stays null if add is never called, and the !! below
        // then fails the test.
        var sent: CreationVacationFilter? = null
        val repository = object : VacationRepository by standIn(VacationRepository::class.java) {
            override fun add(creationVacationFilter: CreationVacationFilter): CreateVacationResult {
                sent = creationVacationFilter
                return CreateVacationResult()
            }
        }
        val person = UUID.randomUUID()
        val start = Date(1_780_000_000_000)
        val end = Date(1_780_500_000_000)

        // blockingGet waits for the command, so sent is set before it is read.
        VacationCommandWrapperImpl(repository).createUnpaidVacation(person, start, end, "family", 5L).blockingGet()

        // as? gives null if the stored item is not a VacationInfoDto. Every compared field is then
        // null and the lists differ.
        val vacation = sent!!.vacation.item.getValue() as? VacationInfoDto
        // Comparing whole lists reports every mismatching field in one failure message.
        assertEquals(
            listOf(person, start, end, "family", 5L, VacationType.WITHOUT_PAY),
            listOf(vacation?.personUuid, vacation?.dateStart, vacation?.dateEnd, vacation?.descr, vacation?.chainId, vacation?.type)
        )
    }
}
