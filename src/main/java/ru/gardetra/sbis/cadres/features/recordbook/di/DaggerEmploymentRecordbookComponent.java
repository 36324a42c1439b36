/*
 * Wires the employment record book screen for one EmploymentRecordBookFragment: factory().create
 * takes the fragment and a parent CadresComponent, and initialize links module methods,
 * parent-component lookups and per-class factories into one provider graph. Most links are wrapped
 * in DoubleCheck, so each is built once per component instance; the context, resource provider,
 * service wrapper, storage and view model factory are not. The view model and its stub and error
 * handlers depend on each other, and a DelegateFactory filled at the end of initialize breaks that
 * cycle. inject then hands the fragment its view model and resolves the graph on first use.
 */
package ru.gardetra.sbis.cadres.features.recordbook.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.cadres.data.RecordbookResultModel;
import ru.gardetra.sbis.cadres.data.Storage;
import ru.gardetra.sbis.cadres.data.Storage_Factory;
import ru.gardetra.sbis.cadres.data.handlers.ListErrorHandler;
import ru.gardetra.sbis.cadres.data.handlers.StubUpdateHandler;
import ru.gardetra.sbis.cadres.di.CadresComponent;
import ru.gardetra.sbis.cadres.features.recordbook.data.EmploymentRecordbookServiceWrapper;
import ru.gardetra.sbis.cadres.features.recordbook.data.EmploymentRecordbookServiceWrapper_Factory;
import ru.gardetra.sbis.cadres.features.recordbook.domain.EmploymentRecordbookInteractor;
import ru.gardetra.sbis.cadres.features.recordbook.domain.EmploymentRecordbookInteractor_Factory;
import ru.gardetra.sbis.cadres.features.recordbook.domain.entity.EmploymentRecordbookEntity;
import ru.gardetra.sbis.cadres.features.recordbook.domain.entity.EmploymentRecordbookEntityFactory;
import ru.gardetra.sbis.cadres.features.recordbook.domain.entity.EmploymentRecordbookEntityFactory_Factory;
import ru.gardetra.sbis.cadres.features.recordbook.domain.entity.EmploymentRecordbookEntity_Factory;
import ru.gardetra.sbis.cadres.features.recordbook.presentation.mappers.EmploymentCompanyRecordMapper;
import ru.gardetra.sbis.cadres.features.recordbook.presentation.mappers.EmploymentCompanyRecordMapper_Factory;
import ru.gardetra.sbis.cadres.features.recordbook.presentation.ui.EmploymentRecordBookFragment;
import ru.gardetra.sbis.cadres.features.recordbook.presentation.ui.EmploymentRecordBookFragment_MembersInjector;
import ru.gardetra.sbis.cadres.features.recordbook.presentation.ui.EmploymentRecordbookViewModel;
import ru.gardetra.sbis.cadres.generated.EmploymentRecordBook;
import ru.gardetra.sbis.cadres.generated.RecordBookFilter;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.common.util.ResourceProvider_Factory;
import ru.gardetra.sbis.list.base.data.CrudRepository;
import ru.gardetra.sbis.list.base.domain.ListInteractor;
import ru.gardetra.sbis.list.base.domain.entity.paging.PagingEntity;
import ru.gardetra.sbis.list.base.presentation.PlainListVM;
import ru.gardetra.sbis.list.base.utils.stub.StubContentProvider;

@DaggerGenerated
public final class DaggerEmploymentRecordbookComponent {
  private DaggerEmploymentRecordbookComponent() {
  }

  /**
   * Each create call on the returned factory builds a new, independent component, so cached
   * objects are shared only within that one component.
   */
  public static EmploymentRecordbookComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements EmploymentRecordbookComponent.Factory {
    private Factory() {
    }

    @Override
    public EmploymentRecordbookComponent create(EmploymentRecordBookFragment fragment,
        CadresComponent cadresComponent) {
      // The null checks run before any provider is built, so a missing fragment or parent
      // component fails here rather than on a later get.
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(cadresComponent);
      // The module is always made here with its no-argument constructor, so callers cannot supply
      // their own module instance through this factory.
      return new EmploymentRecordbookComponentImpl(new EmploymentRecordbookModule(), cadresComponent, fragment);
    }
  }

  public static final class EmploymentRecordbookComponentImpl implements EmploymentRecordbookComponent {
    private final EmploymentRecordbookComponentImpl employmentRecordbookComponentImpl = this;

    private Provider<Context> contextProvider;

