/*
 * Supplies a SelectOptionUseCase from the module's no-argument provider method. The factory keeps
 * only the module, so get needs no other bindings. The static proxy makes the same call on a given
 * module instance.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.usecase.SelectOptionUseCase;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_time_records_documents.di.TimeRecordsDocumentsScope")
@QualifierMetadata
@DaggerGenerated
public final class TimeRecordsDocumentsModule_ProvideSelectOptionUseCase$calendar_time_records_documents_releaseFactory implements Factory<SelectOptionUseCase> {
  private final TimeRecordsDocumentsModule module;

  public TimeRecordsDocumentsModule_ProvideSelectOptionUseCase$calendar_time_records_documents_releaseFactory(
      TimeRecordsDocumentsModule module) {
    this.module = module;
  }

  @Override
  public SelectOptionUseCase get() {
    // Each call asks the module again, since this class keeps no instance between calls. A null
    // result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideSelectOptionUseCase$calendar_time_records_documents_release());
  }

  public static TimeRecordsDocumentsModule_ProvideSelectOptionUseCase$calendar_time_records_documents_releaseFactory create(TimeRecordsDocumentsModule module) {
    // create only wraps the module and does not call it, so the use case is first built when get
    // runs.
    return new TimeRecordsDocumentsModule_ProvideSelectOptionUseCase$calendar_time_records_documents_releaseFactory(module);
  }

  /**
   * Proxies {@link TimeRecordsDocumentsModule#provideSelectOptionUseCase$calendar_time_records_documents_release()}.
   */
  public static SelectOptionUseCase provideSelectOptionUseCase$calendar_time_records_documents_release(
      TimeRecordsDocumentsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSelectOptionUseCase$calendar_time_records_documents_release());
  }
}
