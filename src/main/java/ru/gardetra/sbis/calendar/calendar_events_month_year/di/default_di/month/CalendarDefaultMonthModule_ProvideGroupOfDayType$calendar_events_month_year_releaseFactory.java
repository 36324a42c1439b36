/*
 * Supplies a GroupOfDayType value from CalendarDefaultMonthModule through a Factory with no
 * dependencies. get() forwards the stored module to a static helper, which calls the module's
 * no-argument method and throws if that method returns null.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di.month;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.calendar.generated.GroupOfDayType;

/**
 * The value is bound under CalendarDefaultMonthYearScope, while this factory itself caches nothing
 * between get() calls.
 */
@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di.CalendarDefaultMonthYearScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarDefaultMonthModule_ProvideGroupOfDayType$calendar_events_month_year_releaseFactory implements Factory<GroupOfDayType> {
  private final CalendarDefaultMonthModule module;

  public CalendarDefaultMonthModule_ProvideGroupOfDayType$calendar_events_month_year_releaseFactory(
      CalendarDefaultMonthModule module) {
    this.module = module;
  }

  @Override
  public GroupOfDayType get() {
    // There is nothing to resolve first; each call asks the module for the value again.
    return provideGroupOfDayType$calendar_events_month_year_release(module);
  }

  public static CalendarDefaultMonthModule_ProvideGroupOfDayType$calendar_events_month_year_releaseFactory create(
      CalendarDefaultMonthModule module) {
    return new CalendarDefaultMonthModule_ProvideGroupOfDayType$calendar_events_month_year_releaseFactory(module);
  }

  // Static so that callers holding the module can obtain the checked value without creating a
  // factory.
  public static GroupOfDayType provideGroupOfDayType$calendar_events_month_year_release(
      CalendarDefaultMonthModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // consumers always receive a non-null GroupOfDayType.
    return Preconditions.checkNotNullFromProvides(instance.provideGroupOfDayType$calendar_events_month_year_release());
  }
}
