/*
 * Assembles the Dagger object graph for the KPI details screen and injects its view model into
 * KpiDetailsFragment. factory().create takes the fragment, the header data, the period and the
 * parent MotivationComponent, rejects any null, and builds a component with its own
 * KpiDetailsModule. The component's constructor wires every provider at once in initialize. No
 * screen object is built until inject asks for the view model, and that request then pulls the
 * chain of mappers, wrappers, entities and interactors on demand. Context, Storage and
 * NetworkUtils come from the parent component. Providers wrapped in DoubleCheck hand out one
 * instance per component.
 */
package ru.gardetra.sbis.motivation.feature.kpidetails.di;

import android.content.Context;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.common.util.ResourceProvider_Factory;
import ru.gardetra.sbis.date_picker.Period;
import ru.gardetra.sbis.list.base.data.CrudRepository;
import ru.gardetra.sbis.list.base.domain.ListInteractor;
import ru.gardetra.sbis.list.base.domain.entity.paging.PagingEntity;
import ru.gardetra.sbis.list.base.presentation.PlainListVM;
import ru.gardetra.sbis.list.base.utils.stub.StubContentProvider;
import ru.gardetra.sbis.motivation.data.Storage;
import ru.gardetra.sbis.motivation.di.MotivationComponent;
import ru.gardetra.sbis.motivation.feature.common.data.MotivationListResultModel;
import ru.gardetra.sbis.motivation.feature.common.handlers.ListErrorHandler;
import ru.gardetra.sbis.motivation.feature.common.handlers.StubUpdateHandler;
import ru.gardetra.sbis.motivation.feature.kpidetails.data.KpiDetailsWrapper;
import ru.gardetra.sbis.motivation.feature.kpidetails.data.KpiDetailsWrapper_Factory;
import ru.gardetra.sbis.motivation.feature.kpidetails.domain.KpiDetailsInteractor;
import ru.gardetra.sbis.motivation.feature.kpidetails.domain.KpiDetailsInteractor_Factory;
import ru.gardetra.sbis.motivation.feature.kpidetails.domain.entity.KpiDetailsEntity;
import ru.gardetra.sbis.motivation.feature.kpidetails.domain.entity.KpiDetailsEntityFactory;
import ru.gardetra.sbis.motivation.feature.kpidetails.domain.entity.KpiDetailsEntityFactory_Factory;
import ru.gardetra.sbis.motivation.feature.kpidetails.domain.entity.KpiDetailsEntity_Factory;
import ru.gardetra.sbis.motivation.feature.kpidetails.presentation.mappers.KpiDetailsMapper;
import ru.gardetra.sbis.motivation.feature.kpidetails.presentation.mappers.KpiMapper_Factory;
import ru.gardetra.sbis.motivation.feature.kpidetails.presentation.ui.KpiDetailsFragment;
import ru.gardetra.sbis.motivation.feature.kpidetails.presentation.ui.KpiDetailsFragment_MembersInjector;
import ru.gardetra.sbis.motivation.feature.kpidetails.presentation.ui.KpiDetailsViewModel;
import ru.gardetra.sbis.motivation.feature.kpidetails.presentation.ui.cells.KpiIndicatorHeaderItemVM;
import ru.gardetra.sbis.motivation.generated.KpiEntryFilter;
import ru.gardetra.sbis.motivation.generated.MotivationController;
import ru.gardetra.sbis.motivation.presentation.ui.global.toolbar.ToolbarDelegate_Factory;
import ru.gardetra.sbis.motivation.presentation.utils.ValuesFormatter;
import ru.gardetra.sbis.motivation.presentation.utils.ValuesFormatter_Factory;
import ru.gardetra.sbis.person_decl.motivation.ui.KpiDetailsData;

@DaggerGenerated
public final class DaggerKpiDetailsComponent {
  private DaggerKpiDetailsComponent() {
  }

