/*
 * Dagger module that wires the map-marker data path. One CalendarMapMapper is exposed as a generic
 * RxJava Function that turns a raw ListResult of MapActivityItemDto into a PagedListResult of
 * ActivityOnMap. It goes into the crud dependency and then CalendarMapCrud. The crud's repository
 * backs both the marker-loading use case and the add-activity callback subscription, and the same
 * mapper instance is also given straight to the loading use case. Because everything is scoped to
 * CalendarMapMviScope, the two use cases share one repository per component.
 */
package ru.gardetra.sbis.calendar.screens.calendar_map.di

import dagger.Module
import dagger.Provides

import io.reactivex.functions.Function

import java.util.HashMap

import ru.gardetra.sbis.calendar.activity_map_common.data.location.ActivityOnMap
import ru.gardetra.sbis.calendar.activity_map_common.data.mapper.CalendarMapMapper
import ru.gardetra.sbis.calendar.generated.MapActivityItemDto
import ru.gardetra.sbis.calendar.screens.calendar_map.store.domain.LoadMarkersUseCase
import ru.gardetra.sbis.calendar.screens.calendar_map.store.domain.LoadMarkersUseCaseImpl
import ru.gardetra.sbis.calendar.screens.calendar_map.store.domain.SubscribeAddActivityCallbackUseCase
import ru.gardetra.sbis.calendar.screens.calendar_map.store.domain.SubscribeAddActivityCallbackUseCaseImpl
import ru.gardetra.sbis.crud.map_controller.CalendarMapCrud
import ru.gardetra.sbis.crud.map_controller.contract.CalendarMapCrudDependency
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.service.generated.ListResult

/** Модуль, с классами, отвечающими за загрузку сотрудников с выбранной активностью. */
@Module
internal class CalendarMapMarkersDomainModule {

    @CalendarMapMviScope
    @Provides
    @JvmName("provideCalendarMapCrud\$calendar_map_release")
    internal fun provideCalendarMapCrud(
        dependency: CalendarMapCrudDependency<ActivityOnMap>
    ): CalendarMapCrud<ActivityOnMap> =
        CalendarMapCrud(dependency)

    @CalendarMapMviScope
    @Provides
    @JvmName("provideCalendarMapCrudDependency\$calendar_map_release")
    internal fun provideCalendarMapCrudDependency(
        mapper: Function<ListResult<MapActivityItemDto, HashMap<String, String>>, PagedListResult<ActivityOnMap>>
    ): CalendarMapCrudDependency<ActivityOnMap> =
        CalendarMapCrudDependency(mapper)

    /**
     * The binding is declared as the Function type, not CalendarMapMapper, because the
     * Function-typed parameters of the crud dependency and the marker loader are what Dagger
     * matches. A second binding of this exact generic type in the same component would be a
     * duplicate-binding error.
     */
    @CalendarMapMviScope
    @Provides
    @JvmName("provideCalendarMapMapper\$calendar_map_release")
    internal fun provideCalendarMapMapper(): Function<ListResult<MapActivityItemDto, HashMap<String, String>>, PagedListResult<ActivityOnMap>> =
        CalendarMapMapper()

    /**
     * This receives the same scoped mapper that the crud dependency was built with.
     */
    @CalendarMapMviScope
    @Provides
    fun provideLoadMarkersUseCase(
        crud: CalendarMapCrud<ActivityOnMap>,
        mapper: Function<ListResult<MapActivityItemDto, HashMap<String, String>>, PagedListResult<ActivityOnMap>>
    ): LoadMarkersUseCase = LoadMarkersUseCaseImpl(crud.commandWrapper.repository, mapper)

    /**
     * This uses the same repository instance as the marker loader, since both come from the one
     * scoped crud.
     */
    @CalendarMapMviScope
    @Provides
    fun provideSubscribeAddActivityUseCase(
        crud: CalendarMapCrud<ActivityOnMap>
    ): SubscribeAddActivityCallbackUseCase =
        SubscribeAddActivityCallbackUseCaseImpl(crud.commandWrapper.repository)
}
