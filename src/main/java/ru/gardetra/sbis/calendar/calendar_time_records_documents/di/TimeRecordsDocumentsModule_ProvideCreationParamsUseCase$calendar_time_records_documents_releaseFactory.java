/*
 * Supplies the creation params use case by resolving a calendar events crud and passing it to the
 * module's provide method, and it rejects a null result. The component gives this factory the same
 * cached crud provider as the interactor, so both work on one crud object. The component wraps
 * this factory too, so the filter use case and any other consumer see one params use case per
 * component.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.usecase.profiles.CreationParamsUseCase;
import ru.gardetra.sbis.crud.event_controller.CalendarEventsCrud;

/**
 * Only records the scope; caching is done by the component's DoubleCheck wrapper.
 */
@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_time_records_documents.di.TimeRecordsDocumentsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TimeRecordsDocumentsModule_ProvideCreationParamsUseCase$calendar_time_records_documents_releaseFactory implements Factory<CreationParamsUseCase> {
  private final TimeRecordsDocumentsModule module;

  // Called on every get(); this class adds no caching of its own.
  private final Provider<CalendarEventsCrud> crudProvider;

  public TimeRecordsDocumentsModule_ProvideCreationParamsUseCase$calendar_time_records_documents_releaseFactory(
      TimeRecordsDocumentsModule module, Provider<CalendarEventsCrud> crudProvider) {
    this.module = module;
    this.crudProvider = crudProvider;
  }

  @Override
  public CreationParamsUseCase get() {
    // The crud is resolved first, so an exception from the crud provider prevents the module
    // method from running.
    return provideCreationParamsUseCase$calendar_time_records_documents_release(module, crudProvider.get());
  }

  public static TimeRecordsDocumentsModule_ProvideCreationParamsUseCase$calendar_time_records_documents_releaseFactory create(
      TimeRecordsDocumentsModule module, Provider<CalendarEventsCrud> crudProvider) {
    return new TimeRecordsDocumentsModule_ProvideCreationParamsUseCase$calendar_time_records_documents_releaseFactory(module, crudProvider);
  }

  // Static form that takes an existing crud; a null return from the module becomes a
  // NullPointerException.
  public static CreationParamsUseCase provideCreationParamsUseCase$calendar_time_records_documents_release(
      TimeRecordsDocumentsModule instance, CalendarEventsCrud crud) {
    return Preconditions.checkNotNullFromProvides(instance.provideCreationParamsUseCase$calendar_time_records_documents_release(crud));
  }
}
