/*
 * Builds the object graph behind an employees screen's view controller from six objects the caller
 * supplies. Factory.create null-checks each argument, pairs the arguments with a new
 * EmployeesViewControllerModule and passes them to the implementation, whose initialize wires one
 * provider per dependency. Supplied objects become constant providers. The host router and scroll
 * helper are fetched from the host component on each request. The event bus, view factory and view
 * controller are memoized, so each exists at most once per component. getViewController is the
 * only output, and its first call pulls the whole chain.
 */
package ru.gardetra.sbis.employee.employee_register.features.content.di.view_controller;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.HashMap;
import java.util.UUID;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.CXX.ParcelableTuple1;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.crud4.ItemWithSection;
import ru.gardetra.sbis.crud4.ListComponentViewViewModel;
import ru.gardetra.sbis.employee.employee_register.databinding.EmployeesFragmentBinding;
import ru.gardetra.sbis.employee.employee_register.features.content.EmployeesFragment;
import ru.gardetra.sbis.employee.employee_register.features.content.store.EmployeesStore;
import ru.gardetra.sbis.employee.employee_register.features.content.ui.EmployeesRouter_Factory;
import ru.gardetra.sbis.employee.employee_register.features.content.ui.view.EmployeesView;
import ru.gardetra.sbis.employee.employee_register.features.content.ui.view.EmployeesViewController;
import ru.gardetra.sbis.employee.employee_register.features.content.ui.view.EmployeesViewController_Factory;
import ru.gardetra.sbis.employee.employee_register.features.content.ui.view.Event;
import ru.gardetra.sbis.employee.employee_register.features.content.ui.view.EventBus;
import ru.gardetra.sbis.employee.employee_register.features.host.di.EmployeesHostComponent;
import ru.gardetra.sbis.employee.employee_register.features.host.store.EmployeesHostStore;
import ru.gardetra.sbis.employee.employee_register.features.host.ui.routing.EmployeesHostFragmentRouter;
import ru.gardetra.sbis.employees.generated.HEmployeeFilter;
import ru.gardetra.sbis.employees.generated.HViewEmployee;
import ru.gardetra.sbis.list.view.item.Item;
import ru.gardetra.sbis.service.generated.PathModel;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerEmployeesViewControllerComponent {
  private DaggerEmployeesViewControllerComponent() {
  }

  // Each call returns a new stateless Factory, and every component it creates gets its own module
  // and its own cached instances.
  public static EmployeesViewControllerComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements EmployeesViewControllerComponent.Factory {
    private Factory() {
    }

    @Override
    public EmployeesViewControllerComponent create(EmployeesHostComponent hostComponent,
        EmployeesHostStore hostStore, EmployeesFragment fragment,
        ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, HEmployeeFilter, HViewEmployee, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>> listComponent,
        EmployeesStore store, Function1<? super View, EmployeesFragmentBinding> binding) {
      // These checks run before anything is built, so a null argument fails here with a
      // NullPointerException instead of later, when a provider is first read.
      Preconditions.checkNotNull(hostComponent);
      Preconditions.checkNotNull(hostStore);
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(listComponent);
      Preconditions.checkNotNull(store);
      Preconditions.checkNotNull(binding);
      // The module is created here rather than passed in, so callers cannot substitute their own.
      return new EmployeesViewControllerComponentImpl(new EmployeesViewControllerModule(), hostComponent, hostStore, fragment, listComponent, store, binding);
    }
  }

  public static final class EmployeesViewControllerComponentImpl implements EmployeesViewControllerComponent {
    private final EmployeesViewControllerComponentImpl employeesViewControllerComponentImpl = this;

    /**
     * initialize is the only code that fills these fields, so a provider read before it runs would
     * be null; for that reason the constructor does nothing else.
     */
    private Provider<EmployeesFragment> fragmentProvider;

    private Provider<EmployeesHostStore> hostStoreProvider;

    private Provider<EmployeesHostFragmentRouter> getHostRouterProvider;

    private Provider<EmployeesStore> storeProvider;

    private Provider<Function1<? super View, EmployeesFragmentBinding>> bindingProvider;

    private Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, HEmployeeFilter, HViewEmployee, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>>> listComponentProvider;

    private Provider<EventBus<Event>> provideEventBusProvider;

    private Provider<ScrollHelper> getScrollHelperProvider;

    private Provider<EmployeesView.Factory> provideViewFactoryProvider;

    private Provider<EmployeesViewController> employeesViewControllerProvider;

    private EmployeesViewControllerComponentImpl(EmployeesViewControllerModule employeesViewControllerModuleParam,
        EmployeesHostComponent hostComponentParam, EmployeesHostStore hostStoreParam,
        EmployeesFragment fragmentParam,
        ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, HEmployeeFilter, HViewEmployee, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>> listComponentParam,
        EmployeesStore storeParam, Function1<? super View, EmployeesFragmentBinding> bindingParam) {
      initialize(employeesViewControllerModuleParam, hostComponentParam, hostStoreParam, fragmentParam, listComponentParam, storeParam, bindingParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final EmployeesViewControllerModule employeesViewControllerModuleParam,
        final EmployeesHostComponent hostComponentParam, final EmployeesHostStore hostStoreParam,
        final EmployeesFragment fragmentParam,
        final ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, HEmployeeFilter, HViewEmployee, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>> listComponentParam,
        final EmployeesStore storeParam, final Function1<? super View, EmployeesFragmentBinding> bindingParam) {
      // These are constant providers for the objects the caller passed in, and get() hands back
      // that same object every time.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.hostStoreProvider = InstanceFactory.create(hostStoreParam);
      // Each get() asks the host component again, because nothing is cached at this level.
      this.getHostRouterProvider = new GetHostRouterProvider(hostComponentParam);
      this.bindingProvider = InstanceFactory.create(bindingParam);
      this.listComponentProvider = InstanceFactory.create(listComponentParam);
      // The store provider must be assigned before the next line, because create captures the
      // field's current value. Swapping the two lines would hand the event bus factory a null
      // provider.
      this.storeProvider = InstanceFactory.create(storeParam);
      // DoubleCheck memoizes the result: the first get() builds the bus from the store, and later
      // calls return that same bus to the view factory.
      this.provideEventBusProvider = DoubleCheck.provider(EmployeesViewControllerModule_ProvideEventBusFactory.create(employeesViewControllerModuleParam, storeProvider));
      this.getScrollHelperProvider = new GetScrollHelperProvider(hostComponentParam);
      // The same ordering rule applies here: the binding, fragment, list component, event bus and
      // scroll helper providers are all assigned above, so none reaches the factory as null. The
      // list component provider passed here is the same one given to the controller below, so both
      // see one object.
      this.provideViewFactoryProvider = DoubleCheck.provider(EmployeesViewControllerModule_ProvideViewFactoryFactory.create(employeesViewControllerModuleParam, bindingProvider, fragmentProvider, listComponentProvider, provideEventBusProvider, getScrollHelperProvider));
      // This provider is memoized like the two above. It is built last because it takes the view
      // factory provider, which must already exist. The router factory is created inline instead
      // of being kept in a field.
      this.employeesViewControllerProvider = DoubleCheck.provider(EmployeesViewController_Factory.create(fragmentProvider, hostStoreProvider, EmployeesRouter_Factory.create(), getHostRouterProvider, provideViewFactoryProvider, listComponentProvider));
    }

    @Override
    public EmployeesViewController getViewController() {
      // The first call builds the controller, and because the provider is a DoubleCheck, calling
      // twice returns the identical instance both times.
      return employeesViewControllerProvider.get();
    }

    /**
     * Adapts the host component's getHostRouter() to a Provider. A null result throws from
     * checkNotNullFromComponent instead of being passed on.
     */
    public static final class GetHostRouterProvider implements Provider<EmployeesHostFragmentRouter> {
      private final EmployeesHostComponent employeesHostComponent;

      public GetHostRouterProvider(EmployeesHostComponent employeesHostComponent) {
        this.employeesHostComponent = employeesHostComponent;
      }

      @Override
      public EmployeesHostFragmentRouter get() {
        return Preconditions.checkNotNullFromComponent(employeesHostComponent.getHostRouter());
      }
    }

    /**
     * The same adapter for getScrollHelper(). It is not memoized, so every get() queries the host
     * component again; only the view factory, which is memoized, consumes it here.
     */
    public static final class GetScrollHelperProvider implements Provider<ScrollHelper> {
      private final EmployeesHostComponent employeesHostComponent;

      public GetScrollHelperProvider(EmployeesHostComponent employeesHostComponent) {
        this.employeesHostComponent = employeesHostComponent;
      }

      @Override
      public ScrollHelper get() {
        return Preconditions.checkNotNullFromComponent(employeesHostComponent.getScrollHelper());
      }
    }
  }
}
