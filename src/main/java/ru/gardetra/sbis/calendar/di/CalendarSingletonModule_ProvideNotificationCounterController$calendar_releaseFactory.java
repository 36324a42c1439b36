/*
 * Supplies a DependencyProvider for DurvController from the calendar singleton module, taking no
 * other input. Its output type matches the controller input of the calendar counter repository
 * factory.
 */
package ru.gardetra.sbis.calendar.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.calendar.generated.DurvController;
import ru.gardetra.sbis.common.data.DependencyProvider;

/**
 * No scope is recorded, unlike every other factory in this set, so a component does not wrap it in
 * a caching provider and each request calls the module method again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CalendarSingletonModule_ProvideNotificationCounterController$calendar_releaseFactory implements Factory<DependencyProvider<DurvController>> {
  private final CalendarSingletonModule module;

  public CalendarSingletonModule_ProvideNotificationCounterController$calendar_releaseFactory(
      CalendarSingletonModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<DurvController> get() {
    return provideNotificationCounterController$calendar_release(module);
  }

  public static CalendarSingletonModule_ProvideNotificationCounterController$calendar_releaseFactory create(
      CalendarSingletonModule module) {
    return new CalendarSingletonModule_ProvideNotificationCounterController$calendar_releaseFactory(module);
  }

  public static DependencyProvider<DurvController> provideNotificationCounterController$calendar_release(
      CalendarSingletonModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationCounterController$calendar_release());
  }
}
