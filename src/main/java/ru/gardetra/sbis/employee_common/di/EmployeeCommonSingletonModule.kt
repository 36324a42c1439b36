/*
 * Supplies two scoped bindings to the employee-common component: a BaseItemMapper and a
 * DependencyProvider that wraps PersonCardController.
 */
package ru.gardetra.sbis.employee_common.di

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.data.mapper.base.BaseItemMapper
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.employees.generated.PersonCardController

@Module
@ExcludeFromCoverageGenerated
internal class EmployeeCommonSingletonModule {

    @EmployeeCommonSingletonScope
    @Provides
    fun provideBaseItemMapper() = BaseItemMapper()

    /**
     * The controller is passed as a lambda instead of a ready value, so DependencyProvider decides
     * when instance() runs. The scope keeps one provider per component.
     */
    @EmployeeCommonSingletonScope
    @Provides
    fun providePersonCardController() = DependencyProvider.create { PersonCardController.instance() }
}
