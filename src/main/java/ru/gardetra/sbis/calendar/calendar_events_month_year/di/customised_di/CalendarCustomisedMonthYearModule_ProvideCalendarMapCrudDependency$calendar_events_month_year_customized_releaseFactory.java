/*
 * Wraps a mapper Function into a CalendarMapCrudDependency<ActivityOnMap> through the module's
 * provide method. The mapper turns a ListResult of MapActivityItemDto with a String-to-String
 * HashMap into a PagedListResult<ActivityOnMap>. It is fetched from mapperProvider only inside
 * get(), so creating this factory does no work. Its input type is exactly what the
 * CalendarMapMapper factory supplies, and its output type is what the CalendarMapCrud factory
 * consumes, which puts it in the middle of that chain. The module's result is checked for null
 * before it is handed on.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.activity_map_common.data.location.ActivityOnMap;
import ru.gardetra.sbis.calendar.generated.MapActivityItemDto;
import ru.gardetra.sbis.crud.map_controller.contract.CalendarMapCrudDependency;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.service.generated.ListResult;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di.CalendarCustomizedMonthYearScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class
CalendarCustomisedMonthYearModule_ProvideCalendarMapCrudDependency$calendar_events_month_year_customized_releaseFactory implements Factory<CalendarMapCrudDependency<ActivityOnMap>> {
    private final CalendarCustomisedMonthYearModule module;

    // The full generic signature must stay identical to the mapper binding's type, because Dagger
    // matches bindings by exact type. Even swapping HashMap for Map here would leave this provider
    // unresolved.
    private final Provider<Function<ListResult<MapActivityItemDto, HashMap<String, String>>, PagedListResult<ActivityOnMap>>> mapperProvider;

    public CalendarCustomisedMonthYearModule_ProvideCalendarMapCrudDependency$calendar_events_month_year_customized_releaseFactory(
            CalendarCustomisedMonthYearModule module,
            Provider<Function<ListResult<MapActivityItemDto, HashMap<String, String>>, PagedListResult<ActivityOnMap>>> mapperProvider) {
        this.module = module;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public CalendarMapCrudDependency<ActivityOnMap> get() {
        // Each call reads the provider again, since the factory caches no dependency.
        return provideCalendarMapCrudDependency$calendar_events_month_year_customized_release(module, mapperProvider.get());
    }

    public static CalendarCustomisedMonthYearModule_ProvideCalendarMapCrudDependency$calendar_events_month_year_customized_releaseFactory create(
            CalendarCustomisedMonthYearModule module,
            Provider<Function<ListResult<MapActivityItemDto, HashMap<String, String>>, PagedListResult<ActivityOnMap>>> mapperProvider) {
        return new CalendarCustomisedMonthYearModule_ProvideCalendarMapCrudDependency$calendar_events_month_year_customized_releaseFactory(module, mapperProvider);
    }

    public static CalendarMapCrudDependency<ActivityOnMap> provideCalendarMapCrudDependency$calendar_events_month_year_customized_release(
            CalendarCustomisedMonthYearModule instance,
            Function<ListResult<MapActivityItemDto, HashMap<String, String>>, PagedListResult<ActivityOnMap>> mapper) {
        // A null from the module throws NullPointerException at this point.
        return Preconditions.checkNotNullFromProvides(instance.provideCalendarMapCrudDependency$calendar_events_month_year_customized_release(mapper));
    }
}
