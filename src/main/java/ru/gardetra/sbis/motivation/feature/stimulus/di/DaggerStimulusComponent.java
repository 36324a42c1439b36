/*
 * Wires the stimulus screen's object graph for one fragment and injects its view model. The
 * Factory checks its two inputs and builds a StimulusComponentImpl, whose initialize links
 * providers from StimulusModule, the common singleton component and the fragment. Within this
 * class no binding is resolved until inject asks the view model provider for a value. Most
 * bindings are wrapped in DoubleCheck, so each exists once per component, while the resource,
 * network, formatter, service-wrapper and view-model-factory providers are not. The view model
 * sits on a dependency cycle that a DelegateFactory closes at the end of initialize.
 */
package ru.gardetra.sbis.motivation.feature.stimulus.di;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.list.base.data.CrudRepository;
import ru.gardetra.sbis.list.base.domain.ListInteractor;
import ru.gardetra.sbis.list.base.domain.entity.paging.PagingEntity;
import ru.gardetra.sbis.list.base.presentation.PlainListVM;
import ru.gardetra.sbis.list.base.utils.stub.StubContentProvider;
import ru.gardetra.sbis.motivation.feature.common.data.MotivationListResultModel;
import ru.gardetra.sbis.motivation.feature.common.handlers.ListErrorHandler;
import ru.gardetra.sbis.motivation.feature.common.handlers.StubUpdateHandler;
import ru.gardetra.sbis.motivation.feature.stimulus.data.StimulusServiceWrapper;
import ru.gardetra.sbis.motivation.feature.stimulus.data.StimulusServiceWrapper_Factory;
import ru.gardetra.sbis.motivation.feature.stimulus.domain.StimulusInteractor;
import ru.gardetra.sbis.motivation.feature.stimulus.domain.StimulusInteractor_Factory;
import ru.gardetra.sbis.motivation.feature.stimulus.domain.entity.StimulusEntity;
import ru.gardetra.sbis.motivation.feature.stimulus.domain.entity.StimulusEntityFactory;
import ru.gardetra.sbis.motivation.feature.stimulus.domain.entity.StimulusEntityFactory_Factory;
import ru.gardetra.sbis.motivation.feature.stimulus.domain.entity.StimulusEntity_Factory;
import ru.gardetra.sbis.motivation.feature.stimulus.presentation.mappers.StimulusListMapper;
import ru.gardetra.sbis.motivation.feature.stimulus.presentation.mappers.StimulusListMapper_Factory;
import ru.gardetra.sbis.motivation.feature.stimulus.presentation.ui.StimulusFragment;
import ru.gardetra.sbis.motivation.feature.stimulus.presentation.ui.StimulusFragment_MembersInjector;
import ru.gardetra.sbis.motivation.feature.stimulus.presentation.ui.StimulusViewModel;
import ru.gardetra.sbis.motivation.generated.MotivationController;
import ru.gardetra.sbis.motivation.generated.MotivationFilter;
import ru.gardetra.sbis.motivation.presentation.utils.ValuesFormatter;
import ru.gardetra.sbis.motivation.presentation.utils.ValuesFormatter_Factory;

@DaggerGenerated
public final class DaggerStimulusComponent {
  /**
   * Never instantiated; factory() is the only way to obtain a component.
   */
  private DaggerStimulusComponent() {
  }

  public static StimulusComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements StimulusComponent.Factory {
    @Override
    public StimulusComponent create(StimulusFragment fragment,
        CommonSingletonComponent commonSingletonComponent) {
      // A null fragment or common component fails here with NullPointerException, before any
      // provider is wired.
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(commonSingletonComponent);
      // Each component gets a new StimulusModule, so objects the module provides are never shared
      // between two components.
      return new StimulusComponentImpl(new StimulusModule(), commonSingletonComponent, fragment);
    }

    private Factory() {
    }
  }

