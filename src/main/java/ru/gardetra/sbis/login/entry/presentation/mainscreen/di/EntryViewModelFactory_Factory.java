/*
 * Builds EntryViewModelFactory instances from twenty-three providers, one per constructor
 * argument. The wiring code creates this class through create() and hands over every provider.
 * Each get() call then asks every provider for a value in constructor order and passes the results
 * to newInstance, which calls the EntryViewModelFactory constructor. Nothing is cached here, so
 * each get() yields a new EntryViewModelFactory. The product has the type that
 * EntryModule_ProvideViewModelFactory expects from its factoryProvider, where it is combined with
 * the fragment to obtain the EntryViewModel.
 */
package ru.gardetra.sbis.login.entry.presentation.mainscreen.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.login.common.entry.presentation.viewmodel.fields.LoginObservable;
import ru.gardetra.sbis.login.common.entry.presentation.viewmodel.fields.PasswordOrCodeObservable;
import ru.gardetra.sbis.login.common.host.domain.interactor.HostInteractor;
import ru.gardetra.sbis.login.common.utils.ErrorHandler;
import ru.gardetra.sbis.login.common.utils.KeypadController;
import ru.gardetra.sbis.login.common.utils.autotests.LoginExtrasManager;
import ru.gardetra.sbis.login.common.utils.delegates.OnFocusKeyboardHiding;
import ru.gardetra.sbis.login.contract.AuthDependency;
import ru.gardetra.sbis.login.di.AuthConfig;
import ru.gardetra.sbis.login.entry.domain.AuthPinCodeRepository;
import ru.gardetra.sbis.login.entry.presentation.mainscreen.EntryRouter;
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.DemoEntryDelegateImpl;
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.apihost.BaseAuthHostAutomate;
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.apihost.DiscoveryDelegate;
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.Automate;
import ru.gardetra.sbis.login.host.HostFragment;
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature;
import ru.gardetra.sbis.verification_decl.auth.auth_social.SocialViewModel;

/**
 * The empty scope metadata marks this binding as unscoped. The qualifier list names four
 * qualifiers used on constructor parameters; they keep the one String input and the three Boolean
 * inputs apart from other bindings of those plain types.
 */
