/*
 * Wires the month screen's object graph from four creation arguments: two toolbar flags, a
 * DatePeriod and a CommonSingletonComponent. The nested Factory checks these and builds
 * MonthComponentImpl, whose constructor runs initialize once to assign every provider field in
 * dependency order. Most providers are wrapped in DoubleCheck, so each object they yield is built
 * on first request and then shared for the component's lifetime, while Context, ResourceProvider
 * and RxBus are read from the common component on every request. getViewModel, getMonthRepository,
 * isTablet and inject expose results of that graph, and the remaining getters pass straight
 * through to the common component.
 */
package ru.gardetra.sbis.motivation.feature.month.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.common.util.DeviceUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.motivation.data.Storage;
import ru.gardetra.sbis.motivation.data.Storage_Factory;
import ru.gardetra.sbis.motivation.feature.month.domain.boundary.MonthRepository;
import ru.gardetra.sbis.motivation.feature.month.domain.entities.MonthConfigurationEntity;
import ru.gardetra.sbis.motivation.feature.month.domain.entities.MonthConfigurationEntity_Factory;
import ru.gardetra.sbis.motivation.feature.month.domain.entities.MonthEntity;
import ru.gardetra.sbis.motivation.feature.month.domain.entities.MonthEntity_Factory;
import ru.gardetra.sbis.motivation.feature.month.domain.entities.MonthPagerEntity;
import ru.gardetra.sbis.motivation.feature.month.domain.entities.MonthPagerEntity_Factory;
import ru.gardetra.sbis.motivation.feature.month.domain.entities.MonthToolbarEntity;
import ru.gardetra.sbis.motivation.feature.month.domain.entities.MonthToolbarEntity_Factory;
import ru.gardetra.sbis.motivation.feature.month.domain.interactor.host.MonthPagerInteractor;
import ru.gardetra.sbis.motivation.feature.month.domain.interactor.host.MonthPagerInteractor_Factory;
import ru.gardetra.sbis.motivation.feature.month.domain.interactor.host.MonthToolbarInteractor;
import ru.gardetra.sbis.motivation.feature.month.domain.interactor.host.MonthToolbarInteractor_Factory;
import ru.gardetra.sbis.motivation.feature.month.view.MonthHostPagerFragment;
import ru.gardetra.sbis.motivation.feature.month.view.MonthHostPagerFragment_MembersInjector;
import ru.gardetra.sbis.motivation.feature.month.view.vm.host.MonthPagerVM;
import ru.gardetra.sbis.motivation.feature.month.view.vm.host.MonthPagerVM_Factory;
import ru.gardetra.sbis.motivation.feature.month.view.vm.host.MonthToolbarVM;
import ru.gardetra.sbis.motivation.feature.month.view.vm.host.MonthToolbarVM_Factory;
import ru.gardetra.sbis.motivation.feature.month.view.vm.host.MonthVM;
import ru.gardetra.sbis.motivation.presentation.utils.DatePeriod;

@DaggerGenerated
public final class DaggerMonthComponent {
  private DaggerMonthComponent() {
  }

  /**
   * Each call returns a new, stateless Factory, so callers may create as many components as they
   * need from it.
   */
  public static MonthComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements MonthComponent.Factory {
    private Factory() {
    }

    @Override
    public MonthComponent create(boolean isToolbarVisible, boolean isToolbarNavIconVisible,
        DatePeriod period, CommonSingletonComponent commonSingletonComponent) {
      // The two boolean arguments are boxed for these checks and so can never be null. Only period
      // and commonSingletonComponent can be rejected here, with a NullPointerException.
      Preconditions.checkNotNull(isToolbarVisible);
      Preconditions.checkNotNull(isToolbarNavIconVisible);
      Preconditions.checkNotNull(period);
      Preconditions.checkNotNull(commonSingletonComponent);
      // A new MonthModule is made per component, so objects provided through it are cached per
      // component, not shared across components.
      return new MonthComponentImpl(new MonthModule(), commonSingletonComponent, isToolbarVisible, isToolbarNavIconVisible, period);
    }
  }

  /**
   * Holds the provider graph for one month screen. Every cached object lives as long as this
   * instance does.
   */
  public static final class MonthComponentImpl implements MonthComponent {
    private final MonthComponentImpl monthComponentImpl = this;

    /**
     * Kept so the pass-through getters below can reach the common component after construction.
     */
    private final CommonSingletonComponent commonSingletonComponent;

