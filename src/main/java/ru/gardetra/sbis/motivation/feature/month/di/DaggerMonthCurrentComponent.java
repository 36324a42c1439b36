/*
 * Builds the object graph for the current-month screen with Dagger and hands out its view model,
 * stub interactor and tablet flag. A factory checks the period, parent MonthComponent and
 * configuration, then creates a component whose constructor connects providers for repositories,
 * mappers, commands, interactors, entities and view models. Most providers are memoized, so one
 * refresh-state entity, one router event source and one stub dependency list are shared by every
 * block in a component. The rating view model and its open/close command depend on each other,
 * which a delegate provider resolves. Nested provider classes read the context, bus, tablet flag
 * and device utilities from the parent component on each call.
 */
package ru.gardetra.sbis.motivation.feature.month.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Provider;

import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.common.util.DeviceUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.common.util.ResourceProvider_Factory;
import ru.gardetra.sbis.common.util.SingleLiveEvent;
import ru.gardetra.sbis.motivation.data.Storage;
import ru.gardetra.sbis.motivation.data.Storage_Factory;
import ru.gardetra.sbis.motivation.feature.common.domain.command.SwipeRefreshCommand;
import ru.gardetra.sbis.motivation.feature.common.domain.command.SwipeRefreshCommand_Factory;
import ru.gardetra.sbis.motivation.feature.common.domain.entity.BaseEntity;
import ru.gardetra.sbis.motivation.feature.common.domain.entity.ProgressEntity;
import ru.gardetra.sbis.motivation.feature.common.domain.entity.ProgressEntity_Factory;
import ru.gardetra.sbis.motivation.feature.common.domain.entity.RefreshStateEntity;
import ru.gardetra.sbis.motivation.feature.common.domain.entity.RefreshStateEntity_Factory;
import ru.gardetra.sbis.motivation.feature.common.domain.entity.StubEntity;
import ru.gardetra.sbis.motivation.feature.common.domain.entity.StubEntity_Factory;
import ru.gardetra.sbis.motivation.feature.common.domain.interactor.ProgressInteractor;
import ru.gardetra.sbis.motivation.feature.common.domain.interactor.ProgressInteractor_Factory;
import ru.gardetra.sbis.motivation.feature.common.domain.interactor.StubInteractor;
import ru.gardetra.sbis.motivation.feature.common.view.ProgressVM;
import ru.gardetra.sbis.motivation.feature.common.view.ProgressVM_Factory;
import ru.gardetra.sbis.motivation.feature.common.view.StubVM;
import ru.gardetra.sbis.motivation.feature.common.view.StubVM_Factory;
import ru.gardetra.sbis.motivation.feature.month.data.repositories.MonthBadgesRepository;
import ru.gardetra.sbis.motivation.feature.month.data.repositories.MonthBadgesRepository_Factory;
import ru.gardetra.sbis.motivation.feature.month.data.repositories.MonthKpiRepository;
import ru.gardetra.sbis.motivation.feature.month.data.repositories.MonthKpiRepository_Factory;
import ru.gardetra.sbis.motivation.feature.month.data.repositories.MonthRatingsRepository;
import ru.gardetra.sbis.motivation.feature.month.data.repositories.MonthRatingsRepository_Factory;
import ru.gardetra.sbis.motivation.feature.month.data.repositories.MonthSalaryRepository;
import ru.gardetra.sbis.motivation.feature.month.data.repositories.MonthSalaryRepository_Factory;
import ru.gardetra.sbis.motivation.feature.month.domain.command.ChangePayoutTypeCommand;
import ru.gardetra.sbis.motivation.feature.month.domain.command.ChangePayoutTypeCommand_Factory;
import ru.gardetra.sbis.motivation.feature.month.domain.command.KpiDetailsOpenCommand;
import ru.gardetra.sbis.motivation.feature.month.domain.command.KpiDetailsOpenCommand_Factory;
import ru.gardetra.sbis.motivation.feature.month.domain.command.KpiOpenCloseCommand;
import ru.gardetra.sbis.motivation.feature.month.domain.command.KpiOpenCloseCommand_Factory;
import ru.gardetra.sbis.motivation.feature.month.domain.command.OpenAchievementsCommand;
import ru.gardetra.sbis.motivation.feature.month.domain.command.OpenAchievementsCommand_Factory;
import ru.gardetra.sbis.motivation.feature.month.domain.command.RatingOpenCloseCommand;
import ru.gardetra.sbis.motivation.feature.month.domain.command.RatingOpenCloseCommand_Factory;
import ru.gardetra.sbis.motivation.feature.month.domain.command.SalaryOpenCloseCommand;
import ru.gardetra.sbis.motivation.feature.month.domain.command.SalaryOpenCloseCommand_Factory;
import ru.gardetra.sbis.motivation.feature.month.domain.command.ShowRatingDetailCommand;
import ru.gardetra.sbis.motivation.feature.month.domain.command.ShowRatingDetailCommand_Factory;
import ru.gardetra.sbis.motivation.feature.month.domain.entities.DefaultUpdateSubscriptions;
import ru.gardetra.sbis.motivation.feature.month.domain.entities.DefaultUpdateSubscriptions_Factory;
import ru.gardetra.sbis.motivation.feature.month.domain.entities.MonthBadgesEntity;
import ru.gardetra.sbis.motivation.feature.month.domain.entities.MonthBadgesEntity_Factory;
import ru.gardetra.sbis.motivation.feature.month.domain.entities.MonthConfigurationEntity;
import ru.gardetra.sbis.motivation.feature.month.domain.entities.MonthKpiEntity;
import ru.gardetra.sbis.motivation.feature.month.domain.entities.MonthKpiEntity_Factory;
import ru.gardetra.sbis.motivation.feature.month.domain.entities.MonthRatingEntity;
import ru.gardetra.sbis.motivation.feature.month.domain.entities.MonthRatingEntity_Factory;
import ru.gardetra.sbis.motivation.feature.month.domain.entities.MonthSalaryEntity;
import ru.gardetra.sbis.motivation.feature.month.domain.entities.MonthSalaryEntity_Factory;
import ru.gardetra.sbis.motivation.feature.month.domain.interactor.MonthBadgesInteractor;
import ru.gardetra.sbis.motivation.feature.month.domain.interactor.MonthBadgesInteractor_Factory;
import ru.gardetra.sbis.motivation.feature.month.domain.interactor.MonthKpiInteractor;
import ru.gardetra.sbis.motivation.feature.month.domain.interactor.MonthKpiInteractor_Factory;
import ru.gardetra.sbis.motivation.feature.month.domain.interactor.MonthRatingsInteractor;
import ru.gardetra.sbis.motivation.feature.month.domain.interactor.MonthRatingsInteractor_Factory;
import ru.gardetra.sbis.motivation.feature.month.domain.interactor.MonthSalaryInteractor;
import ru.gardetra.sbis.motivation.feature.month.domain.interactor.MonthSalaryInteractor_Factory;
import ru.gardetra.sbis.motivation.feature.month.domain.interactor.MonthStubInteractor;
import ru.gardetra.sbis.motivation.feature.month.domain.interactor.MonthStubInteractor_Factory;
import ru.gardetra.sbis.motivation.feature.month.domain.interactor.RefreshInteractor;
import ru.gardetra.sbis.motivation.feature.month.domain.interactor.RefreshInteractor_Factory;
import ru.gardetra.sbis.motivation.feature.month.domain.mapper.MonthBadgesMapper;
import ru.gardetra.sbis.motivation.feature.month.domain.mapper.MonthBadgesMapper_Factory;
import ru.gardetra.sbis.motivation.feature.month.domain.mapper.MonthKpiMapper;
import ru.gardetra.sbis.motivation.feature.month.domain.mapper.MonthKpiMapper_Factory;
import ru.gardetra.sbis.motivation.feature.month.domain.mapper.MonthRatingsMapper;
import ru.gardetra.sbis.motivation.feature.month.domain.mapper.MonthRatingsMapper_Factory;
import ru.gardetra.sbis.motivation.feature.month.domain.mapper.MonthSalaryMapper;
import ru.gardetra.sbis.motivation.feature.month.domain.mapper.MonthSalaryMapper_Factory;
import ru.gardetra.sbis.motivation.feature.month.view.MonthCurrentFragment;
import ru.gardetra.sbis.motivation.feature.month.view.MonthCurrentFragment_MembersInjector;
import ru.gardetra.sbis.motivation.feature.month.view.blocks.MonthBadgesVM;
import ru.gardetra.sbis.motivation.feature.month.view.blocks.MonthBadgesVM_Factory;
import ru.gardetra.sbis.motivation.feature.month.view.blocks.MonthKpiVM;
import ru.gardetra.sbis.motivation.feature.month.view.blocks.MonthKpiVM_Factory;
import ru.gardetra.sbis.motivation.feature.month.view.blocks.MonthRatingVM;
import ru.gardetra.sbis.motivation.feature.month.view.blocks.MonthRatingVM_Factory;
import ru.gardetra.sbis.motivation.feature.month.view.blocks.MonthSalaryVM;
import ru.gardetra.sbis.motivation.feature.month.view.blocks.MonthSalaryVM_Factory;
import ru.gardetra.sbis.motivation.feature.month.view.vm.BlocksHolderDelegate;
import ru.gardetra.sbis.motivation.feature.month.view.vm.BlocksHolderDelegate_Factory;
import ru.gardetra.sbis.motivation.feature.month.view.vm.MonthCurrentVM;
import ru.gardetra.sbis.motivation.feature.month.view.vm.MonthRefreshVM;
import ru.gardetra.sbis.motivation.feature.month.view.vm.MonthRefreshVM_Factory;
import ru.gardetra.sbis.motivation.feature.month.view.vm.MonthRouterCommand;
import ru.gardetra.sbis.motivation.presentation.utils.DatePeriod;
import ru.gardetra.sbis.motivation.presentation.utils.ValuesFormatter;
import ru.gardetra.sbis.motivation.presentation.utils.ValuesFormatter_Factory;

