/*
 * Writes three dependencies into fields of an UnconfirmContactFragment instead of letting the
 * fragment build them. Each of the three providers held here is queried once per injectMembers
 * call. Each result goes through a static setter that assigns one field directly. The static
 * setters can also be called alone with ready values, bypassing the providers.
 */
package ru.gardetra.sbis.login.unconfirm;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.unconfirm.di.UnconfirmContactAssistedFactory;
import ru.gardetra.sbis.login.unconfirm.ui.PinRepoDelegate;
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature;

@QualifierMetadata
@DaggerGenerated
public final class UnconfirmContactFragment_MembersInjector implements MembersInjector<UnconfirmContactFragment> {
  /**
   * Source of the factory stored in the fragment's controllerFactory field; the next two providers
   * feed pinRepo and pinCodeFeature the same way.
   */
  private final Provider<UnconfirmContactAssistedFactory> controllerFactoryProvider;

  private final Provider<PinRepoDelegate> pinRepoProvider;

  private final Provider<PinCodeFeature<String>> pinCodeFeatureProvider;

  public UnconfirmContactFragment_MembersInjector(
      Provider<UnconfirmContactAssistedFactory> controllerFactoryProvider,
      Provider<PinRepoDelegate> pinRepoProvider,
      Provider<PinCodeFeature<String>> pinCodeFeatureProvider) {
    this.controllerFactoryProvider = controllerFactoryProvider;
    this.pinRepoProvider = pinRepoProvider;
    this.pinCodeFeatureProvider = pinCodeFeatureProvider;
  }

  /**
   * Thin wrapper over the constructor; each call yields a new injector holding the given
   * providers.
   */
  public static MembersInjector<UnconfirmContactFragment> create(
      Provider<UnconfirmContactAssistedFactory> controllerFactoryProvider,
      Provider<PinRepoDelegate> pinRepoProvider,
      Provider<PinCodeFeature<String>> pinCodeFeatureProvider) {
    return new UnconfirmContactFragment_MembersInjector(controllerFactoryProvider, pinRepoProvider, pinCodeFeatureProvider);
  }

  @Override
  public void injectMembers(UnconfirmContactFragment instance) {
    // Fields are set in declaration order: controllerFactory, then pinRepo, then pinCodeFeature.
    // Each provider's get() runs just before its field is written, so a provider that throws
    // leaves the later fields unset.
    injectControllerFactory(instance, controllerFactoryProvider.get());
    injectPinRepo(instance, pinRepoProvider.get());
    injectPinCodeFeature(instance, pinCodeFeatureProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be reachable from this package; the annotation
   * records which field this setter writes.
   */
  @InjectedFieldSignature("ru.gardetra.sbis.login.unconfirm.UnconfirmContactFragment.controllerFactory")
  public static void injectControllerFactory(UnconfirmContactFragment instance,
      UnconfirmContactAssistedFactory controllerFactory) {
    instance.controllerFactory = controllerFactory;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.unconfirm.UnconfirmContactFragment.pinRepo")
  public static void injectPinRepo(UnconfirmContactFragment instance, PinRepoDelegate pinRepo) {
    instance.pinRepo = pinRepo;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.unconfirm.UnconfirmContactFragment.pinCodeFeature")
  public static void injectPinCodeFeature(UnconfirmContactFragment instance,
      PinCodeFeature<String> pinCodeFeature) {
    instance.pinCodeFeature = pinCodeFeature;
  }
}
