/*
 * Supplies CadresInteractor objects to Dagger: the factory keeps a provider of
 * EmployeeCommonDependency, and each get() call takes a dependency from it and passes it to
 * newInstance, which runs the constructor.
 */
package ru.gardetra.sbis.employee_common.cadres.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.employee_common.contact.EmployeeCommonDependency;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CadresInteractor_Factory implements Factory<CadresInteractor> {
  private final Provider<EmployeeCommonDependency> dependencyProvider;

  public CadresInteractor_Factory(Provider<EmployeeCommonDependency> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public CadresInteractor get() {
    // The provider is queried on every call, so whether interactors share one dependency depends
    // on that provider.
    return newInstance(dependencyProvider.get());
  }

  public static CadresInteractor_Factory create(
      Provider<EmployeeCommonDependency> dependencyProvider) {
    return new CadresInteractor_Factory(dependencyProvider);
  }

  /**
   * Builds from a dependency already in hand, without any provider.
   */
  public static CadresInteractor newInstance(EmployeeCommonDependency dependency) {
    return new CadresInteractor(dependency);
  }
}