/**
 * Entry point for building the component; it has only static access, through factory().
 */
@DaggerGenerated
public final class DaggerMonthCurrentComponent {
  /**
   * Private so that components are obtained only through factory().
   */
  private DaggerMonthCurrentComponent() {
  }

  /**
   * Returns a new stateless Factory on each call; each create() on it builds an independent graph
   * with its own memoized instances.
   */
  public static MonthCurrentComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements MonthCurrentComponent.Factory {
    @Override
    public MonthCurrentComponent create(DatePeriod period, MonthComponent monthComponent,
        MonthConfigurationEntity config) {
      // Each check throws NullPointerException for a null argument, so a missing input fails here
      // at creation rather than later inside some provider's get().
      Preconditions.checkNotNull(period);
      Preconditions.checkNotNull(monthComponent);
      Preconditions.checkNotNull(config);
      // A fresh module per component, so module-provided objects such as the router command event
      // are never shared across components; note the argument order differs from create's
      // parameter order.
      return new MonthCurrentComponentImpl(new MonthCurrentModule(), monthComponent, period, config);
    }

    /**
     * Private so callers go through the static factory() method.
     */
    private Factory() {
    }
  }

  /**
   * Holds every provider of the graph as a field; all fields except monthComponent are filled once
   * by initialize during construction and never reassigned.
   */
  public static final class MonthCurrentComponentImpl implements MonthCurrentComponent {
    private final MonthCurrentComponentImpl monthCurrentComponentImpl = this;

