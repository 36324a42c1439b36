/*
 * Supplies the CallingScreen value for the customised year scope by asking
 * CalendarCustomisedYearModule, with no other inputs. CallingScreen is one of the types the
 * days-data loading factory in this package takes.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di.year;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.calendar.generated.CallingScreen;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di.CalendarCustomizedMonthYearScope")
public final class CalendarCustomisedYearModule_ProvideCallingScreenFactory implements Factory<CallingScreen> {
  private final CalendarCustomisedYearModule module;

  public CalendarCustomisedYearModule_ProvideCallingScreenFactory(
      CalendarCustomisedYearModule module) {
    this.module = module;
  }

  @Override
  public CallingScreen get() {
    // Each call asks the module again, because the factory caches nothing, so repeated get() calls
    // see whatever the module returns at that moment.
    return provideCallingScreen(module);
  }

  public static CalendarCustomisedYearModule_ProvideCallingScreenFactory create(
      CalendarCustomisedYearModule module) {
    return new CalendarCustomisedYearModule_ProvideCallingScreenFactory(module);
  }

  public static CallingScreen provideCallingScreen(CalendarCustomisedYearModule instance) {
    // A null from the module becomes a NullPointerException here rather than being handed
    // downstream.
    return Preconditions.checkNotNullFromProvides(instance.provideCallingScreen());
  }
}
