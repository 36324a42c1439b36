/*
 * Supplies VerificationSettingsFragment with its controller factory, the only field set here, by
 * reading a provider once per injectMembers call. A caller builds the injector with create or the
 * constructor and then injects each fragment instance. The static injectControllerFactory lets the
 * same field be set without an injector instance.
 */
package ru.gardetra.sbis.login.verification.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.verification.list.di.VerificationSettingsAssistedFactory;

@QualifierMetadata
@DaggerGenerated
public final class VerificationSettingsFragment_MembersInjector implements MembersInjector<VerificationSettingsFragment> {
  private final Provider<VerificationSettingsAssistedFactory> controllerFactoryProvider;

  public VerificationSettingsFragment_MembersInjector(
      Provider<VerificationSettingsAssistedFactory> controllerFactoryProvider) {
    this.controllerFactoryProvider = controllerFactoryProvider;
  }

  public static MembersInjector<VerificationSettingsFragment> create(
      Provider<VerificationSettingsAssistedFactory> controllerFactoryProvider) {
    return new VerificationSettingsFragment_MembersInjector(controllerFactoryProvider);
  }

  @Override
  public void injectMembers(VerificationSettingsFragment instance) {
    // A fresh get per call means two fragments receive whatever the provider returns, shared or
    // new.
    injectControllerFactory(instance, controllerFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.verification.list.VerificationSettingsFragment.controllerFactory")
  public static void injectControllerFactory(VerificationSettingsFragment instance,
      VerificationSettingsAssistedFactory controllerFactory) {
    // The field is written directly, so it must not be private.
    instance.controllerFactory = controllerFactory;
  }
}
