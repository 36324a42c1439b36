/*
 * Dagger module that supplies LoadEmployeeWtmPositionsUseCaseImpl wherever
 * LoadEmployeePositionsUseCase is injected, with one instance kept per
 * EmployeePositionSelectionScope component.
 */
package ru.gardetra.sbis.calendar.events.employee_position_selection.di

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.calendar.events.employee_position_selection.usecase.LoadEmployeePositionsUseCase
import ru.gardetra.sbis.calendar.events.employee_position_selection.usecase.LoadEmployeeWtmPositionsUseCaseImpl

@Module
internal class EmployeePositionSelectionModule {

    @Provides
    @EmployeePositionSelectionScope
    fun provideLoadEmployeePositionsUseCase(): LoadEmployeePositionsUseCase {
        return LoadEmployeeWtmPositionsUseCaseImpl()
    }
}
