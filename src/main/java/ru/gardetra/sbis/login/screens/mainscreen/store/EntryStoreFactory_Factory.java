/*
 * Produces EntryStoreFactory instances from five inputs, all fetched through providers when get
 * runs. These are an MVIKotlin StoreFactory, an entry screen executor, the Application, the auth
 * config and the entry screen arguments. The executor comes through its own provider, so the
 * executor and everything it needs are resolved only as part of building this factory.
 */
package ru.gardetra.sbis.login.screens.mainscreen.store;

import android.app.Application;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.di.AuthConfig;
import ru.gardetra.sbis.login.screens.mainscreen.store.data.EntryScreenArgs;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EntryStoreFactory_Factory implements Factory<EntryStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  /**
   * Asked once per get, so each EntryStoreFactory receives whatever executor this provider yields
   * at that moment. The executor takes the Application and screen arguments through its own
   * providers, separately from the ones passed here.
   */
  private final Provider<EntryStoreFactory.ExecutorImpl> executorProvider;

  private final Provider<Application> appProvider;

  private final Provider<AuthConfig> configProvider;

  private final Provider<EntryScreenArgs> argsProvider;

  public EntryStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<EntryStoreFactory.ExecutorImpl> executorProvider,
      Provider<Application> appProvider, Provider<AuthConfig> configProvider,
      Provider<EntryScreenArgs> argsProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.executorProvider = executorProvider;
    this.appProvider = appProvider;
    this.configProvider = configProvider;
    this.argsProvider = argsProvider;
  }

  @Override
  public EntryStoreFactory get() {
    return newInstance(storeFactoryProvider.get(), executorProvider.get(), appProvider.get(), configProvider.get(), argsProvider.get());
  }

  public static EntryStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<EntryStoreFactory.ExecutorImpl> executorProvider,
      Provider<Application> appProvider, Provider<AuthConfig> configProvider,
      Provider<EntryScreenArgs> argsProvider) {
    return new EntryStoreFactory_Factory(storeFactoryProvider, executorProvider, appProvider, configProvider, argsProvider);
  }

  /**
   * Builds the factory positionally, without providers; the argument order follows the
   * EntryStoreFactory constructor.
   */
  public static EntryStoreFactory newInstance(StoreFactory storeFactory,
      EntryStoreFactory.ExecutorImpl executor, Application app, AuthConfig config,
      EntryScreenArgs args) {
    return new EntryStoreFactory(storeFactory, executor, app, config, args);
  }
}
