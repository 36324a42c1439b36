/*
 * Builds the object graph for a customised year calendar screen, mirroring the month module. The
 * constructor key chooses between an activity-based and a map-based interactor, exposed here as
 * CalendarEventsInteractor. That interactor feeds the year presenter along with a day-data loader
 * and a statistics-availability use case. The loader is assembled from the days CRUD repository,
 * GroupOfDayType.YEAR, a fixed calling screen and a tablet/phone flag. All bindings share
 * CalendarCustomizedMonthYearScope, so each is created at most once per component of that scope.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di.year

import android.content.Context

import dagger.Module
import dagger.Provides

import java.util.UUID

import ru.gardetra.sbis.calendar.activity_map_common.data.location.ActivityOnMap
import ru.gardetra.sbis.calendar.base.CalendarEventsInteractor
import ru.gardetra.sbis.calendar.calendar_events_month_year.contract.year.CalendarYearViewContract
import ru.gardetra.sbis.calendar.calendar_events_month_year.customised.month_activity.CalendarMonthActivityInteractor
import ru.gardetra.sbis.calendar.calendar_events_month_year.customised.month_map.CalendarMonthMapInteractor
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di.CalendarCustomizedMonthYearScope
import ru.gardetra.sbis.calendar.calendar_events_month_year.presentation.presenter.CalendarYearBasePresenter
import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency
import ru.gardetra.sbis.calendar.data.CustomisedFragmentType
import ru.gardetra.sbis.calendar.generated.CallingScreen
import ru.gardetra.sbis.calendar.generated.DailyActivityDto
import ru.gardetra.sbis.calendar.generated.Device
import ru.gardetra.sbis.calendar.generated.GroupOfDayType
import ru.gardetra.sbis.calendar.generated.GroupOfDays
import ru.gardetra.sbis.calendar.usecase.days_data_loading.LoadDaysDataInteractor
import ru.gardetra.sbis.calendar.usecase.days_data_loading.LoadDaysDataInteractorImpl
import ru.gardetra.sbis.calendar.usecase_calendar_settings.LoadStatisticsAvailabilityUseCase
import ru.gardetra.sbis.calendar.usecase_calendar_settings.LoadStatisticsAvailabilityUseCaseImpl
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.crud.activity_controller.CalendarActivityCrud
import ru.gardetra.sbis.crud.days_controller.CalendarDaysCrud
import ru.gardetra.sbis.crud.map_controller.CalendarMapCrud
import ru.gardetra.sbis.crud.settings_controller.CalendarSettingsCrud

/**
 * Модуль с зависимостями для скоупа кастомной фабрики года.
 * @property key тип млтитабовой вкладки календаря.
 */
