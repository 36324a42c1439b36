/*
 * Supplies the settings screen's objects: a store factory, a router, mappers, and CRUD objects
 * whose repositories back the calendar list and the display-type use case. Calendar data goes from
 * RawMapper and CalendarListMapper into CalendarCrudDependency, then into CalendarCrud, whose
 * command wrapper gives the CalendarRepository. Settings go from CalendarSettingsCrud to
 * CalendarSettingsRepository to DisplayTypeUseCase. Every provider is scoped to
 * CalendarSettingsScope, so each object is created once and shared for the component's lifetime.
 */
package ru.gardetra.sbis.calendar.settings.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency
import ru.gardetra.sbis.calendar.data.mapper.RawMapper
import ru.gardetra.sbis.calendar.generated.CalendarDto
import ru.gardetra.sbis.calendar.settings.ui.CalendarSettingsMviRouter
import ru.gardetra.sbis.calendar.settings.ui.CalendarSettingsMviRouterImpl
import ru.gardetra.sbis.calendar.usecase.profiles.GetCurrentUserUuidUseCase
import ru.gardetra.sbis.calendar.usecase_calendar_settings.DisplayTypeUseCase
import ru.gardetra.sbis.crud.calendar_controller.CalendarCrud
import ru.gardetra.sbis.crud.calendar_controller.CalendarListMapper
import ru.gardetra.sbis.crud.calendar_controller.CalendarRepository
import ru.gardetra.sbis.crud.calendar_controller.contract.CalendarCrudDependency
import ru.gardetra.sbis.crud.settings_controller.CalendarSettingsCrud
import ru.gardetra.sbis.crud.settings_controller.CalendarSettingsRepository
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.verification_decl.login.LoginInterface

@Module
internal class CalendarSettingsModule {

    @CalendarSettingsScope
    @Provides
    fun provideStoreFactory(): StoreFactory = AndroidStoreFactory.default()

    @CalendarSettingsScope
    @Provides
    @JvmName("provideCalendarsRepository\$calendar_settings_release")
    internal fun provideCalendarsRepository(crud: CalendarCrud<CalendarDto>): CalendarRepository =
        crud.commandWrapper.repository

    @CalendarSettingsScope
    @Provides
    fun provideDisplayTypeUseCase(repository: CalendarSettingsRepository) = DisplayTypeUseCase(repository)

    @CalendarSettingsScope
    @Provides
    fun provideRouter(): CalendarSettingsMviRouter = CalendarSettingsMviRouterImpl()

    @CalendarSettingsScope
    @Provides
    @JvmName("provideRawMapper\$calendar_settings_release")
    internal fun provideRawMapper(): RawMapper<CalendarDto> = RawMapper()

    @CalendarSettingsScope
    @Provides
    @JvmName("provideCalendarListMapper\$calendar_settings_release")
    internal fun provideCalendarListMapper(): CalendarListMapper = CalendarListMapper()

    @CalendarSettingsScope
    @Provides
    @JvmName("provideSettingsCrud\$calendar_settings_release")
    internal fun provideSettingsCrud() = CalendarSettingsCrud()

    @CalendarSettingsScope
    @Provides
    @JvmName("provideSettingsRepository\$calendar_settings_release")
    internal fun provideSettingsRepository(crud: CalendarSettingsCrud): CalendarSettingsRepository =
        crud.commandWrapper.repository

    @CalendarSettingsScope
    @Provides
    @JvmName("provideGetCurrentAccountUuidUseCase\$calendar_settings_release")
    internal fun provideGetCurrentAccountUuidUseCase(
        loginInterface: LoginInterface
    ) = GetCurrentUserUuidUseCase(loginInterface)

    @CalendarSettingsScope
    @Provides
    @JvmName("provideLoginInterface\$calendar_settings_release")
    internal fun provideLoginInterface(calendarCommonDependency: CalendarCommonDependency): LoginInterface {
        return calendarCommonDependency.loginInterface
    }

    @CalendarSettingsScope
    @Provides
    @JvmName("provideCalendarCrudDependency\$calendar_settings_release")
    internal fun provideCalendarCrudDependency(
        rawMapper: RawMapper<CalendarDto>,
        listMapper: CalendarListMapper
    ): CalendarCrudDependency<CalendarDto> {
        return CalendarCrudDependency(rawMapper, listMapper)
    }

    @CalendarSettingsScope
    @Provides
    @JvmName("provideCalendarCrud\$calendar_settings_release")
    internal fun provideCalendarCrud(
        dependency: CalendarCrudDependency<CalendarDto>
    ): CalendarCrud<CalendarDto> {
        return CalendarCrud(dependency)
    }
}
