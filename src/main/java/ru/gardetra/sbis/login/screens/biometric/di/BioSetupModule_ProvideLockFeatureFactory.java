/*
 * Obtains the LockScreenFeature for biometry setup by calling provideLockFeature on the held
 * BioSetupModule, passing an AuthDependency from the provider. The module instance is fixed when
 * the factory is built. The AuthDependency is resolved again on every get().
 */
package ru.gardetra.sbis.login.screens.biometric.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.login.contract.AuthDependency;
import ru.gardetra.sbis.verification_decl.lockscreen.LockScreenFeature;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BioSetupModule_ProvideLockFeatureFactory implements Factory<LockScreenFeature> {
  private final BioSetupModule module;

  private final Provider<AuthDependency> authDependencyProvider;

  public BioSetupModule_ProvideLockFeatureFactory(BioSetupModule module, Provider<AuthDependency> authDependencyProvider) {
    this.module = module;
    this.authDependencyProvider = authDependencyProvider;
  }

  @Override
  public LockScreenFeature get() {
    return provideLockFeature(module, authDependencyProvider.get());
  }

  public static BioSetupModule_ProvideLockFeatureFactory create(BioSetupModule module, Provider<AuthDependency> authDependencyProvider) {
    return new BioSetupModule_ProvideLockFeatureFactory(module, authDependencyProvider);
  }

  // Static form for a component that already holds the module and the dependency. The module's
  // result is returned unchanged, with no null check at this level.
  public static LockScreenFeature provideLockFeature(BioSetupModule instance, AuthDependency authDependency) {
    return instance.provideLockFeature(authDependency);
  }
}
