/*
 * Lets Dagger build LoginsStoreFactory: the StoreFactory is held as a Provider and read only when
 * get runs, then passed to a new LoginsStoreFactory. create wires a provider for the component,
 * while newInstance builds straight from a ready StoreFactory with no provider involved.
 */
package ru.gardetra.sbis.login.screens.recovery.logins.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginsStoreFactory_Factory implements Factory<LoginsStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  public LoginsStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
  }

  @Override
  public LoginsStoreFactory get() {
    return newInstance(storeFactoryProvider.get());
  }

  public static LoginsStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider) {
    return new LoginsStoreFactory_Factory(storeFactoryProvider);
  }

  public static LoginsStoreFactory newInstance(StoreFactory storeFactory) {
    return new LoginsStoreFactory(storeFactory);
  }
}
