/*
 * Creates RecoveryPasswordStoreFactory.Executor objects, each holding a RecoveryDelegate taken
 * from the stored provider. get() asks the provider and passes the delegate to newInstance, which
 * calls the constructor.
 */
package ru.gardetra.sbis.login.screens.recovery.enter.store;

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
public final class RecoveryPasswordStoreFactory_Executor_Factory implements Factory<RecoveryPasswordStoreFactory.Executor> {
  // The delegate is looked up at each get(). If that binding is scoped, all executors built within
  // the scope share one delegate.
  private final Provider<RecoveryDelegate> recoveryDelegateProvider;

  public RecoveryPasswordStoreFactory_Executor_Factory(Provider<RecoveryDelegate> recoveryDelegateProvider) {
    this.recoveryDelegateProvider = recoveryDelegateProvider;
  }

  // Nothing here caches the result, so every get() builds a new executor.
  @Override
  public RecoveryPasswordStoreFactory.Executor get() {
    return newInstance(recoveryDelegateProvider.get());
  }

  public static RecoveryPasswordStoreFactory_Executor_Factory create(Provider<RecoveryDelegate> recoveryDelegateProvider) {
    return new RecoveryPasswordStoreFactory_Executor_Factory(recoveryDelegateProvider);
  }

  public static RecoveryPasswordStoreFactory.Executor newInstance(RecoveryDelegate recoveryDelegate) {
    return new RecoveryPasswordStoreFactory.Executor(recoveryDelegate);
  }
}
