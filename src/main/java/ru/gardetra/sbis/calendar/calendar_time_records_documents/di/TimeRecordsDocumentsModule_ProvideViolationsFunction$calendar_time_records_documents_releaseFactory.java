/*
 * Obtains from TimeRecordsDocumentsModule the function that turns a
 * ListResultOfViolationMapOfStringString into a PagedListResult<Violation>. The module is its only
 * input. Its result has exactly the type that the violations CRUD-dependency factory expects from
 * its function provider. get() keeps no cached copy.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.functions.Function;

import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.schedule_control.generated.ListResultOfViolationMapOfStringString;
import ru.gardetra.sbis.schedule_control.generated.Violation;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_time_records_documents.di.TimeRecordsDocumentsScope")
@QualifierMetadata
@DaggerGenerated
public final class TimeRecordsDocumentsModule_ProvideViolationsFunction$calendar_time_records_documents_releaseFactory implements Factory<Function<ListResultOfViolationMapOfStringString, PagedListResult<Violation>>> {
  private final TimeRecordsDocumentsModule module;

  public TimeRecordsDocumentsModule_ProvideViolationsFunction$calendar_time_records_documents_releaseFactory(
      TimeRecordsDocumentsModule module) {
    this.module = module;
  }

  @Override
  public Function<ListResultOfViolationMapOfStringString, PagedListResult<Violation>> get() {
    // Each call goes back to the module, so whether callers share one function depends on the
    // module method alone.
    return provideViolationsFunction$calendar_time_records_documents_release(module);
  }

  public static TimeRecordsDocumentsModule_ProvideViolationsFunction$calendar_time_records_documents_releaseFactory create(
      TimeRecordsDocumentsModule module) {
    return new TimeRecordsDocumentsModule_ProvideViolationsFunction$calendar_time_records_documents_releaseFactory(module);
  }

  public static Function<ListResultOfViolationMapOfStringString, PagedListResult<Violation>> provideViolationsFunction$calendar_time_records_documents_release(
      TimeRecordsDocumentsModule instance) {
    // A null from the module throws a NullPointerException here instead of being handed on as a
    // mapping function.
    return Preconditions.checkNotNullFromProvides(instance.provideViolationsFunction$calendar_time_records_documents_release());
  }
}
