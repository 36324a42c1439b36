/*
 * Constructs EntryStoreFactory.ExecutorImpl from twelve injected collaborators: the Application,
 * the auth and registration procedures, the auth and host interactors, the coroutine dispatchers,
 * the auth config, the auth dependency, the click threshold manager, the validator, the SSO
 * repository and the entry screen arguments. The constructor and create only store providers, and
 * nothing is resolved until get runs. When get runs, it asks each provider once and hands the
 * results to newInstance in constructor order. EntryStoreFactory_Factory in this document takes a
 * provider of this same executor type.
 */
package ru.gardetra.sbis.login.screens.mainscreen.store;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.entry.presentation.viewmodel.apihost.ClickThresholdManager;
import ru.gardetra.sbis.login.common.host.domain.interactor.HostInteractor;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider;
import ru.gardetra.sbis.login.common.utils.validators.Validator;
import ru.gardetra.sbis.login.contract.AuthDependency;
import ru.gardetra.sbis.login.di.AuthConfig;
import ru.gardetra.sbis.login.host.vms.AuthProcedure;
import ru.gardetra.sbis.login.host.vms.RegistrationProcedure;
import ru.gardetra.sbis.login.screens.mainscreen.store.data.EntryScreenArgs;
import ru.gardetra.sbis.login.screens.sso.panel.data.SsoRepository;
import ru.gardetra.sbis.login.service.AuthInteractor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EntryStoreFactory_ExecutorImpl_Factory implements Factory<EntryStoreFactory.ExecutorImpl> {
  /**
   * There is one provider field per ExecutorImpl constructor parameter, and their declaration
   * order mirrors the argument order that get uses.
   */
  private final Provider<Application> appProvider;

  private final Provider<AuthProcedure> authProcedureProvider;

  private final Provider<RegistrationProcedure> regProcedureProvider;

  private final Provider<AuthInteractor> interactorProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<AuthConfig> configProvider;

  private final Provider<AuthDependency> dependencyProvider;

  private final Provider<HostInteractor> hostInteractorProvider;

  private final Provider<ClickThresholdManager> clickManagerProvider;

  private final Provider<Validator> validatorProvider;

  private final Provider<SsoRepository> ssoRepositoryProvider;

  private final Provider<EntryScreenArgs> argsProvider;

  /**
   * Only stores the providers without calling them, so creating this factory triggers no
   * dependency resolution and needs none of the collaborators to exist yet.
   */
  public EntryStoreFactory_ExecutorImpl_Factory(Provider<Application> appProvider,
      Provider<AuthProcedure> authProcedureProvider,
      Provider<RegistrationProcedure> regProcedureProvider,
      Provider<AuthInteractor> interactorProvider,
      Provider<DispatcherProvider> dispatchersProvider, Provider<AuthConfig> configProvider,
      Provider<AuthDependency> dependencyProvider, Provider<HostInteractor> hostInteractorProvider,
      Provider<ClickThresholdManager> clickManagerProvider, Provider<Validator> validatorProvider,
      Provider<SsoRepository> ssoRepositoryProvider, Provider<EntryScreenArgs> argsProvider) {
    this.appProvider = appProvider;
    this.authProcedureProvider = authProcedureProvider;
    this.regProcedureProvider = regProcedureProvider;
    this.interactorProvider = interactorProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.configProvider = configProvider;
    this.dependencyProvider = dependencyProvider;
    this.hostInteractorProvider = hostInteractorProvider;
    this.clickManagerProvider = clickManagerProvider;
    this.validatorProvider = validatorProvider;
    this.ssoRepositoryProvider = ssoRepositoryProvider;
    this.argsProvider = argsProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are asked in field order, from the
   * application first to the screen arguments last. If a provider throws, construction stops
   * before any later provider is touched.
   */
  @Override
  public EntryStoreFactory.ExecutorImpl get() {
    return newInstance(appProvider.get(), authProcedureProvider.get(), regProcedureProvider.get(), interactorProvider.get(), dispatchersProvider.get(), configProvider.get(), dependencyProvider.get(), hostInteractorProvider.get(), clickManagerProvider.get(), validatorProvider.get(), ssoRepositoryProvider.get(), argsProvider.get());
  }

  /**
   * Static entry point that wraps the providers in a new factory and behaves the same as calling
   * the constructor directly.
   */
  public static EntryStoreFactory_ExecutorImpl_Factory create(Provider<Application> appProvider,
      Provider<AuthProcedure> authProcedureProvider,
      Provider<RegistrationProcedure> regProcedureProvider,
      Provider<AuthInteractor> interactorProvider,
      Provider<DispatcherProvider> dispatchersProvider, Provider<AuthConfig> configProvider,
      Provider<AuthDependency> dependencyProvider, Provider<HostInteractor> hostInteractorProvider,
      Provider<ClickThresholdManager> clickManagerProvider, Provider<Validator> validatorProvider,
      Provider<SsoRepository> ssoRepositoryProvider, Provider<EntryScreenArgs> argsProvider) {
    return new EntryStoreFactory_ExecutorImpl_Factory(appProvider, authProcedureProvider, regProcedureProvider, interactorProvider, dispatchersProvider, configProvider, dependencyProvider, hostInteractorProvider, clickManagerProvider, validatorProvider, ssoRepositoryProvider, argsProvider);
  }

  /**
   * Builds the executor from values already in hand without touching any provider. Because get
   * funnels through here, both routes call the constructor with the same argument order.
   */
  public static EntryStoreFactory.ExecutorImpl newInstance(Application app,
      AuthProcedure authProcedure, RegistrationProcedure regProcedure,
      AuthInteractor interactor, DispatcherProvider dispatchers, AuthConfig config,
      AuthDependency dependency, HostInteractor hostInteractor,
      ClickThresholdManager clickManager, Validator validator, SsoRepository ssoRepository,
      EntryScreenArgs args) {
    return new EntryStoreFactory.ExecutorImpl(app, authProcedure, regProcedure, interactor, dispatchers, config, dependency, hostInteractor, clickManager, validator, ssoRepository, args);
  }
}
