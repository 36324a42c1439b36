/*
 * Creates LockSettingsRouter instances, pairing a BiometryController with the string-keyed
 * PinCodeFeature. The factory keeps only the two providers. Each get() resolves both and calls the
 * router's constructor through newInstance, so every call returns a new router. create() is the
 * entry point for a component that works with providers, and newInstance is for one that already
 * has both values.
 */
package ru.gardetra.sbis.login.lock.screens.settings.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.pin_code.decl.PinCodeFeature;
import ru.gardetra.sbis.verification_decl.lockscreen.BiometryController;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class LockSettingsRouter_Factory implements Factory<LockSettingsRouter> {
  private final Provider<BiometryController> biometryControllerProvider;

  private final Provider<PinCodeFeature<String>> pinCodeFeatureProvider;

  public LockSettingsRouter_Factory(Provider<BiometryController> biometryControllerProvider,
      Provider<PinCodeFeature<String>> pinCodeFeatureProvider) {
    this.biometryControllerProvider = biometryControllerProvider;
    this.pinCodeFeatureProvider = pinCodeFeatureProvider;
  }

  @Override
  public LockSettingsRouter get() {
    // The biometry controller is resolved before the pin-code feature, because arguments are
    // evaluated left to right.
    return newInstance(biometryControllerProvider.get(), pinCodeFeatureProvider.get());
  }

  public static LockSettingsRouter_Factory create(
      Provider<BiometryController> biometryControllerProvider,
      Provider<PinCodeFeature<String>> pinCodeFeatureProvider) {
    return new LockSettingsRouter_Factory(biometryControllerProvider, pinCodeFeatureProvider);
  }

  public static LockSettingsRouter newInstance(BiometryController biometryController,
      PinCodeFeature<String> pinCodeFeature) {
    return new LockSettingsRouter(biometryController, pinCodeFeature);
  }
}
