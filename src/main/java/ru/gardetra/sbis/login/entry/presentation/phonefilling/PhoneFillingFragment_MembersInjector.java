/*
 * Sets the delegate field of a PhoneFillingFragment from a provider. injectMembers asks the
 * provider for one auth_request_code RequestDelegate per call, and the static injectDelegate
 * writes it into the fragment. PhoneFillingModule_DelegateFactory produces values of the same
 * RequestDelegate type, so it can serve as that provider.
 */
package ru.gardetra.sbis.login.entry.presentation.phonefilling;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_request_code.code.RequestDelegate;

@DaggerGenerated
@QualifierMetadata
public final class PhoneFillingFragment_MembersInjector implements MembersInjector<PhoneFillingFragment> {
  /**
   * Holds the auth_request_code RequestDelegate type, not the automate.delegates one with the same
   * simple name.
   */
  private final Provider<RequestDelegate> delegateProvider;

  public PhoneFillingFragment_MembersInjector(Provider<RequestDelegate> delegateProvider) {
    this.delegateProvider = delegateProvider;
  }

  public static MembersInjector<PhoneFillingFragment> create(
      Provider<RequestDelegate> delegateProvider) {
    return new PhoneFillingFragment_MembersInjector(delegateProvider);
  }

  @Override
  public void injectMembers(PhoneFillingFragment instance) {
    injectDelegate(instance, delegateProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.entry.presentation.phonefilling.PhoneFillingFragment.delegate")
  public static void injectDelegate(PhoneFillingFragment instance, RequestDelegate delegate) {
    // A direct field write, so PhoneFillingFragment.delegate must be at least package-visible.
    // Injecting twice overwrites the earlier delegate.
    instance.delegate = delegate;
  }
}
