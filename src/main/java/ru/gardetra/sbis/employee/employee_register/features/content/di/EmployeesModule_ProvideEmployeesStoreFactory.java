/*
 * Builds the EmployeesStore from the fragment and an EmployeesStoreFactory by calling
 * EmployeesModule.provideEmployeesStore. The component wraps this factory in DoubleCheck. So
 * although get resolves both dependencies and calls the module each time it runs, the store is
 * made once per component and shared by the event bus, the filter provider and getStore.
 */
package ru.gardetra.sbis.employee.employee_register.features.content.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.employee.employee_register.features.content.EmployeesFragment;
import ru.gardetra.sbis.employee.employee_register.features.content.store.EmployeesStore;
import ru.gardetra.sbis.employee.employee_register.features.content.store.EmployeesStoreFactory;

@ScopeMetadata("ru.gardetra.sbis.employee.employee_register.features.content.di.EmployeesFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmployeesModule_ProvideEmployeesStoreFactory implements Factory<EmployeesStore> {
  private final EmployeesModule module;

  private final Provider<EmployeesFragment> fragmentProvider;

  private final Provider<EmployeesStoreFactory> storeFactoryProvider;

  public EmployeesModule_ProvideEmployeesStoreFactory(EmployeesModule module,
      Provider<EmployeesFragment> fragmentProvider, Provider<EmployeesStoreFactory> storeFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.storeFactoryProvider = storeFactoryProvider;
  }

  @Override
  public EmployeesStore get() {
    // Both providers are resolved before the module call, in argument order: the fragment first,
    // then the store factory, which in turn builds its own dependencies.
    return provideEmployeesStore(module, fragmentProvider.get(), storeFactoryProvider.get());
  }

  public static EmployeesModule_ProvideEmployeesStoreFactory create(EmployeesModule module,
      Provider<EmployeesFragment> fragmentProvider, Provider<EmployeesStoreFactory> storeFactoryProvider) {
    return new EmployeesModule_ProvideEmployeesStoreFactory(module, fragmentProvider, storeFactoryProvider);
  }

  public static EmployeesStore provideEmployeesStore(EmployeesModule instance,
      EmployeesFragment fragment, EmployeesStoreFactory storeFactory) {
    // A null store from the module throws here instead of being cached and handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideEmployeesStore(fragment, storeFactory));
  }
}
