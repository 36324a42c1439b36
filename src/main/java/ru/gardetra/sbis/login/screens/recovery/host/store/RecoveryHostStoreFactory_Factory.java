/*
 * Creates RecoveryHostStoreFactory from a StoreFactory provider and a RecoveryDelegate provider.
 * get resolves both providers and passes them to newInstance, which calls the constructor
 * directly; create builds this factory itself.
 */
package ru.gardetra.sbis.login.screens.recovery.host.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.login.screens.recovery.host.store.delegates.RecoveryDelegate;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RecoveryHostStoreFactory_Factory implements Factory<RecoveryHostStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  // RecoveryDelegate is a ViewModel. The instance returned here decides which recovery model the
  // host store forwards labels from and sends code confirmations to.
  private final Provider<RecoveryDelegate> recoveryDelegateProvider;

  public RecoveryHostStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<RecoveryDelegate> recoveryDelegateProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.recoveryDelegateProvider = recoveryDelegateProvider;
  }

  @Override
  public RecoveryHostStoreFactory get() {
    // A new RecoveryHostStoreFactory is built on every get; nothing here caches it.
    return newInstance(storeFactoryProvider.get(), recoveryDelegateProvider.get());
  }

  public static RecoveryHostStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<RecoveryDelegate> recoveryDelegateProvider) {
    return new RecoveryHostStoreFactory_Factory(storeFactoryProvider, recoveryDelegateProvider);
  }

  public static RecoveryHostStoreFactory newInstance(StoreFactory storeFactory,
      RecoveryDelegate recoveryDelegate) {
    return new RecoveryHostStoreFactory(storeFactory, recoveryDelegate);
  }
}
