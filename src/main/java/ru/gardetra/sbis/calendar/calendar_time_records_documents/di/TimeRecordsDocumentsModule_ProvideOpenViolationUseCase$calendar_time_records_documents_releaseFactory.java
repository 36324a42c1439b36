/*
 * Supplies an OpenViolationUseCase that the module builds from an Android Context and a
 * CalendarCommonDependency. The factory keeps the module together with one Provider for each
 * input, and get pulls both before calling the module. The static proxy takes the two values
 * directly, for code that already has them. Both paths pass the result through the same non-null
 * check.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import android.content.Context;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency;
import ru.gardetra.sbis.calendar.usecase.violation.OpenViolationUseCase;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_time_records_documents.di.TimeRecordsDocumentsScope")
@QualifierMetadata
@DaggerGenerated
public final class TimeRecordsDocumentsModule_ProvideOpenViolationUseCase$calendar_time_records_documents_releaseFactory implements Factory<OpenViolationUseCase> {
  private final TimeRecordsDocumentsModule module;

  /**
   * The Android Context passed first to the module method; which Context is bound here is decided
   * outside this class.
   */
  private final Provider<Context> contextProvider;

  /**
   * The shared calendar dependency passed second to the module method.
   */
  private final Provider<CalendarCommonDependency> dependencyProvider;

  public TimeRecordsDocumentsModule_ProvideOpenViolationUseCase$calendar_time_records_documents_releaseFactory(
      TimeRecordsDocumentsModule module, Provider<Context> contextProvider,
      Provider<CalendarCommonDependency> dependencyProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public OpenViolationUseCase get() {
    // The context and dependency are resolved per call and not stored. A null use case throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideOpenViolationUseCase$calendar_time_records_documents_release(contextProvider.get(), dependencyProvider.get()));
  }

  public static TimeRecordsDocumentsModule_ProvideOpenViolationUseCase$calendar_time_records_documents_releaseFactory create(TimeRecordsDocumentsModule module,
      Provider<Context> contextProvider, Provider<CalendarCommonDependency> dependencyProvider) {
    // The Providers are stored as given and not called here, so building the factory does not
    // resolve the context or the dependency.
    return new TimeRecordsDocumentsModule_ProvideOpenViolationUseCase$calendar_time_records_documents_releaseFactory(module, contextProvider, dependencyProvider);
  }

  /**
   * Proxies {@link TimeRecordsDocumentsModule#provideOpenViolationUseCase$calendar_time_records_documents_release(Context, CalendarCommonDependency)}.
   */
  public static OpenViolationUseCase provideOpenViolationUseCase$calendar_time_records_documents_release(
      TimeRecordsDocumentsModule instance, Context context, CalendarCommonDependency dependency) {
    return Preconditions.checkNotNullFromProvides(instance.provideOpenViolationUseCase$calendar_time_records_documents_release(context, dependency));
  }
}
