/*
 * Fills the delegate field of a RecoveryFragment with a RequestDelegate. injectMembers takes one
 * delegate from the provider and hands it to injectDelegate, which writes the field directly, so
 * that field must stay non-private and visible from this package.
 */
package ru.gardetra.sbis.login.recovery.presentation.code;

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
public final class RecoveryFragment_MembersInjector implements MembersInjector<RecoveryFragment> {
  private final Provider<RequestDelegate> delegateProvider;

  public RecoveryFragment_MembersInjector(Provider<RequestDelegate> delegateProvider) {
    this.delegateProvider = delegateProvider;
  }

  public static MembersInjector<RecoveryFragment> create(
      Provider<RequestDelegate> delegateProvider) {
    return new RecoveryFragment_MembersInjector(delegateProvider);
  }

  @Override
  public void injectMembers(RecoveryFragment instance) {
    injectDelegate(instance, delegateProvider.get());
  }

  // The annotation names the exact field written below, so renaming that field must be matched
  // here.
  @InjectedFieldSignature("ru.gardetra.sbis.login.recovery.presentation.code.RecoveryFragment.delegate")
  public static void injectDelegate(RecoveryFragment instance, RequestDelegate delegate) {
    // Overwrites any earlier value; a second injectMembers replaces the delegate with whatever the
    // provider returns next.
    instance.delegate = delegate;
  }
}