    /**
     * Not wrapped in DoubleCheck, so this component does not memoize what its get() returns.
     */
    private Provider<ResourceProvider> resourceProvider;

    /**
     * Reads the context from the parent on each get(); feeds both resourceProvider and
     * storageProvider.
     */
    private Provider<Context> getContextProvider;

    private Provider<RxBus> getRxBusProvider;

    private Provider<SalaryOpenCloseCommand> salaryOpenCloseCommandProvider;

    private Provider<MonthSalaryEntity> monthSalaryEntityProvider;

    /**
     * Wraps the period given to create(); every get() returns that same object, which the four
     * repositories and the KPI details command receive.
     */
    private Provider<DatePeriod> periodProvider;

    /**
     * Not memoized here; the four repositories and the salary mapper each pull from this provider.
     */
    private Provider<Storage> storageProvider;

    /**
     * Memoized and shared: the four repositories, DefaultUpdateSubscriptions, both stub
     * interactors, the swipe command and the refresh view model all receive this one provider.
     */
    private Provider<RefreshStateEntity> refreshStateEntityProvider;

    private Provider<MonthSalaryRepository> monthSalaryRepositoryProvider;

    private Provider<ValuesFormatter> valuesFormatterProvider;

    /**
     * One event source per component, shared by the payout-type, achievements, rating-detail and
     * KPI-details commands and by the top-level view model.
     */
    private Provider<SingleLiveEvent<MonthRouterCommand>> provideRouterCommandRunnerProvider;

