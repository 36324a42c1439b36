/*
 * Builds the dependency graph for the badges list screen. The Factory checks that the fragment,
 * filter parameters, motivation dependency and common singleton component are non-null, then
 * constructs BadgesListComponentImpl, whose initialize method wires every provider once in
 * dependency order. Most providers are DoubleCheck-wrapped, so a component holds one view model,
 * mapper, repository and interactor, while ResourceProvider, RxBus and NetworkUtils are read from
 * the common singleton component on each call. The view model and the handlers it feeds depend on
 * each other, and a DelegateFactory that is filled in last breaks this cycle. inject then pushes
 * the view model and other members into the fragment.
 */
package ru.gardetra.sbis.motivation.badges.badgeslist.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.list.base.data.CrudRepository;
import ru.gardetra.sbis.list.base.domain.ListInteractor;
import ru.gardetra.sbis.list.base.domain.entity.paging.PagingEntity;
import ru.gardetra.sbis.list.base.presentation.ListScreenVMImpl;
import ru.gardetra.sbis.list.base.presentation.PlainListVM;
import ru.gardetra.sbis.list.base.utils.stub.StubContentProvider;
import ru.gardetra.sbis.motivation.badges.badgeslist.data.BadgesListWrapper;
import ru.gardetra.sbis.motivation.badges.badgeslist.data.BadgesListWrapper_Factory;
import ru.gardetra.sbis.motivation.badges.badgeslist.domain.BadgesListInteractor;
import ru.gardetra.sbis.motivation.badges.badgeslist.domain.BadgesListInteractor_Factory;
import ru.gardetra.sbis.motivation.badges.badgeslist.domain.OpenAchievementsCommand;
import ru.gardetra.sbis.motivation.badges.badgeslist.domain.OpenAchievementsCommand_Factory;
import ru.gardetra.sbis.motivation.badges.badgeslist.domain.entity.BadgesListEntity;
import ru.gardetra.sbis.motivation.badges.badgeslist.domain.entity.BadgesListEntityFactory;
import ru.gardetra.sbis.motivation.badges.badgeslist.domain.entity.BadgesListEntityFactory_Factory;
import ru.gardetra.sbis.motivation.badges.badgeslist.domain.entity.BadgesListEntity_Factory;
import ru.gardetra.sbis.motivation.badges.badgeslist.domain.filter.FilterEntity;
import ru.gardetra.sbis.motivation.badges.badgeslist.domain.filter.FilterEntity_Factory;
import ru.gardetra.sbis.motivation.badges.badgeslist.presentation.mapper.BadgesListMapper;
import ru.gardetra.sbis.motivation.badges.badgeslist.presentation.mapper.BadgesListMapper_Factory;
import ru.gardetra.sbis.motivation.badges.badgeslist.presentation.ui.BadgesListFragment;
import ru.gardetra.sbis.motivation.badges.badgeslist.presentation.ui.BadgesListFragment_MembersInjector;
import ru.gardetra.sbis.motivation.badges.badgeslist.presentation.ui.BadgesListViewModel;
import ru.gardetra.sbis.motivation.badges.filter.settings.ActualFilterParams;
import ru.gardetra.sbis.motivation.contract.MotivationDependency;
import ru.gardetra.sbis.motivation.feature.common.FilterStubHelper;
import ru.gardetra.sbis.motivation.feature.common.data.MotivationListResultModel;
import ru.gardetra.sbis.motivation.feature.common.handlers.ListErrorHandler;
import ru.gardetra.sbis.motivation.feature.common.handlers.StubUpdateHandler;
import ru.gardetra.sbis.motivation.generated.MotivationAllFilter;
import ru.gardetra.sbis.motivation.generated.MotivationController;
import ru.gardetra.sbis.motivation.presentation.utils.ValuesFormatter;
import ru.gardetra.sbis.motivation.presentation.utils.ValuesFormatter_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "NullableProblems",
    "deprecation"
})
public final class DaggerBadgesListComponent {
  // Not instantiable; components are obtained only through factory().
  private DaggerBadgesListComponent() {
  }

  // Factory has no fields, so a new one per call costs nothing, and each create on it builds a
  // separate component.
  public static BadgesListComponent.Factory factory() {
    return new Factory();
  }

