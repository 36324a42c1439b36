/*
 * Wires the salary list screen for one fragment. The Factory checks the creation arguments.
 * SalaryListComponentImpl turns them, a fresh SalaryListModule and three services taken from
 * MotivationComponent into a chain of providers that ends at the SalaryListController. Nothing is
 * built while the chain is set up; the first getSalaryListController() call pulls the controller
 * and, through it, every binding it depends on. Module-backed bindings are cached per component,
 * so the filter, settlement storage and store are each shared inside one component, while parent
 * services are fetched through on every request.
 */
package ru.gardetra.sbis.motivation_screens.features.salary.salary_list.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.UUID;

import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.motivation.generated.SalaryListCollectionProvider;
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs;
import ru.gardetra.sbis.motivation_decl.features.common.MotivationStatisticsService;
import ru.gardetra.sbis.motivation_decl.features.common.ResultKeys;
import ru.gardetra.sbis.motivation_decl.features.salary.SalaryListSelectionResult;
import ru.gardetra.sbis.motivation_screens.di.MotivationComponent;
import ru.gardetra.sbis.motivation_screens.features.common.ToolbarData;
import ru.gardetra.sbis.motivation_screens.features.common.data.SettlementTypeStorage;
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.SalaryListFragment;
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.data.SalaryListFilterEditor;
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.data.SalaryListItemMapper;
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.data.SalaryListWrapper;
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.data.model.SalaryListFilter;
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.SalaryListController;
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.list.SalaryListMapper;
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.list.SalaryStubFactory;
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.list.SalaryStubFactory_Factory;
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.view.SalaryListComponentHolder;
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.view.SalaryListView;
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.store.SalaryListStore;
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.store.SalaryListStoreFactory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class DaggerSalaryListComponent {
  // Cannot be instantiated; factory() is the entry point.
  private DaggerSalaryListComponent() {
  }

  // Returns a new stateless Factory on each call. Every create() on it yields an independent
  // provider graph.
  public static SalaryListComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements SalaryListComponent.Factory {
    private Factory() {
    }

    /**
     * Every argument except toolbarData is rejected with a NullPointerException when null.
     * toolbarData may be null and is later wrapped with createNullable. The two boolean flags are
     * boxed when checked and passed on as Boolean.
     */
    @Override
    public SalaryListComponent create(MotivationComponent motivationComponent,
        SalaryListFragment fragment, UUID personUuid, boolean needClosestPaymentBanner,
        ToolbarData toolbarData, boolean needShowPayoutsButton, FragmentOpenArgs openArgs,
        ResultKeys resultKeys, SalaryListSelectionResult.Factory resultFactory) {
      Preconditions.checkNotNull(motivationComponent);
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(personUuid);
      Preconditions.checkNotNull(needClosestPaymentBanner);
      Preconditions.checkNotNull(needShowPayoutsButton);
      Preconditions.checkNotNull(openArgs);
      Preconditions.checkNotNull(resultKeys);
      Preconditions.checkNotNull(resultFactory);
      // A new SalaryListModule is made for each component, so no module instance is shared between
      // two components built here.
      return new SalaryListComponentImpl(new SalaryListModule(), motivationComponent, fragment, personUuid, needClosestPaymentBanner, toolbarData, needShowPayoutsButton, openArgs, resultKeys, resultFactory);
    }
  }

  // Holds one provider per binding. Every field is assigned once in initialize() during
  // construction and only read afterwards.
  public static final class SalaryListComponentImpl implements SalaryListComponent {
    private final SalaryListComponentImpl salaryListComponentImpl = this;

    private Provider<FragmentOpenArgs> openArgsProvider;

    private Provider<SalaryListFragment> fragmentProvider;

    private Provider<UUID> personUuidProvider;

    /**
     * Cached settlement-type storage derived from the fragment. The filter and the controller both
     * receive this one storage.
     */
    private Provider<SettlementTypeStorage> provideSettlementTypeStorageProvider;

    /**
     * Boxed banner flag, non-null because it came from a primitive. Only the filter factory reads
     * it.
     */
    private Provider<Boolean> needClosestPaymentBannerProvider;

    /**
     * Cached filter built from the person UUID, the settlement storage and the banner flag. The
     * filter editor and the store factory receive this same instance.
     */
    private Provider<SalaryListFilter> provideFilterProvider;

    private Provider<SalaryListFilterEditor> provideSalaryListFilterEditorProvider;

    private Provider<SalaryListCollectionProvider> provideCollectionProvider;

    private Provider<ToolbarData> toolbarDataProvider;

    private Provider<SalaryListItemMapper> provideSalaryListItemMapperProvider;

    private Provider<SalaryListWrapper> provideSalaryListWrapperProvider;

    /**
     * Not cached here; each request calls through to MotivationComponent.
     */
    private Provider<ResourceProvider> getResourceProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<SalaryListSelectionResult.Factory> resultFactoryProvider;

    private Provider<NetworkUtils> getNetworkUtilsProvider;

    private Provider<MotivationStatisticsService> getMotivationStatisticsServiceProvider;

    private Provider<SalaryListStoreFactory> provideSalaryListStoreFactoryProvider;

    /**
     * Cached store. The list mapper and the controller both reference this one instance.
     */
    private Provider<SalaryListStore> provideStoreProvider;

    private Provider<SalaryListMapper> provideSalaryListMapperProvider;

    private Provider<SalaryStubFactory> salaryStubFactoryProvider;

    private Provider<SalaryListComponentHolder> provideSalaryListComponentFactoryProvider;

    /**
     * Boxed payouts-button flag, non-null for the same reason as the banner flag. Only the view
     * factory reads it.
     */
    private Provider<Boolean> needShowPayoutsButtonProvider;

    private Provider<SalaryListView.Factory> provideSalaryListViewFactoryProvider;

    private Provider<ResultKeys> resultKeysProvider;

    private Provider<SalaryListController> provideSalaryListControllerProvider;

    private SalaryListComponentImpl(SalaryListModule salaryListModuleParam,
        MotivationComponent motivationComponentParam, SalaryListFragment fragmentParam,
        UUID personUuidParam, Boolean needClosestPaymentBannerParam, ToolbarData toolbarDataParam,
        Boolean needShowPayoutsButtonParam, FragmentOpenArgs openArgsParam,
        ResultKeys resultKeysParam, SalaryListSelectionResult.Factory resultFactoryParam) {

      initialize(salaryListModuleParam, motivationComponentParam, fragmentParam, personUuidParam, needClosestPaymentBannerParam, toolbarDataParam, needShowPayoutsButtonParam, openArgsParam, resultKeysParam, resultFactoryParam);

    }

    /**
     * The first call builds the controller and the bindings it needs in dependency order, for
     * example controller, view factory, component holder, list wrapper, filter editor, filter,
     * settlement storage. Later calls return the cached controller.
     */
    @Override
    public SalaryListController getSalaryListController() {
      return provideSalaryListControllerProvider.get();
    }

    /**
     * Order matters here. Each create() captures the provider objects it receives at that moment,
     * so every field must be assigned before a later line passes it on. Moving the filter line
     * above the storage line, for example, would hand the filter factory a null storage provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SalaryListModule salaryListModuleParam,
        final MotivationComponent motivationComponentParam, final SalaryListFragment fragmentParam,
        final UUID personUuidParam, final Boolean needClosestPaymentBannerParam,
        final ToolbarData toolbarDataParam, final Boolean needShowPayoutsButtonParam,
        final FragmentOpenArgs openArgsParam, final ResultKeys resultKeysParam,
        final SalaryListSelectionResult.Factory resultFactoryParam) {
      // Creation arguments are wrapped in InstanceFactory so they can be injected like any other
      // binding. Each wrapper returns the very argument it was given.
      this.openArgsProvider = InstanceFactory.create(openArgsParam);
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.personUuidProvider = InstanceFactory.create(personUuidParam);
      // DoubleCheck.provider runs the module method at most once per component: the first get()
      // computes the value and later calls return it.
      this.provideSettlementTypeStorageProvider = DoubleCheck.provider(SalaryListModule_ProvideSettlementTypeStorageFactory.create(salaryListModuleParam, fragmentProvider));
      this.needClosestPaymentBannerProvider = InstanceFactory.create(needClosestPaymentBannerParam);
      this.provideFilterProvider = DoubleCheck.provider(SalaryListModule_ProvideFilterFactory.create(salaryListModuleParam, personUuidProvider, provideSettlementTypeStorageProvider, needClosestPaymentBannerProvider));
      this.provideSalaryListFilterEditorProvider = DoubleCheck.provider(SalaryListModule_ProvideSalaryListFilterEditorFactory.create(salaryListModuleParam, provideFilterProvider));
      this.provideCollectionProvider = DoubleCheck.provider(SalaryListModule_ProvideCollectionProviderFactory.create(salaryListModuleParam));
      // createNullable is used because toolbarData skipped the null check, so a null toolbar
      // reaches the item mapper and the view factory as null.
      this.toolbarDataProvider = InstanceFactory.createNullable(toolbarDataParam);
      this.provideSalaryListItemMapperProvider = DoubleCheck.provider(SalaryListModule_ProvideSalaryListItemMapperFactory.create(salaryListModuleParam, toolbarDataProvider));
      this.provideSalaryListWrapperProvider = DoubleCheck.provider(SalaryListModule_ProvideSalaryListWrapperFactory.create(salaryListModuleParam, provideSalaryListFilterEditorProvider, provideCollectionProvider, provideSalaryListItemMapperProvider));
      // Parent-component services are not wrapped in DoubleCheck, so the parent decides whether
      // they are shared.
      this.getResourceProvider = new GetResourceProviderProvider(motivationComponentParam);
      this.provideStoreFactoryProvider = DoubleCheck.provider(SalaryListModule_ProvideStoreFactoryFactory.create(salaryListModuleParam));
      this.resultFactoryProvider = InstanceFactory.create(resultFactoryParam);
      this.getNetworkUtilsProvider = new GetNetworkUtilsProvider(motivationComponentParam);
      this.getMotivationStatisticsServiceProvider = new GetMotivationStatisticsServiceProvider(motivationComponentParam);
      // Receives the same filter instance as the filter editor, since both read
      // provideFilterProvider.
      this.provideSalaryListStoreFactoryProvider = DoubleCheck.provider(SalaryListModule_ProvideSalaryListStoreFactoryFactory.create(salaryListModuleParam, provideStoreFactoryProvider, provideFilterProvider, resultFactoryProvider, getNetworkUtilsProvider, getMotivationStatisticsServiceProvider));
      // Built from the fragment and the cached store factory. Because it is cached, the mapper and
      // the controller share it.
      this.provideStoreProvider = DoubleCheck.provider(SalaryListModule_ProvideStoreFactory.create(salaryListModuleParam, fragmentProvider, provideSalaryListStoreFactoryProvider));
      this.provideSalaryListMapperProvider = DoubleCheck.provider(SalaryListModule_ProvideSalaryListMapperFactory.create(salaryListModuleParam, getResourceProvider, provideStoreProvider));
      // SalaryStubFactory needs no dependencies but is still cached, giving one stub factory per
      // component.
      this.salaryStubFactoryProvider = DoubleCheck.provider(SalaryStubFactory_Factory.create());
      this.provideSalaryListComponentFactoryProvider = DoubleCheck.provider(SalaryListModule_ProvideSalaryListComponentFactoryFactory.create(salaryListModuleParam, fragmentProvider, provideSalaryListWrapperProvider, provideSalaryListMapperProvider, salaryStubFactoryProvider));
      this.needShowPayoutsButtonProvider = InstanceFactory.create(needShowPayoutsButtonParam);
      this.provideSalaryListViewFactoryProvider = DoubleCheck.provider(SalaryListModule_ProvideSalaryListViewFactoryFactory.create(salaryListModuleParam, fragmentProvider, provideSalaryListComponentFactoryProvider, toolbarDataProvider, needShowPayoutsButtonProvider));
      this.resultKeysProvider = InstanceFactory.create(resultKeysParam);
      // The controller is the only binding exposed, and its provider is the root of everything
      // assigned above.
      this.provideSalaryListControllerProvider = DoubleCheck.provider(SalaryListModule_ProvideSalaryListControllerFactory.create(salaryListModuleParam, fragmentProvider, provideSalaryListViewFactoryProvider, openArgsProvider, provideSettlementTypeStorageProvider, resultKeysProvider, provideStoreProvider));
    }

    /**
     * Adapts MotivationComponent.getNetworkUtils() to a Provider and calls the getter on every
     * get(). checkNotNullFromComponent throws a NullPointerException if the parent returns null.
     */
    public static final class GetNetworkUtilsProvider implements Provider<NetworkUtils> {
      private final MotivationComponent motivationComponent;

      public GetNetworkUtilsProvider(MotivationComponent motivationComponent) {
        this.motivationComponent = motivationComponent;
      }

      @Override
      public NetworkUtils get() {
        return Preconditions.checkNotNullFromComponent(motivationComponent.getNetworkUtils());
      }
    }

    /**
     * The same pass-through for ResourceProvider. In this graph only the list mapper uses it.
     */
    public static final class GetResourceProviderProvider implements Provider<ResourceProvider> {
      private final MotivationComponent motivationComponent;

      public GetResourceProviderProvider(MotivationComponent motivationComponent) {
        this.motivationComponent = motivationComponent;
      }

      @Override
      public ResourceProvider get() {
        return Preconditions.checkNotNullFromComponent(motivationComponent.getResourceProvider());
      }
    }

    /**
     * The same pass-through for the statistics service. In this graph only the store factory uses
     * it.
     */
    public static final class GetMotivationStatisticsServiceProvider implements Provider<MotivationStatisticsService> {
      private final MotivationComponent motivationComponent;

      public GetMotivationStatisticsServiceProvider(MotivationComponent motivationComponent) {
        this.motivationComponent = motivationComponent;
      }

      @Override
      public MotivationStatisticsService get() {
        return Preconditions.checkNotNullFromComponent(motivationComponent.getMotivationStatisticsService());
      }
    }
  }
}
