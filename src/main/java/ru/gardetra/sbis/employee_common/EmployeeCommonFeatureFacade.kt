/*
 * Holds the employee-common module's dependency and singleton component as one process-wide
 * object. configure must be called before anything reads employeeCommonDependency, because reading
 * the lateinit property earlier throws. The singleton component is built once, on first access,
 * and reused after that.
 */
package ru.gardetra.sbis.employee_common

import android.content.Context
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.employee_common.contact.EmployeeCommonDependency
import ru.gardetra.sbis.employee_common.contact.EmployeeCommonFeature
import ru.gardetra.sbis.employee_common.di.EmployeeCommonSingletonComponent
import ru.gardetra.sbis.employee_common.di.createEmployeeCommonSingletonComponent
import ru.gardetra.sbis.employee_common.utils.FacadeConfigurator

/** @SelfDocumented */
@ExcludeFromCoverageGenerated
object EmployeeCommonFeatureFacade : EmployeeCommonFeature, FacadeConfigurator<EmployeeCommonDependency>,
    EmployeeCommonDependency.Provider {

    override lateinit var employeeCommonDependency: EmployeeCommonDependency

    override fun configure(context: Context, dependency: EmployeeCommonDependency) {
        employeeCommonDependency = dependency
    }

    internal val employeeCommonSingletonComponent: EmployeeCommonSingletonComponent by lazy {
        createEmployeeCommonSingletonComponent()
    }

}
