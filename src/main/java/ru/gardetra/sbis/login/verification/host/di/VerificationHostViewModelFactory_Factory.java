/*
 * Builds VerificationHostViewModelFactory objects for Dagger from seven providers: two
 * repositories, a subject of ContactVerifiedEvent values, the verification params, a dispatcher
 * provider, a resource provider and a contact policy. get() pulls one value from each provider and
 * passes them in constructor order to newInstance, which calls the constructor.
 * DaggerVerificationHostComponent builds the same class directly with new, so this factory matters
 * only to callers that use create.
 */
package ru.gardetra.sbis.login.verification.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.subjects.Subject;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider;
import ru.gardetra.sbis.login.verification.host.data.ConfirmationContactPolicy;
import ru.gardetra.sbis.login.verification.host.data.ContactsRepository;
import ru.gardetra.sbis.login.verification.host.data.VerifyHostRepository;
import ru.gardetra.sbis.login.verification.host.presentation.VerificationParams;
import ru.gardetra.sbis.verification_decl.verification.ContactVerifiedEvent;

/**
 * Unscoped, so each get() returns a new view model factory; any sharing comes from the providers
 * passed in.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VerificationHostViewModelFactory_Factory implements Factory<VerificationHostViewModelFactory> {
  private final Provider<ContactsRepository> repositoryProvider;

  private final Provider<VerifyHostRepository> repositoryHostProvider;

  // The subject carries ContactVerifiedEvent values; in the component it comes from
  // VerificationSingletonComponent, so every host component built from the same singleton
  // component receives the same subject.
  private final Provider<Subject<ContactVerifiedEvent>> newContactEventProvider;

  private final Provider<VerificationParams> paramsProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ResourceProvider> resProvider;

  private final Provider<ConfirmationContactPolicy> contactPolicyProvider;

  public VerificationHostViewModelFactory_Factory(Provider<ContactsRepository> repositoryProvider,
      Provider<VerifyHostRepository> repositoryHostProvider,
      Provider<Subject<ContactVerifiedEvent>> newContactEventProvider,
      Provider<VerificationParams> paramsProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<ResourceProvider> resProvider,
      Provider<ConfirmationContactPolicy> contactPolicyProvider) {
    this.repositoryProvider = repositoryProvider;
    this.repositoryHostProvider = repositoryHostProvider;
    this.newContactEventProvider = newContactEventProvider;
    this.paramsProvider = paramsProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.resProvider = resProvider;
    this.contactPolicyProvider = contactPolicyProvider;
  }

  @Override
  public VerificationHostViewModelFactory get() {
    // All seven providers are queried on each call, in constructor order; a provider that fails or
    // returns null is passed on as is, because this method performs no null checks.
    return newInstance(repositoryProvider.get(), repositoryHostProvider.get(), newContactEventProvider.get(), paramsProvider.get(), dispatcherProvider.get(), resProvider.get(), contactPolicyProvider.get());
  }

  public static VerificationHostViewModelFactory_Factory create(
      Provider<ContactsRepository> repositoryProvider,
      Provider<VerifyHostRepository> repositoryHostProvider,
      Provider<Subject<ContactVerifiedEvent>> newContactEventProvider,
      Provider<VerificationParams> paramsProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<ResourceProvider> resProvider,
      Provider<ConfirmationContactPolicy> contactPolicyProvider) {
    return new VerificationHostViewModelFactory_Factory(repositoryProvider, repositoryHostProvider, newContactEventProvider, paramsProvider, dispatcherProvider, resProvider, contactPolicyProvider);
  }

  // Parameter order must match the VerificationHostViewModelFactory constructor exactly; swapping
  // the two repository arguments would not compile, since their types differ, but the order still
  // has to follow the constructor.
  public static VerificationHostViewModelFactory newInstance(ContactsRepository repository,
      VerifyHostRepository repositoryHost, Subject<ContactVerifiedEvent> newContactEvent,
      VerificationParams params, DispatcherProvider dispatcher, ResourceProvider res,
      ConfirmationContactPolicy contactPolicy) {
    return new VerificationHostViewModelFactory(repository, repositoryHost, newContactEvent, params, dispatcher, res, contactPolicy);
  }
}
