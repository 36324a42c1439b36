/*
 * Sets the delegate field of an existing ConfirmationFragment. injectMembers takes one
 * RequestDelegate from the stored provider and passes it to injectDelegate, which assigns the
 * field directly. No constructor runs here, so the fragment must already exist. The field must be
 * reachable from this package for the assignment to compile.
 */
package ru.gardetra.sbis.login.entry.presentation.confirmation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_request_code.code.RequestDelegate;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfirmationFragment_MembersInjector implements MembersInjector<ConfirmationFragment> {
  private final Provider<RequestDelegate> delegateProvider;

  public ConfirmationFragment_MembersInjector(Provider<RequestDelegate> delegateProvider) {
    this.delegateProvider = delegateProvider;
  }

  public static MembersInjector<ConfirmationFragment> create(
      Provider<RequestDelegate> delegateProvider) {
    return new ConfirmationFragment_MembersInjector(delegateProvider);
  }

  @Override
  public void injectMembers(ConfirmationFragment instance) {
    // Each injection asks the provider anew, so injecting the same fragment twice can replace its
    // delegate.
    injectDelegate(instance, delegateProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.entry.presentation.confirmation.ConfirmationFragment.delegate")
  public static void injectDelegate(ConfirmationFragment instance, RequestDelegate delegate) {
    instance.delegate = delegate;
  }
}
