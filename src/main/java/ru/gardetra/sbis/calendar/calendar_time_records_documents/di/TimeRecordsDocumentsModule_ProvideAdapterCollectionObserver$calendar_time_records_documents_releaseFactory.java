/*
 * Supplies an AdapterCollectionObserver over DurvViewModel through Dagger's Factory contract by
 * delegating to TimeRecordsDocumentsModule. The constructor and create() only store the module and
 * the DataSourceAdapter provider, so nothing is resolved until get() runs. On get(), the adapter
 * is fetched and passed to the static provide method, which calls the module and rejects a null
 * result.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.calendar_time_records_documents.collection.AdapterCollectionObserver;
import ru.gardetra.sbis.calendar.calendar_time_records_documents.domain.DataSourceAdapter;
import ru.gardetra.sbis.calendar.generated.DurvViewModel;

/**
 * The scope is only recorded here; get() keeps no cached instance, so each call asks the module
 * for a new observer unless whoever holds this factory caches it.
 */
@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_time_records_documents.di.TimeRecordsDocumentsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TimeRecordsDocumentsModule_ProvideAdapterCollectionObserver$calendar_time_records_documents_releaseFactory implements Factory<AdapterCollectionObserver<DurvViewModel>> {
  private final TimeRecordsDocumentsModule module;

  private final Provider<DataSourceAdapter> dataSourceAdapterProvider;

  public TimeRecordsDocumentsModule_ProvideAdapterCollectionObserver$calendar_time_records_documents_releaseFactory(
      TimeRecordsDocumentsModule module, Provider<DataSourceAdapter> dataSourceAdapterProvider) {
    this.module = module;
    this.dataSourceAdapterProvider = dataSourceAdapterProvider;
  }

  @Override
  public AdapterCollectionObserver<DurvViewModel> get() {
    // The adapter provider is asked again on every call, before the module runs; if it throws, the
    // module method is never reached.
    return provideAdapterCollectionObserver$calendar_time_records_documents_release(module, dataSourceAdapterProvider.get());
  }

  public static TimeRecordsDocumentsModule_ProvideAdapterCollectionObserver$calendar_time_records_documents_releaseFactory create(
      TimeRecordsDocumentsModule module, Provider<DataSourceAdapter> dataSourceAdapterProvider) {
    return new TimeRecordsDocumentsModule_ProvideAdapterCollectionObserver$calendar_time_records_documents_releaseFactory(module, dataSourceAdapterProvider);
  }

  public static AdapterCollectionObserver<DurvViewModel> provideAdapterCollectionObserver$calendar_time_records_documents_release(
      TimeRecordsDocumentsModule instance, DataSourceAdapter dataSourceAdapter) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so this
    // factory never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideAdapterCollectionObserver$calendar_time_records_documents_release(dataSourceAdapter));
  }
}
