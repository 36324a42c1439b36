/*
 * Supplies a Named-qualified Integer, the value of CalendarMainModule's provideToolbarButtonId
 * method, which takes no other inputs.
 */
package ru.gardetra.sbis.calendar.ui.calendar.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("ru.gardetra.sbis.calendar.ui.calendar.di.CalendarMainScope")
public final class CalendarMainModule_ProvideToolbarButtonIdFactory implements Factory<Integer> {
  private final CalendarMainModule module;

  public CalendarMainModule_ProvideToolbarButtonIdFactory(CalendarMainModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    // The static method returns a primitive int, which is autoboxed to Integer here. Because an
    // int cannot be null, this binding has no null check.
    return provideToolbarButtonId(module);
  }

  public static CalendarMainModule_ProvideToolbarButtonIdFactory create(CalendarMainModule module) {
    return new CalendarMainModule_ProvideToolbarButtonIdFactory(module);
  }

  public static int provideToolbarButtonId(CalendarMainModule instance) {
    return instance.provideToolbarButtonId();
  }
}
