/*
 * Wires the read status list screen for one fragment and one dependency and hands out its view
 * model. Factory.create checks both arguments and builds a component with fresh modules;
 * initialize then makes a provider for each binding. Nothing is built until getViewModel is
 * called. That call pulls in the search input and screen view models, then the interactor,
 * repository, screen entity, paging entity and service wrapper they need. Bindings in DoubleCheck
 * are built lazily and at most once, with locking, even when called from several threads.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.HashMap;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.communicator.generated.AnchorReadStatus;
import ru.gardetra.sbis.communicator.generated.MessageReceiverReadStatus;
import ru.gardetra.sbis.communicator.generated.MessageReceiverReadStatusController;
import ru.gardetra.sbis.communicator.generated.MessageReceiverReadStatusFilter;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.content.data.ReadStatusListServiceWrapper;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.content.entity.paging.ReadStatusListResultHelper;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.content.entity.paging.ReadStatusPagingEntityFactory_Factory;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.content.entity.screen.ReadStatusScreenEntity;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.content.entity.screen.ReadStatusScreenEntityFactoryImpl_Factory;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.content.filter.ReadStatusFilterAndPageProviderDelegate_Factory;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.content.filter.ReadStatusListFilterCreator;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.content.holders.ReadStatusViewHolderHelper;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.content.holders.vm.factory.ReadStatusVMFactoryImpl;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.content.mapper.ReadStatusListMapper;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.content.reload.ReadStatusListActionsDelegate_Factory;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.content.reload.ReadStatusListUpdateActions;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.content.stub.ReadStatusStubContentProvider;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.contract.ReadStatusListViewDependency;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.di.vm_delegate.domain.ReadStatusListDomainModule;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.di.vm_delegate.domain.ReadStatusListDomainModule_ProvideReadStatusListRepositoryFactory;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.di.vm_delegate.paging.ReadStatusListPagingEntityModule;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.di.vm_delegate.paging.ReadStatusListPagingEntityModule_ProvideReadStatusListPagingEntityFactory;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.di.vm_delegate.paging.ReadStatusListPagingEntityModule_ProvideReadStatusPagingDataFactory;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.di.vm_delegate.screen_entity.ReadStatusScreenEntityModule;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.di.vm_delegate.screen_entity.ReadStatusScreenEntityModule_ProvideReadStatusListScreenEntityFactory;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.di.vm_delegate.search_input.ReadStatusSearchInputModule;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.di.vm_delegate.vm.ReadStatusListVMModule;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.vm.ReadStatusListViewModel;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.vm.list.ReadStatusListScreenVM;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.vm.list.ReadStatusListScreenVMFactory;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.vm.live_data.ReadStatusListVMLiveData;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.vm.search_input.ReadStatusSearchInputVM;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.vm.search_input.ReadStatusSearchInputVMFactory;
import ru.gardetra.sbis.list.base.data.ResultHelper;
import ru.gardetra.sbis.list.base.data.ServiceWrapper;
import ru.gardetra.sbis.list.base.data.filter.FilterProvider;
import ru.gardetra.sbis.list.base.domain.ListInteractor;
import ru.gardetra.sbis.list.base.domain.boundary.Repository;
import ru.gardetra.sbis.list.base.domain.entity.EntityFactory;
import ru.gardetra.sbis.list.base.domain.entity.Mapper;
import ru.gardetra.sbis.list.base.domain.entity.paging.PagingData;
import ru.gardetra.sbis.list.base.domain.entity.paging.PagingEntity;
import ru.gardetra.sbis.list.base.presentation.ListScreenVMImpl;
import ru.gardetra.sbis.service.generated.ListResult;

/**
 * Holds no state; factory() is its only entry point and returns a new Factory on each call.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerReadStatusListViewComponent {
  private DaggerReadStatusListViewComponent() {
  }

  public static ReadStatusListViewComponent.Factory factory() {
    return new Factory();
  }

  // Each create call gives a separate component, so two fragments never share paging data,
  // filters, live data or view models.
  private static final class Factory implements ReadStatusListViewComponent.Factory {
    @Override
    public ReadStatusListViewComponent create(Fragment fragment,
        ReadStatusListViewDependency dependency) {
      // A null fragment or dependency fails here with a NullPointerException, not later inside a
      // provider.
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(dependency);
      // Each module is made with its no-argument constructor for this component, so module methods
      // called later belong to this component alone.
      return new ReadStatusListViewComponentImpl(new ReadStatusScreenEntityModule(), new ReadStatusListPagingEntityModule(), new ReadStatusListDomainModule(), new ReadStatusSearchInputModule(), new ReadStatusListVMModule(), fragment, dependency);
    }
  }

  /**
   * Scoped bindings are wrapped in DoubleCheck, so each of them is made once per component; the
   * paging entity, the filter creator and the live data are thus shared by all who use them.
   */
  private static final class ReadStatusListViewComponentImpl implements ReadStatusListViewComponent {
    /**
     * Modules are kept in fields because providers call their methods only on first get(), long
     * after construction.
     */
    private final ReadStatusScreenEntityModule readStatusScreenEntityModule;

    private final ReadStatusListPagingEntityModule readStatusListPagingEntityModule;

    private final ReadStatusListDomainModule readStatusListDomainModule;

    private final ReadStatusSearchInputModule readStatusSearchInputModule;

    private final ReadStatusListVMModule readStatusListVMModule;

    /**
     * Read by the filter creator and mapper providers when they build their objects; the same
     * dependency reaches both.
     */
    private final ReadStatusListViewDependency dependency;

    /**
     * Returns the fragment given to create; the VM module methods use it to build fragment-bound
     * objects.
     */
    private Provider<Fragment> fragmentProvider;

    private Provider<NetworkUtils> provideNetworkUtilsProvider;

    private Provider<ReadStatusListVMLiveData> readStatusListVMLiveDataProvider;

    /**
     * Scoped: the one filter creator goes to the filter provider, the service wrapper and the
     * search input VM factory, so its status field has a single value for all of them.
     */
    private Provider<ReadStatusListFilterCreator> readStatusListFilterCreatorProvider;

    /**
     * Not scoped: each get() builds a new ReadStatusListResultHelper, so the paging data and the
     * paging entity factory can each hold their own.
     */
    private Provider<ResultHelper<AnchorReadStatus, ListResult<MessageReceiverReadStatus, HashMap<String, String>>>> resultHelperProvider;

    private Provider<Mapper<ListResult<MessageReceiverReadStatus, HashMap<String, String>>>> mapperProvider;

    private Provider<ReadStatusStubContentProvider> stubContentProvider;

    /**
     * Scoped: the same PagingData goes to ReadStatusPagingEntityFactory, which copies each loaded
     * page into it and clears it with the pages, and to the actions delegate, which checks it on
     * reconnect.
     */
    private Provider<PagingData<ListResult<MessageReceiverReadStatus, HashMap<String, String>>>> provideReadStatusPagingDataProvider;

    /**
     * Scoped: the filter provider and the screen entity factory get this one paging entity, so
     * page filters and page updates work on one paging state.
     */
    private Provider<PagingEntity<AnchorReadStatus, ListResult<MessageReceiverReadStatus, HashMap<String, String>>, MessageReceiverReadStatusFilter>> provideReadStatusListPagingEntityProvider;

    private Provider<FilterProvider<MessageReceiverReadStatusFilter>> asFilterProvider;

    private Provider<EntityFactory<ReadStatusScreenEntity, ListResult<MessageReceiverReadStatus, HashMap<String, String>>>> asReadStatusListScreenEntityFactoryProvider;

    private Provider<ReadStatusScreenEntity> provideReadStatusListScreenEntityProvider;

    private Provider<DependencyProvider<MessageReceiverReadStatusController>> provideMessageReceiverReadStatusControllerProvider;

    private Provider<ServiceWrapper<ListResult<MessageReceiverReadStatus, HashMap<String, String>>, MessageReceiverReadStatusFilter>> serviceWrapperProvider;

    private Provider<Repository<ReadStatusScreenEntity, MessageReceiverReadStatusFilter>> provideReadStatusListRepositoryProvider;

    private Provider<ListInteractor<ReadStatusScreenEntity>> provideReadStatusListInteractorProvider;

    private Provider<ListScreenVMImpl<ReadStatusScreenEntity>> provideListScreenVMImplProvider;

    /**
     * Not scoped: the screen VM and the search input VM each get their own
     * ReadStatusListActionsDelegate, but both wrap the same scoped interactor, screen entity, list
     * VM and paging data, so either one refreshes the same list.
     */
    private Provider<ReadStatusListUpdateActions> updateActionsProvider;

    private Provider<ReadStatusListScreenVM> provideReadStatusListScreenVMProvider;

    private Provider<ReadStatusSearchInputVM> provideReadStatusSearchInputVMProvider;

    private Provider<ReadStatusListViewModel> provideReadStatusListViewModelProvider;

    private ReadStatusListViewComponentImpl(ReadStatusScreenEntityModule readStatusScreenEntityModuleParam,
        ReadStatusListPagingEntityModule readStatusListPagingEntityModuleParam,
        ReadStatusListDomainModule readStatusListDomainModuleParam,
        ReadStatusSearchInputModule readStatusSearchInputModuleParam,
        ReadStatusListVMModule readStatusListVMModuleParam, Fragment fragmentParam,
        ReadStatusListViewDependency dependencyParam) {
      this.readStatusScreenEntityModule = readStatusScreenEntityModuleParam;
      this.readStatusListPagingEntityModule = readStatusListPagingEntityModuleParam;
      this.readStatusListDomainModule = readStatusListDomainModuleParam;
      this.readStatusSearchInputModule = readStatusSearchInputModuleParam;
      this.readStatusListVMModule = readStatusListVMModuleParam;
      this.dependency = dependencyParam;
      // Runs after every field is set, because the factories made in initialize keep the module
      // instances they are given.
      initialize(fragmentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Fragment fragmentParam) {
      // Each provider is assigned before any later one captures it.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // checkNotNullFromProvides throws a NullPointerException if the module returns null; the
      // other module-backed providers below do the same check.
      this.provideNetworkUtilsProvider = DoubleCheck.provider(new Provider<NetworkUtils>() {
        @Override
        public NetworkUtils get() {
          return Preconditions.checkNotNullFromProvides(readStatusListVMModule.provideNetworkUtils(fragmentProvider.get()));
        }
      });
      // One live data per component; the service wrapper, both VM factories and the view model all
      // receive this instance.
      this.readStatusListVMLiveDataProvider = DoubleCheck.provider(new Provider<ReadStatusListVMLiveData>() {
        @Override
        public ReadStatusListVMLiveData get() {
          return new ReadStatusListVMLiveData();
        }
      });
      this.readStatusListFilterCreatorProvider = DoubleCheck.provider(new Provider<ReadStatusListFilterCreator>() {
        @Override
        public ReadStatusListFilterCreator get() {
          return new ReadStatusListFilterCreator(dependency);
        }
      });
      // The raw cast lets a provider of the concrete helper fill a field typed with the
      // ResultHelper interface, which Java's invariant generics would otherwise reject.
      this.resultHelperProvider = (Provider) new Provider<ReadStatusListResultHelper>() {
        @Override
        public ReadStatusListResultHelper get() {
          return new ReadStatusListResultHelper();
        }
      };
      // Each get() builds a new mapper with a new VM factory and view holder helper. The
      // dependency is the component's single one, so row clicks always reach its router.
      this.mapperProvider = (Provider) new Provider<ReadStatusListMapper>() {
        @Override
        public ReadStatusListMapper get() {
          return new ReadStatusListMapper(new ReadStatusVMFactoryImpl(), new ReadStatusViewHolderHelper(), dependency);
        }
      };
      // Not scoped, but it reads the scoped NetworkUtils, so every stub provider checks
      // connectivity through the same object.
      this.stubContentProvider = new Provider<ReadStatusStubContentProvider>() {
        @Override
        public ReadStatusStubContentProvider get() {
          return new ReadStatusStubContentProvider(provideNetworkUtilsProvider.get());
        }
      };
      // The factory keeps the provider passed in at this moment, so resultHelperProvider must
      // already be assigned; a null captured here would fail only at the first get().
      this.provideReadStatusPagingDataProvider = DoubleCheck.provider(ReadStatusListPagingEntityModule_ProvideReadStatusPagingDataFactory.create(readStatusListPagingEntityModule, resultHelperProvider));
      // The paging entity comes from ReadStatusPagingEntityFactory, fed the mapper, result helper,
      // stub provider and the scoped paging data. DoubleCheck makes the module call run once per
      // component.
      this.provideReadStatusListPagingEntityProvider = DoubleCheck.provider(ReadStatusListPagingEntityModule_ProvideReadStatusListPagingEntityFactory.create(readStatusListPagingEntityModule, ReadStatusPagingEntityFactory_Factory.create(mapperProvider, resultHelperProvider, stubContentProvider, provideReadStatusPagingDataProvider)));
      // The raw cast exposes ReadStatusFilterAndPageProviderDelegate as a FilterProvider. Being
      // scoped, the screen entity factory uses the same delegate as any other user.
      this.asFilterProvider = (Provider) DoubleCheck.provider(ReadStatusFilterAndPageProviderDelegate_Factory.create(provideReadStatusListPagingEntityProvider, readStatusListFilterCreatorProvider));
      // This one entity factory feeds both the screen entity module and the repository, so the
      // entity they handle and the pages they write come through the same factory.
      this.asReadStatusListScreenEntityFactoryProvider = (Provider) DoubleCheck.provider(ReadStatusScreenEntityFactoryImpl_Factory.create(provideReadStatusListPagingEntityProvider, asFilterProvider));
      // One screen entity per component, shared by the list VM and the actions delegate, so a
      // refresh changes what the list shows.
      this.provideReadStatusListScreenEntityProvider = DoubleCheck.provider(ReadStatusScreenEntityModule_ProvideReadStatusListScreenEntityFactory.create(readStatusScreenEntityModule, asReadStatusListScreenEntityFactoryProvider));
      // The domain module supplies the controller access once; every service wrapper gets this
      // same instance.
      this.provideMessageReceiverReadStatusControllerProvider = DoubleCheck.provider(new Provider<DependencyProvider<MessageReceiverReadStatusController>>() {
        @Override
        public DependencyProvider<MessageReceiverReadStatusController> get() {
          return Preconditions.checkNotNullFromProvides(readStatusListDomainModule.provideMessageReceiverReadStatusController());
        }
      });
      // Not scoped: each get() makes a new wrapper joining the controller with the shared filter
      // creator, network utils and live data.
      this.serviceWrapperProvider = (Provider) new Provider<ReadStatusListServiceWrapper>() {
        @Override
        public ReadStatusListServiceWrapper get() {
          return new ReadStatusListServiceWrapper(provideMessageReceiverReadStatusControllerProvider.get(), readStatusListFilterCreatorProvider.get(), provideNetworkUtilsProvider.get(), readStatusListVMLiveDataProvider.get());
        }
      };
      // The repository gets the entity factory provider and the wrapper provider, not built
      // objects, so nothing is made until it asks.
      this.provideReadStatusListRepositoryProvider = DoubleCheck.provider(ReadStatusListDomainModule_ProvideReadStatusListRepositoryFactory.create(readStatusListDomainModule, asReadStatusListScreenEntityFactoryProvider, serviceWrapperProvider));
      this.provideReadStatusListInteractorProvider = DoubleCheck.provider(new Provider<ListInteractor<ReadStatusScreenEntity>>() {
        @Override
        public ListInteractor<ReadStatusScreenEntity> get() {
          return Preconditions.checkNotNullFromProvides(readStatusListDomainModule.provideReadStatusListInteractor(provideReadStatusListRepositoryProvider.get()));
        }
      });
      // Built from the fragment, the interactor and the screen entity; each actions delegate
      // refreshes through this same instance.
      this.provideListScreenVMImplProvider = DoubleCheck.provider(new Provider<ListScreenVMImpl<ReadStatusScreenEntity>>() {
        @Override
        public ListScreenVMImpl<ReadStatusScreenEntity> get() {
          return Preconditions.checkNotNullFromProvides(readStatusListVMModule.provideListScreenVMImpl(fragmentProvider.get(), provideReadStatusListInteractorProvider.get(), provideReadStatusListScreenEntityProvider.get()));
        }
      });
      this.updateActionsProvider = (Provider) ReadStatusListActionsDelegate_Factory.create(provideReadStatusListInteractorProvider, provideReadStatusListScreenEntityProvider, provideListScreenVMImplProvider, provideReadStatusPagingDataProvider);
      // The screen VM factory is made inline on the first get(), from the list VM, the live data,
      // a new actions delegate and the network utils.
      this.provideReadStatusListScreenVMProvider = DoubleCheck.provider(new Provider<ReadStatusListScreenVM>() {
        @Override
        public ReadStatusListScreenVM get() {
          return Preconditions.checkNotNullFromProvides(readStatusListVMModule.provideReadStatusListScreenVM(fragmentProvider.get(), new ReadStatusListScreenVMFactory(provideListScreenVMImplProvider.get(), readStatusListVMLiveDataProvider.get(), updateActionsProvider.get(), provideNetworkUtilsProvider.get())));
        }
      });
      // The search input VM gets the live data, the filter creator and its own actions delegate;
      // that delegate's onFilterChanged refreshes through the shared interactor.
      this.provideReadStatusSearchInputVMProvider = DoubleCheck.provider(new Provider<ReadStatusSearchInputVM>() {
        @Override
        public ReadStatusSearchInputVM get() {
          return Preconditions.checkNotNullFromProvides(readStatusSearchInputModule.provideReadStatusSearchInputVM(fragmentProvider.get(), new ReadStatusSearchInputVMFactory(readStatusListVMLiveDataProvider.get(), readStatusListFilterCreatorProvider.get(), updateActionsProvider.get())));
        }
      });
      // Java evaluates arguments left to right, so the first get() builds the search input VM
      // before the screen VM.
      this.provideReadStatusListViewModelProvider = DoubleCheck.provider(new Provider<ReadStatusListViewModel>() {
        @Override
        public ReadStatusListViewModel get() {
          return Preconditions.checkNotNullFromProvides(readStatusListVMModule.provideReadStatusListViewModel(fragmentProvider.get(), provideReadStatusSearchInputVMProvider.get(), provideReadStatusListScreenVMProvider.get(), readStatusListVMLiveDataProvider.get()));
        }
      });
    }

    @Override
    public ReadStatusListViewModel getViewModel() {
      // DoubleCheck returns the same view model on every call for this component.
      return provideReadStatusListViewModelProvider.get();
    }
  }
}
