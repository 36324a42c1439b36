/*
 * Supplies a DependencyProvider for InformerController from the calendar singleton module with no
 * other input; the factory keeps the module and calls its provision method on each get. The
 * informer data source factory takes this same wrapper type as its input, so it receives the
 * wrapper rather than a controller instance.
 */
package ru.gardetra.sbis.calendar.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.calendar.generated.InformerController;
import ru.gardetra.sbis.common.data.DependencyProvider;

/**
 * Per-app scope is only recorded here; the factory itself creates a new result on every call.
 */
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
public final class CalendarSingletonModule_ProvideInformerController$calendar_releaseFactory implements Factory<DependencyProvider<InformerController>> {
  private final CalendarSingletonModule module;

  public CalendarSingletonModule_ProvideInformerController$calendar_releaseFactory(
      CalendarSingletonModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<InformerController> get() {
    return provideInformerController$calendar_release(module);
  }

  public static CalendarSingletonModule_ProvideInformerController$calendar_releaseFactory create(
      CalendarSingletonModule module) {
    return new CalendarSingletonModule_ProvideInformerController$calendar_releaseFactory(module);
  }

  public static DependencyProvider<InformerController> provideInformerController$calendar_release(
      CalendarSingletonModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideInformerController$calendar_release());
  }
}
