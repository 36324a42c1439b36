/*
 * Fills the consentRepository field of a ConsentFragment from a Provider that the injector keeps
 * from construction. create wraps the provider in a new injector. injectMembers asks the provider
 * for a repository on each call and hands it to the static injectConsentRepository, which callers
 * can also use directly with a ready repository. The field is assigned directly, so it must be
 * visible from this package.
 */
package ru.gardetra.sbis.login.common.consent;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.data.repository.consent.ConsentRepository;

@QualifierMetadata
@DaggerGenerated
public final class ConsentFragment_MembersInjector implements MembersInjector<ConsentFragment> {
  private final Provider<ConsentRepository> consentRepositoryProvider;

  public ConsentFragment_MembersInjector(Provider<ConsentRepository> consentRepositoryProvider) {
    this.consentRepositoryProvider = consentRepositoryProvider;
  }

  public static MembersInjector<ConsentFragment> create(
      Provider<ConsentRepository> consentRepositoryProvider) {
    return new ConsentFragment_MembersInjector(consentRepositoryProvider);
  }

  @Override
  public void injectMembers(ConsentFragment instance) {
    // Provider.get runs once for each injectMembers call, so whether two fragments share one
    // repository depends on how the provider is scoped.
    injectConsentRepository(instance, consentRepositoryProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.common.consent.ConsentFragment.consentRepository")
  public static void injectConsentRepository(ConsentFragment instance,
      ConsentRepository consentRepository) {
    // Plain field assignment: it overwrites any earlier value and does not check for null.
    instance.consentRepository = consentRepository;
  }
}
