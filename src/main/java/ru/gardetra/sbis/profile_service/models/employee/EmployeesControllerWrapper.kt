package ru.gardetra.sbis.profile_service.models.employee

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Интерфейс реестра сотрудников.
 */
interface EmployeesControllerWrapper : EmployeesSearchOperations,
    EmployeeLookupOperations,
    EmployeesSyncOperations {

    /**
     * Провайдер реестра сотрудников.
     */
    interface Provider : Feature {

        /**
         * Предоставить реестр сотрудников.
         */
        fun getEmployeesControllerWrapper(): DependencyProvider<EmployeesControllerWrapper>
    }
}
