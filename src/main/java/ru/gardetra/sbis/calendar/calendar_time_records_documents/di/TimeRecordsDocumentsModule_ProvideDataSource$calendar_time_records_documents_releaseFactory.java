/*
 * Supplies a DataSource<DurvViewModel, PaginationOfDurvAnchor> by having
 * TimeRecordsDocumentsModule wrap a DataSourceAdapter. Each get() pulls an adapter from its
 * provider and passes the module and the adapter to the static provide method. That method calls
 * the module and throws NullPointerException if the module returns null. The adapter it takes is
 * the type the DataSourceAdapter factory produces, so that factory sits one step earlier in the
 * chain.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.calendar_time_records_documents.collection.DataSource;
import ru.gardetra.sbis.calendar.calendar_time_records_documents.domain.DataSourceAdapter;
import ru.gardetra.sbis.calendar.generated.DurvViewModel;
import ru.gardetra.sbis.calendar.generated.PaginationOfDurvAnchor;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_time_records_documents.di.TimeRecordsDocumentsScope")
@QualifierMetadata
@DaggerGenerated
public final class TimeRecordsDocumentsModule_ProvideDataSource$calendar_time_records_documents_releaseFactory implements Factory<DataSource<DurvViewModel, PaginationOfDurvAnchor>> {
  private final TimeRecordsDocumentsModule module;

  private final Provider<DataSourceAdapter> dataSourceAdapterProvider;

  public TimeRecordsDocumentsModule_ProvideDataSource$calendar_time_records_documents_releaseFactory(
      TimeRecordsDocumentsModule module, Provider<DataSourceAdapter> dataSourceAdapterProvider) {
    this.module = module;
    this.dataSourceAdapterProvider = dataSourceAdapterProvider;
  }

  /**
   * Nothing is cached here. Every call asks the adapter provider again and builds its result
   * through the module, unless the provider or the module itself returns a shared object.
   */
  @Override
  public DataSource<DurvViewModel, PaginationOfDurvAnchor> get() {
    return provideDataSource$calendar_time_records_documents_release(module, dataSourceAdapterProvider.get());
  }

  public static TimeRecordsDocumentsModule_ProvideDataSource$calendar_time_records_documents_releaseFactory create(
      TimeRecordsDocumentsModule module, Provider<DataSourceAdapter> dataSourceAdapterProvider) {
    return new TimeRecordsDocumentsModule_ProvideDataSource$calendar_time_records_documents_releaseFactory(module, dataSourceAdapterProvider);
  }

  /**
   * Static, so the same module call and null check can run without a factory instance. The adapter
   * argument itself is not checked.
   */
  public static DataSource<DurvViewModel, PaginationOfDurvAnchor> provideDataSource$calendar_time_records_documents_release(
      TimeRecordsDocumentsModule instance, DataSourceAdapter dataSourceAdapter) {
    return Preconditions.checkNotNullFromProvides(instance.provideDataSource$calendar_time_records_documents_release(dataSourceAdapter));
  }
}
