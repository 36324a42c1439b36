/*
 * Supplies a ViolationsCrudDependency<Violation> to Dagger by delegating to
 * TimeRecordsDocumentsModule. get() takes a mapping function from its provider, then passes the
 * function and the module to the static provide method. That method calls the module and rejects a
 * null result. The scope metadata names TimeRecordsDocumentsScope, but get() itself caches
 * nothing, so every call asks the module again.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.functions.Function;

import javax.inject.Provider;

import ru.gardetra.sbis.crud.violations_controller.ViolationsCrudDependency;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.schedule_control.generated.ListResultOfViolationMapOfStringString;
import ru.gardetra.sbis.schedule_control.generated.Violation;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_time_records_documents.di.TimeRecordsDocumentsScope")
@QualifierMetadata
@DaggerGenerated
public final class TimeRecordsDocumentsModule_ProvideViolationsCrudDependency$calendar_time_records_documents_releaseFactory implements Factory<ViolationsCrudDependency<Violation>> {
  private final TimeRecordsDocumentsModule module;

  /**
   * The provider is only asked for the function inside get(), at the moment a dependency is built.
   * Constructing the factory never asks it.
   */
  private final Provider<Function<ListResultOfViolationMapOfStringString, PagedListResult<Violation>>> functionProvider;

  public TimeRecordsDocumentsModule_ProvideViolationsCrudDependency$calendar_time_records_documents_releaseFactory(
      TimeRecordsDocumentsModule module,
      Provider<Function<ListResultOfViolationMapOfStringString, PagedListResult<Violation>>> functionProvider) {
    this.module = module;
    this.functionProvider = functionProvider;
  }

  @Override
  public ViolationsCrudDependency<Violation> get() {
    // The function is resolved before the module call, so any failure in the function's provider
    // surfaces here rather than in the module.
    return provideViolationsCrudDependency$calendar_time_records_documents_release(module, functionProvider.get());
  }

  /**
   * Does the same as the constructor and keeps no shared instance, so each call yields a separate
   * factory.
   */
  public static TimeRecordsDocumentsModule_ProvideViolationsCrudDependency$calendar_time_records_documents_releaseFactory create(
      TimeRecordsDocumentsModule module,
      Provider<Function<ListResultOfViolationMapOfStringString, PagedListResult<Violation>>> functionProvider) {
    return new TimeRecordsDocumentsModule_ProvideViolationsCrudDependency$calendar_time_records_documents_releaseFactory(module, functionProvider);
  }

  public static ViolationsCrudDependency<Violation> provideViolationsCrudDependency$calendar_time_records_documents_release(
      TimeRecordsDocumentsModule instance,
      Function<ListResultOfViolationMapOfStringString, PagedListResult<Violation>> function) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null. A
    // null therefore fails here instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.provideViolationsCrudDependency$calendar_time_records_documents_release(function));
  }
}
