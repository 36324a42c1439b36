/*
 * Supplies MyDocumentsDetailEntityFactory instances under FragmentScope. It holds a Provider of
 * MyDocumentsDetailEntity and passes that Provider itself to each new factory, not an entity taken
 * from it.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.domain.entity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class MyDocumentsDetailEntityFactory_Factory implements Factory<MyDocumentsDetailEntityFactory> {
  private final Provider<MyDocumentsDetailEntity> entityProvider;

  public MyDocumentsDetailEntityFactory_Factory(Provider<MyDocumentsDetailEntity> entityProvider) {
    this.entityProvider = entityProvider;
  }

  @Override
  public MyDocumentsDetailEntityFactory get() {
    // A new MyDocumentsDetailEntityFactory is built on every call. Because the Provider is handed
    // over without being resolved, the built factory decides when to ask for entities and how many
    // to ask for.
    return newInstance(entityProvider);
  }

  public static MyDocumentsDetailEntityFactory_Factory create(
      Provider<MyDocumentsDetailEntity> entityProvider) {
    return new MyDocumentsDetailEntityFactory_Factory(entityProvider);
  }

  public static MyDocumentsDetailEntityFactory newInstance(
      Provider<MyDocumentsDetailEntity> entityProvider) {
    return new MyDocumentsDetailEntityFactory(entityProvider);
  }
}
