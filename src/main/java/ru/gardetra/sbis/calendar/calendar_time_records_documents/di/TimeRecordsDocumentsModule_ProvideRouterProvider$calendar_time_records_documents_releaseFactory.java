/*
 * Supplies a RouterProvider that the module derives from the CalendarHostViewModel. The factory
 * keeps the module and a Provider for the host view model. It resolves that Provider on each get
 * and passes the result as the module method's only argument. The static proxy does the same with
 * a view model already in hand.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel;
import ru.gardetra.sbis.calendar.providers.router_provider.RouterProvider;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_time_records_documents.di.TimeRecordsDocumentsScope")
@QualifierMetadata
@DaggerGenerated
public final class TimeRecordsDocumentsModule_ProvideRouterProvider$calendar_time_records_documents_releaseFactory implements Factory<RouterProvider> {
  private final TimeRecordsDocumentsModule module;

  /**
   * Resolved only inside get, never in the constructor or in create.
   */
  private final Provider<CalendarHostViewModel> hostViewModelProvider;

  public TimeRecordsDocumentsModule_ProvideRouterProvider$calendar_time_records_documents_releaseFactory(
      TimeRecordsDocumentsModule module, Provider<CalendarHostViewModel> hostViewModelProvider) {
    this.module = module;
    this.hostViewModelProvider = hostViewModelProvider;
  }

  @Override
  public RouterProvider get() {
    // Returns the module's result unchanged, except that a null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideRouterProvider$calendar_time_records_documents_release(hostViewModelProvider.get()));
  }

  public static TimeRecordsDocumentsModule_ProvideRouterProvider$calendar_time_records_documents_releaseFactory create(TimeRecordsDocumentsModule module,
      Provider<CalendarHostViewModel> hostViewModelProvider) {
    return new TimeRecordsDocumentsModule_ProvideRouterProvider$calendar_time_records_documents_releaseFactory(module, hostViewModelProvider);
  }

  /**
   * Proxies {@link TimeRecordsDocumentsModule#provideRouterProvider$calendar_time_records_documents_release(CalendarHostViewModel)}.
   */
  public static RouterProvider provideRouterProvider$calendar_time_records_documents_release(
      TimeRecordsDocumentsModule instance, CalendarHostViewModel hostViewModel) {
    // Lets callers that already hold a CalendarHostViewModel get the same result without building
    // a factory or a Provider.
    return Preconditions.checkNotNullFromProvides(instance.provideRouterProvider$calendar_time_records_documents_release(hostViewModel));
  }
}