  // Holds the providers for one badges list screen; initialize assigns them all during
  // construction, and the code here does not reassign them afterwards.
  public static final class BadgesListComponentImpl implements BadgesListComponent {
    private final CommonSingletonComponent commonSingletonComponent;

    private final MotivationDependency motivationDependency;

    private final BadgesListComponentImpl badgesListComponentImpl = this;

    private Provider<BadgesListFragment> fragmentProvider;

    /**
     * Starts as an empty DelegateFactory and receives its real delegate only at the end of
     * initialize; a get before then throws IllegalStateException.
     */
    private Provider<BadgesListViewModel> provideViewModelProvider;

    private Provider<ResourceProvider> getResourceProvider;

    private Provider<ValuesFormatter> valuesFormatterProvider;

    private Provider<RxBus> getRxBusProvider;

    private Provider<OpenAchievementsCommand> openAchievementsCommandProvider;

    private Provider<BadgesListMapper> badgesListMapperProvider;

    private Provider<DependencyProvider<MotivationController>> provideMotivationControllerProvider;

    private Provider<NetworkUtils> getNetworkUtilsProvider;

    private Provider<BadgesListWrapper> badgesListWrapperProvider;

    private Provider<StubUpdateHandler> provideStubUpdateHandlerProvider;

    private Provider<ListErrorHandler> provideListErrorHandlerProvider;

    private Provider<FilterStubHelper> provideFilterStubHelperProvider;

    private Provider<StubContentProvider<Object>> provideStubContentProvider;

    private Provider<PagingEntity<Object, MotivationListResultModel, MotivationAllFilter>> providePagingEntityProvider;

    private Provider<BadgesListEntity> badgesListEntityProvider;

    private Provider<ActualFilterParams> actualFilterParamsProvider;

    private Provider<FilterEntity> filterEntityProvider;

    private Provider<CrudRepository<MotivationListResultModel, BadgesListEntity, MotivationAllFilter>> provideRepositoryProvider;

    private Provider<BadgesListEntityFactory> badgesListEntityFactoryProvider;

    private Provider<ListInteractor<BadgesListEntity>> provideInteractorProvider;

    private Provider<PlainListVM<BadgesListEntity>> providePlainListVMProvider;

    private Provider<ListScreenVMImpl<BadgesListEntity>> provideListScreenVMImplProvider;

    private Provider<MotivationDependency> motivationDependencyProvider;

    private Provider<BadgesListInteractor> badgesListInteractorProvider;

    /**
     * Not wrapped in DoubleCheck, so each request builds a new BadgesListVMFactory, although most
     * of its inputs are shared.
     */
    private Provider<BadgesListVMFactory> badgesListVMFactoryProvider;

    /**
     * Stores the two components that the accessors and inject use directly; the module, fragment
     * and filter parameters are kept only inside providers.
     */
    private BadgesListComponentImpl(BadgesListModule badgesListModuleParam,
        MotivationDependency motivationDependencyParam,
        CommonSingletonComponent commonSingletonComponentParam,
        BadgesListFragment fragmentParam, ActualFilterParams actualFilterParamsParam) {
      this.commonSingletonComponent = commonSingletonComponentParam;
      this.motivationDependency = motivationDependencyParam;
      initialize(badgesListModuleParam, motivationDependencyParam, commonSingletonComponentParam, fragmentParam, actualFilterParamsParam);

    }

