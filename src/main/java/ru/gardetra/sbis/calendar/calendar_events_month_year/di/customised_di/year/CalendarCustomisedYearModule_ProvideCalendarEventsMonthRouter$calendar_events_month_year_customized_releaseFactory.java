/*
 * Supplies a CalendarEventsMonthRouter to Dagger by handing the year module a host view model
 * taken from its Provider at each get() call. The constructor and create only store the module and
 * the provider, and nothing is resolved until get(). The static provide method makes the module
 * call and rejects a null result, so both the get() path and a direct static call fail at once
 * instead of injecting null.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di.year;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel;
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarEventsMonthRouter;

/**
 * The scope name is recorded as metadata only: this factory keeps no cached instance, so any
 * single-instance behaviour for the scope comes from whatever wraps the factory.
 */
@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di.CalendarCustomizedMonthYearScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CalendarCustomisedYearModule_ProvideCalendarEventsMonthRouter$calendar_events_month_year_customized_releaseFactory implements Factory<CalendarEventsMonthRouter> {
  private final CalendarCustomisedYearModule module;

  private final Provider<CalendarHostViewModel> hostViewModelProvider;

  public CalendarCustomisedYearModule_ProvideCalendarEventsMonthRouter$calendar_events_month_year_customized_releaseFactory(
      CalendarCustomisedYearModule module, Provider<CalendarHostViewModel> hostViewModelProvider) {
    this.module = module;
    this.hostViewModelProvider = hostViewModelProvider;
  }

  @Override
  public CalendarEventsMonthRouter get() {
    // hostViewModelProvider.get() runs on every call, so the router gets whichever view model
    // instance that provider yields at that moment.
    return provideCalendarEventsMonthRouter$calendar_events_month_year_customized_release(module, hostViewModelProvider.get());
  }

  public static CalendarCustomisedYearModule_ProvideCalendarEventsMonthRouter$calendar_events_month_year_customized_releaseFactory create(
      CalendarCustomisedYearModule module, Provider<CalendarHostViewModel> hostViewModelProvider) {
    return new CalendarCustomisedYearModule_ProvideCalendarEventsMonthRouter$calendar_events_month_year_customized_releaseFactory(module, hostViewModelProvider);
  }

  public static CalendarEventsMonthRouter provideCalendarEventsMonthRouter$calendar_events_month_year_customized_release(
      CalendarCustomisedYearModule instance, CalendarHostViewModel hostViewModel) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarEventsMonthRouter$calendar_events_month_year_customized_release(hostViewModel));
  }
}
