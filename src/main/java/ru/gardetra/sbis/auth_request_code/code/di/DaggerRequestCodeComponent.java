/*
 * Builds the object graph behind the request-code screen from a fragment and a host component.
 * factory() returns a Factory whose create checks both arguments and builds
 * RequestCodeComponentImpl. Its initialize wires every provider once, in dependency order. Values
 * owned by the host are pulled through small adapter providers that query HostFragmentComponent on
 * each get. Providers wrapped in DoubleCheck keep one instance per component, while unwrapped ones
 * are not cached here. viewModel() is the only exit, and its first call builds the chain down to
 * the router, repositories and state machine.
 */
package ru.gardetra.sbis.auth_request_code.code.di;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import androidx.activity.result.ActivityResultLauncher;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_request_code.code.RequestDelegate;
import ru.gardetra.sbis.auth_request_code.code.data.BasePinCodeRepository;
import ru.gardetra.sbis.auth_request_code.code.data.BasePinCodeRepository_Factory;
import ru.gardetra.sbis.auth_request_code.code.presentation.RequestCodeFragment;
import ru.gardetra.sbis.auth_request_code.code.presentation.RequestCodeRouter;
import ru.gardetra.sbis.auth_request_code.code.presentation.RequestCodeRouter_Factory;
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.RequestCodeSocialDelegate;
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.RequestCodeSocialDelegate_Factory;
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.RequestCodeViewModel;
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.Automate;
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.Automate_Factory;
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.states.StateSwitcher;
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.states.StateSwitcher_Factory;
import ru.gardetra.sbis.auth_request_code.host.di.HostFragmentComponent;
import ru.gardetra.sbis.auth_request_code.host.presentation.RequestCodeConfig;
import ru.gardetra.sbis.auth_request_code.host.presentation.router.CodeHostRouter;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.common.util.ResourceProvider_Factory;
import ru.gardetra.sbis.login.common.data.mappers.PasswordLevelMapper_Factory;
import ru.gardetra.sbis.login.common.data.repository.validation.ValidationRepository;
import ru.gardetra.sbis.login.common.data.storage.PinCodePrefs;
import ru.gardetra.sbis.login.common.data.storage.PinCodePrefs_Factory;
import ru.gardetra.sbis.login.common.utils.ErrorHandler;
import ru.gardetra.sbis.login.common.utils.SecondsTimer;
import ru.gardetra.sbis.login.common.utils.delegates.OnFocusKeyboardHiding;
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner;
import ru.gardetra.sbis.login.common.utils.validators.Validator;
import ru.gardetra.sbis.login.common.utils.validators.Validator_Factory;
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature;
import ru.gardetra.sbis.verification_decl.auth.auth_social.SocialAuthRouter;
import ru.gardetra.sbis.verification_decl.auth.auth_social.SocialViewModel;

@DaggerGenerated
public final class DaggerRequestCodeComponent {
  private DaggerRequestCodeComponent() {
  }

  /**
   * This is the entry point: callers obtain a Factory and pass it the fragment and the host
   * component.
   */
  public static RequestCodeComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements RequestCodeComponent.Factory {
    @Override
    public RequestCodeComponent create(RequestCodeFragment fragment,
        HostFragmentComponent hostFragmentComponent) {
      // Both arguments are required, and a null throws NullPointerException before any wiring.
      // Each create call builds a fresh RequestCodeModule and a fresh graph, so two components
      // share nothing created here.
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(hostFragmentComponent);
      return new RequestCodeComponentImpl(new RequestCodeModule(), hostFragmentComponent, fragment);
    }

    private Factory() {
    }
  }

  public static final class RequestCodeComponentImpl implements RequestCodeComponent {
    private final RequestCodeComponentImpl requestCodeComponentImpl = this;

    /**
     * Each provider field is assigned exactly once in initialize and only read afterward; the
     * constructor is the sole caller of initialize.
     */
    private Provider<RequestCodeFragment> fragmentProvider;

    private Provider<Context> contextProvider;

    private Provider<Resources> resourcesProvider;

    private Provider<Automate> automateProvider;

    private Provider<CodeHostRouter> hostRouterProvider;

    private Provider<RequestDelegate> requestDelegateProvider;

    private Provider<RequestCodeConfig> requestCodeConfigProvider;

    private Provider<Validator> validatorProvider;

    private Provider<ValidationRepository> provideValidationRepositoryProvider;

    private Provider<PinCodeFeature<Object>> providePinCodeRepositoryProvider;

    private Provider<ActivityResultLauncher<Intent>> provideActivityLauncherProvider;

    private Provider<FragmentCommandRunner<RequestCodeFragment>> provideCommandRunnerProvider;

    private Provider<RequestCodeRouter> requestCodeRouterProvider;

    private Provider<ErrorHandler> errorHandlerProvider;

    private Provider<SecondsTimer> provideSecondsTimerProvider;

    private Provider<StateSwitcher> stateSwitcherProvider;

    private Provider<ResourceProvider> resourceProvider;

