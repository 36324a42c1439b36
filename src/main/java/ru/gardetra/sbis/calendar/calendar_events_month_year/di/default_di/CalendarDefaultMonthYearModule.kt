/*
 * Dagger module that builds the objects shared by the month and year screens: the device type, the
 * calling screen, the CRUD objects for days, vacations and settings, and the use cases built on
 * them. Days data follows one chain: GroupOfDaysMapper goes into CalendarDaysCrudDependency, which
 * goes into CalendarDaysCrud, and that CRUD then yields both the list filter and the repository
 * used by LoadDaysDataInteractor. Every binding carries CalendarDefaultMonthYearScope, so within
 * one component each consumer gets the same instance. The component has to bind Context and a
 * nullable UUID, and GroupOfDayType has to come from the month or year module installed alongside
 * this one.
 */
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
     * Decides once per scope between TABLET and PHONE using DeviceConfigurationUtils.isTablet. The
     * result is passed to LoadDaysDataInteractorImpl, so rotating or resizing while the scope
     * lives does not change it.
     */
    @CalendarDefaultMonthYearScope
    @Provides
    @JvmName("provideDeviceType\$calendar_events_month_year_release")
    internal fun provideDeviceType(context: Context): Device {
        return if (DeviceConfigurationUtils.isTablet(context)) Device.TABLET else Device.PHONE
    }

    /**
     * Public and scoped, so CreateScheduleAndStartVacationUseCaseImpl and the month module's
     * events interactor provider receive the same VacationCrud instance.
     */
    @CalendarDefaultMonthYearScope
    @Provides
    fun provideVacationCrud(): VacationCrud {
        return VacationCrud()
    }

    /**
     * Dagger matches the full generic type, so the CalendarDaysCrudDependency<GroupOfDays> key
     * here must match exactly what provideCalendarDaysCrud asks for.
     */
    @CalendarDefaultMonthYearScope
    @Provides
    @JvmName("provideCalendarDaysDependency\$calendar_events_month_year_release")
    internal fun provideCalendarDaysDependency(mapper: GroupOfDaysMapper): CalendarDaysCrudDependency<GroupOfDays> {
        return CalendarDaysCrudDependency(mapper)
    }

    /**
     * One mapper per scope, and it reaches the days CRUD only through
     * provideCalendarDaysDependency.
     */
    @CalendarDefaultMonthYearScope
    @Provides
    @JvmName("provideGroupOfDaysMapper\$calendar_events_month_year_release")
    internal fun provideGroupOfDaysMapper() = GroupOfDaysMapper()

    /**
     * Single days CRUD per scope. The list filter, LoadDaysDataInteractor and the month/year
     * events interactors all reach into this one instance, through createListFilter,
     * commandWrapper.repository and commandWrapper.
     */
    @CalendarDefaultMonthYearScope
    @Provides
    @JvmName("provideCalendarDaysCrud\$calendar_events_month_year_release")
    internal fun provideCalendarDaysCrud(
        context: Context,
        dependency: CalendarDaysCrudDependency<GroupOfDays>
    ): CalendarDaysCrud<GroupOfDays> {
        return CalendarDaysCrud(dependency)
    }

    /**
     * The filter is created by the scoped CRUD, so it belongs to that same CRUD instance rather
     * than to a fresh one.
     */
    @CalendarDefaultMonthYearScope
    @Provides
    @JvmName("provideCalendarDaysListFilter\$calendar_events_month_year_release")
    internal fun provideCalendarDaysListFilter(crud: CalendarDaysCrud<GroupOfDays>): CalendarDaysListFilter {
        return crud.createListFilter()
    }

    /**
     * Receives the CRUD's repository rather than the CRUD itself. The constructor takes arguments
     * in a different order from this method's parameters: repository, grouping type, calling
     * screen, then device. groupOfDayType is MONTH or YEAR depending on which module is installed,
     * so the same code loads differently grouped days.
     */
    @CalendarDefaultMonthYearScope
    @Provides
    @JvmName("provideLoadDaysDataInteractor\$calendar_events_month_year_release")
    internal fun provideLoadDaysDataInteractor(crud: CalendarDaysCrud<GroupOfDays>, deviceType: Device, callingScreen: CallingScreen, groupOfDayType: GroupOfDayType): LoadDaysDataInteractor {
        return LoadDaysDataInteractorImpl(crud.commandWrapper.repository, groupOfDayType, callingScreen, deviceType)
    }

    @CalendarDefaultMonthYearScope
    @Provides
    @JvmName("provideHasChangesWithoutDocVacationUseCase\$calendar_events_month_year_release")
    internal fun provideHasChangesWithoutDocVacationUseCase(): HasChangesWithoutDocVacationUseCase =
        HasChangesWithoutDocVacationUseCaseImpl()

    /**
     * Takes the scoped VacationCrud from provideVacationCrud, so the use case shares that CRUD
     * with the other consumers.
     */
    @CalendarDefaultMonthYearScope
    @Provides
    @JvmName("provideCreateScheduleAndStartVacationUseCase\$calendar_events_month_year_release")
    internal fun provideCreateScheduleAndStartVacationUseCase(crud: VacationCrud): CreateScheduleAndStartVacationUseCase =
        CreateScheduleAndStartVacationUseCaseImpl(crud)

    /**
     * The settings CRUD comes from provideSettingsCrud, the scoped instance declared below.
     */
    @CalendarDefaultMonthYearScope
    @Provides
    @JvmName("provideLoadStatisticsAvailabilityUseCase\$calendar_events_month_year_release")
    internal fun provideLoadStatisticsAvailabilityUseCase(settingsCrud: CalendarSettingsCrud): LoadStatisticsAvailabilityUseCase {
        return LoadStatisticsAvailabilityUseCaseImpl(settingsCrud)
    }

    /**
     * The return type is inferred as CallingScreen. A null profileUUID gives
     * CALENDAR_FROM_CALENDAR, and any non-null UUID gives CALENDAR_FROM_OTHER. The result is
     * passed to LoadDaysDataInteractorImpl.
     */
    @CalendarDefaultMonthYearScope
    @Provides
    @JvmName("provideCallingScreen\$calendar_events_month_year_release")
    internal fun provideCallingScreen(profileUUID: UUID?) =
        if (profileUUID == null) CallingScreen.CALENDAR_FROM_CALENDAR else CallingScreen.CALENDAR_FROM_OTHER

    /**
     * The return type is inferred as CalendarSettingsCrud, and there is one instance per scope.
     */
    @CalendarDefaultMonthYearScope
    @Provides
    @JvmName("provideSettingsCrud\$calendar_events_month_year_release")
    internal fun provideSettingsCrud() = CalendarSettingsCrud()

}
