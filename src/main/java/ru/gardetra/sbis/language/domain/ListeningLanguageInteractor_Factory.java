/*
 * Builds ListeningLanguageInteractor for the dependency graph from three providers: the login
 * interface, the language repository and the restart interactor. get() resolves each provider at
 * call time and passes the three values to newInstance, which calls the constructor. create() only
 * wraps the providers in a new factory.
 */
package ru.gardetra.sbis.language.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import ru.gardetra.sbis.language.data.LanguageRepository;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ListeningLanguageInteractor_Factory implements Factory<ListeningLanguageInteractor> {
  private final Provider<LoginInterface> loginInterfaceProvider;

  private final Provider<LanguageRepository> repoProvider;

  private final Provider<RestartInteractor> restartInteractorProvider;

  public ListeningLanguageInteractor_Factory(Provider<LoginInterface> loginInterfaceProvider, Provider<LanguageRepository> repoProvider, Provider<RestartInteractor> restartInteractorProvider) {
    this.loginInterfaceProvider = loginInterfaceProvider;
    this.repoProvider = repoProvider;
    this.restartInteractorProvider = restartInteractorProvider;
  }

  @Override
  public ListeningLanguageInteractor get() {
    // Providers are resolved in constructor-argument order on every call. This class keeps no
    // built instance, so on its own it does not make the interactor single.
    return newInstance(loginInterfaceProvider.get(), repoProvider.get(), restartInteractorProvider.get());
  }

  public static ListeningLanguageInteractor_Factory create(Provider<LoginInterface> loginInterfaceProvider, Provider<LanguageRepository> repoProvider, Provider<RestartInteractor> restartInteractorProvider) {
    return new ListeningLanguageInteractor_Factory(loginInterfaceProvider, repoProvider, restartInteractorProvider);
  }

  // Lets a caller build the interactor directly when the three values are already at hand.
  public static ListeningLanguageInteractor newInstance(LoginInterface loginInterface, LanguageRepository repo, RestartInteractor restartInteractor) {
    return new ListeningLanguageInteractor(loginInterface, repo, restartInteractor);
  }
}
