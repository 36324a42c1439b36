/*
 * Supplies MyDocsEntity objects built from a paging entity over DocsListResultModel pages, keyed
 * by Long and filtered by MyDocumentsFilter, plus a source of DocsFilterProvider. The two inputs
 * are handled differently: get() resolves the paging entity at once, but passes the filter
 * Provider unresolved. The filter provider is therefore obtained only when MyDocsEntity asks for
 * it.
 */
package ru.gardetra.sbis.my_documents.feature.docs_list.domain.entity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.list.base.domain.entity.paging.PagingEntity;
import ru.gardetra.sbis.my_documents.feature.docs_list.data.DocsListResultModel;
import ru.gardetra.sbis.my_documents.feature.docs_list.domain.filter.DocsFilterProvider;
import ru.gardetra.sbis.mydoc.generated.MyDocumentsFilter;

@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyDocsEntity_Factory implements Factory<MyDocsEntity> {
  private final Provider<PagingEntity<Long, DocsListResultModel, MyDocumentsFilter>> pagingEntityProvider;

  private final Provider<DocsFilterProvider> filterProvider;

  public MyDocsEntity_Factory(
      Provider<PagingEntity<Long, DocsListResultModel, MyDocumentsFilter>> pagingEntityProvider,
      Provider<DocsFilterProvider> filterProvider) {
    this.pagingEntityProvider = pagingEntityProvider;
    this.filterProvider = filterProvider;
  }

  @Override
  public MyDocsEntity get() {
    // Only the paging entity is resolved before the constructor runs. filterProvider.get() is
    // never called by this factory, so a failing filter binding cannot stop construction here.
    return newInstance(pagingEntityProvider.get(), filterProvider);
  }

  public static MyDocsEntity_Factory create(
      Provider<PagingEntity<Long, DocsListResultModel, MyDocumentsFilter>> pagingEntityProvider,
      Provider<DocsFilterProvider> filterProvider) {
    return new MyDocsEntity_Factory(pagingEntityProvider, filterProvider);
  }

  // A caller must supply a ready paging entity, but may supply any Provider for the filter side.
  public static MyDocsEntity newInstance(
      PagingEntity<Long, DocsListResultModel, MyDocumentsFilter> pagingEntity,
      Provider<DocsFilterProvider> filterProvider) {
    return new MyDocsEntity(pagingEntity, filterProvider);
  }
}
