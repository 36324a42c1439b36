/*
 * Wires the activity map screen's data and presentation objects. Two chains run from mapper to
 * interactor. In one, ActivityDayListMapper feeds CalendarActivityCrudDependency, then
 * CalendarActivityCrud, then CalendarActivityDayInteractorImpl. In the other, CalendarMapMapper
 * feeds CalendarMapCrudDependency and then CalendarMapCrud, whose command wrapper and list filter
 * go into CalendarMapInteractorImpl. The presenter joins the map interactor with the two view
 * models, the day-loading interactor, the tracking helper wrapper and the profile and account
 * identifiers. Every binding is CalendarMapScope, so the component builds each object once.
 */
package ru.gardetra.sbis.calendar.calendar_map.di

import android.content.Context

import dagger.Module
import dagger.Provides

import io.reactivex.functions.Function

import java.util.HashMap
import java.util.UUID

import ru.gardetra.sbis.calendar.activity_day.contract.internal.CalendarActivityDayInteractor
import ru.gardetra.sbis.calendar.activity_day.data.CalendarActivityItemCell
import ru.gardetra.sbis.calendar.activity_day.data.mapper.ActivityDayListMapper
import ru.gardetra.sbis.calendar.activity_day.domain.CalendarActivityDayInteractorImpl
import ru.gardetra.sbis.calendar.activity_map_common.data.location.ActivityOnMap
import ru.gardetra.sbis.calendar.activity_map_common.data.location.helper.LocationService
import ru.gardetra.sbis.calendar.activity_map_common.data.mapper.CalendarMapMapper
import ru.gardetra.sbis.calendar.calendar_map.contract.internal.CalendarMapContract
import ru.gardetra.sbis.calendar.calendar_map.contract.internal.CalendarMapInteractor
import ru.gardetra.sbis.calendar.calendar_map.domain.interactor.CalendarMapInteractorImpl
import ru.gardetra.sbis.calendar.calendar_map.domain.interactor.TrackingActivityHelperWrapper
import ru.gardetra.sbis.calendar.calendar_map.presentation.presenter.CalendarMapPresenter
import ru.gardetra.sbis.calendar.calendar_map.presentation.viewmodel.CalendarMapViewModel
import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency
import ru.gardetra.sbis.calendar.generated.DailyActivityDto
import ru.gardetra.sbis.calendar.generated.MapActivityItemDto
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel
import ru.gardetra.sbis.calendar.usecase.days_data_loading.LoadDaysDataInteractor
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.crud.activity_controller.CalendarActivityCrud
import ru.gardetra.sbis.crud.activity_controller.contract.CalendarActivityCrudDependency
import ru.gardetra.sbis.crud.map_controller.CalendarMapCrud
import ru.gardetra.sbis.crud.map_controller.CalendarMapFilter
import ru.gardetra.sbis.crud.map_controller.contract.CalendarMapCrudDependency
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Dagger-галвный модуль на экране карта активности.
 *
 */
@Module
internal class CalendarMapModule {

    /**
     * Built from the dependency that wraps the daily-activity mapper provided below.
     */
    @Provides
    @CalendarMapScope
    @JvmName("provideActivityDayCrud\$calendar_map_release")
    internal fun provideActivityDayCrud(
            dependency: CalendarActivityCrudDependency<BaseItem<CalendarActivityItemCell>>
    ): CalendarActivityCrud<BaseItem<CalendarActivityItemCell>> =
            CalendarActivityCrud(dependency)

    /**
     * Dagger tells the two mapper bindings apart only by their full Function type parameters. This
     * one turns daily activity list results into paged CalendarActivityItemCell items, and a
     * second provider returning the same type would clash with it.
     */
    @Provides
    @CalendarMapScope
    @JvmName("provideListMapper\$calendar_map_release")
    internal fun provideListMapper(sbisThemedContext: SbisThemedContext): Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<BaseItem<CalendarActivityItemCell>>> =
            ActivityDayListMapper(sbisThemedContext)

    @Provides
    @CalendarMapScope
    @JvmName("provideCalendarActivityCrudDependency\$calendar_map_release")
    internal fun provideCalendarActivityCrudDependency(
            mapper: Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<BaseItem<CalendarActivityItemCell>>>
    ): CalendarActivityCrudDependency<BaseItem<CalendarActivityItemCell>> =
            CalendarActivityCrudDependency(mapper)

