/*
 * Dagger module that builds the activity-day object graph, with every provider bound to
 * CalendarActivityDayScope so each object is created once per scope and shared. Data flows from
 * ActivityDayListMapper into CalendarActivityCrudDependency and then into CalendarActivityCrud.
 * That single crud instance supplies both the interactor, through its command wrapper, and the
 * list filter. Separately, the Context is turned into an event-manager subscriber and then a
 * SubscriptionManager. The presenter receives all of these together with the host and map view
 * models.
 */
package ru.gardetra.sbis.calendar.activity_day.di

import android.content.Context

import dagger.Module
import dagger.Provides

import io.reactivex.functions.Function

import java.util.HashMap
import java.util.UUID

import ru.gardetra.sbis.calendar.activity_day.contract.internal.CalendarActivityDayContract
import ru.gardetra.sbis.calendar.activity_day.contract.internal.CalendarActivityDayInteractor
import ru.gardetra.sbis.calendar.activity_day.data.CalendarActivityItemCell
import ru.gardetra.sbis.calendar.activity_day.data.mapper.ActivityDayListMapper
import ru.gardetra.sbis.calendar.activity_day.domain.CalendarActivityDayInteractorImpl
import ru.gardetra.sbis.calendar.activity_day.presentation.presenter.CalendarActivityDayPresenter
import ru.gardetra.sbis.calendar.calendar_map.presentation.viewmodel.CalendarMapViewModel
import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency
import ru.gardetra.sbis.calendar.generated.DailyActivityDto
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.crud.activity_controller.CalendarActivityCrud
import ru.gardetra.sbis.crud.activity_controller.CalendarActivityListFilter
import ru.gardetra.sbis.crud.activity_controller.contract.CalendarActivityCrudDependency
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.DefaultEventManagerServiceSubscriber
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Единый DI-модуль дня деятельности.
 *
 */
@Module
class CalendarActivityDayModule {

    /**
     * Scoped, so the interactor and the list filter below receive this same crud instance rather
     * than separate copies.
     */
    @Provides
    @CalendarActivityDayScope
    @JvmName("provideActivityDayCrud\$calendar_map_release")
    internal fun provideActivityDayCrud(dependency: CalendarActivityCrudDependency<BaseItem<CalendarActivityItemCell>>): CalendarActivityCrud<BaseItem<CalendarActivityItemCell>> =
        CalendarActivityCrud(dependency)

    /**
     * Hands the interactor only the crud's commandWrapper, so the interactor never sees the crud
     * itself.
     */
    @Provides
    @CalendarActivityDayScope
    @JvmName("provideActivityDayInteractor\$calendar_map_release")
    internal fun provideActivityDayInteractor(calendarActivityDayCrud: CalendarActivityCrud<BaseItem<CalendarActivityItemCell>>): CalendarActivityDayInteractor =
        CalendarActivityDayInteractorImpl(calendarActivityDayCrud.commandWrapper)

    /**
     * Built from the same scoped crud, so this filter and the interactor's command wrapper come
     * from one crud object.
     */
    @Provides
    @CalendarActivityDayScope
    @JvmName("provideActivityListFilter\$calendar_map_release")
    internal fun provideActivityListFilter(crud: CalendarActivityCrud<BaseItem<CalendarActivityItemCell>>): CalendarActivityListFilter = crud.createListFilter()

    /**
     * The person id is read from the current account once, when the presenter is provided. If no
     * account is present, the safe call yields null and the presenter gets a null person id.
     * profileUuid may be null as well.
     */
    @Provides
    @CalendarActivityDayScope
    @JvmName("provideActivityPresenter\$calendar_map_release")
    internal fun provideActivityPresenter(
        interactor: CalendarActivityDayInteractor,
        viewModel: CalendarHostViewModel,
        mapViewModel: CalendarMapViewModel,
        profileUuid: UUID?,
        networkUtils: NetworkUtils,
        filter: CalendarActivityListFilter,
        subscriptionManager: SubscriptionManager,
        calendarCommonDependency: CalendarCommonDependency,
    ): CalendarActivityDayContract.Presenter = CalendarActivityDayPresenter(
        interactor,
        viewModel,
        mapViewModel,
        profileUuid,
        networkUtils,
        filter,
        subscriptionManager,
        calendarCommonDependency.loginInterface.currentAccount?.personId,
    )

    /**
     * Wraps the mapper that converts a ListResult of DailyActivityDto pages, with string-map
     * metadata, into a PagedListResult of item cells. The crud provided above depends on this
     * object.
     */
    @Provides
    @CalendarActivityDayScope
    @JvmName("provideCalendarActivityCrudDependency\$calendar_map_release")
    internal fun provideCalendarActivityCrudDependency(
        mapper: Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<BaseItem<CalendarActivityItemCell>>>,
    ): CalendarActivityCrudDependency<BaseItem<CalendarActivityItemCell>> = CalendarActivityCrudDependency(mapper)

    /**
     * Needs an injected Context from the enclosing component. The subscriber it creates is
     * consumed only by provideSubscriptionManager.
     */
    @Provides
    @CalendarActivityDayScope
    @JvmName("provideEventManagerSubscriber\$calendar_map_release")
    internal fun provideEventManagerSubscriber(context: Context): EventManagerServiceSubscriber =
        DefaultEventManagerServiceSubscriber(context)

    /**
     * Exposed as an RxJava Function type, so the crud dependency sees only the conversion and not
     * ActivityDayListMapper. The mapper takes the themed context.
     */
    @Provides
    @CalendarActivityDayScope
    @JvmName("provideListMapper\$calendar_map_release")
    internal fun provideListMapper(
        sbisThemedContext: SbisThemedContext,
    ): Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<BaseItem<CalendarActivityItemCell>>> =
        ActivityDayListMapper(sbisThemedContext)

    /**
     * Scoped, so the presenter receives the single subscription manager built over the scoped
     * event subscriber.
     */
    @Provides
    @CalendarActivityDayScope
    @JvmName("provideSubscriptionManager\$calendar_map_release")
    internal fun provideSubscriptionManager(
        eventManagerServiceSubscriber: EventManagerServiceSubscriber,
    ): SubscriptionManager = SubscriptionManager(eventManagerServiceSubscriber)
}
