/*
 * Supplies a LoadEmployeePositionsUseCase by calling the module's no-argument provide method. The
 * factory needs nothing besides the module instance. create wraps a module in the factory, get()
 * forwards to the static provide method, and that method null-checks what the module returns.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.calendar.usecase.events.LoadEmployeePositionsUseCase;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_time_records_documents.di.TimeRecordsDocumentsScope")
@QualifierMetadata
@DaggerGenerated
public final class TimeRecordsDocumentsModule_ProvideLoadEmployeePositionsUseCase$calendar_time_records_documents_releaseFactory implements Factory<LoadEmployeePositionsUseCase> {
  private final TimeRecordsDocumentsModule module;

  public TimeRecordsDocumentsModule_ProvideLoadEmployeePositionsUseCase$calendar_time_records_documents_releaseFactory(
      TimeRecordsDocumentsModule module) {
    this.module = module;
  }

  @Override
  public LoadEmployeePositionsUseCase get() {
    // This factory holds no instance, so each call asks the module again and returns whatever it
    // gives back that time.
    return provideLoadEmployeePositionsUseCase$calendar_time_records_documents_release(module);
  }

  public static TimeRecordsDocumentsModule_ProvideLoadEmployeePositionsUseCase$calendar_time_records_documents_releaseFactory create(
      TimeRecordsDocumentsModule module) {
    return new TimeRecordsDocumentsModule_ProvideLoadEmployeePositionsUseCase$calendar_time_records_documents_releaseFactory(module);
  }

  public static LoadEmployeePositionsUseCase provideLoadEmployeePositionsUseCase$calendar_time_records_documents_release(
      TimeRecordsDocumentsModule instance) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLoadEmployeePositionsUseCase$calendar_time_records_documents_release());
  }
}
