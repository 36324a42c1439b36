/*
 * Builds a PagingEntity typed over Object, RecordbookResultModel and RecordBookFilter by passing a
 * record mapper, the service wrapper and a stub content provider to the module's
 * providePagingEntity. The constructor and create() only store the providers and resolve nothing.
 * get() resolves all three dependencies on every call and then delegates to the static helper,
 * which rejects a null result.
 */
package ru.gardetra.sbis.cadres.recordbook.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.cadres.data.RecordbookResultModel;
import ru.gardetra.sbis.cadres.recordbook.data.EmploymentRecordbookServiceWrapper;
import ru.gardetra.sbis.cadres.recordbook.presentation.mappers.EmploymentCompanyRecordMapper;
import ru.gardetra.sbis.list.base.domain.entity.paging.PagingEntity;
import ru.gardetra.sbis.list.base.utils.stub.StubContentProvider;
import ru.gardetra.sbis.record_book.generated.RecordBookFilter;

@ScopeMetadata("ru.gardetra.sbis.cadres.recordbook.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmploymentRecordbookModule_ProvidePagingEntityFactory implements Factory<PagingEntity<Object, RecordbookResultModel, RecordBookFilter>> {
  private final EmploymentRecordbookModule module;

  private final Provider<EmploymentCompanyRecordMapper> mapperProvider;

  private final Provider<EmploymentRecordbookServiceWrapper> serviceWrapperProvider;

  // Typed to Object, which matches the first type argument of the PagingEntity this factory
  // returns.
  private final Provider<StubContentProvider<Object>> stubContentProvider;

  public EmploymentRecordbookModule_ProvidePagingEntityFactory(EmploymentRecordbookModule module,
      Provider<EmploymentCompanyRecordMapper> mapperProvider,
      Provider<EmploymentRecordbookServiceWrapper> serviceWrapperProvider,
      Provider<StubContentProvider<Object>> stubContentProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
    this.serviceWrapperProvider = serviceWrapperProvider;
    this.stubContentProvider = stubContentProvider;
  }

  @Override
  public PagingEntity<Object, RecordbookResultModel, RecordBookFilter> get() {
    // Java evaluates arguments left to right, so the mapper is obtained first, then the service
    // wrapper, then the stub provider; if one of them fails, the later ones and the module call
    // are skipped.
    return providePagingEntity(module, mapperProvider.get(), serviceWrapperProvider.get(), stubContentProvider.get());
  }

  public static EmploymentRecordbookModule_ProvidePagingEntityFactory create(
      EmploymentRecordbookModule module, Provider<EmploymentCompanyRecordMapper> mapperProvider,
      Provider<EmploymentRecordbookServiceWrapper> serviceWrapperProvider,
      Provider<StubContentProvider<Object>> stubContentProvider) {
    return new EmploymentRecordbookModule_ProvidePagingEntityFactory(module, mapperProvider, serviceWrapperProvider, stubContentProvider);
  }

  public static PagingEntity<Object, RecordbookResultModel, RecordBookFilter> providePagingEntity(
      EmploymentRecordbookModule instance, EmploymentCompanyRecordMapper mapper,
      EmploymentRecordbookServiceWrapper serviceWrapper, StubContentProvider<Object> stubContentProvider) {
    // A null from the module method surfaces here as a NullPointerException and does not reach the
    // list code.
    return Preconditions.checkNotNullFromProvides(instance.providePagingEntity(mapper, serviceWrapper, stubContentProvider));
  }
}
