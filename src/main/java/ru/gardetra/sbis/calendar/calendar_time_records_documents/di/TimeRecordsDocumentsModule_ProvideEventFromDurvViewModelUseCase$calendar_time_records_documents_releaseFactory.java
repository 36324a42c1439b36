/*
 * Produces an EventFromDurvViewModelUseCase by passing a CalendarDurvControllerCrud to
 * TimeRecordsDocumentsModule. get() resolves the crud from crudProvider on every call and forwards
 * it to the static provide method. That method invokes the module and turns a null return into a
 * NullPointerException. The module and the provider are fixed at construction and are the only
 * state.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.usecase.EventFromDurvViewModelUseCase;
import ru.gardetra.sbis.crud.durv_controller.CalendarDurvControllerCrud;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_time_records_documents.di.TimeRecordsDocumentsScope")
@QualifierMetadata
@DaggerGenerated
public final class TimeRecordsDocumentsModule_ProvideEventFromDurvViewModelUseCase$calendar_time_records_documents_releaseFactory implements Factory<EventFromDurvViewModelUseCase> {
  private final TimeRecordsDocumentsModule module;

  /**
   * Resolved lazily: the crud is requested only when get() runs, not when the factory is built.
   */
  private final Provider<CalendarDurvControllerCrud> crudProvider;

  public TimeRecordsDocumentsModule_ProvideEventFromDurvViewModelUseCase$calendar_time_records_documents_releaseFactory(
      TimeRecordsDocumentsModule module, Provider<CalendarDurvControllerCrud> crudProvider) {
    this.module = module;
    this.crudProvider = crudProvider;
  }

  @Override
  public EventFromDurvViewModelUseCase get() {
    return provideEventFromDurvViewModelUseCase$calendar_time_records_documents_release(module, crudProvider.get());
  }

  public static TimeRecordsDocumentsModule_ProvideEventFromDurvViewModelUseCase$calendar_time_records_documents_releaseFactory create(
      TimeRecordsDocumentsModule module, Provider<CalendarDurvControllerCrud> crudProvider) {
    return new TimeRecordsDocumentsModule_ProvideEventFromDurvViewModelUseCase$calendar_time_records_documents_releaseFactory(module, crudProvider);
  }

  /**
   * Public and static, so it can be called with a crud that is already resolved, skipping the
   * provider. The crud is not null-checked here.
   */
  public static EventFromDurvViewModelUseCase provideEventFromDurvViewModelUseCase$calendar_time_records_documents_release(
      TimeRecordsDocumentsModule instance, CalendarDurvControllerCrud crud) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventFromDurvViewModelUseCase$calendar_time_records_documents_release(crud));
  }
}
