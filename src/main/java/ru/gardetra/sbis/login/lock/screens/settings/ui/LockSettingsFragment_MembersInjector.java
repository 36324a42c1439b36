/*
 * Fills the two injected fields of an existing LockSettingsFragment: the controller injector and
 * the string-keyed PinCodeFeature. injectMembers takes one value from each provider and writes it
 * straight into the fragment. Until injectMembers runs, the fragment holds nothing injected in
 * those fields. The static inject methods let a component set each field on its own with a value
 * it already has.
 */
package ru.gardetra.sbis.login.lock.screens.settings.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.lock.screens.settings.di.LockSettingsControllerInjector;
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LockSettingsFragment_MembersInjector implements MembersInjector<LockSettingsFragment> {
  private final Provider<LockSettingsControllerInjector> controllerFactoryProvider;

  private final Provider<PinCodeFeature<String>> pinCodeFeatureProvider;

  public LockSettingsFragment_MembersInjector(
      Provider<LockSettingsControllerInjector> controllerFactoryProvider,
      Provider<PinCodeFeature<String>> pinCodeFeatureProvider) {
    this.controllerFactoryProvider = controllerFactoryProvider;
    this.pinCodeFeatureProvider = pinCodeFeatureProvider;
  }

  public static MembersInjector<LockSettingsFragment> create(
      Provider<LockSettingsControllerInjector> controllerFactoryProvider,
      Provider<PinCodeFeature<String>> pinCodeFeatureProvider) {
    return new LockSettingsFragment_MembersInjector(controllerFactoryProvider, pinCodeFeatureProvider);
  }

  @Override
  public void injectMembers(LockSettingsFragment instance) {
    // The controller injector is set before the pin-code feature. Every call draws fresh values
    // from the providers, so injecting the same fragment twice overwrites both fields.
    injectControllerFactory(instance, controllerFactoryProvider.get());
    injectPinCodeFeature(instance, pinCodeFeatureProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.lock.screens.settings.ui.LockSettingsFragment.controllerFactory")
  public static void injectControllerFactory(LockSettingsFragment instance,
      LockSettingsControllerInjector controllerFactory) {
    // This is a direct field write, so the field must be reachable from this package and cannot be
    // private.
    instance.controllerFactory = controllerFactory;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.lock.screens.settings.ui.LockSettingsFragment.pinCodeFeature")
  public static void injectPinCodeFeature(LockSettingsFragment instance,
      PinCodeFeature<String> pinCodeFeature) {
    instance.pinCodeFeature = pinCodeFeature;
  }
}
