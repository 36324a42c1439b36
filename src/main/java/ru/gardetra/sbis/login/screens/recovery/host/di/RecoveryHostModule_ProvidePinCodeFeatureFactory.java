/*
 * Provides a PinCodeFeature<Object> by passing RecoveryHostModule.providePinCodeFeature the host
 * fragment and a RecoveryPinCodeRepositoryDelegate. That delegate implements PinCodeRepository by
 * checking entered digits through RecoveryDelegate.confirmCode and resending through
 * RecoveryDelegate.requestCode. Both inputs are read from their providers on each get, and a null
 * result from the module is rejected.
 */
package ru.gardetra.sbis.login.screens.recovery.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.login.screens.recovery.host.RecoveryHostFragment;
import ru.gardetra.sbis.login.screens.recovery.host.store.delegates.RecoveryPinCodeRepositoryDelegate;
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RecoveryHostModule_ProvidePinCodeFeatureFactory implements Factory<PinCodeFeature<Object>> {
  private final RecoveryHostModule module;

  // Supplies the host fragment passed to the module.
  private final Provider<RecoveryHostFragment> fragmentProvider;

  // Supplies the PinCodeRepository implementation, which itself depends on RecoveryDelegate and
  // Resources.
  private final Provider<RecoveryPinCodeRepositoryDelegate> repositoryProvider;

  public RecoveryHostModule_ProvidePinCodeFeatureFactory(RecoveryHostModule module, Provider<RecoveryHostFragment> fragmentProvider, Provider<RecoveryPinCodeRepositoryDelegate> repositoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PinCodeFeature<Object> get() {
    // The fragment is resolved before the repository, matching the module method's parameter
    // order.
    return providePinCodeFeature(module, fragmentProvider.get(), repositoryProvider.get());
  }

  public static RecoveryHostModule_ProvidePinCodeFeatureFactory create(RecoveryHostModule module, Provider<RecoveryHostFragment> fragmentProvider, Provider<RecoveryPinCodeRepositoryDelegate> repositoryProvider) {
    return new RecoveryHostModule_ProvidePinCodeFeatureFactory(module, fragmentProvider, repositoryProvider);
  }

  public static PinCodeFeature<Object> providePinCodeFeature(RecoveryHostModule instance, RecoveryHostFragment fragment, RecoveryPinCodeRepositoryDelegate repository) {
    // checkNotNullFromProvides throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePinCodeFeature(fragment, repository));
  }
}
