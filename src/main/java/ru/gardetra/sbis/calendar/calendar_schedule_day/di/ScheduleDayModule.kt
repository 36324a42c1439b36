/*
 * Wires the schedule-day screen: three response mappers are wrapped in CRUD dependency objects,
 * the CRUDs are built from those, and their command wrappers go into the interactor. The presenter
 * is then assembled from the interactor, both view models, the date, a working-schedule list
 * filter and a subscription manager. Each provider is ScheduleDayScope, so one instance per
 * component is shared by everything that asks for its type. Context, ResourceProvider,
 * ScrollHelper, NetworkUtils and CalendarCommonDependency are not bound here, so Dagger has to
 * find them elsewhere in the component graph.
 */
package ru.gardetra.sbis.calendar.calendar_schedule_day.di

import android.content.Context

import dagger.Module
import dagger.Provides

import io.reactivex.functions.Function

import javax.inject.Named

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.calendar_schedule_day.contract.internal.ScheduleDayInteractor
import ru.gardetra.sbis.calendar.calendar_schedule_day.contract.internal.ScheduleDayViewContract
import ru.gardetra.sbis.calendar.calendar_schedule_day.data.DaySchedule
import ru.gardetra.sbis.calendar.calendar_schedule_day.data.mapper.ScheduleDayMapper
import ru.gardetra.sbis.calendar.calendar_schedule_day.domain.interactor.ScheduleDayInteractorImpl
import ru.gardetra.sbis.calendar.calendar_schedule_day.presentation.presenter.ScheduleDayPresenter
import ru.gardetra.sbis.calendar.calendar_schedule_day.presentation.viewmodel.ScheduleDayViewModel
import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency
import ru.gardetra.sbis.calendar.data.DepartmentItem
import ru.gardetra.sbis.calendar.department.data.mapper.DepartmentFilterListMapper
import ru.gardetra.sbis.calendar.generated.GroupOfDays
import ru.gardetra.sbis.calendar.generated.ListResultOfDepartmentSearchResultDtoMapOfStringString
import ru.gardetra.sbis.calendar.generated.ListResultOfWorkingScheduleWorkingScheduleMetadata
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel
import ru.gardetra.sbis.calendar.providers.router_provider.RouterProvider
import ru.gardetra.sbis.calendar.schedule_department_common.data.mapper.DepartmentMapper
import ru.gardetra.sbis.common.data.mapper.base.BaseItemMapper
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.crud.days_controller.CalendarDaysCrud
import ru.gardetra.sbis.crud.days_controller.CalendarDaysListFilter
import ru.gardetra.sbis.crud.days_controller.GroupOfDaysMapper
import ru.gardetra.sbis.crud.days_controller.contract.CalendarDaysCrudDependency
import ru.gardetra.sbis.crud.department_controller.CalendarDepartmentFilterCrud
import ru.gardetra.sbis.crud.department_controller.contract.CalendarDepartmentFilterCrudDependency
import ru.gardetra.sbis.crud.event_controller.CalendarEventsCrud
import ru.gardetra.sbis.crud.settings_controller.CalendarSettingsCrud
import ru.gardetra.sbis.crud.working_schedule_controller.CalendarWorkingScheduleCrud
import ru.gardetra.sbis.crud.working_schedule_controller.CalendarWorkingScheduleListFilter
import ru.gardetra.sbis.crud.working_schedule_controller.contract.CalendarWorkingScheduleCrudDependency
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.DefaultEventManagerServiceSubscriber
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager

/**
 * Модуль с описанием зависимостей для ScheduleDayComponent.
 */
@Module
class ScheduleDayModule {

    /**
     * One BaseItemMapper instance is shared, and DepartmentMapper receives it.
     */
    @ScheduleDayScope
    @Provides
    fun provideBaseItemMapper() = BaseItemMapper()

