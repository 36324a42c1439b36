/*
 * Supplies a DependencyProvider<ExtDaysController> by calling the module's
 * provideDependencyProviderExtDaysController method, with the module as its sole input. Callers
 * can build an instance through the constructor or create and call get(), or call the static
 * helper directly with a module. Both routes run the same non-null check, and nothing is cached
 * between calls.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.wtm_doc.generated.ExtDaysController;

@ScopeMetadata("ru.gardetra.sbis.calendar.docs.schedule_vacation.single.di.ScheduleVacationSingle")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScheduleVacationSingleModule_ProvideDependencyProviderExtDaysControllerFactory implements Factory<DependencyProvider<ExtDaysController>> {
  private final ScheduleVacationSingleModule module;

  public ScheduleVacationSingleModule_ProvideDependencyProviderExtDaysControllerFactory(
      ScheduleVacationSingleModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<ExtDaysController> get() {
    return provideDependencyProviderExtDaysController(module);
  }

  public static ScheduleVacationSingleModule_ProvideDependencyProviderExtDaysControllerFactory create(
      ScheduleVacationSingleModule module) {
    return new ScheduleVacationSingleModule_ProvideDependencyProviderExtDaysControllerFactory(module);
  }

  public static DependencyProvider<ExtDaysController> provideDependencyProviderExtDaysController(
      ScheduleVacationSingleModule instance) {
    // The DependencyProvider wrapper itself must be non-null; checkNotNullFromProvides throws a
    // NullPointerException otherwise.
    return Preconditions.checkNotNullFromProvides(instance.provideDependencyProviderExtDaysController());
  }
}
