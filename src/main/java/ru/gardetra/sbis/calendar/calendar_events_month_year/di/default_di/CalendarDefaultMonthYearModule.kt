package ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di

import android.content.Context

import dagger.Module
import dagger.Provides

import java.util.UUID

import ru.gardetra.sbis.calendar.generated.CallingScreen
import ru.gardetra.sbis.calendar.generated.Device
import ru.gardetra.sbis.calendar.generated.GroupOfDayType
import ru.gardetra.sbis.calendar.generated.GroupOfDays
import ru.gardetra.sbis.calendar.usecase.days_data_loading.LoadDaysDataInteractor
import ru.gardetra.sbis.calendar.usecase.days_data_loading.LoadDaysDataInteractorImpl
import ru.gardetra.sbis.calendar.usecase.vacation.CreateScheduleAndStartVacationUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.CreateScheduleAndStartVacationUseCaseImpl
import ru.gardetra.sbis.calendar.usecase.vacation.HasChangesWithoutDocVacationUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.HasChangesWithoutDocVacationUseCaseImpl
import ru.gardetra.sbis.calendar.usecase_calendar_settings.LoadStatisticsAvailabilityUseCase
import ru.gardetra.sbis.calendar.usecase_calendar_settings.LoadStatisticsAvailabilityUseCaseImpl
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.crud.days_controller.CalendarDaysCrud
import ru.gardetra.sbis.crud.days_controller.CalendarDaysListFilter
import ru.gardetra.sbis.crud.days_controller.GroupOfDaysMapper
import ru.gardetra.sbis.crud.days_controller.contract.CalendarDaysCrudDependency
import ru.gardetra.sbis.crud.settings_controller.CalendarSettingsCrud
import ru.gardetra.sbis.crud.vacation_controller.VacationCrud

/**
 * Даггер модуль для предоставления компонентов в рамках внутреннего даггера месяца/года
 */
@Module
class CalendarDefaultMonthYearModule {

    /**
     * This is evaluated once per scope, so the phone or tablet choice stays fixed for the
     * component's lifetime even if the configuration changes later.
     */
    @CalendarDefaultMonthYearScope
    @Provides
    internal fun provideDeviceType(context: Context): Device {
        return if (DeviceConfigurationUtils.isTablet(context)) Device.TABLET else Device.PHONE
    }

    /**
     * The vacation-start use case in this scope shares this instance.
     */
    @CalendarDefaultMonthYearScope
    @Provides
    fun provideVacationCrud(): VacationCrud {
        return VacationCrud()
    }

    @CalendarDefaultMonthYearScope
    @Provides
    internal fun provideCalendarDaysDependency(mapper: GroupOfDaysMapper): CalendarDaysCrudDependency<GroupOfDays> {
        return CalendarDaysCrudDependency(mapper)
    }

    @CalendarDefaultMonthYearScope
    @Provides
    internal fun provideGroupOfDaysMapper() = GroupOfDaysMapper()

    /**
     * There is one crud per scope. The list filter, the days interactor and the month and year
     * event interactors all use this same instance.
     */
    @CalendarDefaultMonthYearScope
    @Provides
    internal fun provideCalendarDaysCrud(
        context: Context,
        dependency: CalendarDaysCrudDependency<GroupOfDays>
    ): CalendarDaysCrud<GroupOfDays> {
        return CalendarDaysCrud(dependency)
    }

    @CalendarDefaultMonthYearScope
    @Provides
    internal fun provideCalendarDaysListFilter(crud: CalendarDaysCrud<GroupOfDays>): CalendarDaysListFilter {
        return crud.createListFilter()
    }

    /**
     * GroupOfDayType is bound by the month or the year module, so this one binding serves both
     * views. The interactor reads through the scoped crud's repository and shares it with the list
     * filter.
     */
    @CalendarDefaultMonthYearScope
    @Provides
    internal fun provideLoadDaysDataInteractor(crud: CalendarDaysCrud<GroupOfDays>, deviceType: Device, callingScreen: CallingScreen, groupOfDayType: GroupOfDayType): LoadDaysDataInteractor {
        return LoadDaysDataInteractorImpl(crud.commandWrapper.repository, groupOfDayType, callingScreen, deviceType)
    }

    @CalendarDefaultMonthYearScope
    @Provides
    internal fun provideHasChangesWithoutDocVacationUseCase(): HasChangesWithoutDocVacationUseCase =
        HasChangesWithoutDocVacationUseCaseImpl()

    @CalendarDefaultMonthYearScope
    @Provides
    internal fun provideCreateScheduleAndStartVacationUseCase(crud: VacationCrud): CreateScheduleAndStartVacationUseCase =
        CreateScheduleAndStartVacationUseCaseImpl(crud)

    @CalendarDefaultMonthYearScope
    @Provides
    internal fun provideLoadStatisticsAvailabilityUseCase(settingsCrud: CalendarSettingsCrud): LoadStatisticsAvailabilityUseCase {
        return LoadStatisticsAvailabilityUseCaseImpl(settingsCrud)
    }

    /**
     * A null profileUUID marks the calendar opened from the calendar itself, and any non-null
     * profile marks a call from another screen. The result goes to LoadDaysDataInteractor.
     */
    @CalendarDefaultMonthYearScope
    @Provides
    internal fun provideCallingScreen(profileUUID: UUID?) =
        if (profileUUID == null) CallingScreen.CALENDAR_FROM_CALENDAR else CallingScreen.CALENDAR_FROM_OTHER

    @CalendarDefaultMonthYearScope
    @Provides
    internal fun provideSettingsCrud() = CalendarSettingsCrud()

}
