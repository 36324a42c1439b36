/*
 * Injects a RecoveryDelegate into ChangeRecoveryTypeFragment by writing the value from a stored
 * provider straight into the fragment's recoveryDelegate field. injectMembers fetches one value
 * and passes it to the static injectRecoveryDelegate, which can also be called on its own.
 */
package ru.gardetra.sbis.login.screens.recovery;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.login.screens.recovery.host.store.delegates.RecoveryDelegate;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChangeRecoveryTypeFragment_MembersInjector implements MembersInjector<ChangeRecoveryTypeFragment> {
  private final Provider<RecoveryDelegate> recoveryDelegateProvider;

  public ChangeRecoveryTypeFragment_MembersInjector(Provider<RecoveryDelegate> recoveryDelegateProvider) {
    this.recoveryDelegateProvider = recoveryDelegateProvider;
  }

  public static MembersInjector<ChangeRecoveryTypeFragment> create(Provider<RecoveryDelegate> recoveryDelegateProvider) {
    return new ChangeRecoveryTypeFragment_MembersInjector(recoveryDelegateProvider);
  }

  // The provider is asked on each call. If the delegate binding is scoped, every fragment injected
  // within one scope receives the same delegate instance.
  @Override
  public void injectMembers(ChangeRecoveryTypeFragment instance) {
    injectRecoveryDelegate(instance, recoveryDelegateProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.screens.recovery.ChangeRecoveryTypeFragment.recoveryDelegate")
  public static void injectRecoveryDelegate(ChangeRecoveryTypeFragment instance, RecoveryDelegate recoveryDelegate) {
    instance.recoveryDelegate = recoveryDelegate;
  }
}
