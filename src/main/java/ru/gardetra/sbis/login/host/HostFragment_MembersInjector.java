/*
 * Fills eleven fields of a HostFragment from eleven providers. The constructor, or create, stores
 * one provider per field. injectMembers later calls get() on each provider in a fixed order and
 * passes each value to a static injectX method, which assigns the matching field directly. Because
 * the setters write the fields from another class in the same package, those fields cannot be
 * private and must keep the names recorded in each InjectedFieldSignature.
 */
package ru.gardetra.sbis.login.host;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.login.di.AuthConfig;
import ru.gardetra.sbis.login.flashcall.FlashCallHandle;
import ru.gardetra.sbis.login.host.vms.AuthPinRepo;
import ru.gardetra.sbis.login.host.vms.AuthProcedure;
import ru.gardetra.sbis.login.host.vms.HostVM;
import ru.gardetra.sbis.login.host.vms.InviteProcedure;
import ru.gardetra.sbis.login.host.vms.PinPolicyBeforeAuthChecker;
import ru.gardetra.sbis.login.host.vms.RegistrationProcedure;
import ru.gardetra.sbis.login.service.AuthInteractor;

@DaggerGenerated
@QualifierMetadata
public final class HostFragment_MembersInjector implements MembersInjector<HostFragment> {
  /**
   * The injector is typed on Object, so one instance can dispatch injection for any class that has
   * a factory in its map.
   */
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<AuthConfig> configProvider;

  private final Provider<HostRouter> hostRouterProvider;

  private final Provider<FlashCallHandle> flashCallHandleProvider;

  private final Provider<PinPolicyBeforeAuthChecker> pinBeforeAuthCheckerProvider;

  private final Provider<RegistrationProcedure> regSharedProcedureProvider;

  private final Provider<InviteProcedure> inviteProcedureProvider;

  private final Provider<AuthProcedure> authSharedProcedureProvider;

  private final Provider<HostVM> viewModelProvider;

  /**
   * The provider yields the kotlin.Lazy wrapper itself, so what reaches the fragment is the
   * wrapper and not an AuthInteractor.
   */
  private final Provider<Lazy<AuthInteractor>> interactorProvider;

  private final Provider<AuthPinRepo> pinCodeRepoProvider;