    private Provider<ResourceProvider> resourceProvider;

    private Provider<EmploymentCompanyRecordMapper> employmentCompanyRecordMapperProvider;

    private Provider<EmploymentRecordBookFragment> fragmentProvider;

    private Provider<EmploymentRecordbookViewModel> provideViewModelProvider;

    private Provider<DependencyProvider<EmploymentRecordBook>> provideEmploymentRecordBookProvider;

    private Provider<NetworkUtils> getNetworkUtilsProvider;

    private Provider<EmploymentRecordbookServiceWrapper> employmentRecordbookServiceWrapperProvider;

    private Provider<StubUpdateHandler> provideStubUpdateHandlerProvider;

    private Provider<ListErrorHandler> provideListErrorHandlerProvider;

    private Provider<StubContentProvider<Object>> provideStubContentProvider;

    private Provider<PagingEntity<Object, RecordbookResultModel, RecordBookFilter>> providePagingEntityProvider;

    private Provider<Storage> storageProvider;

    private Provider<EmploymentRecordbookEntityFactory> employmentRecordbookEntityFactoryProvider;

    private Provider<CrudRepository<RecordbookResultModel, EmploymentRecordbookEntity, RecordBookFilter>> provideRepositoryProvider;

    private Provider<ListInteractor<EmploymentRecordbookEntity>> provideInteractorProvider;

    private Provider<EmploymentRecordbookEntity> employmentRecordbookEntityProvider;

    private Provider<PlainListVM<EmploymentRecordbookEntity>> providePlainListVM$cadres_releaseProvider;

    private Provider<EmploymentRecordbookInteractor> employmentRecordbookInteractorProvider;

    private Provider<EmploymentRecordbookViewModelFactory> employmentRecordbookViewModelFactoryProvider;

    private EmploymentRecordbookComponentImpl(EmploymentRecordbookModule employmentRecordbookModuleParam,
        CadresComponent cadresComponentParam, EmploymentRecordBookFragment fragmentParam) {

      initialize(employmentRecordbookModuleParam, cadresComponentParam, fragmentParam);
    }

