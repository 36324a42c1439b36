/*
 * Supplies the screen's EventBus<Event> by passing an EmployeesStore to
 * EmployeesModule.provideEventBus. In the component, the store comes from the cached store
 * provider, and the bus itself is cached and fed to the list mapper.
 */
package ru.gardetra.sbis.employee.employee_register.features.content.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.employee.employee_register.features.content.store.EmployeesStore;
import ru.gardetra.sbis.employee.employee_register.features.content.ui.view.Event;
import ru.gardetra.sbis.employee.employee_register.features.content.ui.view.EventBus;

@ScopeMetadata("ru.gardetra.sbis.employee.employee_register.features.content.di.EmployeesFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmployeesModule_ProvideEventBusFactory implements Factory<EventBus<Event>> {
  private final EmployeesModule module;

  private final Provider<EmployeesStore> storeProvider;

  public EmployeesModule_ProvideEventBusFactory(EmployeesModule module,
      Provider<EmployeesStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public EventBus<Event> get() {
    // Resolving the store provider here can trigger creation of the store and its store factory
    // the first time it runs.
    return provideEventBus(module, storeProvider.get());
  }

  public static EmployeesModule_ProvideEventBusFactory create(EmployeesModule module,
      Provider<EmployeesStore> storeProvider) {
    return new EmployeesModule_ProvideEventBusFactory(module, storeProvider);
  }

  public static EventBus<Event> provideEventBus(EmployeesModule instance, EmployeesStore store) {
    // Throws when the module returns null, so the list mapper never receives a missing bus.
    return Preconditions.checkNotNullFromProvides(instance.provideEventBus(store));
  }
}
