/*
 * Dagger module that binds LoadEmployeePositionsUseCase to a new
 * LoadEmployeePositionSelectionUseCaseImpl built with its default controller provider.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.position

import dagger.Module
import dagger.Provides

@Module
internal class BusinessTripPositionModule {
    @Provides
    fun provideLoadEmployeePositionsUseCase(): LoadEmployeePositionsUseCase =
        LoadEmployeePositionSelectionUseCaseImpl()
}