  /**
   * Returns a new stateless Factory on each call, and the component itself is built only in
   * create.
   */
  public static KpiDetailsComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements KpiDetailsComponent.Factory {
    @Override
    public KpiDetailsComponent create(KpiDetailsFragment fragment, KpiDetailsData header,
        Period period, MotivationComponent motivationComponent) {
      // Each check throws NullPointerException on a null argument, so a component never holds a
      // null fragment, header, period or parent.
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(header);
      Preconditions.checkNotNull(period);
      Preconditions.checkNotNull(motivationComponent);
      // Every create call builds an independent graph, so two fragments each get their own scoped
      // objects.
      return new KpiDetailsComponentImpl(new KpiDetailsModule(), motivationComponent, fragment, header, period);
    }

    private Factory() {
    }
  }

  public static final class KpiDetailsComponentImpl implements KpiDetailsComponent {
    private final KpiDetailsComponentImpl kpiDetailsComponentImpl = this;

    private Provider<KpiDetailsFragment> fragmentProvider;

    private Provider<Period> periodProvider;

    /**
     * Not wrapped in DoubleCheck, so this component caches no ValuesFormatter.
     */
    private Provider<ValuesFormatter> valuesFormatterProvider;

    private Provider<Storage> storageProvider;

    private Provider<KpiDetailsData> headerProvider;

    private Provider<KpiIndicatorHeaderItemVM> provideKpiHeaderItemProvider;

    private Provider<KpiDetailsMapper> provideMapperProvider;

    private Provider<DependencyProvider<MotivationController>> provideMotivationControllerProvider;

    private Provider<NetworkUtils> provideNetworkUtilsProvider;

    private Provider<KpiDetailsWrapper> kpiDetailsWrapperProvider;

    /**
     * Starts as an empty DelegateFactory and is filled at the end of initialize. This lets the two
     * handlers receive it before the view model's own providers exist.
     */
    private Provider<KpiDetailsViewModel> provideViewModelProvider;

    private Provider<ListErrorHandler> provideListErrorHandlerProvider;

    private Provider<StubContentProvider<Object>> provideStubContentProvider;

    private Provider<PagingEntity<Object, MotivationListResultModel, KpiEntryFilter>> providePagingEntityProvider;

    private Provider<KpiEntryFilter> provideKpiFilterProvider;

    private Provider<CrudRepository<MotivationListResultModel, KpiDetailsEntity, KpiEntryFilter>> provideRepositoryProvider;

    private Provider<KpiDetailsEntityFactory> kpiDetailsEntityFactoryProvider;

    private Provider<ListInteractor<KpiDetailsEntity>> provideInteractorProvider;

    private Provider<PlainListVM<KpiDetailsEntity>> providePlainListVMProvider;

    private Provider<KpiDetailsEntity> kpiDetailsEntityProvider;

    private Provider<KpiDetailsInteractor> kpiDetailsInteractorProvider;

    private Provider<ViewModelStoreOwner> provideViewModelStoreOwnerProvider;

    /**
     * Unscoped: each get constructs a new KpiDetailsViewModelFactory. Only the DoubleCheck around
     * the view model provider keeps one view model per component.
     */
    private Provider<KpiDetailsViewModelFactory> kpiDetailsViewModelFactoryProvider;

    private Provider<StubUpdateHandler> provideStubUpdateHandlerProvider;

    private Provider<Context> contextProvider;

    private Provider<ResourceProvider> resourceProvider;

    /**
     * Construction only wires providers. Nothing is built until the first get.
     */
    private KpiDetailsComponentImpl(KpiDetailsModule kpiDetailsModuleParam,
        MotivationComponent motivationComponent, KpiDetailsFragment fragmentParam,
        KpiDetailsData headerParam, Period periodParam) {

      initialize(kpiDetailsModuleParam, motivationComponent, fragmentParam, headerParam, periodParam);

    }

