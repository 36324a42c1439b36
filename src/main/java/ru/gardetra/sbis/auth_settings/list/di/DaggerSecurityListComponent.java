/*
 * Wires the object graph of the security list screen for one SecurityListFragment. Factory.create
 * checks the fragment, makes a new SecurityListModule and builds SecurityListComponentImpl. Its
 * initialize method chains provider objects from the module methods and class factories. inject
 * then builds a SessionMapper and sets it and the view model on the fragment. Providers wrapped in
 * DoubleCheck hold one instance per component. The three session commands, the view model factory,
 * ExpandCommand and SessionMapper are made anew on each request.
 */
package ru.gardetra.sbis.auth_settings.list.di;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.auth_settings.list.data.SecurityRepository;
import ru.gardetra.sbis.auth_settings.list.data.SecurityRepository_Factory;
import ru.gardetra.sbis.auth_settings.list.domain.CloseSessionCommand;
import ru.gardetra.sbis.auth_settings.list.domain.CloseSessionCommand_Factory;
import ru.gardetra.sbis.auth_settings.list.domain.ExpandCommand;
import ru.gardetra.sbis.auth_settings.list.domain.LockSessionCommand;
import ru.gardetra.sbis.auth_settings.list.domain.LockSessionCommand_Factory;
import ru.gardetra.sbis.auth_settings.list.domain.UnlockSessionCommand;
import ru.gardetra.sbis.auth_settings.list.domain.UnlockSessionCommand_Factory;
import ru.gardetra.sbis.auth_settings.list.domain.base.SecurityBaseCommand;
import ru.gardetra.sbis.auth_settings.list.domain.base.SecurityBaseCommand_Factory;
import ru.gardetra.sbis.auth_settings.list.ui.SecurityListFragment;
import ru.gardetra.sbis.auth_settings.list.ui.SecurityListFragment_MembersInjector;
import ru.gardetra.sbis.auth_settings.list.ui.SecurityListVM;
import ru.gardetra.sbis.auth_settings.list.ui.SecurityListVmFactory;
import ru.gardetra.sbis.auth_settings.list.ui.SecurityListVmFactory_Factory;
import ru.gardetra.sbis.auth_settings.list.ui.SecurityRouter;
import ru.gardetra.sbis.auth_settings.list.ui.SecurityRouter_Factory;
import ru.gardetra.sbis.auth_settings.list.ui.data.SessionMapper;
import ru.gardetra.sbis.auth_settings.list.ui.data.UserDeviceVm;
import ru.gardetra.sbis.auth_settings.list.ui.utils.DeviceSwipeMenuProvider;
import ru.gardetra.sbis.auth_settings.list.ui.utils.DeviceSwipeMenuProvider_Factory;
import ru.gardetra.sbis.auth_settings.list.ui.utils.UserDeviceVmViewHolderCallback_Factory;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.list.view.binding.DataBindingViewHolderHelper;
import ru.gardetra.sbis.userdevices.generated.UserDevicesController;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSecurityListComponent {
  private DaggerSecurityListComponent() {
  }

  // Entry point to the graph; each component built from the returned factory has its own module
  // and its own cached instances.
  public static SecurityListComponent.Factory factory() {
    return new Factory();
  }

  public static final class SecurityListComponentImpl implements SecurityListComponent {
    private final SecurityListComponentImpl securityListComponentImpl = this;

    /**
     * Always returns the same fragment that was passed to create; resources, router and view model
     * are all derived from it.
     */
    private Provider<SecurityListFragment> fragmentProvider;

    private Provider<Resources> provideResourcesProvider;

    private Provider<NetworkUtils> provideNetworkUtilsProvider;

    private Provider<SecurityBaseCommand> securityBaseCommandProvider;

    private Provider<DependencyProvider<UserDevicesController>> provideUserDevicesControllerProvider;

    private Provider<SecurityRepository> securityRepositoryProvider;

    private Provider<SecurityRouter> securityRouterProvider;

    /**
     * Not wrapped in DoubleCheck, so each get() builds a new LockSessionCommand.
     */
    private Provider<LockSessionCommand> lockSessionCommandProvider;

    private Provider<CloseSessionCommand> closeSessionCommandProvider;

    private Provider<UnlockSessionCommand> unlockSessionCommandProvider;

    private Provider<DeviceSwipeMenuProvider> deviceSwipeMenuProvider;

    private Provider<DataBindingViewHolderHelper<UserDeviceVm>> provideDataBindingViewHolderHelperProvider;

    private Provider<SecurityListVmFactory> securityListVmFactoryProvider;

    /**
     * Cached per component, so the mapper and the fragment field receive the same SecurityListVM.
     */
    private Provider<SecurityListVM> provideViewModelProvider;

    private SecurityListComponentImpl(SecurityListModule securityListModuleParam,
        SecurityListFragment fragmentParam) {

      initialize(securityListModuleParam, fragmentParam);

    }

    /**
     * Builds a new ExpandCommand on every call. Its three arguments come from cached providers, so
     * every ExpandCommand shares the same base command, repository and router.
     */
    private ExpandCommand expandCommand() {
      return new ExpandCommand(securityBaseCommandProvider.get(), securityRepositoryProvider.get(), securityRouterProvider.get());
    }

    private void initialize(final SecurityListModule securityListModuleParam,
        final SecurityListFragment fragmentParam) {
      // InstanceFactory holds the fragment itself; every later provider that takes
      // fragmentProvider depends on this being assigned first.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // Order matters throughout: each create call captures the field's current value, so a
      // provider used before its own assignment would be passed as null. For example,
      // securityRepositoryProvider must be set before the three session command factories and the
      // view model factory read it.
      this.provideResourcesProvider = DoubleCheck.provider(SecurityListModule_ProvideResourcesFactory.create(securityListModuleParam, fragmentProvider));
      this.provideNetworkUtilsProvider = DoubleCheck.provider(SecurityListModule_ProvideNetworkUtilsFactory.create(securityListModuleParam));
      this.securityBaseCommandProvider = DoubleCheck.provider(SecurityBaseCommand_Factory.create(provideNetworkUtilsProvider));
      this.provideUserDevicesControllerProvider = DoubleCheck.provider(SecurityListModule_ProvideUserDevicesControllerFactory.create(securityListModuleParam));
      this.securityRepositoryProvider = DoubleCheck.provider(SecurityRepository_Factory.create(provideUserDevicesControllerProvider));
      this.securityRouterProvider = DoubleCheck.provider(SecurityRouter_Factory.create(fragmentProvider));
      // The three session commands are unscoped: each get() builds a new command, though all of
      // them share the cached base command, repository and router.
      this.lockSessionCommandProvider = LockSessionCommand_Factory.create(securityBaseCommandProvider, securityRepositoryProvider, securityRouterProvider);
      this.closeSessionCommandProvider = CloseSessionCommand_Factory.create(securityBaseCommandProvider, securityRepositoryProvider, securityRouterProvider);
      this.unlockSessionCommandProvider = UnlockSessionCommand_Factory.create(securityBaseCommandProvider, securityRepositoryProvider, securityRouterProvider);
      this.deviceSwipeMenuProvider = DoubleCheck.provider(DeviceSwipeMenuProvider_Factory.create(provideResourcesProvider, lockSessionCommandProvider, closeSessionCommandProvider, unlockSessionCommandProvider));
      // The callback factory is unscoped, but because the helper is cached, the callback is
      // requested only once, when the helper is first built.
      this.provideDataBindingViewHolderHelperProvider = DoubleCheck.provider(SecurityListModule_ProvideDataBindingViewHolderHelperFactory.create(securityListModuleParam, UserDeviceVmViewHolderCallback_Factory.create()));
      this.securityListVmFactoryProvider = SecurityListVmFactory_Factory.create(securityRepositoryProvider);
      // SecurityListVmFactory is made fresh on each request, yet the DoubleCheck means it is asked
      // for only once, when the view model is first created.
      this.provideViewModelProvider = DoubleCheck.provider(SecurityListModule_ProvideViewModelFactory.create(securityListModuleParam, fragmentProvider, securityListVmFactoryProvider));
    }

    /**
     * Builds a new SessionMapper on each call, with a new ExpandCommand too; only the resources,
     * swipe menu, holder helper and view model are shared with other mappers from this component.
     */
    private SessionMapper sessionMapper() {
      return new SessionMapper(provideResourcesProvider.get(), expandCommand(), deviceSwipeMenuProvider.get(), provideDataBindingViewHolderHelperProvider.get(), provideViewModelProvider.get());
    }

    private SecurityListFragment injectSecurityListFragment(SecurityListFragment instance) {
      // The mapper is set before the view model. Building the mapper is what first creates the
      // cached SecurityListVM, and the next line then injects that same instance.
      SecurityListFragment_MembersInjector.injectMapper(instance, sessionMapper());
      SecurityListFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      return instance;
    }

    @Override
    public void inject(SecurityListFragment securityListFragment) {
      injectSecurityListFragment(securityListFragment);
    }
  }

  public static final class Factory implements SecurityListComponent.Factory {
    private Factory() {
    }

    @Override
    public SecurityListComponent create(SecurityListFragment fragment) {
      // A null fragment fails here with NullPointerException, before any provider is built.
      Preconditions.checkNotNull(fragment);
      // Each component gets its own SecurityListModule instance.
      return new SecurityListComponentImpl(new SecurityListModule(), fragment);
    }
  }
}
