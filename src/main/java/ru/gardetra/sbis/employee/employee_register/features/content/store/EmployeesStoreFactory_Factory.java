/*
 * Supplies EmployeesStoreFactory instances to Dagger. The host store and the repository are
 * resolved on each get() call. The StoreFactory provider is passed through unresolved, so the
 * built object decides when, and how often, a StoreFactory is obtained. create wraps the three
 * providers, and newInstance is the one path to the constructor; code that already holds the
 * dependencies can call it directly.
 */
package ru.gardetra.sbis.employee.employee_register.features.content.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.employee.employee_register.features.content.data.EmployeesRepository;
import ru.gardetra.sbis.employee.employee_register.features.host.store.EmployeesHostStore;

@ScopeMetadata("ru.gardetra.sbis.employee.employee_register.features.content.di.EmployeesFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmployeesStoreFactory_Factory implements Factory<EmployeesStoreFactory> {
  // Kept as a Provider and handed on as it is; this class never calls get() on it.
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<EmployeesHostStore> hostStoreProvider;

  private final Provider<EmployeesRepository> repositoryProvider;

  public EmployeesStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<EmployeesHostStore> hostStoreProvider,
      Provider<EmployeesRepository> repositoryProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.hostStoreProvider = hostStoreProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EmployeesStoreFactory get() {
    // Only the second and third arguments are resolved here; the first goes over as the provider
    // object itself.
    return newInstance(storeFactoryProvider, hostStoreProvider.get(), repositoryProvider.get());
  }

  public static EmployeesStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<EmployeesHostStore> hostStoreProvider,
      Provider<EmployeesRepository> repositoryProvider) {
    return new EmployeesStoreFactory_Factory(storeFactoryProvider, hostStoreProvider, repositoryProvider);
  }

  public static EmployeesStoreFactory newInstance(
      Provider<StoreFactory> storeFactoryProvider, EmployeesHostStore hostStore,
      EmployeesRepository repository) {
    return new EmployeesStoreFactory(storeFactoryProvider, hostStore, repository);
  }
}
