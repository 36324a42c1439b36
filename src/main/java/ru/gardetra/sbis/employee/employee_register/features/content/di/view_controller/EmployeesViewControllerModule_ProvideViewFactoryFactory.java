/*
 * Supplies the EmployeesView.Factory for the view controller scope from five dependencies: the
 * binding function, the fragment, the list component, the event bus and the scroll helper. get()
 * resolves all five from their providers in that order, passes them to the module's
 * provideViewFactory, and rejects a null result. The class keeps no result between calls, so a
 * caller that wants a single view factory has to memoize it, as
 * DaggerEmployeesViewControllerComponent does.
 */
package ru.gardetra.sbis.employee.employee_register.features.content.di.view_controller;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.HashMap;
import java.util.UUID;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.CXX.ParcelableTuple1;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.crud4.ItemWithSection;
import ru.gardetra.sbis.crud4.ListComponentViewViewModel;
import ru.gardetra.sbis.employee.employee_register.databinding.EmployeesFragmentBinding;
import ru.gardetra.sbis.employee.employee_register.features.content.EmployeesFragment;
import ru.gardetra.sbis.employee.employee_register.features.content.ui.view.EmployeesView;
import ru.gardetra.sbis.employee.employee_register.features.content.ui.view.Event;
import ru.gardetra.sbis.employee.employee_register.features.content.ui.view.EventBus;
import ru.gardetra.sbis.employees.generated.HEmployeeFilter;
import ru.gardetra.sbis.employees.generated.HViewEmployee;
import ru.gardetra.sbis.list.view.item.Item;
import ru.gardetra.sbis.service.generated.PathModel;

@ScopeMetadata("ru.gardetra.sbis.employee.employee_register.features.content.di.view_controller.EmployeesViewControllerScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EmployeesViewControllerModule_ProvideViewFactoryFactory implements Factory<EmployeesView.Factory> {
  private final EmployeesViewControllerModule module;

  // A function from a View to its EmployeesFragmentBinding. It is passed through unapplied, and
  // this class never calls it.
  private final Provider<Function1<? super View, EmployeesFragmentBinding>> bindingProvider;

  private final Provider<EmployeesFragment> fragmentProvider;

  // The full generic type here must match the one the component supplies. A change to it has to be
  // repeated in the constructor, create and provideViewFactory.
  private final Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, HEmployeeFilter, HViewEmployee, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>>> listComponentProvider;

  // This is resolved on each get(). Whether repeated calls see one bus depends on the provider
  // passed in; the one DaggerEmployeesViewControllerComponent passes is memoized.
  private final Provider<EventBus<Event>> eventBusProvider;

  private final Provider<ScrollHelper> scrollHelperProvider;

  public EmployeesViewControllerModule_ProvideViewFactoryFactory(
      EmployeesViewControllerModule module,
      Provider<Function1<? super View, EmployeesFragmentBinding>> bindingProvider,
      Provider<EmployeesFragment> fragmentProvider,
      Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, HEmployeeFilter, HViewEmployee, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>>> listComponentProvider,
      Provider<EventBus<Event>> eventBusProvider, Provider<ScrollHelper> scrollHelperProvider) {
    this.module = module;
    this.bindingProvider = bindingProvider;
    this.fragmentProvider = fragmentProvider;
    this.listComponentProvider = listComponentProvider;
    this.eventBusProvider = eventBusProvider;
    this.scrollHelperProvider = scrollHelperProvider;
  }

  @Override
  public EmployeesView.Factory get() {
    // Every provider is called on each get() in argument order, so any one that throws stops the
    // build before the module is reached.
    return provideViewFactory(module, bindingProvider.get(), fragmentProvider.get(), listComponentProvider.get(), eventBusProvider.get(), scrollHelperProvider.get());
  }

  // This is the construction point the component's initialize uses. It only stores the providers
  // and resolves none of them.
  public static EmployeesViewControllerModule_ProvideViewFactoryFactory create(
      EmployeesViewControllerModule module,
      Provider<Function1<? super View, EmployeesFragmentBinding>> bindingProvider,
      Provider<EmployeesFragment> fragmentProvider,
      Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, HEmployeeFilter, HViewEmployee, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>>> listComponentProvider,
      Provider<EventBus<Event>> eventBusProvider, Provider<ScrollHelper> scrollHelperProvider) {
    return new EmployeesViewControllerModule_ProvideViewFactoryFactory(module, bindingProvider, fragmentProvider, listComponentProvider, eventBusProvider, scrollHelperProvider);
  }

  // This is static so the module method can be reached with already resolved values, bypassing the
  // providers.
  public static EmployeesView.Factory provideViewFactory(EmployeesViewControllerModule instance,
      Function1<? super View, EmployeesFragmentBinding> binding, EmployeesFragment fragment,
      ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, HEmployeeFilter, HViewEmployee, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>> listComponent,
      EventBus<Event> eventBus, ScrollHelper scrollHelper) {
    // listComponent is passed as the raw ListComponentViewViewModel, so its type arguments are not
    // checked at this call. The class-level rawtypes and unchecked suppression covers that cast.
    return Preconditions.checkNotNullFromProvides(instance.provideViewFactory(binding, fragment, (ListComponentViewViewModel) listComponent, eventBus, scrollHelper));
  }
}