@ScopeMetadata
@QualifierMetadata({
    "ru.gardetra.sbis.login.di.ArgPhoneNumber",
    "ru.gardetra.sbis.login.di.SendCodeOnPhone",
    "ru.gardetra.sbis.login.di.AllowQrCodeRegistration",
    "ru.gardetra.sbis.login.di.IsFromLockScreen"
})
@DaggerGenerated
public final class EntryViewModelFactory_Factory implements Factory<EntryViewModelFactory> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<Automate> loginAutomateProvider;

  private final Provider<EntryRouter> routerProvider;

  private final Provider<PasswordOrCodeObservable> passwordOrCodeProvider;

  private final Provider<LoginObservable> loginProvider;

  private final Provider<BaseAuthHostAutomate> authHostAutomateProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<KeypadController<HostFragment>> keypadControllerProvider;

  private final Provider<HostInteractor> hostInteractorProvider;

  // Supplies the phone number string, which is passed through newInstance without any check.
  private final Provider<String> phoneNumberProvider;

  // First of the three Boolean providers. Their positions in the constructor, in create and in
  // newInstance must stay aligned, because swapping two of them still compiles yet hands one
  // flag's value to another parameter.
  private final Provider<Boolean> sendCodeOnPhoneProvider;

  private final Provider<AuthConfig> authConfigProvider;

  private final Provider<OnFocusKeyboardHiding> keyboardHidingDelegateProvider;

  // Has the type that EntryModule_ProvideSocialViewModelDelegateFactory produces.
  private final Provider<SocialViewModel> socialViewModelDelegateProvider;

  // Second Boolean flag; it sits between the social view model and the lock-screen flag in every
  // argument list.
  private final Provider<Boolean> allowQrCodeRegistrationProvider;

  // Third Boolean flag; it comes directly after the QR-code flag, and both are unboxed on every
  // get() call.
  private final Provider<Boolean> isFromLockScreenProvider;

  private final Provider<DiscoveryDelegate> discoveryDelegateProvider;

  private final Provider<AuthDependency> authDependencyProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  // Has the type that EntryModule_ProvidePinCodeFeatureFactory produces, a factory that rejects a
  // null feature.
  private final Provider<PinCodeFeature<Object>> pinCodeFeatureProvider;

  private final Provider<AuthPinCodeRepository> pinCodeRepositoryProvider;

  private final Provider<LoginExtrasManager> loginExtrasManagerProvider;

  private final Provider<DemoEntryDelegateImpl> demoManagerProvider;

  // Only stores the providers; none is asked for a value until get() runs, so building this
  // factory creates no dependency yet.
  public EntryViewModelFactory_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<Automate> loginAutomateProvider, Provider<EntryRouter> routerProvider,
      Provider<PasswordOrCodeObservable> passwordOrCodeProvider,
      Provider<LoginObservable> loginProvider,
      Provider<BaseAuthHostAutomate> authHostAutomateProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<KeypadController<HostFragment>> keypadControllerProvider,
      Provider<HostInteractor> hostInteractorProvider, Provider<String> phoneNumberProvider,
      Provider<Boolean> sendCodeOnPhoneProvider, Provider<AuthConfig> authConfigProvider,
      Provider<OnFocusKeyboardHiding> keyboardHidingDelegateProvider,
      Provider<SocialViewModel> socialViewModelDelegateProvider,
      Provider<Boolean> allowQrCodeRegistrationProvider,
      Provider<Boolean> isFromLockScreenProvider,
      Provider<DiscoveryDelegate> discoveryDelegateProvider,
      Provider<AuthDependency> authDependencyProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PinCodeFeature<Object>> pinCodeFeatureProvider,
      Provider<AuthPinCodeRepository> pinCodeRepositoryProvider,
      Provider<LoginExtrasManager> loginExtrasManagerProvider,
      Provider<DemoEntryDelegateImpl> demoManagerProvider) {
    this.resourceProvider = resourceProvider;
    this.loginAutomateProvider = loginAutomateProvider;
    this.routerProvider = routerProvider;
    this.passwordOrCodeProvider = passwordOrCodeProvider;
    this.loginProvider = loginProvider;
    this.authHostAutomateProvider = authHostAutomateProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.keypadControllerProvider = keypadControllerProvider;
    this.hostInteractorProvider = hostInteractorProvider;
    this.phoneNumberProvider = phoneNumberProvider;
    this.sendCodeOnPhoneProvider = sendCodeOnPhoneProvider;
    this.authConfigProvider = authConfigProvider;
    this.keyboardHidingDelegateProvider = keyboardHidingDelegateProvider;
    this.socialViewModelDelegateProvider = socialViewModelDelegateProvider;
    this.allowQrCodeRegistrationProvider = allowQrCodeRegistrationProvider;
    this.isFromLockScreenProvider = isFromLockScreenProvider;
    this.discoveryDelegateProvider = discoveryDelegateProvider;
    this.authDependencyProvider = authDependencyProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.pinCodeFeatureProvider = pinCodeFeatureProvider;
    this.pinCodeRepositoryProvider = pinCodeRepositoryProvider;
    this.loginExtrasManagerProvider = loginExtrasManagerProvider;
    this.demoManagerProvider = demoManagerProvider;
  }

  // Calls all twenty-three providers in the order written, then builds the result. The three
  // Boolean values are unboxed into newInstance's boolean parameters, so a null from one of those
  // providers ends in a NullPointerException before the constructor runs. An exception from any
  // provider stops the call, and the providers after it are not asked.
  @Override
  public EntryViewModelFactory get() {
    return newInstance(resourceProvider.get(), loginAutomateProvider.get(), routerProvider.get(), passwordOrCodeProvider.get(), loginProvider.get(), authHostAutomateProvider.get(), errorHandlerProvider.get(), keypadControllerProvider.get(), hostInteractorProvider.get(), phoneNumberProvider.get(), sendCodeOnPhoneProvider.get(), authConfigProvider.get(), keyboardHidingDelegateProvider.get(), socialViewModelDelegateProvider.get(), allowQrCodeRegistrationProvider.get(), isFromLockScreenProvider.get(), discoveryDelegateProvider.get(), authDependencyProvider.get(), networkUtilsProvider.get(), pinCodeFeatureProvider.get(), pinCodeRepositoryProvider.get(), loginExtrasManagerProvider.get(), demoManagerProvider.get());
  }

  // Static entry point for wiring; it forwards the providers to the constructor unchanged and in
  // the same order.
  public static EntryViewModelFactory_Factory create(
      Provider<ResourceProvider> resourceProvider, Provider<Automate> loginAutomateProvider,
      Provider<EntryRouter> routerProvider,
      Provider<PasswordOrCodeObservable> passwordOrCodeProvider,
      Provider<LoginObservable> loginProvider,
      Provider<BaseAuthHostAutomate> authHostAutomateProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<KeypadController<HostFragment>> keypadControllerProvider,
      Provider<HostInteractor> hostInteractorProvider, Provider<String> phoneNumberProvider,
      Provider<Boolean> sendCodeOnPhoneProvider, Provider<AuthConfig> authConfigProvider,
      Provider<OnFocusKeyboardHiding> keyboardHidingDelegateProvider,
      Provider<SocialViewModel> socialViewModelDelegateProvider,
      Provider<Boolean> allowQrCodeRegistrationProvider,
      Provider<Boolean> isFromLockScreenProvider,
      Provider<DiscoveryDelegate> discoveryDelegateProvider,
      Provider<AuthDependency> authDependencyProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PinCodeFeature<Object>> pinCodeFeatureProvider,
      Provider<AuthPinCodeRepository> pinCodeRepositoryProvider,
      Provider<LoginExtrasManager> loginExtrasManagerProvider,
      Provider<DemoEntryDelegateImpl> demoManagerProvider) {
    return new EntryViewModelFactory_Factory(resourceProvider, loginAutomateProvider, routerProvider, passwordOrCodeProvider, loginProvider, authHostAutomateProvider, errorHandlerProvider, keypadControllerProvider, hostInteractorProvider, phoneNumberProvider, sendCodeOnPhoneProvider, authConfigProvider, keyboardHidingDelegateProvider, socialViewModelDelegateProvider, allowQrCodeRegistrationProvider, isFromLockScreenProvider, discoveryDelegateProvider, authDependencyProvider, networkUtilsProvider, pinCodeFeatureProvider, pinCodeRepositoryProvider, loginExtrasManagerProvider, demoManagerProvider);
  }

  // Calls the EntryViewModelFactory constructor directly with values already resolved, so the
  // factory can be built without any providers. The arguments are positional and must match that
  // constructor exactly, since several parameters share a type.
  public static EntryViewModelFactory newInstance(ResourceProvider resourceProvider,
      Automate loginAutomate, EntryRouter router, PasswordOrCodeObservable passwordOrCode,
      LoginObservable login, BaseAuthHostAutomate authHostAutomate, ErrorHandler errorHandler,
      KeypadController<HostFragment> keypadController, HostInteractor hostInteractor,
      String phoneNumber, boolean sendCodeOnPhone, AuthConfig authConfig,
      OnFocusKeyboardHiding keyboardHidingDelegate, SocialViewModel socialViewModelDelegate,
      boolean allowQrCodeRegistration, boolean isFromLockScreen,
      DiscoveryDelegate discoveryDelegate, AuthDependency authDependency,
      NetworkUtils networkUtils, PinCodeFeature<Object> pinCodeFeature,
      AuthPinCodeRepository pinCodeRepository, LoginExtrasManager loginExtrasManager,
      DemoEntryDelegateImpl demoManager) {
    return new EntryViewModelFactory(resourceProvider, loginAutomate, router, passwordOrCode, login, authHostAutomate, errorHandler, keypadController, hostInteractor, phoneNumber, sendCodeOnPhone, authConfig, keyboardHidingDelegate, socialViewModelDelegate, allowQrCodeRegistration, isFromLockScreen, discoveryDelegate, authDependency, networkUtils, pinCodeFeature, pinCodeRepository, loginExtrasManager, demoManager);
  }
}