  /**
   * Only stores the providers and calls none of them; no dependency is resolved until
   * injectMembers runs.
   */
  public HostFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<AuthConfig> configProvider, Provider<HostRouter> hostRouterProvider,
      Provider<FlashCallHandle> flashCallHandleProvider,
      Provider<PinPolicyBeforeAuthChecker> pinBeforeAuthCheckerProvider,
      Provider<RegistrationProcedure> regSharedProcedureProvider,
      Provider<InviteProcedure> inviteProcedureProvider,
      Provider<AuthProcedure> authSharedProcedureProvider, Provider<HostVM> viewModelProvider,
      Provider<Lazy<AuthInteractor>> interactorProvider,
      Provider<AuthPinRepo> pinCodeRepoProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.configProvider = configProvider;
    this.hostRouterProvider = hostRouterProvider;
    this.flashCallHandleProvider = flashCallHandleProvider;
    this.pinBeforeAuthCheckerProvider = pinBeforeAuthCheckerProvider;
    this.regSharedProcedureProvider = regSharedProcedureProvider;
    this.inviteProcedureProvider = inviteProcedureProvider;
    this.authSharedProcedureProvider = authSharedProcedureProvider;
    this.viewModelProvider = viewModelProvider;
    this.interactorProvider = interactorProvider;
    this.pinCodeRepoProvider = pinCodeRepoProvider;
  }

  /**
   * Returns the injector as a MembersInjector, so callers depend only on the interface; arguments
   * must follow the constructor's order.
   */
  public static MembersInjector<HostFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<AuthConfig> configProvider, Provider<HostRouter> hostRouterProvider,
      Provider<FlashCallHandle> flashCallHandleProvider,
      Provider<PinPolicyBeforeAuthChecker> pinBeforeAuthCheckerProvider,
      Provider<RegistrationProcedure> regSharedProcedureProvider,
      Provider<InviteProcedure> inviteProcedureProvider,
      Provider<AuthProcedure> authSharedProcedureProvider, Provider<HostVM> viewModelProvider,
      Provider<Lazy<AuthInteractor>> interactorProvider,
      Provider<AuthPinRepo> pinCodeRepoProvider) {
    return new HostFragment_MembersInjector(childFragmentInjectorProvider, configProvider, hostRouterProvider, flashCallHandleProvider, pinBeforeAuthCheckerProvider, regSharedProcedureProvider, inviteProcedureProvider, authSharedProcedureProvider, viewModelProvider, interactorProvider, pinCodeRepoProvider);
  }

  /**
   * Like every injectX method here, this one assigns with no null check, so a null argument is
   * stored as is and overwrites any earlier value.
   */
  @InjectedFieldSignature("ru.gardetra.sbis.login.host.HostFragment.childFragmentInjector")
  public static void injectChildFragmentInjector(HostFragment instance,
      DispatchingAndroidInjector<Object> childFragmentInjector) {
    instance.childFragmentInjector = childFragmentInjector;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.host.HostFragment.config")
  public static void injectConfig(HostFragment instance, AuthConfig config) {
    instance.config = config;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.host.HostFragment.hostRouter")
  public static void injectHostRouter(HostFragment instance, HostRouter hostRouter) {
    instance.hostRouter = hostRouter;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.host.HostFragment.flashCallHandle")
  public static void injectFlashCallHandle(HostFragment instance,
      FlashCallHandle flashCallHandle) {
    instance.flashCallHandle = flashCallHandle;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.host.HostFragment.pinBeforeAuthChecker")
  public static void injectPinBeforeAuthChecker(HostFragment instance,
      PinPolicyBeforeAuthChecker pinBeforeAuthChecker) {
    instance.pinBeforeAuthChecker = pinBeforeAuthChecker;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.host.HostFragment.regSharedProcedure")
  public static void injectRegSharedProcedure(HostFragment instance,
      RegistrationProcedure regSharedProcedure) {
    instance.regSharedProcedure = regSharedProcedure;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.host.HostFragment.inviteProcedure")
  public static void injectInviteProcedure(HostFragment instance,
      InviteProcedure inviteProcedure) {
    instance.inviteProcedure = inviteProcedure;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.host.HostFragment.authSharedProcedure")
  public static void injectAuthSharedProcedure(HostFragment instance,
      AuthProcedure authSharedProcedure) {
    instance.authSharedProcedure = authSharedProcedure;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.host.HostFragment.viewModel")
  public static void injectViewModel(HostFragment instance, HostVM viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Stores the Lazy wrapper, so HostFragment.interactor must be declared as Lazy<AuthInteractor>;
   * changing the field type would break this assignment.
   */
  @InjectedFieldSignature("ru.gardetra.sbis.login.host.HostFragment.interactor")
  public static void injectInteractor(HostFragment instance,
      Lazy<AuthInteractor> interactor) {
    instance.interactor = interactor;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.host.HostFragment.pinCodeRepo")
  public static void injectPinCodeRepo(HostFragment instance, AuthPinRepo pinCodeRepo) {
    instance.pinCodeRepo = pinCodeRepo;
  }

  /**
   * Resolves every provider once per call and assigns the results in declaration order. Calling it
   * twice on one fragment calls every provider again and replaces all eleven fields. If a provider
   * throws, the fields assigned before it keep their new values and the later ones stay untouched.
   */
  @Override
  public void injectMembers(HostFragment instance) {
    injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectConfig(instance, configProvider.get());
    injectHostRouter(instance, hostRouterProvider.get());
    injectFlashCallHandle(instance, flashCallHandleProvider.get());
    injectPinBeforeAuthChecker(instance, pinBeforeAuthCheckerProvider.get());
    injectRegSharedProcedure(instance, regSharedProcedureProvider.get());
    injectInviteProcedure(instance, inviteProcedureProvider.get());
    injectAuthSharedProcedure(instance, authSharedProcedureProvider.get());
    // Any provider with side effects runs in this order, so viewModel is obtained only after the
    // router and the three procedure objects.
    injectViewModel(instance, viewModelProvider.get());
    injectInteractor(instance, interactorProvider.get());
    injectPinCodeRepo(instance, pinCodeRepoProvider.get());
  }
}
