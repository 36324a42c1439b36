/*
 * Supplies a ScheduleVacationSingleRouter made by the module's provideRouter method from a
 * PassageComponent and a CalendarCommonDependency. The constructor or create stores the module and
 * one provider per input. get() queries the PassageComponent provider, then the dependency
 * provider, and hands both results to the static helper, which checks that the router is not null.
 * No router is kept, so each get() queries both providers and calls the module again.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency;
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ui.ScheduleVacationSingleRouter;
import ru.gardetra.sbis.edo_decl.passage.PassageComponent;

@ScopeMetadata("ru.gardetra.sbis.calendar.docs.schedule_vacation.single.di.ScheduleVacationSingle")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScheduleVacationSingleModule_ProvideRouterFactory implements Factory<ScheduleVacationSingleRouter> {
  private final ScheduleVacationSingleModule module;

  // Yields the same PassageComponent type that the passage component factory in this package
  // produces, and is asked for it on each get().
  private final Provider<PassageComponent> passageComponentProvider;

  private final Provider<CalendarCommonDependency> dependencyProvider;

  public ScheduleVacationSingleModule_ProvideRouterFactory(ScheduleVacationSingleModule module,
      Provider<PassageComponent> passageComponentProvider,
      Provider<CalendarCommonDependency> dependencyProvider) {
    this.module = module;
    this.passageComponentProvider = passageComponentProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public ScheduleVacationSingleRouter get() {
    // Argument order fixes call order: the PassageComponent is obtained before the
    // CalendarCommonDependency.
    return provideRouter(module, passageComponentProvider.get(), dependencyProvider.get());
  }

  public static ScheduleVacationSingleModule_ProvideRouterFactory create(
      ScheduleVacationSingleModule module, Provider<PassageComponent> passageComponentProvider,
      Provider<CalendarCommonDependency> dependencyProvider) {
    return new ScheduleVacationSingleModule_ProvideRouterFactory(module, passageComponentProvider, dependencyProvider);
  }

  public static ScheduleVacationSingleRouter provideRouter(ScheduleVacationSingleModule instance,
      PassageComponent passageComponent, CalendarCommonDependency dependency) {
    // A null router from the module ends in a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(passageComponent, dependency));
  }
}
