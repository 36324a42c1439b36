/*
 * Checks how OurOrgMapper builds the default list filter from OurOrgParams and converts it into
 * the controller's filter.
 */
package ru.gardetra.sbis.our_organisations.list.data

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.our_organisations.feature.data.OrgIdentifier
import ru.gardetra.sbis.our_organisations.feature.data.OurOrgParams
import ru.gardetra.sbis.ourorg.generated.ContractorType

/**
 * Фильтр контроллера, по которому список "Наших организаций" отбирает организации.
 */
class OurOrgMapperTest {

    @Test
    fun `the controller filter takes the ids, their count and the types without entrepreneurs`() {
        val params = OurOrgParams(displayIds = OrgIdentifier.OrgIdentifierString(listOf("7", "9")), withoutIE = true)

        // The default filter is built from the params first, with false as the second argument,
        // and then converted.
        val filter = OurOrgMapper.toControllerFilter(OurOrgMapper.createDefaultFilter(params, false))

        // Each string id becomes a one-element ParcelableTuple1, in order, and count equals the
        // number of ids, here 2.
        assertEquals(listOf(ParcelableTuple1("7"), ParcelableTuple1("9")), filter.itemsIds)
        assertEquals(2, filter.count)
        // withoutIE = true removes individual entrepreneurs from the allowed types, and spTypes
        // stays null.
        assertFalse(ContractorType.INDIVIDUAL_ENTREPRENEUR in filter.types)
        assertNull(filter.spTypes)
        // An OurOrgFilter made with its default constructor converts with count -1.
        assertEquals(-1, OurOrgMapper.toControllerFilter(OurOrgFilter()).count)
    }
}
