/*
 * Exercises RecipientPreselectionProvider over a real RecipientSelectionResultManagerImpl that the
 * test's fields share. The test walks one sequence. Ids preselected on the manager are returned on
 * the first request and are gone on the second. A successful result stored under the request key
 * executors is then returned as preselection for that key, but not for another key.
 */
package ru.gardetra.sbis.design.recipient_selection.domain.factory

import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionConfig
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionUseCase
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientDepartmentId
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientPerson
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientPersonId
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientSelectionData
import ru.gardetra.sbis.design.recipient_selection.domain.result_manager.RecipientSelectionResultManagerImpl
import ru.gardetra.sbis.design_selection.contract.options.SelectionOptionStore
import ru.gardetra.sbis.person_decl.profile.model.PersonName

/**
 * Заранее выбранные получатели: переданные менеджеру расходуются один раз, результат того же запроса восстанавливается.
 */
class RecipientPreselectionProviderTest {

    private val manager = RecipientSelectionResultManagerImpl()
    private val provider = RecipientPreselectionProvider(manager, SelectionOptionStore())
    /**
     * The requestKey ties stored results to this request, and the last assertion changes only this
     * key.
     */
    private val config = RecipientSelectionConfig(useCase = RecipientSelectionUseCase.TaskCreate, requestKey = "executors")

    @Test
    fun `preselected ids are used once, then the last result of the same request is restored`() {
        val person = RecipientPersonId(UUID.randomUUID())
        val department = RecipientDepartmentId(UUID.randomUUID())
        manager.preselectIds(listOf(person, department))

        // The first read consumes the preselected ids and keeps their given order, person before
        // department.
        assertEquals(listOf(person, department), provider.getPreselectedData(config).ids)
        // A second read with the same config is empty, because preselected ids are used once and
        // no result has been stored yet.
        assertEquals(emptyList<Any>(), provider.getPreselectedData(config).ids)

        val chosen = RecipientPerson(UUID.randomUUID(), 1L, PersonName("Иван", "Петров"), null, null, null)
        // The result is stored under the same key as config. The provider is expected to turn the
        // chosen person back into a RecipientPersonId with the same uuid.
        manager.onSuccess(RecipientSelectionData(persons = listOf(chosen)), requestKey = "executors")
        assertEquals(listOf(RecipientPersonId(chosen.uuid)), provider.getPreselectedData(config).ids)
        // A different requestKey does not see the result stored for executors.
        assertEquals(emptyList<Any>(), provider.getPreselectedData(config.copy(requestKey = "other")).ids)
    }
}
