/*
 * Supplies an EmployeesHostFragmentRouter by resolving a HostComponentProviderImpl and a
 * HostStoreProviderImpl and passing both to the module's provideRouter. Both dependencies are
 * resolved eagerly on each get, unlike the repository factory's Lazy controller. In the component
 * both incoming providers are memoized, so every router built would share the same two objects.
 */
package ru.gardetra.sbis.employee.employee_register.features.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.employee.employee_register.features.host.ui.routing.EmployeesHostFragmentRouter;
import ru.gardetra.sbis.employee.employee_register.features.host.ui.routing.HostComponentProviderImpl;
import ru.gardetra.sbis.employee.employee_register.features.host.ui.routing.HostStoreProviderImpl;

@ScopeMetadata("ru.gardetra.sbis.employee.employee_register.features.host.di.EmployeesHostFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EmployeesHostModule_ProvideRouterFactory implements Factory<EmployeesHostFragmentRouter> {
  private final EmployeesHostModule module;

  private final Provider<HostComponentProviderImpl> componentProvider;

  private final Provider<HostStoreProviderImpl> storeProvider;

  public EmployeesHostModule_ProvideRouterFactory(EmployeesHostModule module,
      Provider<HostComponentProviderImpl> componentProvider,
      Provider<HostStoreProviderImpl> storeProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public EmployeesHostFragmentRouter get() {
    // Both get calls happen before provideRouter runs, so a failure in either dependency stops the
    // router from being created.
    return provideRouter(module, componentProvider.get(), storeProvider.get());
  }

  public static EmployeesHostModule_ProvideRouterFactory create(EmployeesHostModule module,
      Provider<HostComponentProviderImpl> componentProvider,
      Provider<HostStoreProviderImpl> storeProvider) {
    // The component passes DoubleCheck-wrapped providers here, so the component and store
    // implementations are instantiated at most once per component.
    return new EmployeesHostModule_ProvideRouterFactory(module, componentProvider, storeProvider);
  }

  public static EmployeesHostFragmentRouter provideRouter(EmployeesHostModule instance,
      HostComponentProviderImpl component, HostStoreProviderImpl store) {
    // checkNotNullFromProvides rejects a null router with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(component, store));
  }
}
