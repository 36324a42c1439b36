/*
 * Supplies a CalendarOpenEvent by handing a RouterProvider, an ErrorMessageProvider and a
 * TimeRecordsDocumentsInteractor to the module's provideOpenEvent method. The factory stores the
 * module and three Providers and resolves them only when get is called, in the module method's
 * parameter order: router, then error message provider, then interactor. create is a static way to
 * build the factory. The static proxy runs the same module call with values already in hand, and
 * both paths reject a null event.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.calendar_time_records_documents.contract.internal.TimeRecordsDocumentsInteractor;
import ru.gardetra.sbis.calendar.providers.error_message_provider.ErrorMessageProvider;
import ru.gardetra.sbis.calendar.providers.router_provider.RouterProvider;
import ru.gardetra.sbis.calendar.util.extensions.CalendarOpenEvent;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_time_records_documents.di.TimeRecordsDocumentsScope")
@QualifierMetadata
@DaggerGenerated
public final class TimeRecordsDocumentsModule_ProvideOpenEvent$calendar_time_records_documents_releaseFactory implements Factory<CalendarOpenEvent> {
  private final TimeRecordsDocumentsModule module;

  private final Provider<RouterProvider> routerProvider;

  private final Provider<ErrorMessageProvider> errorMessageProvider;

  /**
   * Resolved last in get and passed as the module method's third argument, the interactor the open
   * event is built with.
   */
  private final Provider<TimeRecordsDocumentsInteractor> loadDocumentsInteractorProvider;

  public TimeRecordsDocumentsModule_ProvideOpenEvent$calendar_time_records_documents_releaseFactory(
      TimeRecordsDocumentsModule module, Provider<RouterProvider> routerProvider,
      Provider<ErrorMessageProvider> errorMessageProvider,
      Provider<TimeRecordsDocumentsInteractor> loadDocumentsInteractorProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.errorMessageProvider = errorMessageProvider;
    this.loadDocumentsInteractorProvider = loadDocumentsInteractorProvider;
  }

  @Override
  public CalendarOpenEvent get() {
    // Each call resolves the three Providers again and calls the module method again. Whether the
    // same event object comes back therefore depends on those Providers and on the module, not on
    // this factory. A null event throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideOpenEvent$calendar_time_records_documents_release(routerProvider.get(), errorMessageProvider.get(), loadDocumentsInteractorProvider.get()));
  }

  public static TimeRecordsDocumentsModule_ProvideOpenEvent$calendar_time_records_documents_releaseFactory create(TimeRecordsDocumentsModule module,
      Provider<RouterProvider> routerProvider,
      Provider<ErrorMessageProvider> errorMessageProvider,
      Provider<TimeRecordsDocumentsInteractor> loadDocumentsInteractorProvider) {
    return new TimeRecordsDocumentsModule_ProvideOpenEvent$calendar_time_records_documents_releaseFactory(module, routerProvider, errorMessageProvider, loadDocumentsInteractorProvider);
  }

  /**
   * Proxies {@link TimeRecordsDocumentsModule#provideOpenEvent$calendar_time_records_documents_release(RouterProvider, ErrorMessageProvider, TimeRecordsDocumentsInteractor)}.
   */
  public static CalendarOpenEvent provideOpenEvent$calendar_time_records_documents_release(
      TimeRecordsDocumentsModule instance, RouterProvider routerProvider,
      ErrorMessageProvider errorMessageProvider,
      TimeRecordsDocumentsInteractor loadDocumentsInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideOpenEvent$calendar_time_records_documents_release(routerProvider, errorMessageProvider, loadDocumentsInteractor));
  }
}
