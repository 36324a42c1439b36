/*
 * Builds the calendar counter repository from a DependencyProvider for DurvController. The types
 * form a chain: the DurvController wrapper feeds this repository, and the repository is the data
 * source the counter factory passes to its module.
 */
package ru.gardetra.sbis.calendar.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.data.counter.CalendarCounterRepository;
import ru.gardetra.sbis.calendar.generated.DurvController;
import ru.gardetra.sbis.common.data.DependencyProvider;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
public final class CalendarSingletonModule_ProvideRepository$calendar_releaseFactory implements Factory<CalendarCounterRepository> {
  private final CalendarSingletonModule module;

  /**
   * Read at each get; the binding that supplies this type records no scope, so without caching
   * elsewhere each get may receive a newly made wrapper.
   */
  private final Provider<DependencyProvider<DurvController>> controllerProvider;

  public CalendarSingletonModule_ProvideRepository$calendar_releaseFactory(
      CalendarSingletonModule module,
      Provider<DependencyProvider<DurvController>> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public CalendarCounterRepository get() {
    // The controller wrapper is fetched before the module is called, since the module method takes
    // it as its argument.
    return provideRepository$calendar_release(module, controllerProvider.get());
  }

  public static CalendarSingletonModule_ProvideRepository$calendar_releaseFactory create(
      CalendarSingletonModule module,
      Provider<DependencyProvider<DurvController>> controllerProvider) {
    return new CalendarSingletonModule_ProvideRepository$calendar_releaseFactory(module, controllerProvider);
  }

  public static CalendarCounterRepository provideRepository$calendar_release(
      CalendarSingletonModule instance, DependencyProvider<DurvController> controller) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository$calendar_release(controller));
  }
}
