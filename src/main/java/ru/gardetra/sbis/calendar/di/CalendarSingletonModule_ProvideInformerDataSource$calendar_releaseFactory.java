/*
 * Builds the informer data source from a DependencyProvider for InformerController, the same type
 * supplied by the informer controller factory. On get, the wrapper is read from its Provider and
 * passed with the module to the static method, which calls the module and throws on a null result.
 */
package ru.gardetra.sbis.calendar.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.generated.InformerController;
import ru.gardetra.sbis.calendar.notification.InformerDataSource;
import ru.gardetra.sbis.common.data.DependencyProvider;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
public final class CalendarSingletonModule_ProvideInformerDataSource$calendar_releaseFactory implements Factory<InformerDataSource> {
  private final CalendarSingletonModule module;

  /**
   * Yields the controller wrapper; it is read only when get runs, so building this factory does
   * not touch the controller binding.
   */
  private final Provider<DependencyProvider<InformerController>> controllerProvider;

  public CalendarSingletonModule_ProvideInformerDataSource$calendar_releaseFactory(
      CalendarSingletonModule module,
      Provider<DependencyProvider<InformerController>> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public InformerDataSource get() {
    return provideInformerDataSource$calendar_release(module, controllerProvider.get());
  }

  public static CalendarSingletonModule_ProvideInformerDataSource$calendar_releaseFactory create(
      CalendarSingletonModule module,
      Provider<DependencyProvider<InformerController>> controllerProvider) {
    return new CalendarSingletonModule_ProvideInformerDataSource$calendar_releaseFactory(module, controllerProvider);
  }

  public static InformerDataSource provideInformerDataSource$calendar_release(
      CalendarSingletonModule instance, DependencyProvider<InformerController> controller) {
    // Throws NullPointerException if the module returns null, keeping null out of the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideInformerDataSource$calendar_release(controller));
  }
}
