/*
 * Builds the settings repository from the command wrapper of a fresh CalendarSettingsCrud and
 * hands it to DocumentTimeTrackingAvailabilityUseCaseImpl, which is exposed only through its
 * interface.
 */
package ru.gardetra.sbis.calendar.events.editevent.di

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.calendar.usecase_calendar_settings.DocumentTimeTrackingAvailabilityUseCase
import ru.gardetra.sbis.calendar.usecase_calendar_settings.DocumentTimeTrackingAvailabilityUseCaseImpl
import ru.gardetra.sbis.crud.settings_controller.CalendarSettingsCrud
import ru.gardetra.sbis.crud.settings_controller.CalendarSettingsRepository

@Module
internal class SettingsDomainModule {
    @DayEventScope
    @Provides
    fun provideSettingsRepository(): CalendarSettingsRepository {
        // A new CalendarSettingsCrud is created here, and scoping keeps it to one per component
        // instance.
        return CalendarSettingsCrud().commandWrapper.repository
    }

    @DayEventScope
    @Provides
    fun provideDocumentTimeTrackingAvailabilityUseCase(
        repository: CalendarSettingsRepository
    ): DocumentTimeTrackingAvailabilityUseCase {
        return DocumentTimeTrackingAvailabilityUseCaseImpl(repository)
    }
}
