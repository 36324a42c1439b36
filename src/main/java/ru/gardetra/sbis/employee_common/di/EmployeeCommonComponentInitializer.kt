/*
 * Gives the base singleton initializer a factory that builds the Dagger component for
 * employee-common code from the shared common component and the dependency held here.
 */
package ru.gardetra.sbis.employee_common.di

import ru.gardetra.sbis.common.di.BaseSingletonComponentInitializer
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.employee_common.contact.EmployeeCommonDependency

/** @SelfDocumented */
@ExcludeFromCoverageGenerated
class EmployeeCommonComponentInitializer(
    private val dependency: EmployeeCommonDependency
) : BaseSingletonComponentInitializer<EmployeeCommonSingletonComponent>() {

    override fun createComponent(
        commonSingletonComponent: CommonSingletonComponent
    ): EmployeeCommonSingletonComponent =
        DaggerEmployeeCommonSingletonComponent.factory().create(commonSingletonComponent, dependency)
}
