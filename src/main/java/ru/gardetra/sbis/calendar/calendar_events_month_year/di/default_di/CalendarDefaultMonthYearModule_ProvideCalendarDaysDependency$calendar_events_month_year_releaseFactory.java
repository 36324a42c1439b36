/*
 * Turns a GroupOfDaysMapper into the CalendarDaysCrudDependency<GroupOfDays> that the
 * CalendarDaysCrud factory takes, by calling the module's
 * provideCalendarDaysDependency$calendar_events_month_year_release. The mapper is the type the
 * ProvideGroupOfDaysMapper factory returns, which makes this the second link in the days chain.
 * Each get() resolves the mapper once and calls the module once.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.generated.GroupOfDays;
import ru.gardetra.sbis.crud.days_controller.GroupOfDaysMapper;
import ru.gardetra.sbis.crud.days_controller.contract.CalendarDaysCrudDependency;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di.CalendarDefaultMonthYearScope")
@QualifierMetadata
@DaggerGenerated
public final class CalendarDefaultMonthYearModule_ProvideCalendarDaysDependency$calendar_events_month_year_releaseFactory implements Factory<CalendarDaysCrudDependency<GroupOfDays>> {
    private final CalendarDefaultMonthYearModule module;

    /**
     * Held unresolved, so no mapper is built until a dependency is actually requested.
     */
    private final Provider<GroupOfDaysMapper> groupOfDaysMapperProvider;

    public CalendarDefaultMonthYearModule_ProvideCalendarDaysDependency$calendar_events_month_year_releaseFactory(
            CalendarDefaultMonthYearModule module,
            Provider<GroupOfDaysMapper> groupOfDaysMapperProvider) {
        this.module = module;
        this.groupOfDaysMapperProvider = groupOfDaysMapperProvider;
    }

    @Override
    public CalendarDaysCrudDependency<GroupOfDays> get() {
        // There is one module call per get(). Two calls may give two distinct dependency objects
        // unless the module or the mapper provider reuses them.
        return provideCalendarDaysDependency$calendar_events_month_year_release(module, groupOfDaysMapperProvider.get());
    }

    public static CalendarDefaultMonthYearModule_ProvideCalendarDaysDependency$calendar_events_month_year_releaseFactory create(
            CalendarDefaultMonthYearModule module,
            Provider<GroupOfDaysMapper> groupOfDaysMapperProvider) {
        return new CalendarDefaultMonthYearModule_ProvideCalendarDaysDependency$calendar_events_month_year_releaseFactory(module, groupOfDaysMapperProvider);
    }

    /**
     * A null result from the module throws NullPointerException at this point, so callers never
     * receive a null dependency.
     */
    public static CalendarDaysCrudDependency<GroupOfDays> provideCalendarDaysDependency$calendar_events_month_year_release(
            CalendarDefaultMonthYearModule instance, GroupOfDaysMapper groupOfDaysMapper) {
        return Preconditions.checkNotNullFromProvides(instance.provideCalendarDaysDependency$calendar_events_month_year_release(groupOfDaysMapper));
    }
}
