package ru.gardetra.sbis.calendar.calendar_time_records_documents.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.providers.router_provider.RouterProvider;
import ru.gardetra.sbis.calendar.usecase.violation.OpenViolationUseCase;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_time_records_documents.di.TimeRecordsDocumentsScope")
@QualifierMetadata
@DaggerGenerated
public final class TimeRecordsDocumentsModule_ProvideOpenViolationUseCase$calendar_time_records_documents_releaseFactory implements Factory<OpenViolationUseCase> {
  private final TimeRecordsDocumentsModule module;

  private final Provider<RouterProvider> routerProvider;

  public TimeRecordsDocumentsModule_ProvideOpenViolationUseCase$calendar_time_records_documents_releaseFactory(
      TimeRecordsDocumentsModule module, Provider<RouterProvider> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public OpenViolationUseCase get() {
    // The router is resolved per call and not stored. A null use case throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideOpenViolationUseCase$calendar_time_records_documents_release(routerProvider.get()));
  }

  public static TimeRecordsDocumentsModule_ProvideOpenViolationUseCase$calendar_time_records_documents_releaseFactory create(TimeRecordsDocumentsModule module,
      Provider<RouterProvider> routerProvider) {
    return new TimeRecordsDocumentsModule_ProvideOpenViolationUseCase$calendar_time_records_documents_releaseFactory(module, routerProvider);
  }

  /**
   * Proxies {@link TimeRecordsDocumentsModule#provideOpenViolationUseCase$calendar_time_records_documents_release(RouterProvider)}.
   */
  public static OpenViolationUseCase provideOpenViolationUseCase$calendar_time_records_documents_release(
      TimeRecordsDocumentsModule instance, RouterProvider provider) {
    return Preconditions.checkNotNullFromProvides(instance.provideOpenViolationUseCase$calendar_time_records_documents_release(provider));
  }
}
