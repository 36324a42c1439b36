/*
 * Supplies the EventBus<Event> for the view controller scope: get() resolves the EmployeesStore
 * from its provider and passes it to the module's provideEventBus, refusing a null result. Nothing
 * is cached here, so each get() reads the store provider and builds a bus through the module
 * again. DaggerEmployeesViewControllerComponent wraps this factory in DoubleCheck to keep a single
 * bus.
 */
package ru.gardetra.sbis.employee.employee_register.features.content.di.view_controller;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.employee.employee_register.features.content.store.EmployeesStore;
import ru.gardetra.sbis.employee.employee_register.features.content.ui.view.Event;
import ru.gardetra.sbis.employee.employee_register.features.content.ui.view.EventBus;

@ScopeMetadata("ru.gardetra.sbis.employee.employee_register.features.content.di.view_controller.EmployeesViewControllerScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EmployeesViewControllerModule_ProvideEventBusFactory implements Factory<EventBus<Event>> {
  private final EmployeesViewControllerModule module;

  // This holds a provider rather than a store, so the store is looked up only when get() runs.
  private final Provider<EmployeesStore> storeProvider;

  public EmployeesViewControllerModule_ProvideEventBusFactory(EmployeesViewControllerModule module,
      Provider<EmployeesStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public EventBus<Event> get() {
    return provideEventBus(module, storeProvider.get());
  }

  public static EmployeesViewControllerModule_ProvideEventBusFactory create(
      EmployeesViewControllerModule module, Provider<EmployeesStore> storeProvider) {
    return new EmployeesViewControllerModule_ProvideEventBusFactory(module, storeProvider);
  }

  // A static entry point that takes an already resolved store and skips the provider.
  public static EventBus<Event> provideEventBus(EmployeesViewControllerModule instance,
      EmployeesStore store) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventBus(store));
  }
}
