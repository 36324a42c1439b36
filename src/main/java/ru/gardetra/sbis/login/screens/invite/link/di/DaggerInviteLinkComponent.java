/*
 * Assembles the object graph for the invite-link screen and injects it into an InviteLinkFragment.
 * factory().create takes the fragment and a LoginSingletonComponent, then builds a fresh
 * InviteLinkModule and a component whose constructor wires every provider once in initialize.
 * Values flow from the module and the singleton component through the repository, executor and
 * store factory, together with the PIN checker and router, into InviteLinkController_Factory and
 * then the assisted factory. inject then sets the fragment's controller factory and auth config.
 */
package ru.gardetra.sbis.login.screens.invite.link.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService;
import ru.gardetra.sbis.desktop.iauth_service.generated.InterfaceAuthRouter;
import ru.gardetra.sbis.login.common.data.controllers.SessionStateController;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider_Factory;
import ru.gardetra.sbis.login.contract.AuthDependency;
import ru.gardetra.sbis.login.di.LoginSingletonComponent;
import ru.gardetra.sbis.login.host.vms.PinPolicyBeforeAuthChecker;
import ru.gardetra.sbis.login.host.vms.PinPolicyCheckerFactory;
import ru.gardetra.sbis.login.host.vms.PinPolicyCheckerFactory_Factory;
import ru.gardetra.sbis.login.screens.invite.data.InviteParams;
import ru.gardetra.sbis.login.screens.invite.link.InviteLinkFragment;
import ru.gardetra.sbis.login.screens.invite.link.InviteLinkFragment_MembersInjector;
import ru.gardetra.sbis.login.screens.invite.link.data.InviteLinkRepository;
import ru.gardetra.sbis.login.screens.invite.link.data.InviteLinkRepository_Factory;
import ru.gardetra.sbis.login.screens.invite.link.store.Executor;
import ru.gardetra.sbis.login.screens.invite.link.store.Executor_Factory;
import ru.gardetra.sbis.login.screens.invite.link.store.InviteLinkStoreFactory;
import ru.gardetra.sbis.login.screens.invite.link.store.InviteLinkStoreFactory_Factory;
import ru.gardetra.sbis.login.screens.invite.link.ui.InviteLinkController_Factory;
import ru.gardetra.sbis.login.screens.invite.link.ui.InviteLinkRouter;
import ru.gardetra.sbis.login.screens.invite.link.ui.InviteLinkRouter_Factory;
import ru.gardetra.sbis.login.service.AuthInteractor;

@DaggerGenerated
public final class DaggerInviteLinkComponent {
  /**
   * The private constructor leaves the class only as a holder for factory() and its nested types.
   */
  private DaggerInviteLinkComponent() {
  }

  /**
   * Creates a factory for {@link InviteLinkComponent}
   */
  public static InviteLinkComponent.Factory factory() {
    // A new stateless Factory is created per call, so any two instances behave the same.
    return new Factory();
  }

  public static final class Factory implements InviteLinkComponent.Factory {
    @Override
    public InviteLinkComponent create(InviteLinkFragment fragment,
        LoginSingletonComponent loginSingletonComponent) {
      // Both arguments are checked before anything is built. A null fails here with a
      // NullPointerException rather than later inside some provider.
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(loginSingletonComponent);
      // Each component gets its own new InviteLinkModule, so module instances are not shared
      // between components.
      return new InviteLinkComponentImpl(new InviteLinkModule(), loginSingletonComponent, fragment);
    }
  }

  public static final class InviteLinkComponentImpl implements InviteLinkComponent {
    private final InviteLinkComponentImpl inviteLinkComponentImpl = this;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<InviteLinkRepository> inviteLinkRepositoryProvider;

    private Provider<InviteParams> provideInviteParamsProvider;

    private Provider<InviteLinkFragment> fragmentProvider;

    private Provider<Executor> executorProvider;

    private Provider<InviteLinkStoreFactory> inviteLinkStoreFactoryProvider;

    private Provider<AuthInteractor> getInteractorProvider;

    private Provider<DependencyProvider<AuthService>> provideAuthServiceProvider;

    private Provider<DependencyProvider<InterfaceAuthRouter>> provideInterfaceAuthRouterProvider;

    private Provider<SessionStateController> getSessionStateControllerProvider;

    private Provider<AuthDependency> getDependencyProvider;

    private Provider<PinPolicyCheckerFactory> pinPolicyCheckerFactoryProvider;

    private Provider<PinPolicyBeforeAuthChecker> providePinCheckerProvider;

    private Provider<InviteLinkRouter> inviteLinkRouterProvider;

    /**
     * Kept as the concrete InviteLinkController_Factory rather than a Provider, because the
     * assisted factory wraps this type and calls its get with the fragment and the root view
     * function.
     */
    private InviteLinkController_Factory inviteLinkControllerProvider;

    private Provider<InviteLinkAssistedFactory> inviteLinkAssistedFactoryProvider;

    /**
     * Kept after initialize because injectInviteLinkFragment reads the auth config from it at
     * injection time.
     */
    private final LoginSingletonComponent loginSingletonComponent;

