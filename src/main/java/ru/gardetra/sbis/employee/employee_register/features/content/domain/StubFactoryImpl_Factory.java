/*
 * Builds StubFactoryImpl objects for Dagger from two injected providers, one for a FilterProvider
 * and one for an EmployeesRepository. Callers get a factory through create. Each get() call
 * resolves both providers again and hands the results to newInstance, which is the single place
 * the constructor is called.
 */
package ru.gardetra.sbis.employee.employee_register.features.content.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.employee.employee_register.features.content.data.EmployeesRepository;

/**
 * The scope named here is carried only as metadata; get() keeps no cached instance between calls.
 */
@ScopeMetadata("ru.gardetra.sbis.employee.employee_register.features.content.di.EmployeesFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StubFactoryImpl_Factory implements Factory<StubFactoryImpl> {
  private final Provider<FilterProvider> currentFilterProvider;

  private final Provider<EmployeesRepository> repositoryProvider;

  public StubFactoryImpl_Factory(Provider<FilterProvider> currentFilterProvider,
      Provider<EmployeesRepository> repositoryProvider) {
    this.currentFilterProvider = currentFilterProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StubFactoryImpl get() {
    // Arguments are resolved left to right, so the filter is obtained before the repository.
    return newInstance(currentFilterProvider.get(), repositoryProvider.get());
  }

  public static StubFactoryImpl_Factory create(Provider<FilterProvider> currentFilterProvider,
      Provider<EmployeesRepository> repositoryProvider) {
    return new StubFactoryImpl_Factory(currentFilterProvider, repositoryProvider);
  }

  public static StubFactoryImpl newInstance(FilterProvider currentFilterProvider,
      EmployeesRepository repository) {
    return new StubFactoryImpl(currentFilterProvider, repository);
  }
}
