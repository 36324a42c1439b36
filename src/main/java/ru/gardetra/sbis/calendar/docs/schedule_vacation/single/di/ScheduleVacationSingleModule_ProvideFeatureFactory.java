/*
 * Supplies a UniversalFeatureToggleService by passing a CalendarCommonDependency to the module's
 * provideFeature method. The module and a provider of that dependency are fixed at construction.
 * Each get() fetches the dependency from its provider at call time, then hands both to the static
 * helper, which checks that the result is not null. No value is cached by this class.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency;
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService;

@ScopeMetadata("ru.gardetra.sbis.calendar.docs.schedule_vacation.single.di.ScheduleVacationSingle")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScheduleVacationSingleModule_ProvideFeatureFactory implements Factory<UniversalFeatureToggleService> {
  private final ScheduleVacationSingleModule module;

  // Read lazily: the dependency is fetched inside get(), not when this factory is built.
  private final Provider<CalendarCommonDependency> calendarCommonDependencyProvider;

  public ScheduleVacationSingleModule_ProvideFeatureFactory(ScheduleVacationSingleModule module,
      Provider<CalendarCommonDependency> calendarCommonDependencyProvider) {
    this.module = module;
    this.calendarCommonDependencyProvider = calendarCommonDependencyProvider;
  }

  @Override
  public UniversalFeatureToggleService get() {
    return provideFeature(module, calendarCommonDependencyProvider.get());
  }

  public static ScheduleVacationSingleModule_ProvideFeatureFactory create(
      ScheduleVacationSingleModule module,
      Provider<CalendarCommonDependency> calendarCommonDependencyProvider) {
    return new ScheduleVacationSingleModule_ProvideFeatureFactory(module, calendarCommonDependencyProvider);
  }

  public static UniversalFeatureToggleService provideFeature(ScheduleVacationSingleModule instance,
      CalendarCommonDependency calendarCommonDependency) {
    // A null from provideFeature becomes a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideFeature(calendarCommonDependency));
  }
}