    private Provider<SocialAuthRouter> provideSocialRouterProvider;

    private Provider<RequestCodeSocialDelegate> requestCodeSocialDelegateProvider;

    private Provider<SocialViewModel> provideSocialViewModelDelegateProvider;

    private Provider<OnFocusKeyboardHiding> provideKeyboardHidingProvider;

    private Provider<Boolean> provideCloseOnBackPressProvider;

    private Provider<PinCodePrefs> pinCodePrefsProvider;

    private Provider<BasePinCodeRepository> basePinCodeRepositoryProvider;

    private Provider<RequestCodeViewModelFactory> requestCodeViewModelFactoryProvider;

    private Provider<RequestCodeViewModel> provideViewModelProvider;

    private RequestCodeComponentImpl(RequestCodeModule requestCodeModuleParam,
        HostFragmentComponent hostFragmentComponentParam, RequestCodeFragment fragmentParam) {

      // Construction only sets up providers; the actual objects appear on the first get.
      initialize(requestCodeModuleParam, hostFragmentComponentParam, fragmentParam);

    }

    private void initialize(final RequestCodeModule requestCodeModuleParam,
        final HostFragmentComponent hostFragmentComponentParam,
        final RequestCodeFragment fragmentParam) {
      // Order matters here. Each factory's create receives the current value of a field, so a
      // provider must be assigned before any line that passes it on; moving a line above its
      // dependency would hand null into the chain. For example, requestCodeRouterProvider needs
      // the command runner, host router, resources, pin code repository, config and launcher
      // providers set first.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // DoubleCheck caches the first result, so this component hands one command runner for the
      // fragment to all its consumers.
      this.provideCommandRunnerProvider = DoubleCheck.provider(RequestCodeModule_ProvideCommandRunnerFactory.create(requestCodeModuleParam, fragmentProvider));
      // Host values are not cached at this level: these adapters call the host component on every
      // get and are not wrapped in DoubleCheck.
      this.hostRouterProvider = new HostRouterProvider(hostFragmentComponentParam);
      this.resourcesProvider = new ResourcesProvider(hostFragmentComponentParam);
      this.requestDelegateProvider = new RequestDelegateProvider(hostFragmentComponentParam);
      this.contextProvider = new ContextProvider(hostFragmentComponentParam);
      this.pinCodePrefsProvider = DoubleCheck.provider(PinCodePrefs_Factory.create(contextProvider));
      // basePinCodeRepositoryProvider is cached and passed both to the module's pin code
      // repository and directly to the view model factory, so both receive the same instance.
      this.basePinCodeRepositoryProvider = DoubleCheck.provider(BasePinCodeRepository_Factory.create(requestDelegateProvider, pinCodePrefsProvider, resourcesProvider));
      this.providePinCodeRepositoryProvider = DoubleCheck.provider(RequestCodeModule_ProvidePinCodeRepositoryFactory.create(requestCodeModuleParam, fragmentProvider, basePinCodeRepositoryProvider));
      this.requestCodeConfigProvider = new RequestCodeConfigProvider(hostFragmentComponentParam);
      this.provideActivityLauncherProvider = DoubleCheck.provider(RequestCodeModule_ProvideActivityLauncherFactory.create(requestCodeModuleParam, fragmentProvider));
      this.requestCodeRouterProvider = DoubleCheck.provider(RequestCodeRouter_Factory.create(provideCommandRunnerProvider, hostRouterProvider, fragmentProvider, resourcesProvider, providePinCodeRepositoryProvider, requestCodeConfigProvider, provideActivityLauncherProvider));
      this.errorHandlerProvider = new ErrorHandlerProvider(hostFragmentComponentParam);
      this.provideSecondsTimerProvider = DoubleCheck.provider(RequestCodeModule_ProvideSecondsTimerFactory.create(requestCodeModuleParam));
      // The validation repository, validator, automate and resource providers are not wrapped in
      // DoubleCheck, so this component does not cache them and each dependent construction asks
      // their factories again.
      this.provideValidationRepositoryProvider = RequestCodeModule_ProvideValidationRepositoryFactory.create(requestCodeModuleParam, PasswordLevelMapper_Factory.create());
      this.validatorProvider = Validator_Factory.create(provideValidationRepositoryProvider);
      // StateSwitcher is cached, so every Automate obtained from automateProvider is given the
      // same switcher instance.
      this.stateSwitcherProvider = DoubleCheck.provider(StateSwitcher_Factory.create(requestDelegateProvider, provideSecondsTimerProvider, validatorProvider));
      this.automateProvider = Automate_Factory.create(requestCodeConfigProvider, stateSwitcherProvider);
      this.resourceProvider = ResourceProvider_Factory.create(contextProvider);
      // The social router is derived from the cached request-code router, so social navigation
      // uses the same router object that the view model factory receives.
      this.provideSocialRouterProvider = DoubleCheck.provider(RequestCodeModule_ProvideSocialRouterFactory.create(requestCodeModuleParam, requestCodeRouterProvider));
      this.requestCodeSocialDelegateProvider = DoubleCheck.provider(RequestCodeSocialDelegate_Factory.create(requestCodeRouterProvider, resourceProvider, automateProvider, errorHandlerProvider, requestDelegateProvider));
      this.provideSocialViewModelDelegateProvider = DoubleCheck.provider(RequestCodeModule_ProvideSocialViewModelDelegateFactory.create(requestCodeModuleParam, provideSocialRouterProvider, requestCodeSocialDelegateProvider, requestCodeConfigProvider));
      this.provideKeyboardHidingProvider = DoubleCheck.provider(RequestCodeModule_ProvideKeyboardHidingFactory.create(requestCodeModuleParam));
      this.provideCloseOnBackPressProvider = new ProvideCloseOnBackPressProvider(hostFragmentComponentParam);
      // The view model factory gathers nine providers and is cached, so the view model below sees
      // one factory.
      this.requestCodeViewModelFactoryProvider = DoubleCheck.provider(RequestCodeViewModelFactory_Factory.create(requestCodeRouterProvider, errorHandlerProvider, automateProvider, resourceProvider, provideSocialViewModelDelegateProvider, provideKeyboardHidingProvider, providePinCodeRepositoryProvider, basePinCodeRepositoryProvider, provideCloseOnBackPressProvider));
      // The view model provider is assigned last because it depends on the factory above; its
      // first get triggers creation of the whole chain.
      this.provideViewModelProvider = DoubleCheck.provider(RequestCodeModule_ProvideViewModelFactory.create(requestCodeModuleParam, fragmentProvider, requestCodeViewModelFactoryProvider));
    }

