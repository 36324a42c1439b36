/*
 * Builds a ProfileInteractor from the module and two Lazy dependencies: a
 * Lazy<PersonDetailedController> and a Lazy<CurrentAccount>, each pulled from its own Provider.
 * get() resolves both providers, then hands the module and both Lazy values to the static
 * provideProfileInteractor. That method calls the module and rejects a null result.
 */
package ru.gardetra.sbis.e_signatures.screens.base.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import kotlin.Lazy;
import ru.gardetra.sbis.e_signatures.screens.base.domain.interactors.ProfileInteractor;
import ru.gardetra.sbis.profiles.generated.PersonDetailedController;
import ru.gardetra.sbis.verification_decl.login.CurrentAccount;

/**
 * Adapts the module's provideProfileInteractor to a Provider.
 */
@ScopeMetadata("ru.gardetra.sbis.e_signatures.screens.base.di.CertificateEntitiesDiScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CertificateEntitiesDiModule_ProvideProfileInteractorFactory implements Factory<ProfileInteractor> {
  private final CertificateEntitiesDiModule module;

  // Yields the Lazy that becomes personCardControllerProvider. It is passed on unread, so the
  // controller is only obtained when the interactor reads its value.
  private final Provider<Lazy<PersonDetailedController>> personCardControllerProviderProvider;

  // Yields the Lazy<CurrentAccount> that becomes accountProvider. It is also passed on without
  // reading its value.
  private final Provider<Lazy<CurrentAccount>> accountProviderProvider;

  public CertificateEntitiesDiModule_ProvideProfileInteractorFactory(CertificateEntitiesDiModule module,
      Provider<Lazy<PersonDetailedController>> personCardControllerProviderProvider,
      Provider<Lazy<CurrentAccount>> accountProviderProvider) {
    this.module = module;
    this.personCardControllerProviderProvider = personCardControllerProviderProvider;
    this.accountProviderProvider = accountProviderProvider;
  }

  @Override
  public ProfileInteractor get() {
    // Argument order matters: the controller Lazy comes before the account Lazy, matching the
    // static method's parameters. Both providers are queried on every get().
    return provideProfileInteractor(module, personCardControllerProviderProvider.get(), accountProviderProvider.get());
  }

  public static CertificateEntitiesDiModule_ProvideProfileInteractorFactory create(CertificateEntitiesDiModule module,
      Provider<Lazy<PersonDetailedController>> personCardControllerProviderProvider,
      Provider<Lazy<CurrentAccount>> accountProviderProvider) {
    return new CertificateEntitiesDiModule_ProvideProfileInteractorFactory(module, personCardControllerProviderProvider, accountProviderProvider);
  }

  public static ProfileInteractor provideProfileInteractor(CertificateEntitiesDiModule instance, Lazy<PersonDetailedController> personCardControllerProvider, Lazy<CurrentAccount> accountProvider) {
    // Throws NullPointerException when the module returns null, so callers never receive a null
    // interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileInteractor(personCardControllerProvider, accountProvider));
  }
}
