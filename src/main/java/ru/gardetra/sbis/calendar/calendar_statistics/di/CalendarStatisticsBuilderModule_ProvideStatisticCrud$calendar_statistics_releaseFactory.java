/*
 * Creates the StatisticCrud for CalendarStatisticsItem from a Context and a
 * StatisticCrudDependency, both resolved from their Providers when get() runs. It sits in the
 * middle of the statistics chain: its dependency has the type built from the mapping function, and
 * its output has the type the command-wrapper factory consumes. The module builds the object; this
 * class only resolves the inputs and rejects a null result.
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
import ru.gardetra.sbis.crud.statistics_controller.StatisticCrud;
import ru.gardetra.sbis.crud.statistics_controller.StatisticCrudDependency;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_statistics.di.CalendarStatisticsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarStatisticsBuilderModule_ProvideStatisticCrud$calendar_statistics_releaseFactory implements Factory<StatisticCrud<CalendarStatisticsItem>> {
  private final CalendarStatisticsBuilderModule module;

  private final Provider<Context> contextProvider;

  // Unless the Provider passed in caches, resolving this on each get() may rebuild the whole
  // dependency, including its mapping function.
  private final Provider<StatisticCrudDependency<CalendarStatisticsItem>> dependencyProvider;

  public CalendarStatisticsBuilderModule_ProvideStatisticCrud$calendar_statistics_releaseFactory(
      CalendarStatisticsBuilderModule module, Provider<Context> contextProvider,
      Provider<StatisticCrudDependency<CalendarStatisticsItem>> dependencyProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public StatisticCrud<CalendarStatisticsItem> get() {
    // Java evaluates arguments left to right, so the Context is obtained before the dependency. An
    // exception from the Context provider stops the call before the dependency is resolved.
    return provideStatisticCrud$calendar_statistics_release(module, contextProvider.get(), dependencyProvider.get());
  }

  public static CalendarStatisticsBuilderModule_ProvideStatisticCrud$calendar_statistics_releaseFactory create(
      CalendarStatisticsBuilderModule module, Provider<Context> contextProvider,
      Provider<StatisticCrudDependency<CalendarStatisticsItem>> dependencyProvider) {
    return new CalendarStatisticsBuilderModule_ProvideStatisticCrud$calendar_statistics_releaseFactory(module, contextProvider, dependencyProvider);
  }

  public static StatisticCrud<CalendarStatisticsItem> provideStatisticCrud$calendar_statistics_release(
      CalendarStatisticsBuilderModule instance, Context context,
      StatisticCrudDependency<CalendarStatisticsItem> dependency) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideStatisticCrud$calendar_statistics_release(context, dependency));
  }
}