    /**
     * The DaySchedule type argument ties this CRUD to the mapper bound in provideMapper, reached
     * through provideCalendarWorkingShiftCrudDependency.
     */
    @ScheduleDayScope
    @Provides
    internal fun provideScheduleDayCrud(context: Context, dependency: CalendarWorkingScheduleCrudDependency<DaySchedule>): CalendarWorkingScheduleCrud<DaySchedule> = CalendarWorkingScheduleCrud(dependency)

    @ScheduleDayScope
    @Provides
    internal fun provideCalendarDaysCrud(context: Context, dependency: CalendarDaysCrudDependency<GroupOfDays>): CalendarDaysCrud<GroupOfDays> = CalendarDaysCrud(dependency)

    @ScheduleDayScope
    @Provides
    internal fun provideCalendarEventsCrud(): CalendarEventsCrud = CalendarEventsCrud()

    @ScheduleDayScope
    @Provides
    internal fun provideSettingsCrud(): CalendarSettingsCrud = CalendarSettingsCrud()

    /**
     * The filter comes from the scoped days CRUD instance, so it belongs to the same object whose
     * command wrapper the interactor receives.
     */
    @ScheduleDayScope
    @Provides
    internal fun provideCalendarDaysListFilter(crud: CalendarDaysCrud<GroupOfDays>): CalendarDaysListFilter = crud.createListFilter()

    /**
     * Wraps the subscriber from provideEventManagerSubscriber; the binding key is the inferred
     * SubscriptionManager type.
     */
    @ScheduleDayScope
    @Provides
    internal fun provideSubscriptionManager(subscriber: EventManagerServiceSubscriber) = SubscriptionManager(subscriber)

    /**
     * The binding key is the inferred return type of createListFilter, and the presenter asks for
     * CalendarWorkingScheduleListFilter, so the two types have to match.
     */
    @ScheduleDayScope
    @Provides
    internal fun provideScheduleDayListFilter(crud: CalendarWorkingScheduleCrud<DaySchedule>) = crud.createListFilter()

    /**
     * Built from the dependency that carries DepartmentFilterListMapper, so its results arrive as
     * BaseItem<DepartmentItem>.
     */
    @ScheduleDayScope
    @Provides
    internal fun provideDepartmentFilterCrud(
            context: Context,
            dependency: CalendarDepartmentFilterCrudDependency<BaseItem<DepartmentItem>>
    ): CalendarDepartmentFilterCrud<BaseItem<DepartmentItem>> =
            CalendarDepartmentFilterCrud(dependency)

    /**
     * The same scoped DepartmentMapper goes both to the interactor and to
     * DepartmentFilterListMapper.
     */
    @ScheduleDayScope
    @Provides
    fun provideDepartmentMapper(context: Context, baseItemMapper: BaseItemMapper): DepartmentMapper =
            DepartmentMapper(context, baseItemMapper)


    /**
     * The interactor gets only the command wrappers and the days list filter, not the CRUD
     * objects. currentPersonUUID is null when the login interface has no current account, because
     * of the safe call.
     */
    @ScheduleDayScope
    @Provides
    internal fun provideScheduleDayInteractor(
            scheduleDayCrud: CalendarWorkingScheduleCrud<DaySchedule>,
            calendarDaysCrud: CalendarDaysCrud<GroupOfDays>,
            calendarEventsCrud: CalendarEventsCrud,
            settingsCrud: CalendarSettingsCrud,
            departmentFilterCrud: CalendarDepartmentFilterCrud<BaseItem<DepartmentItem>>,
            crud: CalendarDaysListFilter,
            resourceProvider: ResourceProvider,
            departmentMapper: DepartmentMapper,
            dependency: CalendarCommonDependency
    ): ScheduleDayInteractor = ScheduleDayInteractorImpl(
            scheduleCommandWrapper = scheduleDayCrud.commandWrapper,
            daysCommandWrapper = calendarDaysCrud.commandWrapper,
            settingsCommandWrapper = settingsCrud.commandWrapper,
            departmentFilterCommandWrapper = departmentFilterCrud.commandWrapper,
            eventsCommandWrapper = calendarEventsCrud.commandWrapper,
            calendarDaysListFilter = crud,
            departmentMapper = departmentMapper,
            currentPersonUUID = dependency.loginInterface.currentAccount?.personId,
            resourceProvider = resourceProvider,
    )

