/*
 * Supplies a CalendarDocInfoCrud from CalendarDefaultMonthModule through Dagger's Factory
 * interface. The factory stores only the module. Each get() goes through the static helper, which
 * calls the module's no-argument method and turns a null result into an exception.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di.month;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.crud.docinfo_controller.CalendarDocInfoCrud;

/**
 * The month module's binding is recorded under CalendarDefaultMonthYearScope, the same scope as
 * the month-year module's bindings, so both modules feed one scope.
 */
@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di.CalendarDefaultMonthYearScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarDefaultMonthModule_ProvideCalendarDocInfoCrud$calendar_events_month_year_releaseFactory implements Factory<CalendarDocInfoCrud> {
  private final CalendarDefaultMonthModule module;

  public CalendarDefaultMonthModule_ProvideCalendarDocInfoCrud$calendar_events_month_year_releaseFactory(
      CalendarDefaultMonthModule module) {
    this.module = module;
  }

  @Override
  public CalendarDocInfoCrud get() {
    // With no inputs to resolve, get() only forwards the stored module, and each call runs the
    // module method again.
    return provideCalendarDocInfoCrud$calendar_events_month_year_release(module);
  }

  public static CalendarDefaultMonthModule_ProvideCalendarDocInfoCrud$calendar_events_month_year_releaseFactory create(
      CalendarDefaultMonthModule module) {
    return new CalendarDefaultMonthModule_ProvideCalendarDocInfoCrud$calendar_events_month_year_releaseFactory(module);
  }

  // Static so that callers holding the module can obtain the checked CRUD without a factory
  // instance.
  public static CalendarDocInfoCrud provideCalendarDocInfoCrud$calendar_events_month_year_release(
      CalendarDefaultMonthModule instance) {
    // checkNotNullFromProvides throws when the module returns null, so callers can rely on a
    // non-null CRUD.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarDocInfoCrud$calendar_events_month_year_release());
  }
}