    private void initialize(final KpiDetailsModule kpiDetailsModuleParam,
        final MotivationComponent motivationComponent, KpiDetailsFragment fragmentParam,
        KpiDetailsData headerParam, Period periodParam) {
      // These wrap the create arguments so they can be injected like any other dependency. Each
      // get returns the exact object passed in, so a different header or period needs a new
      // component.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.periodProvider = InstanceFactory.create(periodParam);
      // The order of the assignments below matters. Each create call captures the current value of
      // the fields it is given, so moving a line above the providers it depends on would pass
      // null. Context is read from the parent on every get and feeds ResourceProvider and then
      // ValuesFormatter.
      this.contextProvider = new ContextProvider(motivationComponent);
      this.resourceProvider = ResourceProvider_Factory.create(contextProvider);
      this.valuesFormatterProvider = ValuesFormatter_Factory.create(resourceProvider);
      this.storageProvider = new StorageProvider(motivationComponent);
      this.headerProvider = InstanceFactory.create(headerParam);
      // The header item is memoised, so the mapper built next and the view model factory at the
      // end share one KpiIndicatorHeaderItemVM.
      this.provideKpiHeaderItemProvider = DoubleCheck.provider(KpiDetailsModule_ProvideKpiHeaderItemFactory.create(kpiDetailsModuleParam, headerProvider, KpiMapper_Factory.create()));
      this.provideMapperProvider = DoubleCheck.provider(KpiDetailsModule_ProvideMapperFactory.create(kpiDetailsModuleParam, valuesFormatterProvider, provideKpiHeaderItemProvider));
      // The controller source is scoped, so every wrapper built from the unscoped factory below
      // receives the same DependencyProvider.
      this.provideMotivationControllerProvider = DoubleCheck.provider(KpiDetailsModule_ProvideMotivationControllerFactory.create(kpiDetailsModuleParam));
      this.provideNetworkUtilsProvider = new ProvideNetworkUtilsProvider(motivationComponent);
      // Unscoped: every get builds a new KpiDetailsWrapper. Both the paging entity and the
      // repository providers below depend on it.
      this.kpiDetailsWrapperProvider = KpiDetailsWrapper_Factory.create(provideMotivationControllerProvider, provideNetworkUtilsProvider);
      this.provideViewModelProvider = new DelegateFactory<>();
      // Both handlers take the still-empty view model provider. This works only because nothing
      // calls get on it before the delegate is set at the end of this method.
      this.provideListErrorHandlerProvider = DoubleCheck.provider(KpiDetailsModule_ProvideListErrorHandlerProviderFactory.create(kpiDetailsModuleParam, provideViewModelProvider));
      this.provideStubUpdateHandlerProvider = DoubleCheck.provider(KpiDetailsModule_ProvideStubUpdateHandlerProviderFactory.create(kpiDetailsModuleParam, provideViewModelProvider));
      // The stub content needs both handlers, and the paging entity needs the stub content
      // together with the mapper and the wrapper.
      this.provideStubContentProvider = DoubleCheck.provider(KpiDetailsModule_ProvideStubContentProviderFactory.create(kpiDetailsModuleParam, provideStubUpdateHandlerProvider, provideListErrorHandlerProvider));
      this.providePagingEntityProvider = DoubleCheck.provider(KpiDetailsModule_ProvidePagingEntityFactory.create(kpiDetailsModuleParam, provideMapperProvider, kpiDetailsWrapperProvider, provideStubContentProvider));
      // The filter is built from the header, the period and Storage. It is computed once, on first
      // use, and then reused for the life of the component.
      this.provideKpiFilterProvider = DoubleCheck.provider(KpiDetailsModule_ProvideKpiFilterFactory.create(kpiDetailsModuleParam, headerProvider, periodProvider, storageProvider));
      // The scoped entity is shared by its factory and by KpiDetailsInteractor, so both work on
      // one KpiDetailsEntity.
      this.kpiDetailsEntityProvider = DoubleCheck.provider(KpiDetailsEntity_Factory.create(providePagingEntityProvider, provideKpiFilterProvider));
      this.kpiDetailsEntityFactoryProvider = DoubleCheck.provider(KpiDetailsEntityFactory_Factory.create(kpiDetailsEntityProvider));
      this.provideRepositoryProvider = DoubleCheck.provider(KpiDetailsModule_ProvideRepositoryFactory.create(kpiDetailsModuleParam, kpiDetailsEntityFactoryProvider, kpiDetailsWrapperProvider));
      this.provideInteractorProvider = DoubleCheck.provider(KpiDetailsModule_ProvideInteractorFactory.create(kpiDetailsModuleParam, provideRepositoryProvider));
      // Takes no inputs from this graph. Its single instance goes to both KpiDetailsInteractor and
      // the view model factory.
      this.providePlainListVMProvider = DoubleCheck.provider(KpiDetailsModule_ProvidePlainListVMFactory.create(kpiDetailsModuleParam));
      this.kpiDetailsInteractorProvider = DoubleCheck.provider(KpiDetailsInteractor_Factory.create(provideInteractorProvider, kpiDetailsEntityProvider, providePlainListVMProvider));
      // The ViewModelStoreOwner is derived from the fragment and is used only by the view model
      // factory.
      this.provideViewModelStoreOwnerProvider = DoubleCheck.provider(KpiDetailsModule_ProvideViewModelStoreOwnerFactory.create(kpiDetailsModuleParam, fragmentProvider));
      this.kpiDetailsViewModelFactoryProvider = KpiDetailsViewModelFactory_Factory.create(kpiDetailsInteractorProvider, kpiDetailsEntityFactoryProvider, ToolbarDelegate_Factory.create(), provideKpiHeaderItemProvider, providePlainListVMProvider, provideViewModelStoreOwnerProvider);
      // Closes the loop. The view model depends, through its factory, interactor, repository,
      // entity factory, entity, paging entity and stub content, on the handlers that hold this
      // provider. DoubleCheck makes the resolved view model one instance per component.
      DelegateFactory.setDelegate(provideViewModelProvider, DoubleCheck.provider(KpiDetailsModule_ProvideViewModelFactory.create(kpiDetailsModuleParam, fragmentProvider, kpiDetailsViewModelFactoryProvider)));
    }

