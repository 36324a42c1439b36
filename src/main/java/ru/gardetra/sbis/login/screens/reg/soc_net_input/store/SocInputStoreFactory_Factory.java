/*
 * Constructs SocInputStoreFactory from the Application, StoreFactory and Executor that its three
 * providers yield, fetching all three again on every get; no scope is recorded, so nothing is
 * cached here. newInstance takes the same three values directly.
 */
package ru.gardetra.sbis.login.screens.reg.soc_net_input.store;

import android.app.Application;
import com.arkivanov.mvikotlin.core.store.StoreFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocInputStoreFactory_Factory implements Factory<SocInputStoreFactory> {
  private final Provider<Application> appProvider;

  private final Provider<StoreFactory> storeFactoryProvider;

  /**
   * Executor is not imported, so it is the type of that name in this package, not
   * java.util.concurrent.Executor.
   */
  private final Provider<Executor> executorProvider;

  public SocInputStoreFactory_Factory(Provider<Application> appProvider, Provider<StoreFactory> storeFactoryProvider, Provider<Executor> executorProvider) {
    this.appProvider = appProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public SocInputStoreFactory get() {
    // The providers are called in the constructor's argument order: app, storeFactory, then
    // executor.
    return newInstance(appProvider.get(), storeFactoryProvider.get(), executorProvider.get());
  }

  public static SocInputStoreFactory_Factory create(Provider<Application> appProvider, Provider<StoreFactory> storeFactoryProvider, Provider<Executor> executorProvider) {
    return new SocInputStoreFactory_Factory(appProvider, storeFactoryProvider, executorProvider);
  }

  public static SocInputStoreFactory newInstance(Application app, StoreFactory storeFactory, Executor executor) {
    return new SocInputStoreFactory(app, storeFactory, executor);
  }
}