    private Provider<ChangePayoutTypeCommand> changePayoutTypeCommandProvider;

    private Provider<MonthSalaryMapper> monthSalaryMapperProvider;

    private Provider<DefaultUpdateSubscriptions> defaultUpdateSubscriptionsProvider;

    private Provider<MonthConfigurationEntity> monthConfigurationEntityProvider;

    private Provider<MonthSalaryInteractor> monthSalaryInteractorProvider;

    private Provider<MonthSalaryVM> monthSalaryVMProvider;

    private Provider<MonthBadgesEntity> monthBadgesEntityProvider;

    private Provider<MonthBadgesRepository> monthBadgesRepositoryProvider;

    private Provider<OpenAchievementsCommand> openAchievementsCommandProvider;

    private Provider<MonthBadgesMapper> monthBadgesMapperProvider;

    private Provider<MonthBadgesInteractor> monthBadgesInteractorProvider;

    private Provider<MonthBadgesVM> monthBadgesVMProvider;

    private Provider<MonthRatingEntity> monthRatingEntityProvider;

    private Provider<MonthRatingsRepository> monthRatingsRepositoryProvider;

    /**
     * Not memoized; each get() asks the parent component again.
     */
    private Provider<Boolean> isTabletProvider;

    private Provider<RatingOpenCloseCommand> ratingOpenCloseCommandProvider;

    /**
     * The only command provider here without DoubleCheck, so it is not memoized by this component.
     */
    private Provider<ShowRatingDetailCommand> showRatingDetailCommandProvider;

    /**
     * Holds a DelegateFactory until initialize sets its delegate; calling get() before that throws
     * IllegalStateException.
     */
    private Provider<MonthRatingVM> monthRatingVMProvider;

    private Provider<DeviceUtils> getDeviceUtilsProvider;

    private Provider<MonthRatingsMapper> monthRatingsMapperProvider;

    private Provider<MonthRatingsInteractor> monthRatingsInteractorProvider;

    private Provider<KpiOpenCloseCommand> kpiOpenCloseCommandProvider;

    private Provider<MonthKpiEntity> monthKpiEntityProvider;

    /**
     * Memoized list built by the module from the salary, badges, KPI and rating entities; the two
     * stub interactors, the refresh interactor and the progress interactor share it.
     */
    private Provider<List<Observable<BaseEntity.ListDataState>>> provideStubDependenciesProvider;

    /**
     * Module-provided stub interactor used only by StubVM; it is a separate memoized instance from
     * monthStubInteractorProvider below.
     */
    private Provider<StubInteractor> provideMonthStubInteractorProvider;

    private Provider<StubEntity> stubEntityProvider;

    private Provider<StubVM> stubVMProvider;

    private Provider<MonthKpiRepository> monthKpiRepositoryProvider;

    private Provider<KpiDetailsOpenCommand> kpiDetailsOpenCommandProvider;

    private Provider<MonthKpiMapper> monthKpiMapperProvider;

    private Provider<MonthKpiInteractor> monthKpiInteractorProvider;

    private Provider<MonthKpiVM> monthKpiVMProvider;

