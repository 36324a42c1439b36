/*
 * Assembles VerificationSettingsStoreFactory from a StoreFactory, an Executor and the
 * switcher-visibility flag, each taken from its own provider. Every get pulls all three values
 * again and builds a new object, so, for example, an unscoped Executor provider gives each store
 * factory its own executor. newInstance takes the values directly and builds one without any
 * providers.
 */
package ru.gardetra.sbis.login.verification.list.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VerificationSettingsStoreFactory_Factory implements Factory<VerificationSettingsStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<Executor> executorProvider;

  private final Provider<Boolean> isSwitcherShownProvider;

  public VerificationSettingsStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<Executor> executorProvider, Provider<Boolean> isSwitcherShownProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.executorProvider = executorProvider;
    this.isSwitcherShownProvider = isSwitcherShownProvider;
  }

  @Override
  public VerificationSettingsStoreFactory get() {
    // Providers are queried in argument order: store factory, then executor, then flag.
    return newInstance(storeFactoryProvider.get(), executorProvider.get(), isSwitcherShownProvider.get());
  }

  public static VerificationSettingsStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider, Provider<Executor> executorProvider,
      Provider<Boolean> isSwitcherShownProvider) {
    return new VerificationSettingsStoreFactory_Factory(storeFactoryProvider, executorProvider, isSwitcherShownProvider);
  }

  public static VerificationSettingsStoreFactory newInstance(StoreFactory storeFactory,
      Executor executor, boolean isSwitcherShown) {
    // The Boolean from isSwitcherShownProvider is unboxed into the boolean parameter, so a null
    // from that provider would throw a NullPointerException before this constructor runs.
    return new VerificationSettingsStoreFactory(storeFactory, executor, isSwitcherShown);
  }
}