    /**
     * Only the command wrapper of the scoped crud is passed on, so the interactor works through
     * that single crud instance.
     */
    @Provides
    @CalendarMapScope
    @JvmName("provideActivityDayInteractor\$calendar_map_release")
    internal fun provideActivityDayInteractor(
            calendarActivityDayCrud: CalendarActivityCrud<BaseItem<CalendarActivityItemCell>>
    ): CalendarActivityDayInteractor =
            CalendarActivityDayInteractorImpl(
                    calendarActivityDayCrud.commandWrapper
            )

    /**
     * Both the list filter and the map interactor use this one scoped instance.
     */
    @Provides
    @CalendarMapScope
    @JvmName("provideCalendarMapCrud\$calendar_map_release")
    internal fun provideCalendarMapCrud(
            dependency: CalendarMapCrudDependency<ActivityOnMap>
    ): CalendarMapCrud<ActivityOnMap> = CalendarMapCrud(dependency)

    /**
     * Because the crud is scoped, this filter comes from the same CalendarMapCrud whose command
     * wrapper the map interactor receives.
     */
    @Provides
    @CalendarMapScope
    @JvmName("provideCalendarMapActivityFilter\$calendar_map_release")
    internal fun provideCalendarMapActivityFilter(
            crud: CalendarMapCrud<ActivityOnMap>
    ): CalendarMapFilter = crud.createListFilter()

    /**
     * This binding is keyed by the map-item Function type, which sets it apart from the
     * daily-activity mapper. It converts MapActivityItemDto list results into paged ActivityOnMap
     * items.
     */
    @Provides
    @CalendarMapScope
    @JvmName("provideCalendarMapMapper\$calendar_map_release")
    internal fun provideCalendarMapMapper(
    ): Function<ListResult<MapActivityItemDto, HashMap<String, String>>, PagedListResult<ActivityOnMap>> =
            CalendarMapMapper()

    @Provides
    @CalendarMapScope
    @JvmName("provideCalendarMapCrudDependency\$calendar_map_release")
    internal fun provideCalendarMapCrudDependency(
            mapper: Function<ListResult<MapActivityItemDto, HashMap<String, String>>, PagedListResult<ActivityOnMap>>
    ): CalendarMapCrudDependency<ActivityOnMap> = CalendarMapCrudDependency(mapper)

    /**
     * The current account's personId is read once, when the scoped interactor is first built, and
     * it is null when there is no current account. profileUUID comes from the component factory
     * and may also be null.
     */
    @Provides
    @CalendarMapScope
    @JvmName("provideCalendarMapInteractor\$calendar_map_release")
    internal fun provideCalendarMapInteractor(
            calendarMapCrud: CalendarMapCrud<ActivityOnMap>,
            mapActivityFilter: CalendarMapFilter,
            context: Context,
            calendarCommonDependency: CalendarCommonDependency,
            profileUUID: UUID?
    ): CalendarMapInteractor =
            CalendarMapInteractorImpl(
                    calendarMapCrud.commandWrapper,
                    mapActivityFilter,
                    profileUUID,
                    calendarCommonDependency.loginInterface.currentAccount?.personId)

    /**
     * Uses the same one-time personId lookup as the interactor. The LoadDaysDataInteractor comes
     * from ActivityDaysPickerDomainModule, so the presenter draws on both modules of the
     * component.
     */
    @Provides
    @CalendarMapScope
    @JvmName("provideCalendarMapPresenter\$calendar_map_release")
    internal fun provideCalendarMapPresenter(
            hostViewModel: CalendarHostViewModel,
            viewModel: CalendarMapViewModel,
            interactor: CalendarMapInteractor,
            loadDaysDataInteractor: LoadDaysDataInteractor,
            calendarCommonDependency: CalendarCommonDependency,
            profileUUID: UUID?,
            trackingActivityHelperWrapper: TrackingActivityHelperWrapper
    ): CalendarMapContract.Presenter =
            CalendarMapPresenter(hostViewModel, viewModel, interactor, loadDaysDataInteractor, profileUUID, trackingActivityHelperWrapper, calendarCommonDependency.loginInterface.currentAccount?.personId)

    /**
     * Like the tracking wrapper below, this is built from the component's Context binding and
     * exists once per component.
     */
    @Provides
    @CalendarMapScope
    @JvmName("provideLocationService\$calendar_map_release")
    internal fun provideLocationService(context: Context) = LocationService(context)

    @Provides
    @CalendarMapScope
    fun provideTrackingActivityWrapper(applicationContext: Context): TrackingActivityHelperWrapper =
        TrackingActivityHelperWrapper(applicationContext)
}
