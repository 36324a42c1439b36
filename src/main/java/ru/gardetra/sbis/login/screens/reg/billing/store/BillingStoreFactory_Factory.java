/*
 * Builds BillingStoreFactory objects from four dependencies: the MVIKotlin StoreFactory, this
 * package's Executor, the Application and an AccountTypeProvider. get resolves every provider at
 * call time and passes the values to newInstance, which calls the constructor. No instance is kept
 * here, so each get call constructs a new BillingStoreFactory.
 */
package ru.gardetra.sbis.login.screens.reg.billing.store;

import android.app.Application;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.screens.reg.billing.di.AccountTypeProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BillingStoreFactory_Factory implements Factory<BillingStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  /**
   * Executor here is the same-package class that Executor_Factory builds, not
   * java.util.concurrent.Executor, because nothing imports the latter.
   */
  private final Provider<Executor> executorProvider;

  private final Provider<Application> appProvider;

  private final Provider<AccountTypeProvider> typeProvider;

  public BillingStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<Executor> executorProvider, Provider<Application> appProvider,
      Provider<AccountTypeProvider> typeProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.executorProvider = executorProvider;
    this.appProvider = appProvider;
    this.typeProvider = typeProvider;
  }

  /**
   * The providers are read in the constructor's argument order. If any get call throws,
   * construction stops before the BillingStoreFactory constructor runs.
   */
  @Override
  public BillingStoreFactory get() {
    return newInstance(storeFactoryProvider.get(), executorProvider.get(), appProvider.get(), typeProvider.get());
  }

  public static BillingStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<Executor> executorProvider, Provider<Application> appProvider,
      Provider<AccountTypeProvider> typeProvider) {
    return new BillingStoreFactory_Factory(storeFactoryProvider, executorProvider, appProvider, typeProvider);
  }

  /**
   * This is static so that callers already holding the four values can build the object without
   * any providers.
   */
  public static BillingStoreFactory newInstance(StoreFactory storeFactory, Executor executor,
      Application app, AccountTypeProvider type) {
    return new BillingStoreFactory(storeFactory, executor, app, type);
  }
}
