package ru.gardetra.sbis.clients_filters

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import ru.gardetra.sbis.clients_feature.data.ContactType
import ru.gardetra.sbis.clients_filters_feature.IncludedContactsConfig
import ru.gardetra.sbis.crm.generated.ClientCollectionFilter
import ru.gardetra.sbis.crm.generated.ClientListEntityType
import ru.gardetra.sbis.crm.generated.ContactDataType

/**
 * Параметры фильтра списка клиентов, которые добавляют фильтры раздела "Клиенты".
 */
class FiltersExtTest {

    @Test
    fun `a changed filter hides folders and asks for the configured contacts and tags`() {
        val filter = ClientCollectionFilter().applyCustomParams(
            includedContactsConfig = IncludedContactsConfig(3, listOf(ContactType.PHONE)),
            needHideFolders = { true }
        )

        assertEquals(ClientListEntityType.CLIENT, filter.showOnly)
        assertEquals(3, filter.contactDataLimit)
        assertEquals(arrayListOf(ContactDataType.PHONE), filter.contactDataTypes)
        assertEquals(arrayListOf("ClientTags", "ClientContactData"), filter.requisites)
        assertNull(filter.parentId)
        assertNull(ClientCollectionFilter().applyCustomParams(needHideFolders = { false }).showOnly)
    }
}