    /**
     * Order matters, because each create call captures the current value of the fields passed to
     * it, and a field still null at that moment would stay null inside the factory. For example,
     * valuesFormatterProvider is assigned after getResourceProvider and before
     * badgesListMapperProvider, which takes both.
     */
    private void initialize(final BadgesListModule badgesListModuleParam,
        final MotivationDependency motivationDependencyParam,
        final CommonSingletonComponent commonSingletonComponentParam,
        final BadgesListFragment fragmentParam, final ActualFilterParams actualFilterParamsParam) {
      // The fragment and the filter parameters become constant providers that always return the
      // objects passed to the Factory.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.getResourceProvider = new GetResourceProviderProvider(commonSingletonComponentParam);
      this.valuesFormatterProvider = ValuesFormatter_Factory.create(getResourceProvider);
      this.getRxBusProvider = new GetRxBusProvider(commonSingletonComponentParam);
      this.openAchievementsCommandProvider = DoubleCheck.provider(OpenAchievementsCommand_Factory.create(getRxBusProvider));
      this.badgesListMapperProvider = DoubleCheck.provider(BadgesListMapper_Factory.create(getResourceProvider, valuesFormatterProvider, openAchievementsCommandProvider));
      this.provideMotivationControllerProvider = DoubleCheck.provider(BadgesListModule_ProvideMotivationControllerFactory.create(badgesListModuleParam));
      this.getNetworkUtilsProvider = new GetNetworkUtilsProvider(commonSingletonComponentParam);
      // Unlike its neighbours, this provider is not wrapped in DoubleCheck; both the paging entity
      // factory and the repository factory receive it.
      this.badgesListWrapperProvider = BadgesListWrapper_Factory.create(provideMotivationControllerProvider, getNetworkUtilsProvider);
      // Placeholder for the view model. The three handler providers below need it, yet the view
      // model depends on them through the chain VM factory, list screen VM, interactor,
      // repository, entity factory, entity, paging entity and stub content, so the real provider
      // can only be set at the end.
      this.provideViewModelProvider = new DelegateFactory<>();
      // Nothing in initialize calls get, so the handlers reach the view model only when first
      // requested, which is after the delegate has been set.
      this.provideStubUpdateHandlerProvider = DoubleCheck.provider(BadgesListModule_ProvideStubUpdateHandlerProviderFactory.create(badgesListModuleParam, provideViewModelProvider));
      this.provideListErrorHandlerProvider = DoubleCheck.provider(BadgesListModule_ProvideListErrorHandlerProviderFactory.create(badgesListModuleParam, provideViewModelProvider));
      this.provideFilterStubHelperProvider = DoubleCheck.provider(BadgesListModule_ProvideFilterStubHelperProviderFactory.create(badgesListModuleParam, provideViewModelProvider));
      // Built from the three handlers above and passed to the paging entity factory on the next
      // line.
      this.provideStubContentProvider = DoubleCheck.provider(BadgesListModule_ProvideStubContentProviderFactory.create(badgesListModuleParam, provideStubUpdateHandlerProvider, provideListErrorHandlerProvider, provideFilterStubHelperProvider));
      this.providePagingEntityProvider = DoubleCheck.provider(BadgesListModule_ProvidePagingEntityFactory.create(badgesListModuleParam, badgesListMapperProvider, badgesListWrapperProvider, provideStubContentProvider));
      this.actualFilterParamsProvider = InstanceFactory.create(actualFilterParamsParam);
      this.filterEntityProvider = DoubleCheck.provider(FilterEntity_Factory.create(actualFilterParamsProvider));
      this.badgesListEntityProvider = DoubleCheck.provider(BadgesListEntity_Factory.create(providePagingEntityProvider, filterEntityProvider));
      this.badgesListEntityFactoryProvider = DoubleCheck.provider(BadgesListEntityFactory_Factory.create(badgesListEntityProvider));
      this.provideRepositoryProvider = DoubleCheck.provider(BadgesListModule_ProvideRepositoryFactory.create(badgesListModuleParam, badgesListEntityFactoryProvider, badgesListWrapperProvider));
      this.provideInteractorProvider = DoubleCheck.provider(BadgesListModule_ProvideInteractorFactory.create(badgesListModuleParam, provideRepositoryProvider));
      // Takes only the module, so it sits outside the cycle; DoubleCheck gives the list screen
      // view model and the badges interactor the same plain list view model.
      this.providePlainListVMProvider = DoubleCheck.provider(BadgesListModule_ProvidePlainListVMFactory.create(badgesListModuleParam));
      this.provideListScreenVMImplProvider = DoubleCheck.provider(BadgesListModule_ProvideListScreenVMImplFactory.create(badgesListModuleParam, fragmentProvider, provideInteractorProvider, badgesListEntityFactoryProvider, providePlainListVMProvider));
      // Wraps the motivation dependency as a provider only for the interactor; dependencies() and
      // inject use the stored field directly.
      this.motivationDependencyProvider = InstanceFactory.create(motivationDependencyParam);
      this.badgesListInteractorProvider = DoubleCheck.provider(BadgesListInteractor_Factory.create(provideInteractorProvider, badgesListEntityProvider, providePlainListVMProvider, motivationDependencyProvider));
      this.badgesListVMFactoryProvider = BadgesListVMFactory_Factory.create(provideListScreenVMImplProvider, badgesListInteractorProvider, badgesListEntityProvider, getRxBusProvider, filterEntityProvider, getResourceProvider);
      // Installs the real, DoubleCheck-wrapped view model provider into the placeholder and closes
      // the cycle; setDelegate throws if a delegate is already present, so this can run only once
      // per component.
      DelegateFactory.setDelegate(provideViewModelProvider, DoubleCheck.provider(BadgesListModule_ProvideViewModelFactory.create(badgesListModuleParam, fragmentProvider, badgesListVMFactoryProvider)));
    }