    /**
     * Wraps the creation argument so every consumer receives the same DatePeriod object.
     */
    private Provider<DatePeriod> periodProvider;

    /**
     * Not wrapped in DoubleCheck, so each consumer that asks for Storage gets whatever
     * Storage_Factory returns per call rather than one cached value.
     */
    private Provider<Storage> storageProvider;

    private Provider<MonthRepository> provideMonthRepositoryProvider;

    private Provider<MonthEntity> monthEntityProvider;

    private Provider<MonthToolbarEntity> monthToolbarEntityProvider;

    private Provider<MonthPagerEntity> monthPagerEntityProvider;

    private Provider<RxBus> getRxBusProvider;

    private Provider<MonthCommandFactory> monthCommandFactoryProvider;

    private Provider<MonthToolbarInteractor> monthToolbarInteractorProvider;

    private Provider<Context> getContextProvider;

    private Provider<ResourceProvider> getResourceProvider;

    private Provider<Boolean> toolbarVisibleProvider;

    private Provider<Boolean> navIconsVisibleProvider;

    private Provider<MonthToolbarVM> monthToolbarVMProvider;

    private Provider<MonthConfigurationEntity> monthConfigurationEntityProvider;

    private Provider<MonthPagerInteractor> monthPagerInteractorProvider;

    private Provider<MonthPagerVM> monthPagerVMProvider;

    /**
     * Cached view model shared by getViewModel and inject. Both therefore see the same MonthVM.
     */
    private Provider<MonthVM> provideViewModelProvider;

    private Provider<Boolean> provideIsTabletProvider;

    private MonthComponentImpl(MonthModule monthModuleParam,
        CommonSingletonComponent commonSingletonComponentParam, Boolean isToolbarVisible,
        Boolean isToolbarNavIconVisible, DatePeriod period) {
      this.commonSingletonComponent = commonSingletonComponentParam;
      // initialize must run before any getter, because every Provider field stays null until it
      // has been assigned.
      initialize(monthModuleParam, commonSingletonComponentParam, isToolbarVisible, isToolbarNavIconVisible, period);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MonthModule monthModuleParam,
        final CommonSingletonComponent commonSingletonComponentParam,
        final Boolean isToolbarVisibleParam, final Boolean isToolbarNavIconVisibleParam,
        final DatePeriod period) {
      // Each line below passes already assigned provider fields into the next factory. Moving a
      // line above one it depends on would hand that factory a null provider.
      this.periodProvider = InstanceFactory.create(period);
      // Reads Context from the common component on each get, so Storage and the tablet check
      // follow whatever that component returns.
      this.getContextProvider = new GetContextProvider(commonSingletonComponentParam);
      this.storageProvider = Storage_Factory.create(getContextProvider);
      // DoubleCheck keeps the first repository it builds. Entities, getMonthRepository and
      // anything else using this provider all share that one repository.
      this.provideMonthRepositoryProvider = DoubleCheck.provider(MonthModule_ProvideMonthRepositoryFactory.create(monthModuleParam, storageProvider));
      // The month entity combines the creation period with the shared repository.
      this.monthEntityProvider = DoubleCheck.provider(MonthEntity_Factory.create(periodProvider, provideMonthRepositoryProvider));
      this.monthToolbarEntityProvider = DoubleCheck.provider(MonthToolbarEntity_Factory.create(provideMonthRepositoryProvider));
      this.monthPagerEntityProvider = DoubleCheck.provider(MonthPagerEntity_Factory.create(provideMonthRepositoryProvider));
      this.getRxBusProvider = new GetRxBusProvider(commonSingletonComponentParam);
      // The command factory is built once from the three cached entities plus the RxBus read from
      // the common component.
      this.monthCommandFactoryProvider = DoubleCheck.provider(MonthCommandFactory_Factory.create(monthEntityProvider, monthToolbarEntityProvider, monthPagerEntityProvider, getRxBusProvider));
      this.monthToolbarInteractorProvider = DoubleCheck.provider(MonthToolbarInteractor_Factory.create(monthEntityProvider));
      this.getResourceProvider = new GetResourceProviderProvider(commonSingletonComponentParam);
      // The two toolbar flags are wrapped as fixed values. They are set when the component is
      // created and never change for its lifetime.
      this.toolbarVisibleProvider = InstanceFactory.create(isToolbarVisibleParam);
      this.navIconsVisibleProvider = InstanceFactory.create(isToolbarNavIconVisibleParam);
      // The toolbar VM needs resources, both flags, the command factory, the toolbar entity and
      // the toolbar interactor. This is why it is assigned only after all of them.
      this.monthToolbarVMProvider = DoubleCheck.provider(MonthToolbarVM_Factory.create(getResourceProvider, toolbarVisibleProvider, navIconsVisibleProvider, monthCommandFactoryProvider, monthToolbarEntityProvider, monthToolbarInteractorProvider));
      // The configuration entity gets Storage from the uncached storageProvider, so it may hold a
      // different Storage object than the repository.
      this.monthConfigurationEntityProvider = DoubleCheck.provider(MonthConfigurationEntity_Factory.create(storageProvider));
      this.monthPagerInteractorProvider = DoubleCheck.provider(MonthPagerInteractor_Factory.create(monthEntityProvider, monthConfigurationEntityProvider, getRxBusProvider));
      this.monthPagerVMProvider = DoubleCheck.provider(MonthPagerVM_Factory.create(monthPagerEntityProvider, monthCommandFactoryProvider, monthPagerInteractorProvider));
      // The top-level view model is assembled from the toolbar and pager VMs, Storage and the
      // configuration entity. Because of DoubleCheck, it is built on the first getViewModel or
      // inject call.
      this.provideViewModelProvider = DoubleCheck.provider(MonthModule_ProvideViewModelFactory.create(monthModuleParam, monthToolbarVMProvider, monthPagerVMProvider, storageProvider, monthConfigurationEntityProvider));
      // The tablet check runs against Context once, and its Boolean result is then reused.
      this.provideIsTabletProvider = DoubleCheck.provider(MonthModule_ProvideIsTabletFactory.create(monthModuleParam, getContextProvider));
    }

