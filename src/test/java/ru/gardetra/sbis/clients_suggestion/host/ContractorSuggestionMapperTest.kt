/*
 * Tests toContractorSuggestion, which turns a ClientsContractorsViewModel from the generated CRM
 * layer into the suggestion handed out of the suggestion host. The first case is an individual
 * entrepreneur, whose name is split into a Fio with the legal-form prefix kept as postfix. The
 * second is a company, whose name stays whole.
 */
package ru.gardetra.sbis.clients_suggestion.host

import org.junit.Assert.assertEquals
import org.junit.Test
import ru.gardetra.sbis.clients_feature.data.ClientName
import ru.gardetra.sbis.crm.generated.ClientType
import ru.gardetra.sbis.crm.generated.ClientsContractorsViewModel
import ru.gardetra.sbis.crm.generated.LegalPersonSuggestModel

/**
 * Контрагент, выбранный в подсказке, передаётся наружу с ФИО ИП и с адресом из региона.
 */
class ContractorSuggestionMapperTest {

    @Test
    fun `an entrepreneur name is split into a full name and the region becomes the address`() {
        val contractor = ClientsContractorsViewModel(
            name = "ИП Иванов Иван Иванович",
            data = LegalPersonSuggestModel().apply { type = ClientType.INDIVIDUAL_ENTREPRENEUR },
            inn = "7700000000",
            regionName = "Москва"
        )

        val suggestion = contractor.toContractorSuggestion()

        // The leading ИП becomes postfix, and the three remaining words become surname, first name
        // and patronymic, in that order.
        assertEquals(ClientName.Fio("Иванов", "Иван", "Иванович", postfix = "ИП"), suggestion.name)
        // The generated ClientType maps to the feature's own enum of the same name, so the full
        // package is written out here.
        assertEquals(ru.gardetra.sbis.clients_feature.data.ClientType.INDIVIDUAL_ENTREPRENEUR, suggestion.clientType)
        assertEquals("7700000000", suggestion.inn)
        // No KPP was given to the view model, and the suggestion holds an empty string rather than
        // null.
        assertEquals("", suggestion.kpp)
        // The region name is what fills the address.
        assertEquals("Москва", suggestion.address)
    }

    @Test
    fun `a company keeps its name as is`() {
        val contractor = ClientsContractorsViewModel(
            name = "ООО Ромашка",
            data = LegalPersonSuggestModel().apply { type = ClientType.COMPANY }
        )

        assertEquals(ClientName.Name("ООО Ромашка"), contractor.toContractorSuggestion().name)
    }
}
