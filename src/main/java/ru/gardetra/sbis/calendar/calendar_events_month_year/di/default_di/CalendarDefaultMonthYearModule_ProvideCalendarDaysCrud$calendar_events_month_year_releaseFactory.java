/*
 * Builds a CalendarDaysCrud<GroupOfDays> on request by passing a Context and a
 * CalendarDaysCrudDependency<GroupOfDays> to the module's
 * provideCalendarDaysCrud$calendar_events_month_year_release. The dependency type is what the
 * ProvideCalendarDaysDependency factory returns. The crud it yields is what the ListFilter and
 * LoadDaysDataInteractor factories take, so it sits in the middle of the days chain. Each get()
 * asks both providers again and calls the module again; nothing is kept between calls.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.generated.GroupOfDays;
import ru.gardetra.sbis.crud.days_controller.CalendarDaysCrud;
import ru.gardetra.sbis.crud.days_controller.contract.CalendarDaysCrudDependency;

/**
 * The scope is recorded only as metadata. This class stores no result, so any sharing of one crud
 * per scope has to happen outside it.
 */
@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di.CalendarDefaultMonthYearScope")
@QualifierMetadata
@DaggerGenerated
public final class CalendarDefaultMonthYearModule_ProvideCalendarDaysCrud$calendar_events_month_year_releaseFactory implements Factory<CalendarDaysCrud<GroupOfDays>> {
    private final CalendarDefaultMonthYearModule module;

    /**
     * The Context provider is read only inside get(), so no Context is requested until a crud is
     * first asked for.
     */
    private final Provider<Context> contextProvider;

    private final Provider<CalendarDaysCrudDependency<GroupOfDays>> dependencyProvider;

    public CalendarDefaultMonthYearModule_ProvideCalendarDaysCrud$calendar_events_month_year_releaseFactory(
            CalendarDefaultMonthYearModule module, Provider<Context> contextProvider,
            Provider<CalendarDaysCrudDependency<GroupOfDays>> dependencyProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.dependencyProvider = dependencyProvider;
    }

    /**
     * Java evaluates arguments left to right, so the Context is fetched before the dependency. An
     * exception from either provider stops the call before the module runs.
     */
    @Override
    public CalendarDaysCrud<GroupOfDays> get() {
        return provideCalendarDaysCrud$calendar_events_month_year_release(module, contextProvider.get(), dependencyProvider.get());
    }

    public static CalendarDefaultMonthYearModule_ProvideCalendarDaysCrud$calendar_events_month_year_releaseFactory create(
            CalendarDefaultMonthYearModule module, Provider<Context> contextProvider,
            Provider<CalendarDaysCrudDependency<GroupOfDays>> dependencyProvider) {
        return new CalendarDefaultMonthYearModule_ProvideCalendarDaysCrud$calendar_events_month_year_releaseFactory(module, contextProvider, dependencyProvider);
    }

    /**
     * Lets a caller that already holds both values skip the Provider layer. A null from the module
     * is turned into a NullPointerException here instead of being returned.
     */
    public static CalendarDaysCrud<GroupOfDays> provideCalendarDaysCrud$calendar_events_month_year_release(
            CalendarDefaultMonthYearModule instance, Context context,
            CalendarDaysCrudDependency<GroupOfDays> dependency) {
        return Preconditions.checkNotNullFromProvides(instance.provideCalendarDaysCrud$calendar_events_month_year_release(context, dependency));
    }
}
