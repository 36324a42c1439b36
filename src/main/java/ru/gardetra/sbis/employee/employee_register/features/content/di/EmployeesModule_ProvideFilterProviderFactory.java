/*
 * Supplies the FilterProvider by handing the store to EmployeesModule.provideFilterProvider. In
 * the component, that store is the shared cached instance, and the resulting provider is cached
 * and given to both the list mapper and the stub factory.
 */
package ru.gardetra.sbis.employee.employee_register.features.content.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.employee.employee_register.features.content.domain.FilterProvider;
import ru.gardetra.sbis.employee.employee_register.features.content.store.EmployeesStore;

@ScopeMetadata("ru.gardetra.sbis.employee.employee_register.features.content.di.EmployeesFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmployeesModule_ProvideFilterProviderFactory implements Factory<FilterProvider> {
  private final EmployeesModule module;

  private final Provider<EmployeesStore> storeProvider;

  public EmployeesModule_ProvideFilterProviderFactory(EmployeesModule module,
      Provider<EmployeesStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public FilterProvider get() {
    // The store is fetched from its provider on every call; the cached wrapper in the component
    // limits this to one call.
    return provideFilterProvider(module, storeProvider.get());
  }

  public static EmployeesModule_ProvideFilterProviderFactory create(EmployeesModule module,
      Provider<EmployeesStore> storeProvider) {
    return new EmployeesModule_ProvideFilterProviderFactory(module, storeProvider);
  }

  public static FilterProvider provideFilterProvider(EmployeesModule instance, EmployeesStore store) {
    // A null FilterProvider from the module throws instead of propagating.
    return Preconditions.checkNotNullFromProvides(instance.provideFilterProvider(store));
  }
}
