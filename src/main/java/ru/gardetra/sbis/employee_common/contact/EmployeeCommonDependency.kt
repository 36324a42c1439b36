package ru.gardetra.sbis.employee_common.contact

import ru.gardetra.sbis.person_decl.motivation.cadres.CadresFeature
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Зависимости общего модуля сотрудников от других фича модулей.
 */
interface EmployeeCommonDependency : LoginInterface.Provider {

    /** Кадры; может отсутствовать в приложении. */
    val cadresFeature: CadresFeature?

    /**
     * Интерфейс для получения зависимости.
     */
    interface Provider {

        /**
         * Запросить зависимость.
         */
        val employeeCommonDependency: EmployeeCommonDependency
    }
}
