/*
 * Supplies a CalendarEventsMonthRouter to Dagger. Each get() call asks the stored provider for a
 * CalendarHostViewModel and passes it, together with the module, to the static provide method.
 * That method calls the module and rejects a null result. The constructor and create() only store
 * the module and the provider. The static method can also be called on its own when the caller
 * already has a view model.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di.month;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel;
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarEventsMonthRouter;

/**
 * Records the scope name for Dagger's checks. This class keeps no cached instance, so every get()
 * call invokes the module again.
 */
@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di.CalendarCustomizedMonthYearScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarCustomisedMonthModule_ProvideCalendarEventsMonthRouter$calendar_events_month_year_customized_releaseFactory implements Factory<CalendarEventsMonthRouter> {
  private final CalendarCustomisedMonthModule module;

  private final Provider<CalendarHostViewModel> hostViewModelProvider;

  public CalendarCustomisedMonthModule_ProvideCalendarEventsMonthRouter$calendar_events_month_year_customized_releaseFactory(
      CalendarCustomisedMonthModule module,
      Provider<CalendarHostViewModel> hostViewModelProvider) {
    this.module = module;
    this.hostViewModelProvider = hostViewModelProvider;
  }

  @Override
  public CalendarEventsMonthRouter get() {
    // The host view model is resolved at each call and not at construction. A provider that is not
    // yet usable therefore fails only on first use.
    return provideCalendarEventsMonthRouter$calendar_events_month_year_customized_release(module, hostViewModelProvider.get());
  }

  public static CalendarCustomisedMonthModule_ProvideCalendarEventsMonthRouter$calendar_events_month_year_customized_releaseFactory create(
      CalendarCustomisedMonthModule module,
      Provider<CalendarHostViewModel> hostViewModelProvider) {
    return new CalendarCustomisedMonthModule_ProvideCalendarEventsMonthRouter$calendar_events_month_year_customized_releaseFactory(module, hostViewModelProvider);
  }

  public static CalendarEventsMonthRouter provideCalendarEventsMonthRouter$calendar_events_month_year_customized_release(
      CalendarCustomisedMonthModule instance, CalendarHostViewModel hostViewModel) {
    // If the module returns null, checkNotNullFromProvides throws instead of handing null to the
    // consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarEventsMonthRouter$calendar_events_month_year_customized_release(hostViewModel));
  }
}
