/*
 * Supplies a GroupOfDayType from CalendarDefaultYearModule. There are no dependencies, so get()
 * asks the module afresh on each call through the static helper.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di.year;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.calendar.generated.GroupOfDayType;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di.CalendarDefaultMonthYearScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarDefaultYearModule_ProvideGroupOfDayType$calendar_events_month_year_releaseFactory implements Factory<GroupOfDayType> {
  private final CalendarDefaultYearModule module;

  public CalendarDefaultYearModule_ProvideGroupOfDayType$calendar_events_month_year_releaseFactory(CalendarDefaultYearModule module) {
    this.module = module;
  }

  @Override
  public GroupOfDayType get() {
    return provideGroupOfDayType$calendar_events_month_year_release(module);
  }

  public static CalendarDefaultYearModule_ProvideGroupOfDayType$calendar_events_month_year_releaseFactory create(
      CalendarDefaultYearModule module) {
    return new CalendarDefaultYearModule_ProvideGroupOfDayType$calendar_events_month_year_releaseFactory(module);
  }

  public static GroupOfDayType provideGroupOfDayType$calendar_events_month_year_release(CalendarDefaultYearModule instance) {
    // The module's result passes through checkNotNullFromProvides before any consumer sees it, so
    // a null GroupOfDayType ends in NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideGroupOfDayType$calendar_events_month_year_release());
  }
}
