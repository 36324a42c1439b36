/*
 * Builds the dependency graph for one SecurityFragment and fills the fragment's fields from it.
 * factory() hands out a Factory whose create null-checks its four inputs and constructs
 * SecurityComponentImpl; the constructor runs initialize once, which wires every Provider field
 * before create returns. inject then reads the cached view model provider, which pulls the rest of
 * the graph on first use. Providers wrapped in DoubleCheck hold one instance per component; the
 * others build a new object on each get.
 */
package ru.gardetra.sbis.login.auth_devices.devices.di;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import java.util.Collections;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.login.auth_devices.devices.data.AuthDevicesRepository;
import ru.gardetra.sbis.login.auth_devices.devices.data.AuthDevicesRepository_Factory;
import ru.gardetra.sbis.login.auth_devices.devices.domain.AuthDevicesInteractor;
import ru.gardetra.sbis.login.auth_devices.devices.domain.AuthDevicesInteractor_Factory;
import ru.gardetra.sbis.login.auth_devices.devices.presentation.SecurityFragment;
import ru.gardetra.sbis.login.auth_devices.devices.presentation.SecurityFragment_MembersInjector;
import ru.gardetra.sbis.login.auth_devices.devices.presentation.SecurityRouter;
import ru.gardetra.sbis.login.auth_devices.devices.presentation.SecurityRouter_Factory;
import ru.gardetra.sbis.login.auth_devices.devices.presentation.SecurityViewModel;
import ru.gardetra.sbis.login.common.utils.safety.AuthCommandRunner;
import ru.gardetra.sbis.mvvm.utils.retain.LifecycleAttendant;
import ru.gardetra.sbis.user_service.generated.IUserService;
import ru.gardetra.sbis.verification_decl.auth.auth_device.DeviceListHostRouter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSecurityComponent {
  // Private, so graphs are only made through factory(); the outer class keeps no state of its own.
  private DaggerSecurityComponent() {
  }

  // Returns a new Factory on each call; Factory has no fields, so any instance builds the same
  // kind of graph.
  public static SecurityComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements SecurityComponent.Factory {
    @Override
    public SecurityComponent create(SecurityFragment fragment, DeviceListHostRouter router,
        Observable<Integer> authTypeResourceSource, CommonSingletonComponent commonSingletonComponent) {
      // Preconditions.checkNotNull throws NullPointerException at once, so a null input fails here
      // rather than later inside a provider's get.
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(router);
      Preconditions.checkNotNull(authTypeResourceSource);
      Preconditions.checkNotNull(commonSingletonComponent);
      // Each component gets its own new SecurityModule and DeleteAccountModule. The constructor
      // takes commonSingletonComponent before the fragment, an order unlike create's parameters,
      // so arguments must be matched by position.
      return new SecurityComponentImpl(new SecurityModule(), new DeleteAccountModule(), commonSingletonComponent, fragment, router, authTypeResourceSource);
    }

    private Factory() {
    }
  }

  public static final class SecurityComponentImpl implements SecurityComponent {
    private final SecurityComponentImpl securityComponentImpl = this;

    /**
     * Every provider field is assigned once in initialize and is null until then, so none may be
     * read before the constructor finishes.
     */
    private Provider<AuthCommandRunner<SecurityFragment>> provideCommandRunnerProvider;

    private Provider<SecurityFragment> fragmentProvider;

    /**
     * Cached with DoubleCheck in initialize, so one attendant per component is shared by the
     * command runner built from it.
     */
    private Provider<LifecycleAttendant<SecurityFragment>> provideFragmentAttendant$auth_devices_releaseProvider;

    private Provider<DeviceListHostRouter> hostRouterProvider;

    private Provider<SecurityRouter> securityRouterProvider;

    private Provider<Observable<Integer>> authTypeResourceSourceProvider;

    /**
     * Computed from the fragment by SecurityModule and cached, so the value read at first use
     * stays fixed for this component.
     */
    private Provider<Boolean> provideWithPasswordProvider;

    private Provider<DependencyProvider<IUserService>> provideUserServiceProvider;

    private Provider<AuthDevicesRepository> authDevicesRepositoryProvider;

    private Provider<AuthDevicesInteractor> authDevicesInteractorProvider;

    private Provider<SecurityViewModelFactory> securityViewModelFactoryProvider;

    /**
     * The end of the chain that inject reads; every other provider is reached through it.
     */
    private Provider<SecurityViewModel> provideViewModelProvider;

    private SecurityComponentImpl(SecurityModule securityModuleParam,
        DeleteAccountModule deleteAccountModuleParam,
        CommonSingletonComponent commonSingletonComponent, SecurityFragment fragmentParam,
        DeviceListHostRouter hostRouterParam,
        Observable<Integer> authTypeResourceSourceParam) {

      // Wiring happens inside the constructor, so the component is complete when create returns
      // it.
      initialize(securityModuleParam, deleteAccountModuleParam, commonSingletonComponent, fragmentParam, hostRouterParam, authTypeResourceSourceParam);

    }

    /**
     * A fresh injector on each call, built from two empty maps, so no child injector factories are
     * registered.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SecurityModule securityModuleParam,
        final DeleteAccountModule deleteAccountModuleParam,
        final CommonSingletonComponent commonSingletonComponent, final SecurityFragment fragmentParam,
        final DeviceListHostRouter hostRouterParam,
        final Observable<Integer> authTypeResourceSourceParam) {
      // Order matters: each factory captures the provider references passed to its create, so a
      // provider must be assigned before any line that uses it. For example,
      // securityRouterProvider needs provideCommandRunnerProvider and hostRouterProvider already
      // set, or it would capture null.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // DoubleCheck computes on the first get and returns that same object on later gets, with
      // locking for concurrent first calls.
      this.provideFragmentAttendant$auth_devices_releaseProvider = DoubleCheck.provider(SecurityModule_ProvideFragmentAttendant$auth_devices_releaseFactory.create(securityModuleParam, fragmentProvider));
      this.provideCommandRunnerProvider = DoubleCheck.provider(SecurityModule_ProvideCommandRunnerFactory.create(securityModuleParam, provideFragmentAttendant$auth_devices_releaseProvider));
      this.hostRouterProvider = InstanceFactory.create(hostRouterParam);
      // Not cached, so each get builds a new SecurityRouter. The cached interactor keeps the
      // router from its own first build, while each SecurityViewModelFactory build asks for
      // another.
      this.securityRouterProvider = SecurityRouter_Factory.create(provideCommandRunnerProvider, hostRouterProvider);
      this.authTypeResourceSourceProvider = InstanceFactory.create(authTypeResourceSourceParam);
      this.provideWithPasswordProvider = DoubleCheck.provider(SecurityModule_ProvideWithPasswordFactory.create(securityModuleParam, fragmentProvider));
      // Cached, so the repository and anything else built from it share one user-service provider
      // per component.
      this.provideUserServiceProvider = DoubleCheck.provider(DeleteAccountModule_ProvideUserServiceFactory.create(deleteAccountModuleParam));
      // Unscoped, but its only consumer here is the cached interactor, so in practice it is built
      // once through that path.
      this.authDevicesRepositoryProvider = AuthDevicesRepository_Factory.create(provideUserServiceProvider);
      this.authDevicesInteractorProvider = DoubleCheck.provider(AuthDevicesInteractor_Factory.create(securityRouterProvider, authDevicesRepositoryProvider));
      // Unscoped as well; only the cached provideViewModelProvider reads it, so one
      // SecurityViewModelFactory is built when the view model is first needed.
      this.securityViewModelFactoryProvider = SecurityViewModelFactory_Factory.create(securityRouterProvider, authTypeResourceSourceProvider, provideWithPasswordProvider, authDevicesInteractorProvider);
      // Takes the fragment together with the factory, and caches the result, so repeated inject
      // calls on one component get the same view model.
      this.provideViewModelProvider = DoubleCheck.provider(SecurityModule_ProvideViewModelFactory.create(securityModuleParam, fragmentProvider, securityViewModelFactoryProvider));
    }

    private SecurityFragment injectSecurityFragment(SecurityFragment instance) {
      // The first get here triggers the whole chain: view model, then factory, then router, auth
      // source, withPassword and interactor, then repository, then user service.
      SecurityFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      // Each inject passes a newly built empty injector rather than a shared one.
      SecurityFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(SecurityFragment fragment) {
      // Sets the fields in place on the given fragment and returns nothing.
      injectSecurityFragment(fragment);
    }
  }
}
