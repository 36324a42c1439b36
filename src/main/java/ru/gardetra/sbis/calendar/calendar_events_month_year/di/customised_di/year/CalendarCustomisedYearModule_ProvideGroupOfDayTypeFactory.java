/*
 * Supplies the GroupOfDayType value for the customised year scope straight from
 * CalendarCustomisedYearModule, with no inputs of its own. That type is one of the four arguments
 * the days-data loading factory in this package consumes.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di.year;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.calendar.generated.GroupOfDayType;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di.CalendarCustomizedMonthYearScope")
public final class CalendarCustomisedYearModule_ProvideGroupOfDayTypeFactory implements Factory<GroupOfDayType> {
  private final CalendarCustomisedYearModule module;

  public CalendarCustomisedYearModule_ProvideGroupOfDayTypeFactory(
      CalendarCustomisedYearModule module) {
    this.module = module;
  }

  @Override
  public GroupOfDayType get() {
    // Each get() calls the module again; no value is held between calls.
    return provideGroupOfDayType(module);
  }

  public static CalendarCustomisedYearModule_ProvideGroupOfDayTypeFactory create(
      CalendarCustomisedYearModule module) {
    return new CalendarCustomisedYearModule_ProvideGroupOfDayTypeFactory(module);
  }

  public static GroupOfDayType provideGroupOfDayType(CalendarCustomisedYearModule instance) {
    // Throws a NullPointerException if the module returns null instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.provideGroupOfDayType());
  }
}
