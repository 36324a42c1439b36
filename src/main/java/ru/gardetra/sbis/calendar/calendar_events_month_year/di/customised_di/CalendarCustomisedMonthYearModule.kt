/*
 * Dagger module that builds three data chains: map activities, daily activities and groups of
 * days. Each chain runs mapper, then CRUD dependency, then CRUD object, and Dagger feeds each
 * provider's return value into the next provider's parameter by type. The days chain also adds a
 * list filter created by the days CRUD. Every provider carries CalendarCustomizedMonthYearScope,
 * so each object is built once per scoped component and shared by all consumers in it.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di

import android.content.Context

import dagger.Module
import dagger.Provides

import io.reactivex.functions.Function

import java.util.HashMap

import ru.gardetra.sbis.calendar.activity_map_common.data.location.ActivityOnMap
import ru.gardetra.sbis.calendar.activity_map_common.data.mapper.ActivityMapper
import ru.gardetra.sbis.calendar.activity_map_common.data.mapper.CalendarMapMapper
import ru.gardetra.sbis.calendar.generated.DailyActivityDto
import ru.gardetra.sbis.calendar.generated.GroupOfDays
import ru.gardetra.sbis.calendar.generated.MapActivityItemDto
import ru.gardetra.sbis.crud.activity_controller.CalendarActivityCrud
import ru.gardetra.sbis.crud.activity_controller.contract.CalendarActivityCrudDependency
import ru.gardetra.sbis.crud.days_controller.CalendarDaysCrud
import ru.gardetra.sbis.crud.days_controller.CalendarDaysListFilter
import ru.gardetra.sbis.crud.days_controller.GroupOfDaysMapper
import ru.gardetra.sbis.crud.days_controller.contract.CalendarDaysCrudDependency
import ru.gardetra.sbis.crud.map_controller.CalendarMapCrud
import ru.gardetra.sbis.crud.map_controller.contract.CalendarMapCrudDependency
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Общий модуль DI для activity-дня и map-дня
 */
@Module
class CalendarCustomisedMonthYearModule {

    // MAP
    @Provides
    @CalendarCustomizedMonthYearScope
    @JvmName("provideCalendarMapCrudDependency\$calendar_events_month_year_customized_release")
    internal fun provideCalendarMapCrudDependency(mapper: Function<ListResult<MapActivityItemDto, HashMap<String, String>>, PagedListResult<ActivityOnMap>>)
            : CalendarMapCrudDependency<ActivityOnMap> {
        // The mapper's full generic type is the binding key, so this receives the one from
        // provideCalendarMapMapper rather than the activity mapper, whose type arguments differ.
        return CalendarMapCrudDependency(mapper)
    }

    @Provides
    @CalendarCustomizedMonthYearScope
    @JvmName("provideCalendarMapCrud\$calendar_events_month_year_customized_release")
    internal fun provideCalendarMapCrud(context: Context,
                                        dependency: CalendarMapCrudDependency<ActivityOnMap>)
            : CalendarMapCrud<ActivityOnMap> {
        // Built on the scoped dependency above, so every consumer of
        // CalendarMapCrud<ActivityOnMap> in this scope gets this single instance.
        return CalendarMapCrud(dependency)
    }

    @Provides
    @CalendarCustomizedMonthYearScope
    @JvmName("provideCalendarMapMapper\$calendar_events_month_year_customized_release")
    internal fun provideCalendarMapMapper(): Function<ListResult<MapActivityItemDto, HashMap<String, String>>, PagedListResult<ActivityOnMap>> {
        // Returned under the Function type, not CalendarMapMapper, because Dagger matches bindings
        // by declared return type and the dependency provider asks for the Function type.
        return CalendarMapMapper()
    }

    // ACTVITY
    @Provides
    @CalendarCustomizedMonthYearScope
    @JvmName("provideCalendarActivityDayCrudDependency\$calendar_events_month_year_customized_release")
    internal fun provideCalendarActivityDayCrudDependency(mapper: Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<DailyActivityDto>>)
            : CalendarActivityCrudDependency<DailyActivityDto> {
        // Takes the mapper bound by provideActivityDayMapper, picked out by its DailyActivityDto
        // type arguments.
        return CalendarActivityCrudDependency(mapper)
    }

    @Provides
    @CalendarCustomizedMonthYearScope
    @JvmName("provideActivityDayCrud\$calendar_events_month_year_customized_release")
    internal fun provideActivityDayCrud(context: Context,
                                        dependency: CalendarActivityCrudDependency<DailyActivityDto>)
            : CalendarActivityCrud<DailyActivityDto> {
        // One activity CRUD per scope, built on the dependency above.
        return CalendarActivityCrud(dependency)
    }

    @Provides
    @CalendarCustomizedMonthYearScope
    @JvmName("provideActivityDayMapper\$calendar_events_month_year_customized_release")
    internal fun provideActivityDayMapper(): Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<DailyActivityDto>> {
        // Exposed as the Function type so it satisfies the parameter of
        // provideCalendarActivityDayCrudDependency.
        return ActivityMapper()
    }

    @Provides
    @CalendarCustomizedMonthYearScope
    @JvmName("provideCalendarDaysDependency\$calendar_events_month_year_customized_release")
    internal fun provideCalendarDaysDependency(groupOfDaysMapper: GroupOfDaysMapper): CalendarDaysCrudDependency<GroupOfDays> {
        // Unlike the other two chains, the days mapper is bound as its own class
        // GroupOfDaysMapper, which provideGroupOfDaysMapper supplies.
        return CalendarDaysCrudDependency(groupOfDaysMapper)
    }

    @Provides
    @CalendarCustomizedMonthYearScope
    @JvmName("provideCalendarDaysCrud\$calendar_events_month_year_customized_release")
    internal fun provideCalendarDaysCrud(context: Context, dependency: CalendarDaysCrudDependency<GroupOfDays>): CalendarDaysCrud<GroupOfDays> {
        // Scoped, so provideCalendarDaysListFilter receives this same instance.
        return CalendarDaysCrud(dependency)
    }

    @Provides
    @CalendarCustomizedMonthYearScope
    @JvmName("provideCalendarDaysListFilter\$calendar_events_month_year_customized_release")
    internal fun provideCalendarDaysListFilter(crud: CalendarDaysCrud<GroupOfDays>): CalendarDaysListFilter {
        // The filter comes from the scoped days CRUD instead of being constructed here. Since this
        // provider is scoped too, createListFilter runs at most once per component.
        return crud.createListFilter()
    }

    @Provides
    @CalendarCustomizedMonthYearScope
    @JvmName("provideGroupOfDaysMapper\$calendar_events_month_year_customized_release")
    internal fun provideGroupOfDaysMapper(): GroupOfDaysMapper {
        return GroupOfDaysMapper()
    }

}