    private KpiDetailsFragment injectKpiDetailsFragment(KpiDetailsFragment instance) {
      // The first inject resolves the whole chain. Later calls, even for another fragment
      // instance, receive the same view model because its provider is scoped.
      KpiDetailsFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      return instance;
    }

    @Override
    public void inject(KpiDetailsFragment fragment) {
      injectKpiDetailsFragment(fragment);
    }

    /**
     * Each of these three adapters calls into the parent component on every get without caching.
     */
    public static final class ProvideNetworkUtilsProvider implements Provider<NetworkUtils> {
      private final MotivationComponent motivationComponent;

      public ProvideNetworkUtilsProvider(MotivationComponent motivationComponent) {
        this.motivationComponent = motivationComponent;
      }

      @Override
      public NetworkUtils get() {
        // A null from the parent raises NullPointerException, with the message naming a component
        // method as the source.
        return Preconditions.checkNotNullFromComponent(motivationComponent.provideNetworkUtils());
      }
    }

    public static final class ContextProvider implements Provider<Context> {
      private final MotivationComponent motivationComponent;

      public ContextProvider(MotivationComponent motivationComponent) {
        this.motivationComponent = motivationComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(motivationComponent.context());
      }
    }

    public static final class StorageProvider implements Provider<Storage> {
      private final MotivationComponent motivationComponent;

      public StorageProvider(MotivationComponent motivationComponent) {
        this.motivationComponent = motivationComponent;
      }

      @Override
      public Storage get() {
        return Preconditions.checkNotNullFromComponent(motivationComponent.storage());
      }
    }
  }
}
