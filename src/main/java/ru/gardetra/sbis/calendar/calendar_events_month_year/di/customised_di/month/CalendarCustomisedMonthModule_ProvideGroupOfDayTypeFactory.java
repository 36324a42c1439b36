/*
 * Supplies GroupOfDayType, which the days-data factory in this package declares as an input, from
 * a no-argument method on CalendarCustomisedMonthModule.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di.month;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.calendar.generated.GroupOfDayType;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di.CalendarCustomizedMonthYearScope")
public final class CalendarCustomisedMonthModule_ProvideGroupOfDayTypeFactory implements Factory<GroupOfDayType> {
  private final CalendarCustomisedMonthModule module;

  public CalendarCustomisedMonthModule_ProvideGroupOfDayTypeFactory(
      CalendarCustomisedMonthModule module) {
    this.module = module;
  }

  @Override
  public GroupOfDayType get() {
    // Nothing is cached here, so each get() calls the module method again.
    return provideGroupOfDayType(module);
  }

  public static CalendarCustomisedMonthModule_ProvideGroupOfDayTypeFactory create(
      CalendarCustomisedMonthModule module) {
    return new CalendarCustomisedMonthModule_ProvideGroupOfDayTypeFactory(module);
  }

  public static GroupOfDayType provideGroupOfDayType(CalendarCustomisedMonthModule instance) {
    // Rejects a null return with NullPointerException, so consumers can treat the value as always
    // present.
    return Preconditions.checkNotNullFromProvides(instance.provideGroupOfDayType());
  }
}