    private Provider<RefreshInteractor> refreshInteractorProvider;

    private Provider<SwipeRefreshCommand> swipeRefreshCommandProvider;

    private Provider<MonthRefreshVM> monthRefreshVMProvider;

    private Provider<ProgressInteractor> progressInteractorProvider;

    private Provider<ProgressEntity> progressEntityProvider;

    private Provider<ProgressVM> progressVMProvider;

    /**
     * Not memoized; it is read only by the memoized top-level view model provider, so in practice
     * one instance is built per view model.
     */
    private Provider<BlocksHolderDelegate> blocksHolderDelegateProvider;

    private Provider<MonthCurrentVM> provideCurrentViewModelProvider;

    private Provider<BlockAdaptersFactory> blockAdaptersFactoryProvider;

    /**
     * Memoized stub interactor returned by getMonthStubInteractor; it is built by its own factory
     * with the same stub list and refresh state, not by the module method behind
     * provideMonthStubInteractorProvider.
     */
    private Provider<MonthStubInteractor> monthStubInteractorProvider;

    /**
     * Kept only so isTablet() can ask the parent directly.
     */
    private final MonthComponent monthComponent;

    private MonthCurrentComponentImpl(MonthCurrentModule monthCurrentModuleParam,
        MonthComponent monthComponentParam, DatePeriod periodParam,
        MonthConfigurationEntity configParam) {
      this.monthComponent = monthComponentParam;
      // Must finish before any provider is used, since every provider field is still null until
      // initialize assigns it.
      initialize(monthCurrentModuleParam, monthComponentParam, periodParam, configParam);
    }

