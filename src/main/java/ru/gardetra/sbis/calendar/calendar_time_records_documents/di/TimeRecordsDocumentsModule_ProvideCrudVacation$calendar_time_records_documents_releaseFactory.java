/*
 * Supplies VacationCrud objects to the Dagger graph by calling TimeRecordsDocumentsModule's
 * provide method, which takes no other inputs. create builds the factory around a module instance.
 * get() passes that module to the static method, which calls the module and rejects a null result.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.crud.vacation_controller.VacationCrud;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_time_records_documents.di.TimeRecordsDocumentsScope")
@QualifierMetadata
@DaggerGenerated
public final class TimeRecordsDocumentsModule_ProvideCrudVacation$calendar_time_records_documents_releaseFactory implements Factory<VacationCrud> {
  private final TimeRecordsDocumentsModule module;

  public TimeRecordsDocumentsModule_ProvideCrudVacation$calendar_time_records_documents_releaseFactory(
      TimeRecordsDocumentsModule module) {
    this.module = module;
  }

  @Override
  public VacationCrud get() {
    // Nothing is cached here, so each get() call runs the module method again. Keeping one
    // instance per scope depends on whoever holds this factory.
    return provideCrudVacation$calendar_time_records_documents_release(module);
  }

  public static TimeRecordsDocumentsModule_ProvideCrudVacation$calendar_time_records_documents_releaseFactory create(
      TimeRecordsDocumentsModule module) {
    return new TimeRecordsDocumentsModule_ProvideCrudVacation$calendar_time_records_documents_releaseFactory(module);
  }

  public static VacationCrud provideCrudVacation$calendar_time_records_documents_release(
      TimeRecordsDocumentsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCrudVacation$calendar_time_records_documents_release());
  }
}