    @Override
    public MonthVM getViewModel() {
      return provideViewModelProvider.get();
    }

    @Override
    public MonthRepository getMonthRepository() {
      return provideMonthRepositoryProvider.get();
    }

    @Override
    public boolean isTablet() {
      // The cached Boolean is unboxed to the primitive return type.
      return provideIsTabletProvider.get();
    }

    @Override
    public Context getContext() {
      // Reads the common component on every call. checkNotNullFromComponent throws
      // NullPointerException if that component returns null.
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
    }

    @Override
    public DeviceUtils getDeviceUtils() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getDeviceUtils());
    }

    @Override
    public RxBus getRxBus() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getRxBus());
    }

    @Override
    public ScrollHelper getScrollHelper() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getScrollHelper());
    }

    @Override
    public void inject(MonthHostPagerFragment monthFragment) {
      // Delegates to a private helper that sets each injected field on the fragment.
      injectMonthHostPagerFragment(monthFragment);
    }

    private MonthHostPagerFragment injectMonthHostPagerFragment(
        MonthHostPagerFragment instance) {
      // Assigns the same cached MonthVM that getViewModel returns, so the fragment and other
      // callers share one view model.
      MonthHostPagerFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      return instance;
    }

    /**
     * Adapts the common component's getContext to a Provider so factories can depend on it.
     * Nothing is cached, so each get asks the component again.
     */
    public static final class GetContextProvider implements Provider<Context> {
      private final CommonSingletonComponent commonSingletonComponent;

      public GetContextProvider(CommonSingletonComponent commonSingletonComponentParam) {
        this.commonSingletonComponent = commonSingletonComponentParam;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
      }
    }

    /**
     * Provider adapter for the common component's ResourceProvider. Each get re-reads it and
     * rejects a null result.
     */
    public static final class GetResourceProviderProvider implements Provider<ResourceProvider> {
      private final CommonSingletonComponent commonSingletonComponent;

      public GetResourceProviderProvider(CommonSingletonComponent commonSingletonComponentParam) {
        this.commonSingletonComponent = commonSingletonComponentParam;
      }

      @Override
      public ResourceProvider get() {
        return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getResourceProvider());
      }
    }

    /**
     * Provider adapter for the common component's RxBus, used by the command factory and the pager
     * interactor. Each get re-reads it with the same null check.
     */
    public static final class GetRxBusProvider implements Provider<RxBus> {
      private final CommonSingletonComponent commonSingletonComponent;

      public GetRxBusProvider(CommonSingletonComponent commonSingletonComponentParam) {
        this.commonSingletonComponent = commonSingletonComponentParam;
      }

      @Override
      public RxBus get() {
        return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getRxBus());
      }
    }
  }
}