    private InviteLinkComponentImpl(InviteLinkModule inviteLinkModuleParam,
        LoginSingletonComponent loginSingletonComponentParam, InviteLinkFragment fragmentParam) {
      this.loginSingletonComponent = loginSingletonComponentParam;
      // Must run in the constructor, because inject reads inviteLinkAssistedFactoryProvider, which
      // stays null until initialize assigns it.
      initialize(inviteLinkModuleParam, loginSingletonComponentParam, fragmentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final InviteLinkModule inviteLinkModuleParam,
        final LoginSingletonComponent loginSingletonComponentParam,
        final InviteLinkFragment fragmentParam) {
      // Order matters: each create call receives providers assigned on earlier lines, so moving a
      // line above its inputs would pass null into a factory. Only providers are built here, and
      // no dependency is resolved until some get() call.
      this.provideStoreFactoryProvider = InviteLinkModule_ProvideStoreFactoryFactory.create(inviteLinkModuleParam);
      this.provideAuthServiceProvider = InviteLinkModule_ProvideAuthServiceFactory.create(inviteLinkModuleParam);
      this.inviteLinkRepositoryProvider = InviteLinkRepository_Factory.create(provideAuthServiceProvider, DispatcherProvider_Factory.create());
      // The fragment given to create is wrapped as a constant provider, so the invite params and
      // the PIN checker are both built from this exact fragment.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.provideInviteParamsProvider = InviteLinkModule_ProvideInviteParamsFactory.create(inviteLinkModuleParam, fragmentProvider);
      this.executorProvider = Executor_Factory.create(inviteLinkRepositoryProvider, provideInviteParamsProvider);
      this.inviteLinkStoreFactoryProvider = InviteLinkStoreFactory_Factory.create(provideStoreFactoryProvider, executorProvider);
      // Values from the singleton side come through small adapter providers, which ask
      // loginSingletonComponent again on every get() call.
      this.getInteractorProvider = new GetInteractorProvider(loginSingletonComponentParam);
      this.provideInterfaceAuthRouterProvider = InviteLinkModule_ProvideInterfaceAuthRouterFactory.create(inviteLinkModuleParam);
      this.getSessionStateControllerProvider = new GetSessionStateControllerProvider(loginSingletonComponentParam);
      this.getDependencyProvider = new GetDependencyProvider(loginSingletonComponentParam);
      // The PIN checker factory reuses the auth-service provider that the repository uses. Its
      // interactor, session controller and dependency come from the singleton component.
      this.pinPolicyCheckerFactoryProvider = PinPolicyCheckerFactory_Factory.create(getInteractorProvider, provideAuthServiceProvider, provideInterfaceAuthRouterProvider, getSessionStateControllerProvider, getDependencyProvider, DispatcherProvider_Factory.create());
      this.providePinCheckerProvider = InviteLinkModule_ProvidePinCheckerFactory.create(inviteLinkModuleParam, fragmentProvider, pinPolicyCheckerFactoryProvider);
      // The router and the PIN checker factory read the same AuthDependency provider.
      this.inviteLinkRouterProvider = InviteLinkRouter_Factory.create(getDependencyProvider);
      this.inviteLinkControllerProvider = InviteLinkController_Factory.create(inviteLinkStoreFactoryProvider, providePinCheckerProvider, inviteLinkRouterProvider);
      // The assisted factory is held as a constant instance, so every fragment injected by this
      // component gets the same factory object. A controller is built only when that factory's
      // inject method is called.
      this.inviteLinkAssistedFactoryProvider = InviteLinkAssistedFactory_Impl.createFactoryProvider(inviteLinkControllerProvider);
    }

    @Override
    public void inject(InviteLinkFragment fragment) {
      injectInviteLinkFragment(fragment);
    }

    /**
     * Sets the controller factory first and the auth config second, then returns the same
     * instance. The config is read from the singleton component at this moment and must be
     * non-null, or checkNotNullFromComponent throws.
     */
    private InviteLinkFragment injectInviteLinkFragment(InviteLinkFragment instance) {
      InviteLinkFragment_MembersInjector.injectControllerFactory(instance, inviteLinkAssistedFactoryProvider.get());
      InviteLinkFragment_MembersInjector.injectAuthConfig(instance, Preconditions.checkNotNullFromComponent(loginSingletonComponent.getConfig()));
      return instance;
    }

    public static final class GetInteractorProvider implements Provider<AuthInteractor> {
      private final LoginSingletonComponent loginSingletonComponent;

      public GetInteractorProvider(LoginSingletonComponent loginSingletonComponent) {
        this.loginSingletonComponent = loginSingletonComponent;
      }

      @Override
      @Nullable
      public AuthInteractor get() {
        return loginSingletonComponent.getInteractor();
      }
    }

    public static final class GetSessionStateControllerProvider implements Provider<SessionStateController> {
      private final LoginSingletonComponent loginSingletonComponent;

      public GetSessionStateControllerProvider(LoginSingletonComponent loginSingletonComponent) {
        this.loginSingletonComponent = loginSingletonComponent;
      }

      @Override
      public SessionStateController get() {
        // Throws if the singleton component returns null for the session state controller. The
        // check runs on every get().
        return Preconditions.checkNotNullFromComponent(loginSingletonComponent.getSessionStateController());
      }
    }

    public static final class GetDependencyProvider implements Provider<AuthDependency> {
      private final LoginSingletonComponent loginSingletonComponent;

      public GetDependencyProvider(LoginSingletonComponent loginSingletonComponent) {
        this.loginSingletonComponent = loginSingletonComponent;
      }

      @Override
      public AuthDependency get() {
        // Applies the same null check to the AuthDependency, which both the router and the PIN
        // checker factory consume.
        return Preconditions.checkNotNullFromComponent(loginSingletonComponent.getDependency());
      }
    }
  }
}