  /**
   * Holds one graph per fragment; every DoubleCheck-wrapped provider below yields a single
   * instance for the life of this object.
   */
  public static final class StimulusComponentImpl implements StimulusComponent {
    private final StimulusComponentImpl stimulusComponentImpl = this;

    private Provider<StimulusFragment> fragmentProvider;

    private Provider<ViewModelStoreOwner> provideViewModelStoreOwnerProvider;

    private Provider<DependencyProvider<MotivationController>> provideMotivationControllerProvider;

    private Provider<ResourceProvider> getResourceProvider;

    private Provider<ValuesFormatter> valuesFormatterProvider;

    private Provider<StimulusListMapper> stimulusListMapperProvider;

    private Provider<NetworkUtils> getNetworkUtilsProvider;

    private Provider<StimulusServiceWrapper> stimulusServiceWrapperProvider;

    /**
     * Holds a DelegateFactory rather than the real binding, so other providers can capture it
     * before the view model binding exists.
     */
    private Provider<StimulusViewModel> provideViewModelProvider;

    private Provider<StubContentProvider<Object>> provideStubContentProvider;

    private Provider<ListInteractor<StimulusEntity>> provideInteractorProvider;

    private Provider<PagingEntity<Object, MotivationListResultModel, MotivationFilter>> providePagingEntityProvider;

    private Provider<PlainListVM<StimulusEntity>> providePlainListVMProvider;

    private Provider<StimulusEntityFactory> stimulusEntityFactoryProvider;

    private Provider<StimulusInteractor> stimulusInteractorProvider;

    private Provider<StimulusViewModelFactory> stimulusViewModelFactoryProvider;

    private Provider<StubUpdateHandler> provideStubUpdateHandlerProvider;

    private Provider<ListErrorHandler> provideListErrorHandlerProvider;

    private Provider<CrudRepository<MotivationListResultModel, StimulusEntity, MotivationFilter>> provideRepositoryProvider;

    private Provider<StimulusEntity> stimulusEntityProvider;

    private StimulusComponentImpl(StimulusModule stimulusModuleParam,
        CommonSingletonComponent commonSingletonComponentParam, StimulusFragment fragmentParam) {

      initialize(stimulusModuleParam, commonSingletonComponentParam, fragmentParam);
    }

