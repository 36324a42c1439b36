/*
 * Creates a BioSetupVmFactory around a LockScreenFeature taken from the provider. Nothing is
 * cached: each get calls the provider and the constructor again. The component passes this
 * factory, uncached, into the view model factory.
 */
package ru.gardetra.sbis.login.screens.biometric.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.verification_decl.lockscreen.LockScreenFeature;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BioSetupVmFactory_Factory implements Factory<BioSetupVmFactory> {
  private final Provider<LockScreenFeature> lockScreenFeatureProvider;

  public BioSetupVmFactory_Factory(Provider<LockScreenFeature> lockScreenFeatureProvider) {
    this.lockScreenFeatureProvider = lockScreenFeatureProvider;
  }

  @Override
  public BioSetupVmFactory get() {
    return newInstance(lockScreenFeatureProvider.get());
  }

  public static BioSetupVmFactory_Factory create(
      Provider<LockScreenFeature> lockScreenFeatureProvider) {
    return new BioSetupVmFactory_Factory(lockScreenFeatureProvider);
  }

  /**
   * Performs no null check on lockScreenFeature; the argument goes straight to the constructor.
   */
  public static BioSetupVmFactory newInstance(LockScreenFeature lockScreenFeature) {
    return new BioSetupVmFactory(lockScreenFeature);
  }
}
