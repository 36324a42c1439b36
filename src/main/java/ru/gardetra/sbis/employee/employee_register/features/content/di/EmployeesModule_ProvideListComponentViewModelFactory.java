/*
 * Creates the list view model for the employees screen by calling
 * EmployeesModule.provideListComponentViewModel. Unlike the other factories, it resolves only the
 * fragment before the call. The list mapper and stub factory providers are passed to the module
 * unresolved, so the module chooses when, and whether, to build them. In the component, this
 * factory sits behind DoubleCheck, so the view model is created once and returned by every
 * getCollectionViewModel call.
 */
package ru.gardetra.sbis.employee.employee_register.features.content.di;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.HashMap;
import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.CXX.ParcelableTuple1;
import ru.gardetra.sbis.crud4.ItemWithSection;
import ru.gardetra.sbis.crud4.ListComponentViewViewModel;
import ru.gardetra.sbis.employee.employee_register.features.content.EmployeesFragment;
import ru.gardetra.sbis.employee.employee_register.features.content.domain.StubFactoryImpl;
import ru.gardetra.sbis.employee.employee_register.features.content.ui.list_items.mappers.EmployeesListMapper;
import ru.gardetra.sbis.employees.generated.HEmployeeFilter;
import ru.gardetra.sbis.employees.generated.HViewEmployee;
import ru.gardetra.sbis.list.view.item.Item;
import ru.gardetra.sbis.service.generated.PathModel;

@ScopeMetadata("ru.gardetra.sbis.employee.employee_register.features.content.di.EmployeesFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmployeesModule_ProvideListComponentViewModelFactory implements Factory<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, HEmployeeFilter, HViewEmployee, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>>> {
  private final EmployeesModule module;

  private final Provider<EmployeesFragment> fragmentProvider;

  // Held as a provider and forwarded as it is; get never calls it.
  private final Provider<EmployeesListMapper> mapperProvider;

  // Same as the mapper provider: forwarded, never resolved here.
  private final Provider<StubFactoryImpl> stubFactoryProvider;

  public EmployeesModule_ProvideListComponentViewModelFactory(EmployeesModule module,
      Provider<EmployeesFragment> fragmentProvider, Provider<EmployeesListMapper> mapperProvider,
      Provider<StubFactoryImpl> stubFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.mapperProvider = mapperProvider;
    this.stubFactoryProvider = stubFactoryProvider;
  }

  @Override
  public ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, HEmployeeFilter, HViewEmployee, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>> get(
      ) {
    // Only fragmentProvider.get() runs here. For example, if the module never asks for the stub
    // factory, then this call triggers neither the stub factory nor its repository lookup.
    return provideListComponentViewModel(module, fragmentProvider.get(), mapperProvider, stubFactoryProvider);
  }

  public static EmployeesModule_ProvideListComponentViewModelFactory create(EmployeesModule module,
      Provider<EmployeesFragment> fragmentProvider, Provider<EmployeesListMapper> mapperProvider,
      Provider<StubFactoryImpl> stubFactoryProvider) {
    return new EmployeesModule_ProvideListComponentViewModelFactory(module, fragmentProvider, mapperProvider, stubFactoryProvider);
  }

  // Static form that takes the fragment already resolved but the two collaborators still as
  // providers, mirroring the signature of the module method.
  public static ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, HEmployeeFilter, HViewEmployee, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>> provideListComponentViewModel(
      EmployeesModule instance, EmployeesFragment fragment,
      Provider<EmployeesListMapper> mapperProvider, Provider<StubFactoryImpl> stubFactoryProvider) {
    // A null view model from the module throws here, so getCollectionViewModel never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideListComponentViewModel(fragment, mapperProvider, stubFactoryProvider));
  }
}
