/*
 * Builds MyDocumentsStoreFactory from an MVIKotlin StoreFactory and a StoreDependencies that is
 * resolved lazily. The store factory is fetched right away on each get. The dependencies are
 * wrapped in DoubleCheck.lazy, so their provider is not called until the first Lazy.get, and then
 * only once for that wrapper.
 */
package ru.gardetra.sbis.my_documents.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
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
public final class MyDocumentsStoreFactory_Factory implements Factory<MyDocumentsStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<StoreDependencies> storeDependenciesProvider;

  public MyDocumentsStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<StoreDependencies> storeDependenciesProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.storeDependenciesProvider = storeDependenciesProvider;
  }

  @Override
  public MyDocumentsStoreFactory get() {
    // Each get makes a new Lazy, so two MyDocumentsStoreFactory instances built here do not share
    // one wrapper, and each resolves StoreDependencies on its own.
    return newInstance(storeFactoryProvider.get(), DoubleCheck.lazy(storeDependenciesProvider));
  }

  public static MyDocumentsStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider,
      Provider<StoreDependencies> storeDependenciesProvider) {
    return new MyDocumentsStoreFactory_Factory(storeFactoryProvider, storeDependenciesProvider);
  }

  public static MyDocumentsStoreFactory newInstance(StoreFactory storeFactory,
      Lazy<StoreDependencies> storeDependencies) {
    // The Lazy is handed over unresolved; when StoreDependencies is built depends on when the
    // store factory first reads it.
    return new MyDocumentsStoreFactory(storeFactory, storeDependencies);
  }
}