    /**
     * The create calls keep the provider references passed to them at that moment, so each field
     * must be assigned before any line that passes it; a still-null field would be stored as null
     * and fail only when the graph is first resolved.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final StimulusModule stimulusModuleParam,
        final CommonSingletonComponent commonSingletonComponentParam,
        final StimulusFragment fragmentParam) {
      // Returns the same fragment on every get; InstanceFactory rejects a null instance.
      this.fragmentProvider = InstanceFactory.<StimulusFragment>create(fragmentParam);
      // No caching: each get asks the common component again and rejects a null result.
      this.getResourceProvider = new GetResourceProviderProvider(commonSingletonComponentParam);
      // Not memoized, but its only consumer here is the memoized mapper, so one formatter is built
      // per component through this path.
      this.valuesFormatterProvider = ValuesFormatter_Factory.create(getResourceProvider);
      this.stimulusListMapperProvider = DoubleCheck.provider(StimulusListMapper_Factory.create(valuesFormatterProvider, getResourceProvider));

      this.provideMotivationControllerProvider = DoubleCheck.provider(StimulusModule_ProvideMotivationControllerFactory.create(stimulusModuleParam));
      this.getNetworkUtilsProvider = new GetNetworkUtilsProvider(commonSingletonComponentParam);
      // Not memoized and used by two memoized bindings, the paging entity and the repository, so a
      // component can build up to two separate service wrappers, one for each.
      this.stimulusServiceWrapperProvider = StimulusServiceWrapper_Factory.create(provideMotivationControllerProvider, getNetworkUtilsProvider);
      // The view model is bound later, once its own dependencies are ready
      this.provideViewModelProvider = new DelegateFactory<>();
      // Both handlers receive the still-empty delegate; resolving them before the delegate is set
      // at the end of initialize would throw IllegalStateException.
      this.provideStubUpdateHandlerProvider = DoubleCheck.provider(StimulusModule_ProvideStubUpdateHandlerProviderFactory.create(stimulusModuleParam, provideViewModelProvider));
      this.provideListErrorHandlerProvider = DoubleCheck.provider(StimulusModule_ProvideListErrorHandlerProviderFactory.create(stimulusModuleParam, provideViewModelProvider));
      // Part of the cycle: the view model needs the view-model factory, which needs the stimulus
      // interactor, list interactor, repository, entity factory, stimulus entity and paging
      // entity, and the paging entity needs this stub content, whose handlers need the view model
      // again.
      this.provideStubContentProvider = DoubleCheck.provider(StimulusModule_ProvideStubContentProviderFactory.create(stimulusModuleParam, provideStubUpdateHandlerProvider, provideListErrorHandlerProvider));
      this.providePagingEntityProvider = DoubleCheck.provider(StimulusModule_ProvidePagingEntityFactory.create(stimulusModuleParam, stimulusListMapperProvider, stimulusServiceWrapperProvider, provideStubContentProvider));
      // Memoized, so the entity factory and the stimulus interactor receive the same
      // StimulusEntity.
      this.stimulusEntityProvider = DoubleCheck.provider(StimulusEntity_Factory.create(providePagingEntityProvider));
      this.stimulusEntityFactoryProvider = DoubleCheck.provider(StimulusEntityFactory_Factory.create(stimulusEntityProvider));
      this.provideRepositoryProvider = DoubleCheck.provider(StimulusModule_ProvideRepositoryFactory.create(stimulusModuleParam, stimulusEntityFactoryProvider, stimulusServiceWrapperProvider));
      this.provideInteractorProvider = DoubleCheck.provider(StimulusModule_ProvideInteractorFactory.create(stimulusModuleParam, provideRepositoryProvider));
      // Takes no inputs; the one memoized list VM is shared by the stimulus interactor and the
      // view-model factory.
      this.providePlainListVMProvider = DoubleCheck.provider(StimulusModule_ProvidePlainListVMFactory.create(stimulusModuleParam));
      this.stimulusInteractorProvider = DoubleCheck.provider(StimulusInteractor_Factory.create(provideInteractorProvider, stimulusEntityProvider, providePlainListVMProvider));
      this.provideViewModelStoreOwnerProvider = DoubleCheck.provider(StimulusModule_ProvideViewModelStoreOwnerFactory.create(stimulusModuleParam, fragmentProvider));
      // Not memoized; its only consumer in this class is the memoized view model binding, so it is
      // resolved at most once here.
      this.stimulusViewModelFactoryProvider = StimulusViewModelFactory_Factory.create(stimulusInteractorProvider, stimulusEntityFactoryProvider, providePlainListVMProvider, provideViewModelStoreOwnerProvider);
      // Closes the cycle; from here on the delegate forwards to one memoized view model.
      // DelegateFactory accepts only one setDelegate, so this line must run exactly once.
      DelegateFactory.setDelegate(provideViewModelProvider, DoubleCheck.provider(StimulusModule_ProvideViewModelFactory.create(stimulusModuleParam, fragmentProvider, stimulusViewModelFactoryProvider)));
    }

    @Override
    public void inject(StimulusFragment fragment) {
      injectStimulusFragment(fragment);
    }

    private StimulusFragment injectStimulusFragment(StimulusFragment instance) {
      // The first call resolves the whole chain traced above; later calls, including injection
      // into another fragment, reuse the same memoized view model.
      StimulusFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      return instance;
    }

    /**
     * Adapts the common component's resource provider accessor to Provider without caching; a null
     * from the component throws NullPointerException.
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
     * Same adapter for NetworkUtils: each get calls the common component and rejects null.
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