@Module
class CalendarCustomisedYearModule(
        private val key: CustomisedFragmentType
) {

    /**
     * Unlike the month presenter, this one takes neither a Context nor a CalendarTab. It only
     * combines the bus, the interactor, the identifiers and the two loaders.
     */
    @Provides
    @CalendarCustomizedMonthYearScope
    @JvmName("provideCalendarYearPresenter\$calendar_events_month_year_customized_release")
    internal fun provideCalendarYearPresenter(interactor: CalendarEventsInteractor, profileUuid: UUID?,
                                              calendarCommonDependency: CalendarCommonDependency,
                                              rxBus: RxBus,
                                              loadStatisticsAvailabilityUseCase: LoadStatisticsAvailabilityUseCase,
                                              loadDaysDataInteractor: LoadDaysDataInteractor):
            CalendarYearViewContract.YearPresenter {
        // personId is null when no current account is returned. It is captured once at creation
        // for the lifetime of the scope.
        return CalendarYearBasePresenter(rxBus, interactor, calendarCommonDependency.loginInterface.getCurrentAccount()?.personId,
                profileUuid, loadStatisticsAvailabilityUseCase, loadDaysDataInteractor)
    }

    /**
     * The calling screen is the same as in the month module. It is used only by
     * provideLoadDaysDataInteractor.
     */
    @Provides
    @CalendarCustomizedMonthYearScope
    fun provideCallingScreen(): CallingScreen {
        return  CallingScreen.CALENDAR_FROM_ACTIVITY
    }

    /**
     * Evaluated once per scoped component. A phone yields Device.PHONE, which the day-data loader
     * receives.
     */
    @Provides
    @CalendarCustomizedMonthYearScope
    fun provideDeviceType(context: Context): Device {
        return if (DeviceConfigurationUtils.isTablet(context)) Device.TABLET else Device.PHONE
    }

    /**
     * YEAR sets the grouping the day-data loader requests, in place of the month module's MONTH.
     */
    @Provides
    @CalendarCustomizedMonthYearScope
    fun provideGroupOfDayType(): GroupOfDayType {
        return  GroupOfDayType.YEAR
    }

    /**
     * The same interactor classes as the month module are returned, typed as
     * CalendarEventsInteractor. ACTIVITY and OTHER_ACTIVITY select the activity interactor; every
     * other key selects the map interactor. All the CRUD parameters must be resolvable in the
     * parent graph whichever branch is taken.
     */
    @Provides
    @CalendarCustomizedMonthYearScope
    @JvmName("provideInteractor\$calendar_events_month_year_customized_release")
    internal fun provideInteractor(profileUuid: UUID?, calendarDaysCrud: CalendarDaysCrud<GroupOfDays>,
                                   calendarActivityDayCrud: CalendarActivityCrud<DailyActivityDto>,
                                   calendarMapCrud: CalendarMapCrud<ActivityOnMap>,
                                   calendarCommonDependency: CalendarCommonDependency): CalendarEventsInteractor = if (key == CustomisedFragmentType.ACTIVITY ||
            key == CustomisedFragmentType.OTHER_ACTIVITY)  CalendarMonthActivityInteractor(profileUuid, calendarCommonDependency.loginInterface.getCurrentAccount()?.personId,
            calendarActivityDayCrud.commandWrapper) else
        CalendarMonthMapInteractor(calendarMapCrud.commandWrapper, profileUuid, calendarCommonDependency.loginInterface.getCurrentAccount()?.personId)


    /**
     * Passes the days CRUD command wrapper's repository on, together with the device, calling
     * screen and YEAR grouping bound above.
     */
    @Provides
    @CalendarCustomizedMonthYearScope
    @JvmName("provideLoadDaysDataInteractor\$calendar_events_month_year_customized_release")
    internal fun provideLoadDaysDataInteractor(crud: CalendarDaysCrud<GroupOfDays>,
                                               deviceType: Device,
                                               callingScreen: CallingScreen,
                                               groupOfDayType: GroupOfDayType): LoadDaysDataInteractor {
        return LoadDaysDataInteractorImpl(crud.commandWrapper.repository,
                groupOfDayType, callingScreen, deviceType)
    }

    /**
     * Instantiated directly, giving each scoped component its own settings CRUD.
     */
    @Provides
    @CalendarCustomizedMonthYearScope
    @JvmName("provideSettingsCrud\$calendar_events_month_year_customized_release")
    internal fun provideSettingsCrud(): CalendarSettingsCrud {
        return CalendarSettingsCrud()
    }

    /**
     * Shares the scoped settings CRUD from the provider above. Both the use case and that binding
     * therefore see the same instance.
     */
    @Provides
    @CalendarCustomizedMonthYearScope
    @JvmName("provideLoadStatisticsAvailabilityUseCase\$calendar_events_month_year_customized_release")
    internal fun provideLoadStatisticsAvailabilityUseCase(settingsCrud: CalendarSettingsCrud): LoadStatisticsAvailabilityUseCase {
        return LoadStatisticsAvailabilityUseCaseImpl(settingsCrud)
    }

}
