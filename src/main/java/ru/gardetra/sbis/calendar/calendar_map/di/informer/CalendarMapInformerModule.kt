/*
 * Supplies the calendar map informer's presenter and the helpers it needs, all held in
 * CalendarMapInformerScope. The mapper is built from the themed context and the list filter is
 * created by the activity CRUD. Both are passed, with the host and map view models and the day
 * interactor, into CalendarMapInformerPresenter. The @JvmName annotations fix the JVM names of
 * these internal provider functions.
 */
package ru.gardetra.sbis.calendar.calendar_map.di.informer

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.calendar.activity_day.contract.internal.CalendarActivityDayInteractor
import ru.gardetra.sbis.calendar.activity_day.data.CalendarActivityItemCell
import ru.gardetra.sbis.calendar.activity_day.data.mapper.ActivityItemsListMapper
import ru.gardetra.sbis.calendar.calendar_map.contract.internal.CalendarMapInformerContract
import ru.gardetra.sbis.calendar.calendar_map.presentation.presenter.CalendarMapInformerPresenter
import ru.gardetra.sbis.calendar.calendar_map.presentation.viewmodel.CalendarMapViewModel
import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.crud.activity_controller.CalendarActivityCrud
import ru.gardetra.sbis.crud.activity_controller.CalendarActivityListFilter
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Dagger модуль для зависимостей информера карты календаря.
 */
@Module
class CalendarMapInformerModule {

    /**
     * Scoped, so every consumer in the same component receives this one mapper instance.
     */
    @Provides
    @CalendarMapInformerScope
    @JvmName("provideActivityItemsListMapper\$calendar_map_release")
    internal fun provideActivityItemsListMapper(context: SbisThemedContext) = ActivityItemsListMapper(context)

    /**
     * The filter is made by the CRUD, not constructed directly; because it is scoped, the
     * presenter keeps one filter object for the scope's lifetime, and any state set on it is kept
     * between calls.
     */
    @Provides
    @CalendarMapInformerScope
    @JvmName("provideActivityListFilter\$calendar_map_release")
    internal fun provideActivityListFilter(
        activityCrud: CalendarActivityCrud<BaseItem<CalendarActivityItemCell>>
    ): CalendarActivityListFilter = activityCrud.createListFilter()

    /**
     * The person id is read once, when the presenter is created, from the current account; with no
     * current account, null is passed instead.
     */
    @Provides
    @CalendarMapInformerScope
    @JvmName("provideCalendarYearPresenter\$calendar_map_release")
    internal fun provideCalendarYearPresenter(
        calendarViewModel: CalendarHostViewModel,
        mapViewModel: CalendarMapViewModel,
        calendarInteractor: CalendarActivityDayInteractor,
        activityListFilter: CalendarActivityListFilter,
        dependency: CalendarCommonDependency,
        activityItemsListMapper: ActivityItemsListMapper
    ): CalendarMapInformerContract.Presenter = CalendarMapInformerPresenter(
        calendarViewModel,
        mapViewModel,
        calendarInteractor,
        activityListFilter,
        dependency.loginInterface.currentAccount?.personId,
        activityItemsListMapper
    )
}
