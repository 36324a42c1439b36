/*
 * Supplies the fact vacation use case. It first obtains a vacation crud from the injected
 * provider, then passes it to the module's provide method, and it rejects a null result. In the
 * component, that provider is a cached wrapper, so the crud given here is the same object the
 * interactor receives.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.usecase.vacation.CreateFactVacationUseCase;
import ru.gardetra.sbis.crud.vacation_controller.VacationCrud;

/**
 * Only records the scope; the component's DoubleCheck wrapper provides the single-instance
 * behaviour.
 */
@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_time_records_documents.di.TimeRecordsDocumentsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TimeRecordsDocumentsModule_ProvideCreateUse$calendar_time_records_documents_releaseFactory implements Factory<CreateFactVacationUseCase> {
  private final TimeRecordsDocumentsModule module;

  // Read on every get(). The factory does no caching of its own, so any sharing of the crud
  // depends on what is passed in.
  private final Provider<VacationCrud> crudProvider;

  public TimeRecordsDocumentsModule_ProvideCreateUse$calendar_time_records_documents_releaseFactory(
      TimeRecordsDocumentsModule module, Provider<VacationCrud> crudProvider) {
    this.module = module;
    this.crudProvider = crudProvider;
  }

  @Override
  public CreateFactVacationUseCase get() {
    // Order: the crud is resolved before the module method runs. If the crud provider throws, the
    // use case is never created.
    return provideCreateUse$calendar_time_records_documents_release(module, crudProvider.get());
  }

  public static TimeRecordsDocumentsModule_ProvideCreateUse$calendar_time_records_documents_releaseFactory create(
      TimeRecordsDocumentsModule module, Provider<VacationCrud> crudProvider) {
    return new TimeRecordsDocumentsModule_ProvideCreateUse$calendar_time_records_documents_releaseFactory(module, crudProvider);
  }

  // Static form that takes an already built crud; a null return from the module becomes a
  // NullPointerException.
  public static CreateFactVacationUseCase provideCreateUse$calendar_time_records_documents_release(
      TimeRecordsDocumentsModule instance, VacationCrud crud) {
    return Preconditions.checkNotNullFromProvides(instance.provideCreateUse$calendar_time_records_documents_release(crud));
  }
}
