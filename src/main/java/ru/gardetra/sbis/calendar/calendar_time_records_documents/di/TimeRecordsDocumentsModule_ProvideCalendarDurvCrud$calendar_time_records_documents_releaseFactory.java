/*
 * Supplies the CalendarDurvCrud to Dagger straight from TimeRecordsDocumentsModule, with no other
 * inputs. get() and the static method only call the module and check its result for null. Nothing
 * is cached here, so every get() asks the module again.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.crud.durv_collection.CalendarDurvCrud;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_time_records_documents.di.TimeRecordsDocumentsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TimeRecordsDocumentsModule_ProvideCalendarDurvCrud$calendar_time_records_documents_releaseFactory implements Factory<CalendarDurvCrud> {
  private final TimeRecordsDocumentsModule module;

  public TimeRecordsDocumentsModule_ProvideCalendarDurvCrud$calendar_time_records_documents_releaseFactory(
      TimeRecordsDocumentsModule module) {
    this.module = module;
  }

  @Override
  public CalendarDurvCrud get() {
    // With no providers to resolve, the outcome of get() depends only on what the module method
    // returns on that call.
    return provideCalendarDurvCrud$calendar_time_records_documents_release(module);
  }

  public static TimeRecordsDocumentsModule_ProvideCalendarDurvCrud$calendar_time_records_documents_releaseFactory create(
      TimeRecordsDocumentsModule module) {
    return new TimeRecordsDocumentsModule_ProvideCalendarDurvCrud$calendar_time_records_documents_releaseFactory(module);
  }

  public static CalendarDurvCrud provideCalendarDurvCrud$calendar_time_records_documents_release(
      TimeRecordsDocumentsModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarDurvCrud$calendar_time_records_documents_release());
  }
}
