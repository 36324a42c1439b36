/*
 * Builds the object graph behind SecurityListFragment and injects it into that fragment.
 * factory().create(fragment, commonComponent) rejects null arguments, makes a fresh
 * SecurityListModule and passes all three to SecurityListComponentImpl, whose constructor runs
 * initialize to wire every Provider field once. Most providers are wrapped in DoubleCheck, so each
 * of those objects is built on first request and then reused for the life of this component. The
 * three session commands, the view-holder callback and the VM factory are unscoped. inject then
 * writes a newly built SessionMapper and the cached view model into the fragment.
 */
package ru.gardetra.sbis.login.auth_security_list.di;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.list.view.binding.DataBindingViewHolderHelper;
import ru.gardetra.sbis.login.auth_security_list.data.SecurityRepository;
import ru.gardetra.sbis.login.auth_security_list.data.SecurityRepository_Factory;
import ru.gardetra.sbis.login.auth_security_list.domain.CloseSessionCommand;
import ru.gardetra.sbis.login.auth_security_list.domain.CloseSessionCommand_Factory;
import ru.gardetra.sbis.login.auth_security_list.domain.ExpandCommand;
import ru.gardetra.sbis.login.auth_security_list.domain.LockSessionCommand;
import ru.gardetra.sbis.login.auth_security_list.domain.LockSessionCommand_Factory;
import ru.gardetra.sbis.login.auth_security_list.domain.UnlockSessionCommand;
import ru.gardetra.sbis.login.auth_security_list.domain.UnlockSessionCommand_Factory;
import ru.gardetra.sbis.login.auth_security_list.domain.base.SecurityBaseCommand;
import ru.gardetra.sbis.login.auth_security_list.domain.base.SecurityBaseCommand_Factory;
import ru.gardetra.sbis.login.auth_security_list.ui.SecurityListFragment;
import ru.gardetra.sbis.login.auth_security_list.ui.SecurityListFragment_MembersInjector;
import ru.gardetra.sbis.login.auth_security_list.ui.SecurityListVM;
import ru.gardetra.sbis.login.auth_security_list.ui.SecurityListVmFactory;
import ru.gardetra.sbis.login.auth_security_list.ui.SecurityListVmFactory_Factory;
import ru.gardetra.sbis.login.auth_security_list.ui.SecurityRouter;
import ru.gardetra.sbis.login.auth_security_list.ui.SecurityRouter_Factory;
import ru.gardetra.sbis.login.auth_security_list.ui.data.SessionMapper;
import ru.gardetra.sbis.login.auth_security_list.ui.data.UserDeviceVm;
import ru.gardetra.sbis.login.auth_security_list.ui.utils.DeviceSwipeMenuProvider;
import ru.gardetra.sbis.login.auth_security_list.ui.utils.DeviceSwipeMenuProvider_Factory;
import ru.gardetra.sbis.login.auth_security_list.ui.utils.UserDeviceVmViewHolderCallback;
import ru.gardetra.sbis.login.auth_security_list.ui.utils.UserDeviceVmViewHolderCallback_Factory;
import ru.gardetra.sbis.swipeablelayout.SwipeableViewBinderHelper;
import ru.gardetra.sbis.userdevices.generated.UserDevicesController;

@DaggerGenerated
public final class DaggerSecurityListComponent {
  private DaggerSecurityListComponent() {
  }

  public static SecurityListComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Only instance reachable through factory(); create throws NullPointerException if either
   * argument is null, before anything is built.
   */
  public static final class Factory implements SecurityListComponent.Factory {
    @Override
    public SecurityListComponent create(SecurityListFragment fragment,
        CommonSingletonComponent component) {
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(component);
      // A new module per component means module-provided objects (resources, controller, helpers,
      // view model) are never shared between two components, even for the same fragment.
      return new SecurityListComponentImpl(new SecurityListModule(), component, fragment);
    }

    private Factory() {
    }
  }

  public static final class SecurityListComponentImpl implements SecurityListComponent {
    private final SecurityListComponentImpl securityListComponentImpl = this;

    /**
     * Every Provider field is assigned exactly once, in initialize, and is never reassigned, so
     * callers of get() always hit the same wiring.
     */
    private Provider<NetworkUtils> getNetworkUtilsProvider;

    private Provider<SecurityListFragment> fragmentProvider;

    private Provider<SecurityBaseCommand> securityBaseCommandProvider;

    private Provider<DependencyProvider<UserDevicesController>> provideUserDevicesControllerProvider;

    private Provider<SecurityRepository> securityRepositoryProvider;

    private Provider<SecurityRouter> securityRouterProvider;

    private Provider<LockSessionCommand> lockSessionCommandProvider;

    private Provider<CloseSessionCommand> closeSessionCommandProvider;

    private Provider<UnlockSessionCommand> unlockSessionCommandProvider;

    private Provider<DeviceSwipeMenuProvider> deviceSwipeMenuProvider;

    private Provider<SwipeableViewBinderHelper<String>> provideSwipeableViewBinderHelperProvider;

    private Provider<UserDeviceVmViewHolderCallback> userDeviceVmViewHolderCallbackProvider;

    private Provider<DataBindingViewHolderHelper<UserDeviceVm>> provideDataBindingViewHolderHelperProvider;

    private Provider<Resources> provideResourcesProvider;

    private Provider<SecurityListVmFactory> securityListVmFactoryProvider;

    private Provider<SecurityListVM> provideViewModelProvider;

