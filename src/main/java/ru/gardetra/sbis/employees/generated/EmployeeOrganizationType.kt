package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep

/**
 * Специальные значения ID организации.
 */
@Keep
data class EmployeeOrganizationType(val dummy: Unit? = null) {

    /**
     * Both values are negative markers passed in place of a real organization ID.
     */
    companion object {
        /**
         * ID для получения сотрудников из всех организаций.
         */
        const val EMPLOYEE_ALL_ORGANIZATIONS: Long = -1L

        /**
         * ID для получения сотрудников из своей организации.
         */
        const val EMPLOYEE_OUR_ORGANIZATION: Long = -2L
    }


}
