/*
 * Supplies MyDocumentsDetailEntity instances by combining four dependencies: a
 * StubContentProvider, a paging entity over MyDocumentsDetailServiceResult and
 * MyDocumentsDetailFilter, a filter and a DocumentDetailMapper. create() wraps the four Providers
 * once. Each get() then resolves all four and forwards them to newInstance(), which calls the
 * entity's constructor with them in that fixed order. The ScopeMetadata marks the binding as
 * FragmentScope, so any caching of one entity per fragment is done by the component that uses this
 * factory, not here.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.domain.entity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.list.base.domain.entity.paging.PagingEntity;
import ru.gardetra.sbis.my_documents.feature.document_details.data.MyDocumentsDetailServiceResult;
import ru.gardetra.sbis.my_documents.feature.document_details.data.wrappers.MyDocumentsDetailFilter;
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.documentfactory.DocumentDetailMapper;

@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class MyDocumentsDetailEntity_Factory implements Factory<MyDocumentsDetailEntity> {
  private final Provider<StubContentProvider> stubContentProvider;

  private final Provider<PagingEntity<Object, MyDocumentsDetailServiceResult, MyDocumentsDetailFilter>> pagingEntityProvider;

  private final Provider<MyDocumentsDetailFilter> filterProvider;

  private final Provider<DocumentDetailMapper> mapperProvider;

  public MyDocumentsDetailEntity_Factory(
      Provider<StubContentProvider> stubContentProvider,
      Provider<PagingEntity<Object, MyDocumentsDetailServiceResult, MyDocumentsDetailFilter>> pagingEntityProvider,
      Provider<MyDocumentsDetailFilter> filterProvider,
      Provider<DocumentDetailMapper> mapperProvider) {
    this.stubContentProvider = stubContentProvider;
    this.pagingEntityProvider = pagingEntityProvider;
    this.filterProvider = filterProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public MyDocumentsDetailEntity get() {
    // The Providers are resolved left to right in constructor order. Whether filterProvider
    // returns the same filter object that the paging entity works with depends on how those two
    // bindings are scoped, not on this class.
    return newInstance(stubContentProvider.get(), pagingEntityProvider.get(), filterProvider.get(), mapperProvider.get());
  }

  public static MyDocumentsDetailEntity_Factory create(
      Provider<StubContentProvider> stubContentProvider,
      Provider<PagingEntity<Object, MyDocumentsDetailServiceResult, MyDocumentsDetailFilter>> pagingEntityProvider,
      Provider<MyDocumentsDetailFilter> filterProvider,
      Provider<DocumentDetailMapper> mapperProvider) {
    return new MyDocumentsDetailEntity_Factory(stubContentProvider, pagingEntityProvider, filterProvider, mapperProvider);
  }

  public static MyDocumentsDetailEntity newInstance(StubContentProvider stubContentProvider,
      PagingEntity<Object, MyDocumentsDetailServiceResult, MyDocumentsDetailFilter> pagingEntity,
      MyDocumentsDetailFilter filter, DocumentDetailMapper mapper) {
    return new MyDocumentsDetailEntity(stubContentProvider, pagingEntity, filter, mapper);
  }
}
