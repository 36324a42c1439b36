/*
 * Checks how EmployeesFilter turns FilterSettings and a search string into the controller's
 * filter: partner id, employee type and search. An empty search string becomes null, and the
 * isDefault flags of FilterSettings tell the explicit choices apart from the defaults.
 */
package ru.gardetra.sbis.employee.employee_register.features.content.domain.models

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.gardetra.sbis.employee.employee_register.features.filter.domain.EmployeePartner
import ru.gardetra.sbis.employee.employee_register.features.filter.domain.EmployeeType
import ru.gardetra.sbis.employee.employee_register.features.filter.domain.FilterSettings
import ru.gardetra.sbis.employees.generated.EmployeeType as CmEmployeeType

/**
 * Фильтр контроллера, по которому реестр сотрудников запрашивает список.
 */
class EmployeesFilterTest {

    @Test
    fun `the controller filter takes the selected partner, type and a non-empty search`() {
        // OUR and ALL are non-default choices here, as the assertFalse on the isDefault flags
        // below shows.
        val settings = FilterSettings(selectedEmployeeType = EmployeeType.ALL, selectedPartner = EmployeePartner.OUR)

        val filter = EmployeesFilter(settings, "Ivan").toControllerFilter()

        assertEquals(EmployeePartner.OUR.partnerId.toLong(), filter.partner)
        assertEquals(CmEmployeeType.ALL, filter.type)
        assertEquals("Ivan", filter.search)
        // An empty search string is not passed on as "" but as null.
        assertNull(EmployeesFilter(FilterSettings(), "").toControllerFilter().search)
        assertFalse(settings.isDefaultPartnerSelected || settings.isDefaultEmployeeTypeSelected)
        assertTrue(FilterSettings().isDefaultPartnerSelected && FilterSettings().isDefaultEmployeeTypeSelected)
    }
}
