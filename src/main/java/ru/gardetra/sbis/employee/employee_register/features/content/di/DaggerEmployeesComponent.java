/*
 * Assembles the dependency graph for the employees content screen and hands out its list view
 * model and store. factory() gives a stateless Factory whose create rejects null arguments and
 * builds an EmployeesComponentImpl around a new EmployeesModule. The constructor's initialize call
 * assigns every provider field in dependency order, so each provider is built only after the
 * providers it takes. Values owned by the host component are fetched through four small adapter
 * providers on every get. Eleven bindings are wrapped in DoubleCheck and built at most once per
 * component, so the store, event bus, filter provider and list mapper are shared by everything
 * that asks for them.
 */
package ru.gardetra.sbis.employee.employee_register.features.content.di;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.HashMap;
import java.util.UUID;

import ru.gardetra.sbis.CXX.ParcelableTuple1;
import ru.gardetra.sbis.crud4.ItemWithSection;
import ru.gardetra.sbis.crud4.ListComponentViewViewModel;
import ru.gardetra.sbis.employee.employee_register.features.content.EmployeesFragment;
import ru.gardetra.sbis.employee.employee_register.features.content.data.EmployeesRepository;
import ru.gardetra.sbis.employee.employee_register.features.content.domain.FilterProvider;
import ru.gardetra.sbis.employee.employee_register.features.content.domain.StubFactoryImpl;
import ru.gardetra.sbis.employee.employee_register.features.content.domain.StubFactoryImpl_Factory;
import ru.gardetra.sbis.employee.employee_register.features.content.store.EmployeesStore;
import ru.gardetra.sbis.employee.employee_register.features.content.store.EmployeesStoreFactory;
import ru.gardetra.sbis.employee.employee_register.features.content.store.EmployeesStoreFactory_Factory;
import ru.gardetra.sbis.employee.employee_register.features.content.ui.list_items.EmployeesListPoolsHolder;
import ru.gardetra.sbis.employee.employee_register.features.content.ui.list_items.mappers.EmployeeUIMapper;
import ru.gardetra.sbis.employee.employee_register.features.content.ui.list_items.mappers.EmployeeUIMapper_Factory;
import ru.gardetra.sbis.employee.employee_register.features.content.ui.list_items.mappers.EmployeesListMapper;
import ru.gardetra.sbis.employee.employee_register.features.content.ui.list_items.mappers.EmployeesListMapper_Factory;
import ru.gardetra.sbis.employee.employee_register.features.content.ui.list_items.mappers.FolderUIMapper;
import ru.gardetra.sbis.employee.employee_register.features.content.ui.list_items.mappers.FolderUIMapper_Factory;
import ru.gardetra.sbis.employee.employee_register.features.content.ui.list_items.mappers.PathUIMapper;
import ru.gardetra.sbis.employee.employee_register.features.content.ui.list_items.mappers.PathUIMapper_Factory;
import ru.gardetra.sbis.employee.employee_register.features.content.ui.view.Event;
import ru.gardetra.sbis.employee.employee_register.features.content.ui.view.EventBus;
import ru.gardetra.sbis.employee.employee_register.features.host.di.EmployeesHostComponent;
import ru.gardetra.sbis.employee.employee_register.features.host.store.EmployeesHostStore;
import ru.gardetra.sbis.employees.generated.HEmployeeFilter;
import ru.gardetra.sbis.employees.generated.HViewEmployee;
import ru.gardetra.sbis.list.view.item.Item;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.service.generated.PathModel;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerEmployeesComponent {
  // Not instantiable; components are obtained only through factory().
  private DaggerEmployeesComponent() {
  }

  // Returns a new Factory on each call; the Factory keeps no fields, so any instance builds an
  // equivalent but independent component.
  public static EmployeesComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements EmployeesComponent.Factory {
    private Factory() {
    }

    @Override
    public EmployeesComponent create(EmployeesFragment fragment, EmployeesHostComponent hostComponent,
        EmployeesHostStore hostStore) {
      // The three checks run before any wiring, so a null argument throws at creation rather than
      // later, when a provider first calls get.
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(hostComponent);
      Preconditions.checkNotNull(hostStore);
      // A new EmployeesModule per call means that two components made by separate create calls
      // never share module-provided values such as the store.
      return new EmployeesComponentImpl(new EmployeesModule(), hostComponent, fragment, hostStore);
    }
  }

  public static final class EmployeesComponentImpl implements EmployeesComponent {
    private final EmployeesComponentImpl employeesComponentImpl = this;

    /**
     * The provider fields below are written once, in initialize, and read by the two getters and
     * by the providers built later in that same method.
     */
    private Provider<EmployeesFragment> fragmentProvider;

    private Provider<EmployeesListPoolsHolder> getListPoolsHolderProvider;

    private Provider<SbisThemedContext> getThemedContextProvider;

    private Provider<UUID> provideCurrentAccountUUIDProvider;

    private Provider<EmployeeUIMapper> employeeUIMapperProvider;

    private Provider<Context> getContextProvider;

    private Provider<FolderUIMapper> folderUIMapperProvider;

    private Provider<PathUIMapper> pathUIMapperProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<EmployeesHostStore> hostStoreProvider;

    private Provider<EmployeesRepository> getRepositoryProvider;

    private Provider<EmployeesStoreFactory> employeesStoreFactoryProvider;

    private Provider<EmployeesStore> provideEmployeesStoreProvider;

    private Provider<EventBus<Event>> provideEventBusProvider;

    private Provider<FilterProvider> provideFilterProvider;

    private Provider<EmployeesListMapper> employeesListMapperProvider;

    private Provider<StubFactoryImpl> stubFactoryImplProvider;

    private Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, HEmployeeFilter, HViewEmployee, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>>> provideListComponentViewModelProvider;

    private EmployeesComponentImpl(EmployeesModule employeesModuleParam,
        EmployeesHostComponent employeesHostComponentParam, EmployeesFragment employeesFragmentParam,
        EmployeesHostStore hostStore) {
      initialize(employeesModuleParam, employeesHostComponentParam, employeesFragmentParam, hostStore);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final EmployeesModule employeesModuleParam,
        final EmployeesHostComponent employeesHostComponentParam, final EmployeesFragment employeesFragmentParam,
        final EmployeesHostStore hostStore) {
      // InstanceFactory returns the same fragment reference on every get; hostStore below is
      // wrapped the same way.
      this.fragmentProvider = InstanceFactory.create(employeesFragmentParam);
      // The host-backed adapters do not cache: each get asks EmployeesHostComponent again and
      // fails on a null answer.
      this.getListPoolsHolderProvider = new GetListPoolsHolderProvider(employeesHostComponentParam);
      this.getThemedContextProvider = new GetThemedContextProvider(employeesHostComponentParam);
      // Wrapped in DoubleCheck, so the module's provideCurrentAccountUUID runs at most once per
      // component, however often the employee UI mapper is built.
      this.provideCurrentAccountUUIDProvider = DoubleCheck.provider(EmployeesModule_ProvideCurrentAccountUUIDFactory.create(employeesModuleParam));
      // Not cached, so each get builds a new EmployeeUIMapper; its only consumer here is the
      // cached list mapper, so in practice one is built per component.
      this.employeeUIMapperProvider = EmployeeUIMapper_Factory.create(getThemedContextProvider, provideCurrentAccountUUIDProvider);
      // Folder items get the plain Context, while the employee and path mappers take the themed
      // context.
      this.getContextProvider = new GetContextProvider(employeesHostComponentParam);
      this.folderUIMapperProvider = DoubleCheck.provider(FolderUIMapper_Factory.create(getContextProvider));
      this.pathUIMapperProvider = DoubleCheck.provider(PathUIMapper_Factory.create(getThemedContextProvider));
      this.provideStoreFactoryProvider = DoubleCheck.provider(EmployeesModule_ProvideStoreFactoryFactory.create(employeesModuleParam));
      this.hostStoreProvider = InstanceFactory.create(hostStore);
      this.getRepositoryProvider = new GetRepositoryProvider(employeesHostComponentParam);
      // Assignment order matters: each create call captures the provider objects passed to it, so
      // a field used before its own assignment would be captured as null. The store factory here,
      // for example, needs provideStoreFactoryProvider, hostStoreProvider and
      // getRepositoryProvider, all set on the lines above.
      this.employeesStoreFactoryProvider = DoubleCheck.provider(EmployeesStoreFactory_Factory.create(provideStoreFactoryProvider, hostStoreProvider, getRepositoryProvider));
      // The store is cached, so getStore, the event bus and the filter provider all receive the
      // same EmployeesStore instance.
      this.provideEmployeesStoreProvider = DoubleCheck.provider(EmployeesModule_ProvideEmployeesStoreFactory.create(employeesModuleParam, fragmentProvider, employeesStoreFactoryProvider));
      // The event bus and the filter provider are both derived from that one store, and each is
      // cached in turn.
      this.provideEventBusProvider = DoubleCheck.provider(EmployeesModule_ProvideEventBusFactory.create(employeesModuleParam, provideEmployeesStoreProvider));
      this.provideFilterProvider = DoubleCheck.provider(EmployeesModule_ProvideFilterProviderFactory.create(employeesModuleParam, provideEmployeesStoreProvider));
      // Combines the pools holder, the three item mappers, the event bus and the filter provider;
      // resolving it therefore pulls in the whole store chain as well.
      this.employeesListMapperProvider = DoubleCheck.provider(EmployeesListMapper_Factory.create(getListPoolsHolderProvider, employeeUIMapperProvider, folderUIMapperProvider, pathUIMapperProvider, provideEventBusProvider, provideFilterProvider));
      // The stub factory shares the cached filter provider and reads the repository from the host
      // component.
      this.stubFactoryImplProvider = DoubleCheck.provider(StubFactoryImpl_Factory.create(provideFilterProvider, getRepositoryProvider));
      // The list mapper and the stub factory are passed on as providers, not as built objects; the
      // view model factory hands them to the module unresolved.
      this.provideListComponentViewModelProvider = DoubleCheck.provider(EmployeesModule_ProvideListComponentViewModelFactory.create(employeesModuleParam, fragmentProvider, employeesListMapperProvider, stubFactoryImplProvider));
    }

    @Override
    public ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, HEmployeeFilter, HViewEmployee, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>> getCollectionViewModel(
        ) {
      // The first call runs the view model factory, which resolves the fragment and hands the
      // module the mapper and stub-factory providers; each later call returns that same cached
      // view model.
      return provideListComponentViewModelProvider.get();
    }

    @Override
    public EmployeesStore getStore() {
      // Returns the cached store, the same instance the event bus and filter provider were built
      // from; if this is the first request for it, the store factory and store are built now.
      return provideEmployeesStoreProvider.get();
    }

    /**
     * Adapts one host-component getter to the Provider interface; checkNotNullFromComponent throws
     * if the host returns null, so a missing dependency surfaces at first use, not at creation.
     */
    public static final class GetListPoolsHolderProvider implements Provider<EmployeesListPoolsHolder> {
      private final EmployeesHostComponent employeesHostComponent;

      public GetListPoolsHolderProvider(EmployeesHostComponent employeesHostComponent) {
        this.employeesHostComponent = employeesHostComponent;
      }

      @Override
      public EmployeesListPoolsHolder get() {
        return Preconditions.checkNotNullFromComponent(employeesHostComponent.getListPoolsHolder());
      }
    }

    /**
     * Same pattern for the themed context, which is read by the employee and path mappers.
     */
    public static final class GetThemedContextProvider implements Provider<SbisThemedContext> {
      private final EmployeesHostComponent employeesHostComponent;

      public GetThemedContextProvider(EmployeesHostComponent employeesHostComponent) {
        this.employeesHostComponent = employeesHostComponent;
      }

      @Override
      public SbisThemedContext get() {
        return Preconditions.checkNotNullFromComponent(employeesHostComponent.getThemedContext());
      }
    }

    /**
     * Same pattern for the plain Context, which is read only by the folder mapper.
     */
    public static final class GetContextProvider implements Provider<Context> {
      private final EmployeesHostComponent employeesHostComponent;

      public GetContextProvider(EmployeesHostComponent employeesHostComponent) {
        this.employeesHostComponent = employeesHostComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(employeesHostComponent.getContext());
      }
    }

    /**
     * Same pattern for the repository, which is read by both the store factory and the stub
     * factory; each get queries the host again.
     */
    public static final class GetRepositoryProvider implements Provider<EmployeesRepository> {
      private final EmployeesHostComponent employeesHostComponent;

      public GetRepositoryProvider(EmployeesHostComponent employeesHostComponent) {
        this.employeesHostComponent = employeesHostComponent;
      }

      @Override
      public EmployeesRepository get() {
        return Preconditions.checkNotNullFromComponent(employeesHostComponent.getRepository());
      }
    }
  }
}
