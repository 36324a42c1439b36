/*
 * Dagger bindings for the calendar statistics screen, each held once per CalendarStatisticsScope
 * component. The statistics and violations chains have the same shape: a Context goes into a
 * mapper Function, the Function into a CRUD dependency, the dependency into a CRUD object, and
 * that object's commandWrapper is exposed as a binding of its own. The two chains differ only in
 * which generated list DTO is mapped to a PagedListResult of CalendarStatisticsItem. The calendar
 * events CRUD is built with no inputs, and the router provider is read from the host view model.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.di

import android.content.Context

import dagger.Module
import dagger.Provides

import io.reactivex.functions.Function

import ru.gardetra.sbis.calendar.calendar_statistics.data.CalendarStatisticsItem
import ru.gardetra.sbis.calendar.calendar_statistics.data.MapperFunction
import ru.gardetra.sbis.calendar.calendar_statistics.data.MapperViolationsFunction
import ru.gardetra.sbis.calendar.generated.ListResultOfWorkingTimeStatisticsItemDtoStatisticsMetadata
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel
import ru.gardetra.sbis.calendar.providers.router_provider.RouterProvider
import ru.gardetra.sbis.crud.event_controller.CalendarEventsCommandWrapper
import ru.gardetra.sbis.crud.event_controller.CalendarEventsCrud
import ru.gardetra.sbis.crud.statistics_controller.StatisticCommandWrapper
import ru.gardetra.sbis.crud.statistics_controller.StatisticCrud
import ru.gardetra.sbis.crud.statistics_controller.StatisticCrudDependency
import ru.gardetra.sbis.crud.violations_controller.ViolationsCommandWrapper
import ru.gardetra.sbis.crud.violations_controller.ViolationsCrud
import ru.gardetra.sbis.crud.violations_controller.ViolationsCrudDependency
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.schedule_control.generated.ListResultOfViolationMapOfStringString

@Module
internal class CalendarStatisticsBuilderModule {

    /**
     * Exposes the crud's commandWrapper property; because the crud is scoped, every request in one
     * scope reads it from that same crud.
     */
    @Provides
    @CalendarStatisticsScope
    internal fun providerCalendarEventsCommandWrapper(crud: CalendarEventsCrud): CalendarEventsCommandWrapper =
        crud.commandWrapper

    @Provides
    @CalendarStatisticsScope
    internal fun provideCalendarEventsCrud(): CalendarEventsCrud =
        CalendarEventsCrud()

    /**
     * Takes the scoped dependency from provideStatisticCrudDependency, which is how the statistics
     * mapper reaches this crud.
     */
    @Provides
    @CalendarStatisticsScope
    internal fun provideStatisticCrud(
        context: Context,
        dependency: StatisticCrudDependency<CalendarStatisticsItem>
    ): StatisticCrud<CalendarStatisticsItem> =
        StatisticCrud(dependency)

    @Provides
    @CalendarStatisticsScope
    internal fun provideStatisticCrudWrapper(crud: StatisticCrud<CalendarStatisticsItem>): StatisticCommandWrapper<CalendarStatisticsItem> =
        crud.commandWrapper

    @Provides
    @CalendarStatisticsScope
    internal fun provideViolationsCrud(
        context: Context,
        dependency: ViolationsCrudDependency<CalendarStatisticsItem>
    ): ViolationsCrud<CalendarStatisticsItem> =
        ViolationsCrud(dependency)

    @Provides
    @CalendarStatisticsScope
    internal fun provideViolationsCrudWrapper(crud: ViolationsCrud<CalendarStatisticsItem>): ViolationsCommandWrapper<CalendarStatisticsItem> =
        crud.commandWrapper

    /**
     * Dagger matches this parameter by its full generic Function type. That keeps the statistics
     * and violations mapper bindings apart even though neither has a qualifier.
     */
    @Provides
    @CalendarStatisticsScope
    internal fun provideStatisticCrudDependency(
        function: Function<ListResultOfWorkingTimeStatisticsItemDtoStatisticsMetadata, PagedListResult<CalendarStatisticsItem>>
    ): StatisticCrudDependency<CalendarStatisticsItem> =
        StatisticCrudDependency(function)

    @Provides
    @CalendarStatisticsScope
    internal fun provideViolationsCrudDependency(
        function: Function<ListResultOfViolationMapOfStringString, PagedListResult<CalendarStatisticsItem>>
    ): ViolationsCrudDependency<CalendarStatisticsItem> =
        ViolationsCrudDependency(function)

    /**
     * Binds the mapper that turns a working-time statistics list result into a paged list of
     * CalendarStatisticsItem, built from the injected Context.
     */
    @Provides
    @CalendarStatisticsScope
    internal fun provideFunction(context: Context): Function<ListResultOfWorkingTimeStatisticsItemDtoStatisticsMetadata, PagedListResult<CalendarStatisticsItem>> {
        return MapperFunction(context)
    }

    /**
     * Binds the violations mapper under the Function type with
     * ListResultOfViolationMapOfStringString as its input, again built from the Context.
     */
    @Provides
    @CalendarStatisticsScope
    internal fun provideViolationsFunction(context: Context): Function<ListResultOfViolationMapOfStringString, PagedListResult<CalendarStatisticsItem>> {
        return MapperViolationsFunction(context)
    }

    /**
     * CalendarHostViewModel must itself be bound in the graph that installs this module; only its
     * routerProvider is handed on.
     */
    @Provides
    @CalendarStatisticsScope
    internal fun provideRouterProvider(model: CalendarHostViewModel): RouterProvider =
        model.routerProvider
}
