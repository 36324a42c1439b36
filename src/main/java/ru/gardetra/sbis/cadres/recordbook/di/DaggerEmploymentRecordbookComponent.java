/*
 * Wires the record book screen's object graph for one fragment and one person UUID, using the
 * parent CadresComponent for themed context and network utilities. The factory checks its three
 * inputs and builds a component; initialize then creates providers in dependency order, most of
 * them memoized with DoubleCheck so each yields one instance per component. The list view model
 * sits in a cycle: the error and stub handlers need it, while its own factory reaches them through
 * the interactor, entities, paging entity and stub content provider, so it starts as an empty
 * DelegateFactory and is filled in last. inject gives the fragment that single view model.
 */
package ru.gardetra.sbis.cadres.recordbook.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.UUID;

import ru.gardetra.sbis.cadres.data.RecordbookResultModel;
import ru.gardetra.sbis.cadres.data.handlers.ListErrorHandler;
import ru.gardetra.sbis.cadres.data.handlers.StubUpdateHandler;
import ru.gardetra.sbis.cadres.data.stub.StubViewContentFactoryProvider;
import ru.gardetra.sbis.cadres.data.stub.StubViewContentFactoryProvider_Factory;
import ru.gardetra.sbis.cadres.di.CadresComponent;
import ru.gardetra.sbis.cadres.recordbook.data.EmploymentRecordbookServiceWrapper;
import ru.gardetra.sbis.cadres.recordbook.data.EmploymentRecordbookServiceWrapper_Factory;
import ru.gardetra.sbis.cadres.recordbook.domain.Interactor;
import ru.gardetra.sbis.cadres.recordbook.domain.Interactor_Factory;
import ru.gardetra.sbis.cadres.recordbook.domain.entity.EmploymentRecordbookEntity;
import ru.gardetra.sbis.cadres.recordbook.domain.entity.EmploymentRecordbookEntityFactory;
import ru.gardetra.sbis.cadres.recordbook.domain.entity.EmploymentRecordbookEntityFactory_Factory;
import ru.gardetra.sbis.cadres.recordbook.domain.entity.EmploymentRecordbookEntity_Factory;
import ru.gardetra.sbis.cadres.recordbook.presentation.mappers.EmploymentCompanyRecordMapper;
import ru.gardetra.sbis.cadres.recordbook.presentation.mappers.EmploymentCompanyRecordMapper_Factory;
import ru.gardetra.sbis.cadres.recordbook.presentation.ui.EmploymentRecordBookFragment;
import ru.gardetra.sbis.cadres.recordbook.presentation.ui.EmploymentRecordBookFragment_MembersInjector;
import ru.gardetra.sbis.cadres.recordbook.presentation.ui.ListViewModel;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.list.base.data.CrudRepository;
import ru.gardetra.sbis.list.base.domain.ListInteractor;
import ru.gardetra.sbis.list.base.domain.entity.paging.PagingEntity;
import ru.gardetra.sbis.list.base.presentation.PlainListVM;
import ru.gardetra.sbis.list.base.utils.stub.StubContentProvider;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.record_book.generated.EmploymentRecordBook;
import ru.gardetra.sbis.record_book.generated.RecordBookFilter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerEmploymentRecordbookComponent {
  private DaggerEmploymentRecordbookComponent() {
  }

  // Entry point; each create call yields an independent component with its own instances.
  public static EmploymentRecordbookComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements EmploymentRecordbookComponent.Factory {
    private Factory() {
    }

    @Override
    public EmploymentRecordbookComponent create(CadresComponent cadresComponent,
        EmploymentRecordBookFragment fragment, UUID personUUID) {
      // Null checks fail fast with NullPointerException before any provider is wired.
      Preconditions.checkNotNull(cadresComponent);
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(personUUID);
      // A new EmploymentRecordbookModule per component, so module-provided scoped objects are not
      // shared between components.
      return new EmploymentRecordbookComponentImpl(new EmploymentRecordbookModule(), cadresComponent, fragment, personUUID);
    }
  }

  public static final class EmploymentRecordbookComponentImpl implements EmploymentRecordbookComponent {
    private final EmploymentRecordbookComponentImpl employmentRecordbookComponentImpl = this;

    private Provider<SbisThemedContext> getThemedContextProvider;

    private Provider<EmploymentCompanyRecordMapper> employmentCompanyRecordMapperProvider;

    private Provider<EmploymentRecordBookFragment> fragmentProvider;

    private Provider<NetworkUtils> getNetworkUtilsProvider;

    private Provider<DependencyProvider<EmploymentRecordBook>> provideEmploymentRecordBookProvider;

    private Provider<EmploymentRecordbookServiceWrapper> employmentRecordbookServiceWrapperProvider;

    private Provider<UUID> personUUIDProvider;

    private Provider<EmploymentRecordbookEntityFactory> employmentRecordbookEntityFactoryProvider;

    private Provider<EmploymentRecordbookEntity> employmentRecordbookEntityProvider;

    private Provider<ListViewModel> provideViewModelProvider;

    private Provider<ListErrorHandler> provideListErrorHandlerProvider;

    private Provider<StubUpdateHandler> provideStubUpdateHandlerProvider;

    private Provider<StubViewContentFactoryProvider> stubViewContentFactoryProvider;

    private Provider<StubContentProvider<Object>> provideStubContentProvider;

    private Provider<PagingEntity<Object, RecordbookResultModel, RecordBookFilter>> providePagingEntityProvider;

    private Provider<CrudRepository<RecordbookResultModel, EmploymentRecordbookEntity, RecordBookFilter>> provideRepositoryProvider;

    private Provider<ListInteractor<EmploymentRecordbookEntity>> provideInteractorProvider;

    private Provider<PlainListVM<EmploymentRecordbookEntity>> providePlainListVM$cadres_releaseProvider;

    private Provider<Interactor> interactorProvider;

    private Provider<EmploymentRecordbookViewModelFactory> employmentRecordbookViewModelFactoryProvider;

    private EmploymentRecordbookComponentImpl(EmploymentRecordbookModule employmentRecordbookModuleParam,
        CadresComponent cadresComponentParam, EmploymentRecordBookFragment fragmentParam,
        UUID personUUIDParam) {
      initialize(employmentRecordbookModuleParam, cadresComponentParam, fragmentParam, personUUIDParam);
    }

    private void initialize(final EmploymentRecordbookModule employmentRecordbookModuleParam,
        final CadresComponent cadresComponentParam, final EmploymentRecordBookFragment fragmentParam,
        final UUID personUUIDParam) {
      this.getThemedContextProvider = new GetThemedContextProvider(cadresComponentParam);
      // Memoized, so the themed context is read from the parent once, when the mapper is first
      // built.
      this.employmentCompanyRecordMapperProvider = DoubleCheck.provider(EmploymentCompanyRecordMapper_Factory.create(getThemedContextProvider));
      // Wraps the fragment passed to create; every consumer gets that exact instance.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.provideEmploymentRecordBookProvider = DoubleCheck.provider(EmploymentRecordbookModule_ProvideEmploymentRecordBookFactory.create(employmentRecordbookModuleParam));
      this.getNetworkUtilsProvider = new GetNetworkUtilsProvider(cadresComponentParam);
      // Unscoped: the paging entity and the repository each call get once and so receive two
      // separate wrappers, both built around the one memoized record book DependencyProvider.
      this.employmentRecordbookServiceWrapperProvider = EmploymentRecordbookServiceWrapper_Factory.create(provideEmploymentRecordBookProvider, getNetworkUtilsProvider);
      // Placeholder for the view model so the handlers below can take a provider of it now;
      // calling get on it before setDelegate runs at the end of this method fails with
      // IllegalStateException.
      this.provideViewModelProvider = new DelegateFactory<>();
      // Both handlers receive the placeholder provider; nothing here calls get on it, so wiring
      // can continue before the delegate is set.
      this.provideListErrorHandlerProvider = DoubleCheck.provider(EmploymentRecordbookModule_ProvideListErrorHandlerProviderFactory.create(employmentRecordbookModuleParam, provideViewModelProvider));
      this.provideStubUpdateHandlerProvider = DoubleCheck.provider(EmploymentRecordbookModule_ProvideStubUpdateHandlerProviderFactory.create(employmentRecordbookModuleParam, provideViewModelProvider));
      // Unscoped, but its only consumer is the memoized stub content provider, so it is asked for
      // once.
      this.stubViewContentFactoryProvider = StubViewContentFactoryProvider_Factory.create(provideStubUpdateHandlerProvider);
      this.provideStubContentProvider = DoubleCheck.provider(EmploymentRecordbookModule_ProvideStubContentProviderFactory.create(employmentRecordbookModuleParam, provideListErrorHandlerProvider, stubViewContentFactoryProvider));
      // The paging entity combines the record mapper, a service wrapper and the stub content
      // provider; it is shared by both entity providers below.
      this.providePagingEntityProvider = DoubleCheck.provider(EmploymentRecordbookModule_ProvidePagingEntityFactory.create(employmentRecordbookModuleParam, employmentCompanyRecordMapperProvider, employmentRecordbookServiceWrapperProvider, provideStubContentProvider));
      this.personUUIDProvider = InstanceFactory.create(personUUIDParam);
      // The entity factory and the single entity are built from the same paging entity and person
      // UUID, each memoized separately.
      this.employmentRecordbookEntityFactoryProvider = DoubleCheck.provider(EmploymentRecordbookEntityFactory_Factory.create(providePagingEntityProvider, personUUIDProvider));
      this.employmentRecordbookEntityProvider = DoubleCheck.provider(EmploymentRecordbookEntity_Factory.create(providePagingEntityProvider, personUUIDProvider));
      // The repository uses the entity factory, not the memoized entity, plus its own service
      // wrapper.
      this.provideRepositoryProvider = DoubleCheck.provider(EmploymentRecordbookModule_ProvideRepositoryFactory.create(employmentRecordbookModuleParam, employmentRecordbookEntityFactoryProvider, employmentRecordbookServiceWrapperProvider));
      this.provideInteractorProvider = DoubleCheck.provider(EmploymentRecordbookModule_ProvideInteractorFactory.create(employmentRecordbookModuleParam, provideRepositoryProvider));
      // Takes only the module, so the plain list view model depends on nothing else in this graph.
      this.providePlainListVM$cadres_releaseProvider = DoubleCheck.provider(EmploymentRecordbookModule_ProvidePlainListVM$cadres_releaseFactory.create(employmentRecordbookModuleParam));
      // The record book interactor joins the generic list interactor, the memoized entity and the
      // plain list view model.
      this.interactorProvider = DoubleCheck.provider(Interactor_Factory.create(provideInteractorProvider, employmentRecordbookEntityProvider, providePlainListVM$cadres_releaseProvider));
      // Unscoped; its only consumer is the memoized view model provider below, so it is built once
      // when the view model is first requested.
      this.employmentRecordbookViewModelFactoryProvider = EmploymentRecordbookViewModelFactory_Factory.create(interactorProvider, employmentRecordbookEntityFactoryProvider, fragmentProvider);
      // Must run last: it closes the cycle by pointing the placeholder at the memoized view model
      // provider, whose graph needs everything created above; DelegateFactory rejects a second
      // setDelegate.
      DelegateFactory.setDelegate(provideViewModelProvider, DoubleCheck.provider(EmploymentRecordbookModule_ProvideViewModelFactory.create(employmentRecordbookModuleParam, fragmentProvider, employmentRecordbookViewModelFactoryProvider)));
    }

    private EmploymentRecordBookFragment injectEmploymentRecordBookFragment(
        EmploymentRecordBookFragment instance) {
      // Each inject on the same component gives the fragment the same memoized view model, the
      // first one creating the whole graph.
      EmploymentRecordBookFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      return instance;
    }

    @Override
    public void inject(EmploymentRecordBookFragment fragment) {
      injectEmploymentRecordBookFragment(fragment);
    }

    /**
     * Bridges the parent's themed context into this graph; it does not cache, and a null from the
     * parent becomes a NullPointerException.
     */
    public static final class GetThemedContextProvider implements Provider<SbisThemedContext> {
      private final CadresComponent cadresComponent;

      public GetThemedContextProvider(CadresComponent cadresComponent) {
        this.cadresComponent = cadresComponent;
      }

      @Override
      public SbisThemedContext get() {
        return Preconditions.checkNotNullFromComponent(cadresComponent.getThemedContext());
      }
    }

    /**
     * Same bridge for network utilities, read from the parent each time a service wrapper is
     * built.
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
