/*
 * Lets Dagger build AccountTypeStoreFactory from providers of StoreFactory and Executor. Each get
 * reads both providers once and passes the values in constructor order, storeFactory then
 * executor, so each new AccountTypeStoreFactory keeps the Executor it received here. create wires
 * providers for the component; newInstance builds from values already at hand.
 */
package ru.gardetra.sbis.login.screens.reg.account_type.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountTypeStoreFactory_Factory implements Factory<AccountTypeStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<Executor> executorProvider;

  public AccountTypeStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider, Provider<Executor> executorProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public AccountTypeStoreFactory get() {
    return newInstance(storeFactoryProvider.get(), executorProvider.get());
  }

  public static AccountTypeStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider, Provider<Executor> executorProvider) {
    return new AccountTypeStoreFactory_Factory(storeFactoryProvider, executorProvider);
  }

  public static AccountTypeStoreFactory newInstance(StoreFactory storeFactory, Executor executor) {
    return new AccountTypeStoreFactory(storeFactory, executor);
  }
}
