/*
 * Checks `applyCustomParams` on `ClientCollectionFilter`, which changes the filter for the
 * screen's settings and returns it. The first test covers folders: they stay when available and
 * not hidden, and otherwise only clients are listed. The second covers our-organizations, tags and
 * contact data. Contact data is asked for only when a config has a limit and at least one type,
 * and the requisites list follows what is included.
 */
package ru.gardetra.sbis.clients_filters

import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.clients_feature.data.ContactType
import ru.gardetra.sbis.clients_filters_feature.IncludedContactsConfig
import ru.gardetra.sbis.crm.generated.ClientCollectionFilter
import ru.gardetra.sbis.crm.generated.ClientListEntityType
import ru.gardetra.sbis.crm.generated.ContactDataType

/**
 * Фильтр списка клиентов: папки, наши организации, метки и контакты по настройкам экрана.
 */
class FiltersExtTest {

    /**
     * Each call makes a new filter with a random parent id, so changes from one check cannot reach
     * another.
     */
    private fun filter() = ClientCollectionFilter(parentId = ParcelableTuple2(UUID.randomUUID(), UUID.randomUUID()))

    @Test
    fun `folders are listed only when available and not hidden`() {
        val shown = filter()
        // `assertSame` shows the filter is changed in place and returned. With folders allowed,
        // `showOnly` and `parentId` both end up null.
        assertSame(shown, shown.applyCustomParams(needHideFolders = { false }))
        assertNull(shown.showOnly)
        assertNull(shown.parentId)
        // Unavailable folders limit the list to clients only.
        assertEquals(ClientListEntityType.CLIENT, filter().applyCustomParams(availableFolders = false) { false }.showOnly)
        // Hiding folders has the same effect as unavailable folders.
        assertEquals(ClientListEntityType.CLIENT, filter().applyCustomParams { true }.showOnly)
    }

    @Test
    fun `contacts are asked for only with types and a limit`() {
        // A limit of 3 and one type ask for contact data. `ContactType.EMAIL` maps to
        // `ContactDataType.EMAIL`, and our organizations are excluded.
        val withContacts = filter().applyCustomParams(
            includeOurOrganizations = false,
            includedContactsConfig = IncludedContactsConfig(3, listOf(ContactType.EMAIL))
        ) { false }
        assertEquals(false, withContacts.includeOurOrg)
        assertEquals(3, withContacts.contactDataLimit)
        assertEquals(listOf(ContactDataType.EMAIL), withContacts.contactDataTypes)
        // With tags and contacts both included, both requisite names are requested, tags first.
        assertEquals(listOf("ClientTags", "ClientContactData"), withContacts.requisites)

        val noTypes = filter().applyCustomParams(
            includeTags = false,
            includedContactsConfig = IncludedContactsConfig(3, emptyList())
        ) { false }
        // An empty type list turns off contact data, so the limit is 0 even though 3 was given.
        assertEquals(0, noTypes.contactDataLimit)
        // Without tags and without a contacts config, no requisites are requested.
        assertEquals(emptyList<String>(), filter().applyCustomParams(includeTags = false) { false }.requisites)
    }
}
