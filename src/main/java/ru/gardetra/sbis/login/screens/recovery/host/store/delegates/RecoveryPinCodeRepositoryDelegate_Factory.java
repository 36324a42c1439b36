/*
 * Builds RecoveryPinCodeRepositoryDelegate, the pin-code repository that checks recovery codes,
 * from providers of RecoveryDelegate and Resources. Each get resolves both providers and
 * constructs a new delegate through newInstance.
 */
package ru.gardetra.sbis.login.screens.recovery.host.store.delegates;

import android.content.res.Resources;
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
public final class RecoveryPinCodeRepositoryDelegate_Factory implements Factory<RecoveryPinCodeRepositoryDelegate> {
  // The built delegate sends code checks and retry requests to this RecoveryDelegate. That
  // RecoveryDelegate also holds the recipient type that a resend uses, so the instance chosen here
  // decides where a retried code goes.
  private final Provider<RecoveryDelegate> recoveryDelegateProvider;

  // Resources supplies the network-error text shown in the pin-code window.
  private final Provider<Resources> resourcesProvider;

  public RecoveryPinCodeRepositoryDelegate_Factory(Provider<RecoveryDelegate> recoveryDelegateProvider,
      Provider<Resources> resourcesProvider) {
    this.recoveryDelegateProvider = recoveryDelegateProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public RecoveryPinCodeRepositoryDelegate get() {
    return newInstance(recoveryDelegateProvider.get(), resourcesProvider.get());
  }

  public static RecoveryPinCodeRepositoryDelegate_Factory create(
      Provider<RecoveryDelegate> recoveryDelegateProvider, Provider<Resources> resourcesProvider) {
    return new RecoveryPinCodeRepositoryDelegate_Factory(recoveryDelegateProvider, resourcesProvider);
  }

  public static RecoveryPinCodeRepositoryDelegate newInstance(RecoveryDelegate recoveryDelegate,
      Resources resources) {
    return new RecoveryPinCodeRepositoryDelegate(recoveryDelegate, resources);
  }
}
