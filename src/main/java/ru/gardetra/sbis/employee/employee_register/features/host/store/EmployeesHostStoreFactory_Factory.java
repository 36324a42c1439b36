/*
 * Builds EmployeesHostStoreFactory objects for Dagger from four providers: a StoreFactory, an
 * EmployeesRepository, NetworkUtils and an AppLifecycleTracker. create() wraps the providers in a
 * new factory. get() asks each provider for one value, in the constructor's parameter order, and
 * passes them through newInstance() to the EmployeesHostStoreFactory constructor. Nothing built is
 * kept here, so each get() call yields a fresh object and queries every provider again.
 */
package ru.gardetra.sbis.employee.employee_register.features.host.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.employee.employee_register.features.content.data.EmployeesRepository;

/**
 * The scope is recorded only as annotation metadata; nothing in this class caches, so two get()
 * calls on it return two different objects.
 */
@ScopeMetadata("ru.gardetra.sbis.employee.employee_register.features.host.di.EmployeesHostFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmployeesHostStoreFactory_Factory implements Factory<EmployeesHostStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<EmployeesRepository> repositoryProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<AppLifecycleTracker> appLifecycleTrackerProvider;

  public EmployeesHostStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<EmployeesRepository> repositoryProvider, Provider<NetworkUtils> networkUtilsProvider,
      Provider<AppLifecycleTracker> appLifecycleTrackerProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.appLifecycleTrackerProvider = appLifecycleTrackerProvider;
  }

  @Override
  public EmployeesHostStoreFactory get() {
    return newInstance(storeFactoryProvider.get(), repositoryProvider.get(), networkUtilsProvider.get(), appLifecycleTrackerProvider.get());
  }

  public static EmployeesHostStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider, Provider<EmployeesRepository> repositoryProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<AppLifecycleTracker> appLifecycleTrackerProvider) {
    return new EmployeesHostStoreFactory_Factory(storeFactoryProvider, repositoryProvider, networkUtilsProvider, appLifecycleTrackerProvider);
  }

  // Static path for callers that already hold all four dependencies; it skips the providers
  // entirely and only forwards to the constructor.
  public static EmployeesHostStoreFactory newInstance(StoreFactory storeFactory,
      EmployeesRepository repository, NetworkUtils networkUtils,
      AppLifecycleTracker appLifecycleTracker) {
    return new EmployeesHostStoreFactory(storeFactory, repository, networkUtils, appLifecycleTracker);
  }
}
