/*
 * Supplies MyDocsEntityFactory objects. Unlike the other factories, get() passes the MyDocsEntity
 * Provider itself instead of one resolved entity, so MyDocsEntityFactory decides when and how many
 * entities to request.
 */
package ru.gardetra.sbis.my_documents.feature.docs_list.domain.entity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyDocsEntityFactory_Factory implements Factory<MyDocsEntityFactory> {
  private final Provider<MyDocsEntity> entityProvider;

  public MyDocsEntityFactory_Factory(Provider<MyDocsEntity> entityProvider) {
    this.entityProvider = entityProvider;
  }

  @Override
  public MyDocsEntityFactory get() {
    // No MyDocsEntity is made here. entityProvider.get() runs only if MyDocsEntityFactory calls
    // it.
    return newInstance(entityProvider);
  }

  public static MyDocsEntityFactory_Factory create(Provider<MyDocsEntity> entityProvider) {
    return new MyDocsEntityFactory_Factory(entityProvider);
  }

  public static MyDocsEntityFactory newInstance(Provider<MyDocsEntity> entityProvider) {
    return new MyDocsEntityFactory(entityProvider);
  }
}