    private void initialize(final MonthCurrentModule monthCurrentModuleParam,
        final MonthComponent monthComponentParam, final DatePeriod periodParam,
        final MonthConfigurationEntity configParam) {
      // Assignments are ordered so that each provider is created before any factory that captures
      // it; e.g. getContextProvider must exist before resourceProvider and storageProvider, and
      // refreshStateEntityProvider before the repositories. Moving a line above its dependency
      // would hand a null provider to a factory.
      this.getContextProvider = new GetContextProvider(monthComponentParam);
      this.resourceProvider = ResourceProvider_Factory.create(getContextProvider);
      this.getRxBusProvider = new GetRxBusProvider(monthComponentParam);
      // DoubleCheck.provider builds the instance on the first get() and returns that same instance
      // afterwards, locking so that concurrent first calls still yield one object.
      this.salaryOpenCloseCommandProvider = DoubleCheck.provider(SalaryOpenCloseCommand_Factory.create(getRxBusProvider));
      this.monthSalaryEntityProvider = DoubleCheck.provider(MonthSalaryEntity_Factory.create(resourceProvider, salaryOpenCloseCommandProvider));
      // InstanceFactory rejects null and returns the given period on every get(); the null check
      // in create already ran.
      this.periodProvider = InstanceFactory.create(periodParam);
      this.storageProvider = Storage_Factory.create(getContextProvider);
      this.refreshStateEntityProvider = DoubleCheck.provider(RefreshStateEntity_Factory.create());
      // Salary, badges, ratings and KPI repositories are all built from the same period, storage
      // and refresh-state providers.
      this.monthSalaryRepositoryProvider = DoubleCheck.provider(MonthSalaryRepository_Factory.create(periodProvider, storageProvider, refreshStateEntityProvider));
      this.valuesFormatterProvider = ValuesFormatter_Factory.create(resourceProvider);
      // Memoized on top of the module method, so the router command event is created once, on
      // first use.
      this.provideRouterCommandRunnerProvider = DoubleCheck.provider(MonthCurrentModule_ProvideRouterCommandRunnerFactory.create(monthCurrentModuleParam));
      this.changePayoutTypeCommandProvider = DoubleCheck.provider(ChangePayoutTypeCommand_Factory.create(provideRouterCommandRunnerProvider));
      // The salary mapper holds the payout-type command, which in turn holds the shared router
      // event, so mapped items reach the router through it.
      this.monthSalaryMapperProvider = DoubleCheck.provider(MonthSalaryMapper_Factory.create(resourceProvider, valuesFormatterProvider, changePayoutTypeCommandProvider, storageProvider));
      this.defaultUpdateSubscriptionsProvider = DoubleCheck.provider(DefaultUpdateSubscriptions_Factory.create(refreshStateEntityProvider));
      this.monthConfigurationEntityProvider = InstanceFactory.create(configParam);
      // Unlike the badges and ratings interactors, the salary and KPI interactors also receive the
      // bus and the configuration passed to create().
      this.monthSalaryInteractorProvider = DoubleCheck.provider(MonthSalaryInteractor_Factory.create(monthSalaryRepositoryProvider, monthSalaryMapperProvider, getRxBusProvider, defaultUpdateSubscriptionsProvider, monthConfigurationEntityProvider));
      this.monthSalaryVMProvider = DoubleCheck.provider(MonthSalaryVM_Factory.create(monthSalaryEntityProvider, monthSalaryInteractorProvider));
      this.monthBadgesEntityProvider = DoubleCheck.provider(MonthBadgesEntity_Factory.create());
      this.monthBadgesRepositoryProvider = DoubleCheck.provider(MonthBadgesRepository_Factory.create(periodProvider, storageProvider, refreshStateEntityProvider));
      this.openAchievementsCommandProvider = DoubleCheck.provider(OpenAchievementsCommand_Factory.create(provideRouterCommandRunnerProvider));
      this.monthBadgesMapperProvider = DoubleCheck.provider(MonthBadgesMapper_Factory.create(resourceProvider, valuesFormatterProvider, openAchievementsCommandProvider));
      this.monthBadgesInteractorProvider = DoubleCheck.provider(MonthBadgesInteractor_Factory.create(monthBadgesRepositoryProvider, monthBadgesMapperProvider, defaultUpdateSubscriptionsProvider));
      this.monthBadgesVMProvider = DoubleCheck.provider(MonthBadgesVM_Factory.create(monthBadgesEntityProvider, monthBadgesInteractorProvider));
      this.monthRatingEntityProvider = DoubleCheck.provider(MonthRatingEntity_Factory.create(resourceProvider));
      this.monthRatingsRepositoryProvider = DoubleCheck.provider(MonthRatingsRepository_Factory.create(periodProvider, storageProvider, refreshStateEntityProvider));
      // Reads the parent's tablet flag lazily on each get(); used by the ratings mapper and the
      // adapters factory.
      this.isTabletProvider = new IsTabletProvider(monthComponentParam);
      // Delegate breaks the cycle between the rating VM and its open/close command
      this.monthRatingVMProvider = new DelegateFactory<>();
      this.ratingOpenCloseCommandProvider = DoubleCheck.provider(RatingOpenCloseCommand_Factory.create(monthRatingEntityProvider, monthRatingVMProvider));
      this.showRatingDetailCommandProvider = ShowRatingDetailCommand_Factory.create(provideRouterCommandRunnerProvider);
      this.getDeviceUtilsProvider = new GetDeviceUtilsProvider(monthComponentParam);
      // Receives the tablet flag, device utilities and both rating commands, so it must come after
      // all of them are assigned.
      this.monthRatingsMapperProvider = DoubleCheck.provider(MonthRatingsMapper_Factory.create(resourceProvider, isTabletProvider, ratingOpenCloseCommandProvider, showRatingDetailCommandProvider, getDeviceUtilsProvider));
      this.monthRatingsInteractorProvider = DoubleCheck.provider(MonthRatingsInteractor_Factory.create(monthRatingsRepositoryProvider, monthRatingsMapperProvider, defaultUpdateSubscriptionsProvider));
      // Completes the rating cycle by pointing the delegate at a memoized view model provider;
      // setDelegate throws IllegalStateException if a delegate is already set, so this runs
      // exactly once.
      DelegateFactory.setDelegate(monthRatingVMProvider, DoubleCheck.provider(MonthRatingVM_Factory.create(monthRatingEntityProvider, monthRatingsInteractorProvider)));
      this.kpiOpenCloseCommandProvider = DoubleCheck.provider(KpiOpenCloseCommand_Factory.create(getRxBusProvider));
      // The KPI entity holds the KPI open/close command, which posts through the shared bus
      // provider.
      this.monthKpiEntityProvider = DoubleCheck.provider(MonthKpiEntity_Factory.create(kpiOpenCloseCommandProvider, resourceProvider));
      // Needs all four block entities, so it is placed after the KPI entity; the rating, salary
      // and badges entities were created earlier.
      this.provideStubDependenciesProvider = DoubleCheck.provider(MonthCurrentModule_ProvideStubDependenciesFactory.create(monthCurrentModuleParam, monthSalaryEntityProvider, monthBadgesEntityProvider, monthKpiEntityProvider, monthRatingEntityProvider));
      this.provideMonthStubInteractorProvider = DoubleCheck.provider(MonthCurrentModule_ProvideMonthStubInteractorFactory.create(monthCurrentModuleParam, provideStubDependenciesProvider, refreshStateEntityProvider));
      this.stubEntityProvider = DoubleCheck.provider(StubEntity_Factory.create());
      // Gets the module-built stub interactor rather than monthStubInteractorProvider, so StubVM
      // and getMonthStubInteractor do not share an instance.
      this.stubVMProvider = DoubleCheck.provider(StubVM_Factory.create(provideMonthStubInteractorProvider, stubEntityProvider));
      this.monthKpiRepositoryProvider = DoubleCheck.provider(MonthKpiRepository_Factory.create(periodProvider, storageProvider, refreshStateEntityProvider));
      // Besides the router event, this command also receives the period.
      this.kpiDetailsOpenCommandProvider = DoubleCheck.provider(KpiDetailsOpenCommand_Factory.create(provideRouterCommandRunnerProvider, periodProvider));
      this.monthKpiMapperProvider = DoubleCheck.provider(MonthKpiMapper_Factory.create(valuesFormatterProvider, resourceProvider, kpiDetailsOpenCommandProvider));
      this.monthKpiInteractorProvider = DoubleCheck.provider(MonthKpiInteractor_Factory.create(monthKpiRepositoryProvider, defaultUpdateSubscriptionsProvider, monthKpiMapperProvider, getRxBusProvider, monthConfigurationEntityProvider));
      this.monthKpiVMProvider = DoubleCheck.provider(MonthKpiVM_Factory.create(monthKpiEntityProvider, monthKpiInteractorProvider));
      // Refresh and progress interactors both derive their input from the same stub dependency
      // list, so they observe the same four entities.
      this.refreshInteractorProvider = DoubleCheck.provider(RefreshInteractor_Factory.create(provideStubDependenciesProvider));
      this.swipeRefreshCommandProvider = DoubleCheck.provider(SwipeRefreshCommand_Factory.create(refreshStateEntityProvider));
      // Shares the refresh-state entity with the swipe command and the repositories, linking a
      // swipe to the data layer through that one object.
      this.monthRefreshVMProvider = DoubleCheck.provider(MonthRefreshVM_Factory.create(refreshStateEntityProvider, refreshInteractorProvider, swipeRefreshCommandProvider));
      this.progressInteractorProvider = DoubleCheck.provider(ProgressInteractor_Factory.create(provideStubDependenciesProvider));
      this.progressEntityProvider = DoubleCheck.provider(ProgressEntity_Factory.create());
      this.progressVMProvider = DoubleCheck.provider(ProgressVM_Factory.create(progressInteractorProvider, progressEntityProvider));
      // Built only from the configuration passed to create().
      this.blocksHolderDelegateProvider = BlocksHolderDelegate_Factory.create(monthConfigurationEntityProvider);
      // Top-level view model combining seven block-level view models, the blocks delegate and the
      // router event; memoized, so the fragment and getViewModel see the same object.
      this.provideCurrentViewModelProvider = DoubleCheck.provider(MonthCurrentModule_ProvideCurrentViewModelFactory.create(monthCurrentModuleParam, monthSalaryVMProvider, monthBadgesVMProvider, monthRatingVMProvider, stubVMProvider, monthKpiVMProvider, monthRefreshVMProvider, progressVMProvider, blocksHolderDelegateProvider, provideRouterCommandRunnerProvider));
      // The adapters factory depends only on the tablet flag and is built on its first get().
      this.blockAdaptersFactoryProvider = DoubleCheck.provider(BlockAdaptersFactory_Factory.create(isTabletProvider));
      // Assigned last because nothing else in the graph depends on it; only getMonthStubInteractor
      // reads it.
      this.monthStubInteractorProvider = DoubleCheck.provider(MonthStubInteractor_Factory.create(provideStubDependenciesProvider, refreshStateEntityProvider));
    }

