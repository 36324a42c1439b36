/*
 * Supplies the CallingScreen value from a no-argument method on CalendarCustomisedMonthModule.
 * get() delegates to the static provideCallingScreen, which makes the module call and refuses a
 * null result.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di.month;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.calendar.generated.CallingScreen;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di.CalendarCustomizedMonthYearScope")
public final class CalendarCustomisedMonthModule_ProvideCallingScreenFactory implements Factory<CallingScreen> {
  private final CalendarCustomisedMonthModule module;

  public CalendarCustomisedMonthModule_ProvideCallingScreenFactory(
      CalendarCustomisedMonthModule module) {
    this.module = module;
  }

  @Override
  public CallingScreen get() {
    // Calls the module on every get(), because the factory stores nothing but the module.
    return provideCallingScreen(module);
  }

  public static CalendarCustomisedMonthModule_ProvideCallingScreenFactory create(
      CalendarCustomisedMonthModule module) {
    return new CalendarCustomisedMonthModule_ProvideCallingScreenFactory(module);
  }

  public static CallingScreen provideCallingScreen(CalendarCustomisedMonthModule instance) {
    // A null from the module raises NullPointerException here, so it does not reach any consumer
    // that takes a CallingScreen.
    return Preconditions.checkNotNullFromProvides(instance.provideCallingScreen());
  }
}
