/*
 * Creates the ViolationsCrud for CalendarStatisticsItem from a Context and a
 * ViolationsCrudDependency, following the same pattern as the statistics CRUD factory but over
 * violation data. Both inputs are fetched from their Providers on each get(), the Context first,
 * and the module builds the object. A null from the module becomes a NullPointerException, so it
 * never reaches the violations command-wrapper factory.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.calendar_statistics.data.CalendarStatisticsItem;
import ru.gardetra.sbis.crud.violations_controller.ViolationsCrud;
import ru.gardetra.sbis.crud.violations_controller.ViolationsCrudDependency;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_statistics.di.CalendarStatisticsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarStatisticsBuilderModule_ProvideViolationsCrud$calendar_statistics_releaseFactory implements Factory<ViolationsCrud<CalendarStatisticsItem>> {
  private final CalendarStatisticsBuilderModule module;

  private final Provider<Context> contextProvider;

  // Has the type the violations dependency factory produces; resolving it can also build the
  // violations mapping function.
  private final Provider<ViolationsCrudDependency<CalendarStatisticsItem>> dependencyProvider;

  public CalendarStatisticsBuilderModule_ProvideViolationsCrud$calendar_statistics_releaseFactory(
      CalendarStatisticsBuilderModule module, Provider<Context> contextProvider,
      Provider<ViolationsCrudDependency<CalendarStatisticsItem>> dependencyProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public ViolationsCrud<CalendarStatisticsItem> get() {
    // Arguments are evaluated left to right, so a failing Context provider stops the call before
    // the dependency is requested.
    return provideViolationsCrud$calendar_statistics_release(module, contextProvider.get(), dependencyProvider.get());
  }

  public static CalendarStatisticsBuilderModule_ProvideViolationsCrud$calendar_statistics_releaseFactory create(
      CalendarStatisticsBuilderModule module, Provider<Context> contextProvider,
      Provider<ViolationsCrudDependency<CalendarStatisticsItem>> dependencyProvider) {
    return new CalendarStatisticsBuilderModule_ProvideViolationsCrud$calendar_statistics_releaseFactory(module, contextProvider, dependencyProvider);
  }

  public static ViolationsCrud<CalendarStatisticsItem> provideViolationsCrud$calendar_statistics_release(
      CalendarStatisticsBuilderModule instance, Context context,
      ViolationsCrudDependency<CalendarStatisticsItem> dependency) {
    // Takes already-resolved arguments, so a caller holding a Context and a dependency can build
    // the CRUD object without Providers; the null check still applies.
    return Preconditions.checkNotNullFromProvides(instance.provideViolationsCrud$calendar_statistics_release(context, dependency));
  }
}
