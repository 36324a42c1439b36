/*
 * Builds a DataSourceAdapter from a ControllerCollectionWrapper typed on DurvFilter,
 * PaginationOfDurvAnchor and DurvViewModel. get() first resolves the wrapper through crudProvider,
 * then calls the static provide method. That method asks TimeRecordsDocumentsModule for the
 * adapter and rejects null with NullPointerException. Its output type is exactly what the
 * DataSource factory takes as input. The module and the provider, both fixed at construction, are
 * the only state.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.calendar_time_records_documents.collection.ControllerCollectionWrapper;
import ru.gardetra.sbis.calendar.calendar_time_records_documents.domain.DataSourceAdapter;
import ru.gardetra.sbis.calendar.generated.DurvFilter;
import ru.gardetra.sbis.calendar.generated.DurvViewModel;
import ru.gardetra.sbis.calendar.generated.PaginationOfDurvAnchor;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_time_records_documents.di.TimeRecordsDocumentsScope")
@QualifierMetadata
@DaggerGenerated
public final class TimeRecordsDocumentsModule_ProvideDataSourceAdapter$calendar_time_records_documents_releaseFactory implements Factory<DataSourceAdapter> {
  private final TimeRecordsDocumentsModule module;

  /**
   * Typed on filter, anchor and view model, in that order. The three type arguments must match the
   * wrapper the module method expects, or the call below will not compile.
   */
  private final Provider<ControllerCollectionWrapper<DurvFilter, PaginationOfDurvAnchor, DurvViewModel>> crudProvider;

  public TimeRecordsDocumentsModule_ProvideDataSourceAdapter$calendar_time_records_documents_releaseFactory(
      TimeRecordsDocumentsModule module,
      Provider<ControllerCollectionWrapper<DurvFilter, PaginationOfDurvAnchor, DurvViewModel>> crudProvider) {
    this.module = module;
    this.crudProvider = crudProvider;
  }

  /**
   * The wrapper is resolved before the module is invoked, so a failure inside crudProvider.get()
   * ends the call before the module runs.
   */
  @Override
  public DataSourceAdapter get() {
    return provideDataSourceAdapter$calendar_time_records_documents_release(module, crudProvider.get());
  }

  public static TimeRecordsDocumentsModule_ProvideDataSourceAdapter$calendar_time_records_documents_releaseFactory create(
      TimeRecordsDocumentsModule module,
      Provider<ControllerCollectionWrapper<DurvFilter, PaginationOfDurvAnchor, DurvViewModel>> crudProvider) {
    return new TimeRecordsDocumentsModule_ProvideDataSourceAdapter$calendar_time_records_documents_releaseFactory(module, crudProvider);
  }

  public static DataSourceAdapter provideDataSourceAdapter$calendar_time_records_documents_release(
      TimeRecordsDocumentsModule instance,
      ControllerCollectionWrapper<DurvFilter, PaginationOfDurvAnchor, DurvViewModel> crud) {
    // Passes the crud through without a null check. Only a null adapter coming back from the
    // module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDataSourceAdapter$calendar_time_records_documents_release(crud));
  }
}
