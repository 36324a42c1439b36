/*
 * Supplies the ViolationActivityProvider that the module builds from the shared
 * CalendarCommonDependency. Each get first pulls the dependency from its provider and then hands
 * it to the module. Unlike the store-factory factory, the result is marked @Nullable and passed on
 * without a null check.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency;
import ru.gardetra.sbis.calendar_decl.schedule.ViolationActivityProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_statistics.di.CalendarStatisticsScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarStatisticsModule_ProvideViolationActivityProviderFactory implements Factory<ViolationActivityProvider> {
  private final CalendarStatisticsModule module;

  // Resolved inside get rather than in the constructor, so the parent dependency is only requested
  // when a provider is actually needed.
  private final Provider<CalendarCommonDependency> calendarCommonDependencyProvider;

  public CalendarStatisticsModule_ProvideViolationActivityProviderFactory(
      CalendarStatisticsModule module,
      Provider<CalendarCommonDependency> calendarCommonDependencyProvider) {
    this.module = module;
    this.calendarCommonDependencyProvider = calendarCommonDependencyProvider;
  }

  @Override
  @Nullable
  public ViolationActivityProvider get() {
    return provideViolationActivityProvider(module, calendarCommonDependencyProvider.get());
  }

  public static CalendarStatisticsModule_ProvideViolationActivityProviderFactory create(
      CalendarStatisticsModule module,
      Provider<CalendarCommonDependency> calendarCommonDependencyProvider) {
    return new CalendarStatisticsModule_ProvideViolationActivityProviderFactory(module, calendarCommonDependencyProvider);
  }

  // Null is an allowed result here and goes straight through to whatever injects this binding; the
  // router factory in the component receives it as one of its inputs.
  @Nullable
  public static ViolationActivityProvider provideViolationActivityProvider(
      CalendarStatisticsModule instance, CalendarCommonDependency calendarCommonDependency) {
    return instance.provideViolationActivityProvider(calendarCommonDependency);
  }
}
