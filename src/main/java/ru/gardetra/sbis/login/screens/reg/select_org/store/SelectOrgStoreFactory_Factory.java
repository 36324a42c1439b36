/*
 * Supplies SelectOrgStoreFactory objects by pairing an MVIKotlin StoreFactory with an Executor,
 * both taken from providers given once at construction. get resolves the two providers in a fixed
 * order, StoreFactory first, and passes them to newInstance. newInstance is the only place the
 * SelectOrgStoreFactory constructor is called, so a change to that constructor's parameters only
 * needs updating there, in the provider fields and in get.
 */
package ru.gardetra.sbis.login.screens.reg.select_org.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectOrgStoreFactory_Factory implements Factory<SelectOrgStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<Executor> executorProvider;

  public SelectOrgStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<Executor> executorProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public SelectOrgStoreFactory get() {
    // A new Executor is obtained on each call unless its provider is scoped, so by default each
    // SelectOrgStoreFactory gets its own executor.
    return newInstance(storeFactoryProvider.get(), executorProvider.get());
  }

  public static SelectOrgStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<Executor> executorProvider) {
    return new SelectOrgStoreFactory_Factory(storeFactoryProvider, executorProvider);
  }

  public static SelectOrgStoreFactory newInstance(StoreFactory storeFactory, Executor executor) {
    return new SelectOrgStoreFactory(storeFactory, executor);
  }
}