    @Override
    public RequestCodeViewModel viewModel() {
      // Repeated calls on the same component return the same cached view model.
      return provideViewModelProvider.get();
    }

    /**
     * Each adapter holds only the host component. Its get re-reads the host every time and throws
     * NullPointerException if the host returns null.
     */
    public static final class ResourcesProvider implements Provider<Resources> {
      private final HostFragmentComponent hostFragmentComponent;

      public ResourcesProvider(HostFragmentComponent hostFragmentComponent) {
        this.hostFragmentComponent = hostFragmentComponent;
      }

      @Override
      public Resources get() {
        return Preconditions.checkNotNullFromComponent(hostFragmentComponent.resources());
      }
    }

    public static final class HostRouterProvider implements Provider<CodeHostRouter> {
      private final HostFragmentComponent hostFragmentComponent;

      public HostRouterProvider(HostFragmentComponent hostFragmentComponent) {
        this.hostFragmentComponent = hostFragmentComponent;
      }

      @Override
      public CodeHostRouter get() {
        return Preconditions.checkNotNullFromComponent(hostFragmentComponent.hostRouter());
      }
    }

    public static final class ContextProvider implements Provider<Context> {
      private final HostFragmentComponent hostFragmentComponent;

      public ContextProvider(HostFragmentComponent hostFragmentComponent) {
        this.hostFragmentComponent = hostFragmentComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(hostFragmentComponent.context());
      }
    }

    public static final class RequestDelegateProvider implements Provider<RequestDelegate> {
      private final HostFragmentComponent hostFragmentComponent;

      public RequestDelegateProvider(HostFragmentComponent hostFragmentComponent) {
        this.hostFragmentComponent = hostFragmentComponent;
      }

      @Override
      public RequestDelegate get() {
        return Preconditions.checkNotNullFromComponent(hostFragmentComponent.requestDelegate());
      }
    }

    public static final class RequestCodeConfigProvider implements Provider<RequestCodeConfig> {
      private final HostFragmentComponent hostFragmentComponent;

      public RequestCodeConfigProvider(HostFragmentComponent hostFragmentComponent) {
        this.hostFragmentComponent = hostFragmentComponent;
      }

      @Override
      public RequestCodeConfig get() {
        return Preconditions.checkNotNullFromComponent(hostFragmentComponent.requestCodeConfig());
      }
    }

    public static final class ErrorHandlerProvider implements Provider<ErrorHandler> {
      private final HostFragmentComponent hostFragmentComponent;

      public ErrorHandlerProvider(HostFragmentComponent hostFragmentComponent) {
        this.hostFragmentComponent = hostFragmentComponent;
      }

      @Override
      public ErrorHandler get() {
        return Preconditions.checkNotNullFromComponent(hostFragmentComponent.errorHandler());
      }
    }

    /**
     * Unlike the other adapters this one has no null check, and the flag is read from the host on
     * each get.
     */
    public static final class ProvideCloseOnBackPressProvider implements Provider<Boolean> {
      private final HostFragmentComponent hostFragmentComponent;

      public ProvideCloseOnBackPressProvider(HostFragmentComponent hostFragmentComponent) {
        this.hostFragmentComponent = hostFragmentComponent;
      }

      @Override
      public Boolean get() {
        return hostFragmentComponent.provideCloseOnBackPress();
      }
    }
  }
}