    /**
     * Every argument comes from this graph: the view models from the builder, the date from the
     * named binding, the router from the host view model, and the list filter from the
     * working-schedule CRUD.
     */
    @ScheduleDayScope
    @Provides
    internal fun provideScheduleDayPresenter(
            calendarHostViewModel: CalendarHostViewModel,
            viewModel: ScheduleDayViewModel,
            scheduleDayInteractor: ScheduleDayInteractor,
            @Named("currentDate") date: LocalDate,
            scrollHelper: ScrollHelper,
            routerProvider: RouterProvider,
            listFilter: CalendarWorkingScheduleListFilter,
            subscriptionManager: SubscriptionManager,
            networkUtils: NetworkUtils
    ): ScheduleDayViewContract.Presenter = ScheduleDayPresenter(
            calendarHostViewModel = calendarHostViewModel,
            interactor = scheduleDayInteractor,
            viewModel = viewModel,
            date = date,
            scrollHelper = scrollHelper,
            routerProvider = routerProvider,
            listFilter = listFilter,
            subscriptionManager = subscriptionManager,
            networkUtils = networkUtils,
    )

    /**
     * The router is taken from the host view model, so this screen navigates through the same
     * router object as its host.
     */
    @ScheduleDayScope
    @Provides
    internal fun provideRouterProvider(viewModel: CalendarHostViewModel): RouterProvider = viewModel.routerProvider

    /**
     * Bound under the full generic Function type; Dagger matches that exact key when building the
     * working-schedule CRUD dependency.
     */
    @ScheduleDayScope
    @Provides
    internal fun provideMapper(): Function<ListResultOfWorkingScheduleWorkingScheduleMetadata, PagedListResult<DaySchedule>> = ScheduleDayMapper()

    /**
     * Bound under a different generic Function key than provideMapper, so the two mappers do not
     * clash.
     */
    @ScheduleDayScope
    @Provides
    internal fun provideListMapper(departmentMapper: DepartmentMapper): Function<ListResultOfDepartmentSearchResultDtoMapOfStringString, PagedListResult<BaseItem<DepartmentItem>>> =
            DepartmentFilterListMapper(departmentMapper)

    /**
     * Supplies the department CRUD provider with the mapper from provideListMapper.
     */
    @ScheduleDayScope
    @Provides
    internal fun provideDepartmentFilterCrudDependency(
            mapper: Function<ListResultOfDepartmentSearchResultDtoMapOfStringString, PagedListResult<BaseItem<DepartmentItem>>>
    ): CalendarDepartmentFilterCrudDependency<BaseItem<DepartmentItem>> =
            CalendarDepartmentFilterCrudDependency(mapper)

    /**
     * Feeds the scoped GroupOfDaysMapper into the days CRUD dependency.
     */
    @ScheduleDayScope
    @Provides
    internal fun provideCalendarDaysDependency(mapper: GroupOfDaysMapper): CalendarDaysCrudDependency<GroupOfDays> = CalendarDaysCrudDependency(mapper)

    @ScheduleDayScope
    @Provides
    internal fun provideGroupOfDaysMapper(): GroupOfDaysMapper = GroupOfDaysMapper()

    /**
     * Feeds ScheduleDayMapper into the working-schedule CRUD dependency.
     */
    @ScheduleDayScope
    @Provides
    internal fun provideCalendarWorkingShiftCrudDependency(mapper: Function<ListResultOfWorkingScheduleWorkingScheduleMetadata, PagedListResult<DaySchedule>>): CalendarWorkingScheduleCrudDependency<DaySchedule> = CalendarWorkingScheduleCrudDependency(mapper)

    /**
     * The concrete subscriber is created from Context and exposed only through the
     * EventManagerServiceSubscriber interface.
     */
    @ScheduleDayScope
    @Provides
    internal fun provideEventManagerSubscriber(context: Context): EventManagerServiceSubscriber = DefaultEventManagerServiceSubscriber(context)
}
