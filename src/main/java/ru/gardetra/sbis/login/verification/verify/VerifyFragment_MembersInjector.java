/*
 * Assigns the VerifyAssistedFactory from its provider to the controllerFactory field of a
 * VerifyFragment. injectMembers resolves the provider once per call. The static
 * injectControllerFactory lets a component write the field directly without building this
 * injector.
 */
package ru.gardetra.sbis.login.verification.verify;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.verification.verify.di.VerifyAssistedFactory;

@QualifierMetadata
@DaggerGenerated
public final class VerifyFragment_MembersInjector implements MembersInjector<VerifyFragment> {
  private final Provider<VerifyAssistedFactory> controllerFactoryProvider;

  public VerifyFragment_MembersInjector(
      Provider<VerifyAssistedFactory> controllerFactoryProvider) {
    this.controllerFactoryProvider = controllerFactoryProvider;
  }

  public static MembersInjector<VerifyFragment> create(
      Provider<VerifyAssistedFactory> controllerFactoryProvider) {
    return new VerifyFragment_MembersInjector(controllerFactoryProvider);
  }

  @Override
  public void injectMembers(VerifyFragment instance) {
    // The provider is asked again on each injection, and injecting the same fragment twice
    // replaces the earlier factory in the field.
    injectControllerFactory(instance, controllerFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.verification.verify.VerifyFragment.controllerFactory")
  public static void injectControllerFactory(VerifyFragment instance,
      VerifyAssistedFactory controllerFactory) {
    instance.controllerFactory = controllerFactory;
  }
}
