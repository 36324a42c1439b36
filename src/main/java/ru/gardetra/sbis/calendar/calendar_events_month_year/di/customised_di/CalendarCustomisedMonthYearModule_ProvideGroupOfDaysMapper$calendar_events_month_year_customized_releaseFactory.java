/*
 * Supplies a GroupOfDaysMapper by calling the module's no-argument provide method, with no other
 * inputs. Only the module reference is held, and get() delegates straight to the public static
 * helper. Other code can also call that helper directly with a module instance, skipping the
 * factory. The scope metadata records the CalendarCustomizedMonthYearScope name, but the factory
 * itself does no caching.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.crud.days_controller.GroupOfDaysMapper;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di.CalendarCustomizedMonthYearScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarCustomisedMonthYearModule_ProvideGroupOfDaysMapper$calendar_events_month_year_customized_releaseFactory implements Factory<GroupOfDaysMapper> {
  private final CalendarCustomisedMonthYearModule module;

  public CalendarCustomisedMonthYearModule_ProvideGroupOfDaysMapper$calendar_events_month_year_customized_releaseFactory(
      CalendarCustomisedMonthYearModule module) {
    this.module = module;
  }

  @Override
  public GroupOfDaysMapper get() {
    // Each call goes back to the module, since no previous mapper is kept here.
    return provideGroupOfDaysMapper$calendar_events_month_year_customized_release(module);
  }

  public static CalendarCustomisedMonthYearModule_ProvideGroupOfDaysMapper$calendar_events_month_year_customized_releaseFactory create(
      CalendarCustomisedMonthYearModule module) {
    return new CalendarCustomisedMonthYearModule_ProvideGroupOfDaysMapper$calendar_events_month_year_customized_releaseFactory(module);
  }

  public static GroupOfDaysMapper provideGroupOfDaysMapper$calendar_events_month_year_customized_release(
      CalendarCustomisedMonthYearModule instance) {
    // Fails with NullPointerException when the module returns null, so consumers never receive a
    // null mapper.
    return Preconditions.checkNotNullFromProvides(instance.provideGroupOfDaysMapper$calendar_events_month_year_customized_release());
  }
}
