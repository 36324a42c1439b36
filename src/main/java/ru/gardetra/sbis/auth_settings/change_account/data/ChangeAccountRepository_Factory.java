/*
 * Builds a ChangeAccountRepository from four providers: the wrapper around the user account
 * controller, the change-account interactor provider, the session interactor and the coroutine
 * dispatcher provider. The component passes this factory to the executor's factory, which pulls a
 * repository through get(). The scope metadata is empty, so nothing is cached here and every get()
 * produces a new repository.
 */
package ru.gardetra.sbis.auth_settings.change_account.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.login.common.contract.ChangeAccountInteractor;
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider;
import ru.gardetra.sbis.user_service.generated.UserExtController;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangeAccountRepository_Factory implements Factory<ChangeAccountRepository> {
  /**
   * Providers are held rather than values, so each dependency is resolved only when a repository
   * is requested.
   */
  private final Provider<DependencyProvider<UserExtController>> accountControllerProvider;

  private final Provider<ChangeAccountInteractor.Provider> changeAccountInteractorProvider;

  private final Provider<SessionInteractor> sessionInteractorProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  public ChangeAccountRepository_Factory(
      Provider<DependencyProvider<UserExtController>> accountControllerProvider,
      Provider<ChangeAccountInteractor.Provider> changeAccountInteractorProvider,
      Provider<SessionInteractor> sessionInteractorProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.accountControllerProvider = accountControllerProvider;
    this.changeAccountInteractorProvider = changeAccountInteractorProvider;
    this.sessionInteractorProvider = sessionInteractorProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ChangeAccountRepository get() {
    // Calls every provider once per get(), so a scoped provider upstream returns its cached
    // instance while an unscoped one builds a new one. The argument order must match the
    // repository constructor.
    return newInstance(accountControllerProvider.get(), changeAccountInteractorProvider.get(), sessionInteractorProvider.get(), dispatchersProvider.get());
  }

  public static ChangeAccountRepository_Factory create(
      Provider<DependencyProvider<UserExtController>> accountControllerProvider,
      Provider<ChangeAccountInteractor.Provider> changeAccountInteractorProvider,
      Provider<SessionInteractor> sessionInteractorProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new ChangeAccountRepository_Factory(accountControllerProvider, changeAccountInteractorProvider, sessionInteractorProvider, dispatchersProvider);
  }

  public static ChangeAccountRepository newInstance(
      DependencyProvider<UserExtController> accountController,
      ChangeAccountInteractor.Provider changeAccountInteractor,
      SessionInteractor sessionInteractor, DispatcherProvider dispatchers) {
    // Takes ready values instead of providers, so callers can build a repository without
    // providers. A change to the constructor signature must be repeated here.
    return new ChangeAccountRepository(accountController, changeAccountInteractor, sessionInteractor, dispatchers);
  }
}