    /**
     * Because the view model provider is DoubleCheck-wrapped, every fragment injected through the
     * same component receives the same view model object.
     */
    @Override
    public void inject(BadgesListFragment fragment) {
      injectBadgesListFragment(fragment);
    }

    @Override
    public MotivationDependency dependencies() {
      return motivationDependency;
    }

    /**
     * Reads through to the common singleton component on every call, without caching, and throws
     * NullPointerException on a null result.
     */
    @Override
    public ResourceProvider getResourceProvider() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getResourceProvider());
    }

    @Override
    public RxBus getRxBus() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getRxBus());
    }

    /**
     * Requires initialize to have finished so that the delegate is set, which the constructor
     * ensures. The RxBus is read from the common component directly instead of through
     * getRxBusProvider, with the same null check.
     */
    private BadgesListFragment injectBadgesListFragment(BadgesListFragment instance) {
      BadgesListFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      BadgesListFragment_MembersInjector.injectRxBus(instance, Preconditions.checkNotNullFromComponent(commonSingletonComponent.getRxBus()));
      BadgesListFragment_MembersInjector.injectDependency(instance, motivationDependency);
      return instance;
    }

    /**
     * Adapts a CommonSingletonComponent accessor to a Provider, re-reading it on every get with no
     * caching; a null from the component raises NullPointerException.
     */
    public static final class GetResourceProviderProvider implements Provider<ResourceProvider> {
      private final CommonSingletonComponent commonSingletonComponent;

      public GetResourceProviderProvider(CommonSingletonComponent commonSingletonComponent) {
        this.commonSingletonComponent = commonSingletonComponent;
      }

      @Override
      public ResourceProvider get() {
        return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getResourceProvider());
      }
    }

    /**
     * Same pattern for the RxBus, consumed by the open-achievements command and the VM factory.
     */
    public static final class GetRxBusProvider implements Provider<RxBus> {
      private final CommonSingletonComponent commonSingletonComponent;

      public GetRxBusProvider(CommonSingletonComponent commonSingletonComponent) {
        this.commonSingletonComponent = commonSingletonComponent;
      }

      @Override
      public RxBus get() {
        return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getRxBus());
      }
    }

    /**
     * Same pattern for NetworkUtils, consumed only by the BadgesListWrapper provider.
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

  // Checks all four inputs before anything is built, so a null fails here rather than later inside
  // a provider. Each component receives its own new BadgesListModule instance.
  public static final class Factory implements BadgesListComponent.Factory {
    @Override
    public BadgesListComponent create(BadgesListFragment fragment,
        ActualFilterParams actualFilterParams, MotivationDependency motivationDependency,
        CommonSingletonComponent commonSingletonComponent) {
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(actualFilterParams);
      Preconditions.checkNotNull(motivationDependency);
      Preconditions.checkNotNull(commonSingletonComponent);
      return new BadgesListComponentImpl(new BadgesListModule(), motivationDependency, commonSingletonComponent, fragment, actualFilterParams);
    }

    /**
     * Private, so instances come only from DaggerBadgesListComponent.factory().
     */
    private Factory() {
    }
  }
}
