/*
 * Produces a GetPersonIdByUuidUseCase from a ViolationsCrud<Violation> through
 * TimeRecordsDocumentsModule. get() pulls the crud from its provider and hands it, with the
 * module, to the static provide method. That method calls the module and throws
 * NullPointerException on a null result. The crud input has the same type the ProvideCrudViolation
 * factory produces, which ties the two bindings together.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.usecase.violation.GetPersonIdByUuidUseCase;
import ru.gardetra.sbis.crud.violations_controller.ViolationsCrud;
import ru.gardetra.sbis.schedule_control.generated.Violation;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_time_records_documents.di.TimeRecordsDocumentsScope")
@QualifierMetadata
@DaggerGenerated
public final class TimeRecordsDocumentsModule_ProvideGetPersonIdByUuidUseCase$calendar_time_records_documents_releaseFactory implements Factory<GetPersonIdByUuidUseCase> {
  private final TimeRecordsDocumentsModule module;

  /**
   * Typed as ViolationsCrud<Violation>, the exact output type of the crud-violation factory, so
   * the two bindings match by type.
   */
  private final Provider<ViolationsCrud<Violation>> crudProvider;

  public TimeRecordsDocumentsModule_ProvideGetPersonIdByUuidUseCase$calendar_time_records_documents_releaseFactory(
      TimeRecordsDocumentsModule module, Provider<ViolationsCrud<Violation>> crudProvider) {
    this.module = module;
    this.crudProvider = crudProvider;
  }

  /**
   * Asks the provider for the crud on each call and keeps nothing, so repeated calls may receive
   * different crud objects.
   */
  @Override
  public GetPersonIdByUuidUseCase get() {
    return provideGetPersonIdByUuidUseCase$calendar_time_records_documents_release(module, crudProvider.get());
  }

  public static TimeRecordsDocumentsModule_ProvideGetPersonIdByUuidUseCase$calendar_time_records_documents_releaseFactory create(
      TimeRecordsDocumentsModule module, Provider<ViolationsCrud<Violation>> crudProvider) {
    return new TimeRecordsDocumentsModule_ProvideGetPersonIdByUuidUseCase$calendar_time_records_documents_releaseFactory(module, crudProvider);
  }

  /**
   * A null module fails with NullPointerException when its method is called, before the result
   * check is reached.
   */
  public static GetPersonIdByUuidUseCase provideGetPersonIdByUuidUseCase$calendar_time_records_documents_release(
      TimeRecordsDocumentsModule instance, ViolationsCrud<Violation> crud) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetPersonIdByUuidUseCase$calendar_time_records_documents_release(crud));
  }
}
