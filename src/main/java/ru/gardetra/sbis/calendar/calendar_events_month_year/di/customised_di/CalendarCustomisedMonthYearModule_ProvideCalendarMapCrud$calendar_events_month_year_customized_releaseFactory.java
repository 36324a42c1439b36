/*
 * Builds a CalendarMapCrud<ActivityOnMap> from an Android Context and a
 * CalendarMapCrudDependency<ActivityOnMap>, each taken from its own provider, by calling the
 * module's provide method. Construction and create only store references. The two providers are
 * read only when get() runs: context first, then dependency, since Java evaluates arguments left
 * to right. The dependency provider's type matches what the CalendarMapCrudDependency factory
 * supplies, and that factory is in turn fed by the mapper factory. A null result from the module
 * is rejected before it reaches callers.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.activity_map_common.data.location.ActivityOnMap;
import ru.gardetra.sbis.crud.map_controller.CalendarMapCrud;
import ru.gardetra.sbis.crud.map_controller.contract.CalendarMapCrudDependency;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di.CalendarCustomizedMonthYearScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarCustomisedMonthYearModule_ProvideCalendarMapCrud$calendar_events_month_year_customized_releaseFactory implements Factory<CalendarMapCrud<ActivityOnMap>> {
  private final CalendarCustomisedMonthYearModule module;

  private final Provider<Context> contextProvider;

  // Dagger binds by exact type, so this generic signature must stay identical to the
  // CalendarMapCrudDependency binding's type for the two to connect.
  private final Provider<CalendarMapCrudDependency<ActivityOnMap>> dependencyProvider;

  public CalendarCustomisedMonthYearModule_ProvideCalendarMapCrud$calendar_events_month_year_customized_releaseFactory(
      CalendarCustomisedMonthYearModule module, Provider<Context> contextProvider,
      Provider<CalendarMapCrudDependency<ActivityOnMap>> dependencyProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public CalendarMapCrud<ActivityOnMap> get() {
    // Both providers are asked again on every call, since this factory holds no previous result.
    return provideCalendarMapCrud$calendar_events_month_year_customized_release(module, contextProvider.get(), dependencyProvider.get());
  }

  public static CalendarCustomisedMonthYearModule_ProvideCalendarMapCrud$calendar_events_month_year_customized_releaseFactory create(
      CalendarCustomisedMonthYearModule module, Provider<Context> contextProvider,
      Provider<CalendarMapCrudDependency<ActivityOnMap>> dependencyProvider) {
    return new CalendarCustomisedMonthYearModule_ProvideCalendarMapCrud$calendar_events_month_year_customized_releaseFactory(module, contextProvider, dependencyProvider);
  }

  public static CalendarMapCrud<ActivityOnMap> provideCalendarMapCrud$calendar_events_month_year_customized_release(
      CalendarCustomisedMonthYearModule instance, Context context,
      CalendarMapCrudDependency<ActivityOnMap> dependency) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarMapCrud$calendar_events_month_year_customized_release(context, dependency));
  }
}