    @Override
    public void inject(MonthCurrentFragment fragmentCurrent) {
      // Delegates to the member-injection helper; the fragment reference is not stored.
      injectMonthCurrentFragment(fragmentCurrent);
    }

    @Override
    public MonthCurrentVM getViewModel() {
      // Returns the memoized instance, the same one injected into any fragment by this component.
      return provideCurrentViewModelProvider.get();
    }

    @Override
    public MonthStubInteractor getMonthStubInteractor() {
      // Memoized, so repeated calls return one interactor per component.
      return monthStubInteractorProvider.get();
    }

    @Override
    public boolean isTablet() {
      // Asks the parent on each call instead of going through isTabletProvider; the result is the
      // same since both read monthComponent.isTablet().
      return monthComponent.isTablet();
    }

    private MonthCurrentFragment injectMonthCurrentFragment(MonthCurrentFragment instance) {
      // The view model is injected before the adapters factory; both are memoized, so injecting a
      // second fragment with this component gives it the same two objects.
      MonthCurrentFragment_MembersInjector.injectViewModel(instance, provideCurrentViewModelProvider.get());
      MonthCurrentFragment_MembersInjector.injectFactory(instance, blockAdaptersFactoryProvider.get());
      return instance;
    }

    /**
     * Adapts the parent's getContext() to a Provider so factories can obtain the context lazily.
     */
    public static final class GetContextProvider implements Provider<Context> {
      private final MonthComponent monthComponent;

