/*
 * Supplies the doc info crud by calling the module's provide method and rejecting a null result.
 * The module is called on every get(); the component wraps this factory in DoubleCheck, so the
 * module method runs at most once per component.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.crud.docinfo_controller.CalendarDocInfoCrud;

/**
 * The scope named here is only recorded; caching comes from the component's DoubleCheck wrapper,
 * not from this class.
 */
@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_time_records_documents.di.TimeRecordsDocumentsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TimeRecordsDocumentsModule_ProvideCalendarDocInfoCrud$calendar_time_records_documents_releaseFactory implements Factory<CalendarDocInfoCrud> {
  private final TimeRecordsDocumentsModule module;

  public TimeRecordsDocumentsModule_ProvideCalendarDocInfoCrud$calendar_time_records_documents_releaseFactory(
      TimeRecordsDocumentsModule module) {
    this.module = module;
  }

  @Override
  public CalendarDocInfoCrud get() {
    // Takes no other provider, so the first request needs nothing but the module.
    return provideCalendarDocInfoCrud$calendar_time_records_documents_release(module);
  }

  public static TimeRecordsDocumentsModule_ProvideCalendarDocInfoCrud$calendar_time_records_documents_releaseFactory create(
      TimeRecordsDocumentsModule module) {
    return new TimeRecordsDocumentsModule_ProvideCalendarDocInfoCrud$calendar_time_records_documents_releaseFactory(module);
  }

  // Static, so it works without a factory instance. It throws a NullPointerException if the module
  // returns null.
  public static CalendarDocInfoCrud provideCalendarDocInfoCrud$calendar_time_records_documents_release(
      TimeRecordsDocumentsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarDocInfoCrud$calendar_time_records_documents_release());
  }
}
