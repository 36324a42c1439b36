/*
 * Supplies a LoadingIndicatorUseCase, which the module builds from a CalendarDurvControllerCrud.
 * create or the constructor captures the module and a CRUD provider. get() resolves that provider
 * and calls the static provide method, which invokes the module and throws if it returns null.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.usecase.LoadingIndicatorUseCase;
import ru.gardetra.sbis.crud.durv_controller.CalendarDurvControllerCrud;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_time_records_documents.di.TimeRecordsDocumentsScope")
@QualifierMetadata
@DaggerGenerated
public final class TimeRecordsDocumentsModule_ProvideLoadingIndicatorUseCase$calendar_time_records_documents_releaseFactory implements Factory<LoadingIndicatorUseCase> {
  private final TimeRecordsDocumentsModule module;

  /**
   * This provider is not resolved at construction, so a failing provider only fails once get() is
   * called.
   */
  private final Provider<CalendarDurvControllerCrud> crudProvider;

  public TimeRecordsDocumentsModule_ProvideLoadingIndicatorUseCase$calendar_time_records_documents_releaseFactory(
      TimeRecordsDocumentsModule module, Provider<CalendarDurvControllerCrud> crudProvider) {
    this.module = module;
    this.crudProvider = crudProvider;
  }

  @Override
  public LoadingIndicatorUseCase get() {
    // No result is cached here. Two get() calls run the module method twice, each with whatever
    // CRUD the provider yields at that moment.
    return provideLoadingIndicatorUseCase$calendar_time_records_documents_release(module, crudProvider.get());
  }

  public static TimeRecordsDocumentsModule_ProvideLoadingIndicatorUseCase$calendar_time_records_documents_releaseFactory create(
      TimeRecordsDocumentsModule module, Provider<CalendarDurvControllerCrud> crudProvider) {
    return new TimeRecordsDocumentsModule_ProvideLoadingIndicatorUseCase$calendar_time_records_documents_releaseFactory(module, crudProvider);
  }

  public static LoadingIndicatorUseCase provideLoadingIndicatorUseCase$calendar_time_records_documents_release(
      TimeRecordsDocumentsModule instance, CalendarDurvControllerCrud crud) {
    // A caller that already holds a CRUD can use this static method without building a factory.
    return Preconditions.checkNotNullFromProvides(instance.provideLoadingIndicatorUseCase$calendar_time_records_documents_release(crud));
  }
}