    private void initialize(final EmploymentRecordbookModule employmentRecordbookModuleParam,
        final CadresComponent cadresComponentParam,
        final EmploymentRecordBookFragment fragmentParam) {
      // InstanceFactory returns this same fragment every time, and that fragment feeds both the
      // view model factory and the module's view model method.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // The context and the network utilities come from the parent component through the adapter
      // classes below. Neither adapter is cached, so each get is a fresh lookup.
      this.contextProvider = new ContextProvider(cadresComponentParam);
      // This provider is not wrapped, so each request makes a new ResourceProvider. Only the
      // mapper below keeps one, because the mapper itself is cached.
      this.resourceProvider = ResourceProvider_Factory.create(contextProvider);
      this.employmentCompanyRecordMapperProvider = DoubleCheck.provider(EmploymentCompanyRecordMapper_Factory.create(resourceProvider));
      this.provideEmploymentRecordBookProvider = DoubleCheck.provider(EmploymentRecordbookModule_ProvideEmploymentRecordBookFactory.create(employmentRecordbookModuleParam));
      this.getNetworkUtilsProvider = new GetNetworkUtilsProvider(cadresComponentParam);
      // The wrapper is not cached, so the paging entity and the repository each get their own
      // service wrapper instance. Both instances still share the one cached record book
      // dependency.
      this.employmentRecordbookServiceWrapperProvider = EmploymentRecordbookServiceWrapper_Factory.create(provideEmploymentRecordBookProvider, getNetworkUtilsProvider);
      // The view model is created last, so handlers that depend on it receive a delegate filled in below
      this.provideViewModelProvider = new DelegateFactory<>();
      // Both handlers receive only the delegate provider. Calling get on it before setDelegate
      // runs at the end of this method throws IllegalStateException, so nothing in this method may
      // resolve them eagerly.
      this.provideStubUpdateHandlerProvider = DoubleCheck.provider(EmploymentRecordbookModule_ProvideStubUpdateHandlerProviderFactory.create(employmentRecordbookModuleParam, provideViewModelProvider));
      this.provideListErrorHandlerProvider = DoubleCheck.provider(EmploymentRecordbookModule_ProvideListErrorHandlerProviderFactory.create(employmentRecordbookModuleParam, provideViewModelProvider));
      // The stub content depends on both handlers, and the paging entity depends on the stub
      // content, so through these links the list machinery reaches back to the view model.
      this.provideStubContentProvider = DoubleCheck.provider(EmploymentRecordbookModule_ProvideStubContentProviderFactory.create(employmentRecordbookModuleParam, provideStubUpdateHandlerProvider, provideListErrorHandlerProvider));
      this.providePagingEntityProvider = DoubleCheck.provider(EmploymentRecordbookModule_ProvidePagingEntityFactory.create(employmentRecordbookModuleParam, employmentCompanyRecordMapperProvider, employmentRecordbookServiceWrapperProvider, provideStubContentProvider));
      // This component does not cache Storage, so the entity factory and the entity below each
      // make their own request to Storage_Factory.
      this.storageProvider = Storage_Factory.create(contextProvider);
      // The entity factory is cached and shared: the repository below and the view model factory
      // both receive this one provider.
      this.employmentRecordbookEntityFactoryProvider = DoubleCheck.provider(EmploymentRecordbookEntityFactory_Factory.create(providePagingEntityProvider, storageProvider));
      this.provideRepositoryProvider = DoubleCheck.provider(EmploymentRecordbookModule_ProvideRepositoryFactory.create(employmentRecordbookModuleParam, employmentRecordbookEntityFactoryProvider, employmentRecordbookServiceWrapperProvider));
      this.provideInteractorProvider = DoubleCheck.provider(EmploymentRecordbookModule_ProvideInteractorFactory.create(employmentRecordbookModuleParam, provideRepositoryProvider));
      // This is one cached entity built from the same paging entity as the factory above. It is
      // passed to the record book interactor together with the list interactor.
      this.employmentRecordbookEntityProvider = DoubleCheck.provider(EmploymentRecordbookEntity_Factory.create(providePagingEntityProvider, storageProvider));
      // The plain list view model comes from the module alone and takes no inputs from this graph.
      this.providePlainListVM$cadres_releaseProvider = DoubleCheck.provider(EmploymentRecordbookModule_ProvidePlainListVM$cadres_releaseFactory.create(employmentRecordbookModuleParam));
      this.employmentRecordbookInteractorProvider = DoubleCheck.provider(EmploymentRecordbookInteractor_Factory.create(provideInteractorProvider, employmentRecordbookEntityProvider, providePlainListVM$cadres_releaseProvider));
      // The view model factory is not cached itself, but it is read only through the view model
      // provider. That provider's DoubleCheck keeps the first view model, so no further factories
      // are built after that.
      this.employmentRecordbookViewModelFactoryProvider = EmploymentRecordbookViewModelFactory_Factory.create(employmentRecordbookInteractorProvider, employmentRecordbookEntityFactoryProvider, fragmentProvider);
      // Setting the delegate closes the cycle. From here on, get on provideViewModelProvider
      // builds the view model once and returns that same instance for the life of this component.
      DelegateFactory.setDelegate(provideViewModelProvider, DoubleCheck.provider(EmploymentRecordbookModule_ProvideViewModelFactory.create(employmentRecordbookModuleParam, fragmentProvider, employmentRecordbookViewModelFactoryProvider)));
    }

    @Override
    public void inject(EmploymentRecordBookFragment target) {
      injectEmploymentRecordBookFragment(target);
    }

    private EmploymentRecordBookFragment injectEmploymentRecordBookFragment(
        EmploymentRecordBookFragment instance) {
      // The first injection triggers creation of the whole graph behind the view model. Later
      // injections reuse the same cached view model.
      EmploymentRecordBookFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      return instance;
    }

    /**
     * Adapts the parent component's context() to a Provider. Each get calls through again, and a
     * null result raises a NullPointerException through checkNotNullFromComponent.
     */
    public static final class ContextProvider implements Provider<Context> {
      private final CadresComponent cadresComponent;

      public ContextProvider(CadresComponent cadresComponent) {
        this.cadresComponent = cadresComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(cadresComponent.context());
      }
    }

    /**
     * Follows the same adapter pattern for getNetworkUtils(), with the same per-call lookup and
     * null check.
     */
    public static final class GetNetworkUtilsProvider implements Provider<NetworkUtils> {
      private final CadresComponent cadresComponent;

      public GetNetworkUtilsProvider(CadresComponent cadresComponent) {
        this.cadresComponent = cadresComponent;
      }

      @Override
      public NetworkUtils get() {
        return Preconditions.checkNotNullFromComponent(cadresComponent.getNetworkUtils());
      }
    }
  }
}