    private SecurityListComponentImpl(SecurityListModule securityListModuleParam,
        CommonSingletonComponent commonSingletonComponentParam,
        SecurityListFragment fragmentParam) {
      initialize(securityListModuleParam, commonSingletonComponentParam, fragmentParam);
    }

    /**
     * Returns a new ExpandCommand on each call, but its three dependencies come from DoubleCheck
     * providers, so every ExpandCommand built here shares one base command, one repository and one
     * router.
     */
    private ExpandCommand expandCommand() {
      return new ExpandCommand(securityBaseCommandProvider.get(), securityRepositoryProvider.get(), securityRouterProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SecurityListModule securityListModuleParam,
        final CommonSingletonComponent commonSingletonComponentParam,
        final SecurityListFragment fragmentParam) {
      // Order matters: each factory's create receives the Provider object held in a field at that
      // moment, so a provider must be assigned before any later line passes it on; for example,
      // securityRepositoryProvider is set before the three command factories that take it.
      this.getNetworkUtilsProvider = new GetNetworkUtilsProvider(commonSingletonComponentParam);
      // Wraps the fragment given to create, so every request for SecurityListFragment returns that
      // same object.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // DoubleCheck builds the Resources on the first get() and returns that cached instance
      // afterwards, with locking so concurrent first calls still yield one instance.
      this.provideResourcesProvider = DoubleCheck.provider(SecurityListModule_ProvideResourcesFactory.create(securityListModuleParam, fragmentProvider));
      this.securityBaseCommandProvider = DoubleCheck.provider(SecurityBaseCommand_Factory.create(getNetworkUtilsProvider));
      this.provideUserDevicesControllerProvider = DoubleCheck.provider(SecurityListModule_ProvideUserDevicesControllerFactory.create(securityListModuleParam));
      this.securityRepositoryProvider = DoubleCheck.provider(SecurityRepository_Factory.create(provideUserDevicesControllerProvider));
      this.securityRouterProvider = DoubleCheck.provider(SecurityRouter_Factory.create(fragmentProvider));
      // Not wrapped in DoubleCheck, so each get() builds a new LockSessionCommand; the base
      // command, repository and router it receives are still the cached ones.
      this.lockSessionCommandProvider = LockSessionCommand_Factory.create(securityBaseCommandProvider, securityRepositoryProvider, securityRouterProvider);
      this.closeSessionCommandProvider = CloseSessionCommand_Factory.create(securityBaseCommandProvider, securityRepositoryProvider, securityRouterProvider);
      this.unlockSessionCommandProvider = UnlockSessionCommand_Factory.create(securityBaseCommandProvider, securityRepositoryProvider, securityRouterProvider);
      this.deviceSwipeMenuProvider = DoubleCheck.provider(DeviceSwipeMenuProvider_Factory.create(provideResourcesProvider, lockSessionCommandProvider, closeSessionCommandProvider, unlockSessionCommandProvider));
      this.provideSwipeableViewBinderHelperProvider = DoubleCheck.provider(SecurityListModule_ProvideSwipeableViewBinderHelperFactory.create(securityListModuleParam));
      // Unscoped, but its only consumer here is the DoubleCheck provider on the next line, which
      // asks for it once, so in practice one callback is created per component.
      this.userDeviceVmViewHolderCallbackProvider = UserDeviceVmViewHolderCallback_Factory.create(provideSwipeableViewBinderHelperProvider);
      this.provideDataBindingViewHolderHelperProvider = DoubleCheck.provider(SecurityListModule_ProvideDataBindingViewHolderHelperFactory.create(securityListModuleParam, userDeviceVmViewHolderCallbackProvider));
      // Like the callback above, this factory is read only by the cached view-model provider, so
      // at most one SecurityListVmFactory is used.
      this.securityListVmFactoryProvider = SecurityListVmFactory_Factory.create(securityRepositoryProvider);
      this.provideViewModelProvider = DoubleCheck.provider(SecurityListModule_ProvideViewModelFactory.create(securityListModuleParam, fragmentProvider, securityListVmFactoryProvider));
    }

    /**
     * Sets the mapper first and the view model second; both end up holding the same SecurityListVM
     * because provideViewModelProvider caches it.
     */
    @Override
    public void inject(SecurityListFragment fragment) {
      injectSecurityListFragment(fragment);
    }

    private SecurityListFragment injectSecurityListFragment(SecurityListFragment instance) {
      SecurityListFragment_MembersInjector.injectMapper(instance, sessionMapper());
      SecurityListFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      return instance;
    }

    private SessionMapper sessionMapper() {
      // Built fresh on each call, with a new ExpandCommand, yet the view model it receives is the
      // same instance the fragment is given.
      return new SessionMapper(provideResourcesProvider.get(), expandCommand(), deviceSwipeMenuProvider.get(), provideDataBindingViewHolderHelperProvider.get(), provideViewModelProvider.get());
    }

    /**
     * Does no caching itself: each get() asks the shared component again, and
     * checkNotNullFromComponent throws NullPointerException if that returns null.
     */
    public static final class GetNetworkUtilsProvider implements Provider<NetworkUtils> {
      private final CommonSingletonComponent commonSingletonComponent;

      public GetNetworkUtilsProvider(CommonSingletonComponent commonSingletonComponent) {
        this.commonSingletonComponent = commonSingletonComponent;
      }

      @Override
      public NetworkUtils get() {
        return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getNetworkUtils());
      }
    }
  }
}
