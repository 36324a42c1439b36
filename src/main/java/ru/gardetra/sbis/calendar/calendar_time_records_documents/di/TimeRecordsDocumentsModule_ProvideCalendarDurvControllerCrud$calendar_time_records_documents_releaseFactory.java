/*
 * Supplies the durv controller crud through the module's provide method and rejects a null result.
 * Each get() calls the module again; the component's DoubleCheck wrapper makes that happen once
 * per component. In the component, this binding's only consumer is the filter data use case.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.crud.durv_controller.CalendarDurvControllerCrud;

/**
 * Records the scope name only; this class itself caches nothing.
 */
@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_time_records_documents.di.TimeRecordsDocumentsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TimeRecordsDocumentsModule_ProvideCalendarDurvControllerCrud$calendar_time_records_documents_releaseFactory implements Factory<CalendarDurvControllerCrud> {
  private final TimeRecordsDocumentsModule module;

  public TimeRecordsDocumentsModule_ProvideCalendarDurvControllerCrud$calendar_time_records_documents_releaseFactory(
      TimeRecordsDocumentsModule module) {
    this.module = module;
  }

  @Override
  public CalendarDurvControllerCrud get() {
    // Depends on nothing but the module, so it sits at the start of the filter data chain.
    return provideCalendarDurvControllerCrud$calendar_time_records_documents_release(module);
  }

  public static TimeRecordsDocumentsModule_ProvideCalendarDurvControllerCrud$calendar_time_records_documents_releaseFactory create(
      TimeRecordsDocumentsModule module) {
    return new TimeRecordsDocumentsModule_ProvideCalendarDurvControllerCrud$calendar_time_records_documents_releaseFactory(module);
  }

  // Static form usable without a factory; a null return from the module becomes a
  // NullPointerException.
  public static CalendarDurvControllerCrud provideCalendarDurvControllerCrud$calendar_time_records_documents_release(
      TimeRecordsDocumentsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarDurvControllerCrud$calendar_time_records_documents_release());
  }
}
