/*
 * Supplies the initial EmployeesFilter by passing the host screen's EmployeesHostStore to
 * EmployeesModule.provideInitFilter. It declares the same fragment scope as its siblings, and the
 * only input it reads is the host store.
 */
package ru.gardetra.sbis.employee.employee_register.features.content.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.employee.employee_register.features.content.domain.models.EmployeesFilter;
import ru.gardetra.sbis.employee.employee_register.features.host.store.EmployeesHostStore;

@ScopeMetadata("ru.gardetra.sbis.employee.employee_register.features.content.di.EmployeesFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmployeesModule_ProvideInitFilterFactory implements Factory<EmployeesFilter> {
  private final EmployeesModule module;

  private final Provider<EmployeesHostStore> hostStoreProvider;

  public EmployeesModule_ProvideInitFilterFactory(EmployeesModule module,
      Provider<EmployeesHostStore> hostStoreProvider) {
    this.module = module;
    this.hostStoreProvider = hostStoreProvider;
  }

  @Override
  public EmployeesFilter get() {
    // The host store is taken from its provider on each get, and the module is called again;
    // nothing here stores the result.
    return provideInitFilter(module, hostStoreProvider.get());
  }

  public static EmployeesModule_ProvideInitFilterFactory create(EmployeesModule module,
      Provider<EmployeesHostStore> hostStoreProvider) {
    return new EmployeesModule_ProvideInitFilterFactory(module, hostStoreProvider);
  }

  public static EmployeesFilter provideInitFilter(EmployeesModule instance,
      EmployeesHostStore hostStore) {
    // checkNotNullFromProvides throws if the module yields a null filter, so callers get either a
    // filter or an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideInitFilter(hostStore));
  }
}
