/*
 * Supplies a LoadFilterDataUseCase, which the module builds from a CalendarDurvControllerCrud. The
 * module and a provider for that CRUD are fixed at construction. get() resolves the CRUD at call
 * time and passes it, with the module, to the static provide method. That method calls the module
 * and rejects a null result.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.usecase.LoadFilterDataUseCase;
import ru.gardetra.sbis.crud.durv_controller.CalendarDurvControllerCrud;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_time_records_documents.di.TimeRecordsDocumentsScope")
@QualifierMetadata
@DaggerGenerated
public final class TimeRecordsDocumentsModule_ProvideLoadFilterDataUseCase$calendar_time_records_documents_releaseFactory implements Factory<LoadFilterDataUseCase> {
  private final TimeRecordsDocumentsModule module;

  /**
   * The loading-indicator factory in this package consumes the same CRUD type. Each factory asks
   * its own provider, so whether both use cases share one CRUD object depends on what the
   * providers return.
   */
  private final Provider<CalendarDurvControllerCrud> crudProvider;

  public TimeRecordsDocumentsModule_ProvideLoadFilterDataUseCase$calendar_time_records_documents_releaseFactory(
      TimeRecordsDocumentsModule module, Provider<CalendarDurvControllerCrud> crudProvider) {
    this.module = module;
    this.crudProvider = crudProvider;
  }

  @Override
  public LoadFilterDataUseCase get() {
    return provideLoadFilterDataUseCase$calendar_time_records_documents_release(module, crudProvider.get());
  }

  public static TimeRecordsDocumentsModule_ProvideLoadFilterDataUseCase$calendar_time_records_documents_releaseFactory create(
      TimeRecordsDocumentsModule module, Provider<CalendarDurvControllerCrud> crudProvider) {
    return new TimeRecordsDocumentsModule_ProvideLoadFilterDataUseCase$calendar_time_records_documents_releaseFactory(module, crudProvider);
  }

  public static LoadFilterDataUseCase provideLoadFilterDataUseCase$calendar_time_records_documents_release(
      TimeRecordsDocumentsModule instance, CalendarDurvControllerCrud crud) {
    // The static form lets a caller pass a CRUD it already has, bypassing the provider.
    return Preconditions.checkNotNullFromProvides(instance.provideLoadFilterDataUseCase$calendar_time_records_documents_release(crud));
  }
}
