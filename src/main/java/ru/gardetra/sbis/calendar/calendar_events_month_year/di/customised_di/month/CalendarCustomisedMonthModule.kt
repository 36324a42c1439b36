/*
 * Builds the object graph for a customised month calendar screen. The constructor key picks the
 * events interactor: an activity interactor for the activity tabs, a map interactor for the
 * others. That interactor feeds the month presenter. Separately, the tablet/phone flag, the
 * calling screen and GroupOfDayType.MONTH are combined with the days CRUD repository into the
 * day-data loader. A settings CRUD created here backs the statistics-availability use case, and
 * both also go to the presenter. Every binding carries CalendarCustomizedMonthYearScope, so each
 * is built at most once per component of that scope.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di.month

import android.content.Context

import dagger.Module
import dagger.Provides

import java.util.UUID

import ru.gardetra.sbis.calendar.activity_map_common.data.location.ActivityOnMap
import ru.gardetra.sbis.calendar.base.CalendarMonthEventsInteractor
import ru.gardetra.sbis.calendar.calendar_events_month_year.contract.month.CalendarMonthCustomizedViewContract
import ru.gardetra.sbis.calendar.calendar_events_month_year.customised.month_activity.CalendarMonthActivityInteractor
import ru.gardetra.sbis.calendar.calendar_events_month_year.customised.month_map.CalendarMonthMapInteractor
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di.CalendarCustomizedMonthYearScope
import ru.gardetra.sbis.calendar.calendar_events_month_year.presentation.presenter.CalendarMonthCustomizedPresenter
import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency
import ru.gardetra.sbis.calendar.data.CalendarTab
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
 * Модуль с зависимостями для скоупа кастомной фабрики месяцев.
 * @property key тип млйтитабовой вкладки календаря.
 */
@Module
class CalendarCustomisedMonthModule(
        private val key: CustomisedFragmentType
) {

    /**
     * Draws its interactor from provideInteractor and its loaders from the two providers below.
     * The tab is fixed to CalendarTab.ACTIVITY whatever the key is, so activity and map variants
     * share the same tab value.
     */
    @Provides
    @CalendarCustomizedMonthYearScope
    @JvmName("provideCalendarMonthPresenter\$calendar_events_month_year_customized_release")
    internal fun provideCalendarMonthPresenter(interactor: CalendarMonthEventsInteractor, profileUuid: UUID?, context: Context, rxBus: RxBus,
                                               calendarCommonDependency: CalendarCommonDependency,
                                               loadStatisticsAvailabilityUseCase: LoadStatisticsAvailabilityUseCase,
                                               loadDaysDataInteractor: LoadDaysDataInteractor):
            CalendarMonthCustomizedViewContract.MonthPresenter {
        // personId is null when getCurrentAccount() returns no account. Because of the scope it is
        // read once, when the presenter is created, and is not refreshed if the account changes
        // later.
        return CalendarMonthCustomizedPresenter(rxBus, interactor, calendarCommonDependency.loginInterface.getCurrentAccount()?.personId,
                profileUuid, context, CalendarTab.ACTIVITY, loadStatisticsAvailabilityUseCase, loadDaysDataInteractor)
    }

    /**
     * Consumed only by provideLoadDaysDataInteractor in this module, which passes it on to the
     * day-data loader.
     */
    @Provides
    @CalendarCustomizedMonthYearScope
    fun provideCallingScreen(): CallingScreen {
        return  CallingScreen.CALENDAR_FROM_ACTIVITY
    }

    /**
     * The tablet check runs once per scoped component. The resulting Device is passed to the
     * day-data loader.
     */
    @Provides
    @CalendarCustomizedMonthYearScope
    fun provideDeviceType(context: Context): Device {
        return if (DeviceConfigurationUtils.isTablet(context)) Device.TABLET else Device.PHONE
    }

    /**
     * MONTH sets the grouping the day-data loader requests. The year module binds YEAR here
     * instead.
     */
    @Provides
    @CalendarCustomizedMonthYearScope
    fun provideGroupOfDayType(): GroupOfDayType {
        return  GroupOfDayType.MONTH
    }

    /**
     * ACTIVITY and OTHER_ACTIVITY get the activity interactor built on the activity CRUD's command
     * wrapper. Any other key falls through to the map interactor. Dagger still resolves both CRUD
     * parameters for every key, so both bindings must exist in the parent graph. Note that the two
     * constructors take the wrapper, profile UUID and personId in different orders.
     */
    @Provides
    @CalendarCustomizedMonthYearScope
    @JvmName("provideInteractor\$calendar_events_month_year_customized_release")
    internal fun provideInteractor(profileUuid: UUID?, calendarActivityDayCrud: CalendarActivityCrud<DailyActivityDto>,
                                   calendarMapCrud: CalendarMapCrud<ActivityOnMap>,
                                   calendarCommonDependency: CalendarCommonDependency): CalendarMonthEventsInteractor = if (key == CustomisedFragmentType.ACTIVITY ||
            key == CustomisedFragmentType.OTHER_ACTIVITY) CalendarMonthActivityInteractor(profileUuid, calendarCommonDependency.loginInterface.getCurrentAccount()?.personId,
            calendarActivityDayCrud.commandWrapper) else
        CalendarMonthMapInteractor(calendarMapCrud.commandWrapper, profileUuid, calendarCommonDependency.loginInterface.getCurrentAccount()?.personId)

    /**
     * Only the repository of the days CRUD's command wrapper is passed on, together with the three
     * values bound just above.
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
     * Created here rather than injected, so each scoped component owns its own settings CRUD
     * instance.
     */
    @Provides
    @CalendarCustomizedMonthYearScope
    @JvmName("provideSettingsCrud\$calendar_events_month_year_customized_release")
    internal fun provideSettingsCrud(): CalendarSettingsCrud {
        return CalendarSettingsCrud()
    }

    /**
     * Receives the settings CRUD bound just above, so the use case and that binding share one
     * instance within the scope.
     */
    @Provides
    @CalendarCustomizedMonthYearScope
    @JvmName("provideLoadStatisticsAvailabilityUseCase\$calendar_events_month_year_customized_release")
    internal fun provideLoadStatisticsAvailabilityUseCase(settingsCrud: CalendarSettingsCrud): LoadStatisticsAvailabilityUseCase {
        return LoadStatisticsAvailabilityUseCaseImpl(settingsCrud)
    }
}