      public GetContextProvider(MonthComponent monthComponent) {
        this.monthComponent = monthComponent;
      }

      @Override
      public Context get() {
        // checkNotNullFromComponent throws NullPointerException if the parent returns null,
        // instead of passing null into the resource provider or storage.
        return Preconditions.checkNotNullFromComponent(monthComponent.getContext());
      }
    }

    /**
     * Adapts the parent's getRxBus() to a Provider for the commands and interactors that post to
     * the bus.
     */
    public static final class GetRxBusProvider implements Provider<RxBus> {
      private final MonthComponent monthComponent;

      public GetRxBusProvider(MonthComponent monthComponent) {
        this.monthComponent = monthComponent;
      }

      @Override
      public RxBus get() {
        // A null bus from the parent fails here with NullPointerException.
        return Preconditions.checkNotNullFromComponent(monthComponent.getRxBus());
      }
    }

    /**
     * Adapts the parent's isTablet() to a Provider of a boxed Boolean.
     */
    public static final class IsTabletProvider implements Provider<Boolean> {
      private final MonthComponent monthComponent;

      public IsTabletProvider(MonthComponent monthComponent) {
        this.monthComponent = monthComponent;
      }

      @Override
      public Boolean get() {
        // Autoboxes the primitive result on each call; no null check is needed for a primitive.
        return monthComponent.isTablet();
      }
    }

    /**
     * Adapts the parent's getDeviceUtils() to a Provider; only the ratings mapper uses it.
     */
    public static final class GetDeviceUtilsProvider implements Provider<DeviceUtils> {
      private final MonthComponent monthComponent;

      public GetDeviceUtilsProvider(MonthComponent monthComponent) {
        this.monthComponent = monthComponent;
      }

      @Override
      public DeviceUtils get() {
        // A null from the parent fails here with NullPointerException rather than later in the
        // mapper.
        return Preconditions.checkNotNullFromComponent(monthComponent.getDeviceUtils());
      }
    }
  }
}
