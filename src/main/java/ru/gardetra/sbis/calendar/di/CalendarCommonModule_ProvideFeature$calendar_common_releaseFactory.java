/*
 * Supplies the calendar common feature object by delegating to the module's no-argument provision
 * method; the factory holds only the module and has no other inputs.
 */
package ru.gardetra.sbis.calendar.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.calendar.contract.CalendarCommonFeature;

/**
 * Marks the binding as belonging to the calendar common scope; the component that uses it wraps it
 * so one feature instance is kept per component.
 */
@ScopeMetadata("ru.gardetra.sbis.calendar.di.CalendarCommonScope")
@QualifierMetadata
@DaggerGenerated
public final class CalendarCommonModule_ProvideFeature$calendar_common_releaseFactory implements Factory<CalendarCommonFeature> {
  private final CalendarCommonModule module;

  public CalendarCommonModule_ProvideFeature$calendar_common_releaseFactory(
      CalendarCommonModule module) {
    this.module = module;
  }

  @Override
  public CalendarCommonFeature get() {
    return provideFeature$calendar_common_release(module);
  }

  public static CalendarCommonModule_ProvideFeature$calendar_common_releaseFactory create(
      CalendarCommonModule module) {
    return new CalendarCommonModule_ProvideFeature$calendar_common_releaseFactory(module);
  }

  public static CalendarCommonFeature provideFeature$calendar_common_release(
      CalendarCommonModule instance) {
    // A null from the module method raises NullPointerException here instead of reaching callers
    // of getFeature.
    return Preconditions.checkNotNullFromProvides(instance.provideFeature$calendar_common_release());
  }
}
