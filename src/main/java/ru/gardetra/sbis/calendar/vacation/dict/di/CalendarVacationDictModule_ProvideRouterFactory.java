/*
 * Supplies CalendarVacationDictRouter by passing a CalendarCommonDependency, resolved from its
 * Provider, to the module's provideRouter. Resolution is deferred to get, and each get resolves
 * the dependency and calls the module anew. The scope name is metadata only; this class keeps no
 * router.
 */
package ru.gardetra.sbis.calendar.vacation.dict.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency;
import ru.gardetra.sbis.calendar.vacation.dict.ui.CalendarVacationDictRouter;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.vacation.dict.di.ScheduleVacationSingle")
public final class CalendarVacationDictModule_ProvideRouterFactory implements Factory<CalendarVacationDictRouter> {
  private final CalendarVacationDictModule module;

  private final Provider<CalendarCommonDependency> dependencyProvider;

  public CalendarVacationDictModule_ProvideRouterFactory(CalendarVacationDictModule module,
      Provider<CalendarCommonDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public CalendarVacationDictRouter get() {
    // The dependency provider is read first, so its failure stops the call before the module
    // builds a router.
    return provideRouter(module, dependencyProvider.get());
  }

  public static CalendarVacationDictModule_ProvideRouterFactory create(
      CalendarVacationDictModule module,
      Provider<CalendarCommonDependency> dependencyProvider) {
    return new CalendarVacationDictModule_ProvideRouterFactory(module, dependencyProvider);
  }

  public static CalendarVacationDictRouter provideRouter(CalendarVacationDictModule instance,
      CalendarCommonDependency dependency) {
    // Rejects a null router from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(dependency));
  }
}
