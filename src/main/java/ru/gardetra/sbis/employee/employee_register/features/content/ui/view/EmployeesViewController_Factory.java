/*
 * Builds the EmployeesViewController for the employees screen from six dependencies: the
 * EmployeesFragment, the host store, the screen router, the host fragment router, an
 * EmployeesView.Factory and the list view model behind the collection. create keeps one provider
 * for each. get() resolves all six in order and passes them to newInstance, which calls the
 * constructor. The class records the view-controller scope as metadata but itself holds no
 * instance between calls.
 */
package ru.gardetra.sbis.employee.employee_register.features.content.ui.view;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.HashMap;
import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.CXX.ParcelableTuple1;
import ru.gardetra.sbis.crud4.ItemWithSection;
import ru.gardetra.sbis.crud4.ListComponentViewViewModel;
import ru.gardetra.sbis.employee.employee_register.features.content.EmployeesFragment;
import ru.gardetra.sbis.employee.employee_register.features.content.ui.EmployeesRouter;
import ru.gardetra.sbis.employee.employee_register.features.host.store.EmployeesHostStore;
import ru.gardetra.sbis.employee.employee_register.features.host.ui.routing.EmployeesHostFragmentRouter;
import ru.gardetra.sbis.employees.generated.HEmployeeFilter;
import ru.gardetra.sbis.employees.generated.HViewEmployee;
import ru.gardetra.sbis.list.view.item.Item;
import ru.gardetra.sbis.service.generated.PathModel;

@ScopeMetadata("ru.gardetra.sbis.employee.employee_register.features.content.di.view_controller.EmployeesViewControllerScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmployeesViewController_Factory implements Factory<EmployeesViewController> {
  private final Provider<EmployeesFragment> fragmentProvider;

  private final Provider<EmployeesHostStore> hostStoreProvider;

  private final Provider<EmployeesRouter> routerProvider;

  private final Provider<EmployeesHostFragmentRouter> hostRouterProvider;

  private final Provider<EmployeesView.Factory> viewFactoryProvider;

  // Its five type arguments are, in order: section-wrapped list items, HEmployeeFilter,
  // HViewEmployee, a PathModel over a ParcelableTuple1 of UUID and a string-to-string HashMap, and
  // that same tuple type. This long signature has to match exactly here, in the constructor, in
  // create and in newInstance.
  private final Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, HEmployeeFilter, HViewEmployee, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>>> collectionVmProvider;

  public EmployeesViewController_Factory(Provider<EmployeesFragment> fragmentProvider,
      Provider<EmployeesHostStore> hostStoreProvider, Provider<EmployeesRouter> routerProvider,
      Provider<EmployeesHostFragmentRouter> hostRouterProvider,
      Provider<EmployeesView.Factory> viewFactoryProvider,
      Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, HEmployeeFilter, HViewEmployee, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>>> collectionVmProvider) {
    this.fragmentProvider = fragmentProvider;
    this.hostStoreProvider = hostStoreProvider;
    this.routerProvider = routerProvider;
    this.hostRouterProvider = hostRouterProvider;
    this.viewFactoryProvider = viewFactoryProvider;
    this.collectionVmProvider = collectionVmProvider;
  }

  @Override
  public EmployeesViewController get() {
    // Providers are resolved left to right, so the fragment is obtained first and the collection
    // view model last; a provider that throws stops the later ones from being called.
    return newInstance(fragmentProvider.get(), hostStoreProvider.get(), routerProvider.get(), hostRouterProvider.get(), viewFactoryProvider.get(), collectionVmProvider.get());
  }

  public static EmployeesViewController_Factory create(
      Provider<EmployeesFragment> fragmentProvider,
      Provider<EmployeesHostStore> hostStoreProvider, Provider<EmployeesRouter> routerProvider,
      Provider<EmployeesHostFragmentRouter> hostRouterProvider,
      Provider<EmployeesView.Factory> viewFactoryProvider,
      Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, HEmployeeFilter, HViewEmployee, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>>> collectionVmProvider) {
    return new EmployeesViewController_Factory(fragmentProvider, hostStoreProvider, routerProvider, hostRouterProvider, viewFactoryProvider, collectionVmProvider);
  }

  public static EmployeesViewController newInstance(EmployeesFragment fragment,
      EmployeesHostStore hostStore, EmployeesRouter router,
      EmployeesHostFragmentRouter hostRouter, EmployeesView.Factory viewFactory,
      ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, HEmployeeFilter, HViewEmployee, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>> collectionVm) {
    // The view model is cast to the raw ListComponentViewViewModel type, dropping its type
    // arguments before it reaches the constructor. The raw and unchecked suppressions on the class
    // cover this cast, and nothing checks the type arguments at run time.
    return new EmployeesViewController(fragment, hostStore, router, hostRouter, viewFactory, (ListComponentViewViewModel) collectionVm);
  }
}
