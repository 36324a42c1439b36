/*
 * Supplies the calendar events crud via the module and rejects a null result. Each get() calls the
 * module; the component caches the first result, so the creation params use case and the
 * interactor share one crud object.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class TimeRecordsDocumentsModule_ProvideCalendarEventsCrud$calendar_time_records_documents_releaseFactory implements Factory<CalendarEventsCrud> {
  private final TimeRecordsDocumentsModule module;

  public TimeRecordsDocumentsModule_ProvideCalendarEventsCrud$calendar_time_records_documents_releaseFactory(
      TimeRecordsDocumentsModule module) {
    this.module = module;
  }

  @Override
  public CalendarEventsCrud get() {
    // Needs no other provider, so it is the first link in the creation params and interactor
    // chains.
    return provideCalendarEventsCrud$calendar_time_records_documents_release(module);
  }

  public static TimeRecordsDocumentsModule_ProvideCalendarEventsCrud$calendar_time_records_documents_releaseFactory create(
      TimeRecordsDocumentsModule module) {
    return new TimeRecordsDocumentsModule_ProvideCalendarEventsCrud$calendar_time_records_documents_releaseFactory(module);
  }

  // Throws a NullPointerException if the module returns null.
  public static CalendarEventsCrud provideCalendarEventsCrud$calendar_time_records_documents_release(
      TimeRecordsDocumentsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarEventsCrud$calendar_time_records_documents_release());
  }
}
