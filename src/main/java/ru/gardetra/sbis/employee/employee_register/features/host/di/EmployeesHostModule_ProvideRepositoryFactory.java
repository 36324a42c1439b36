/*
 * Supplies an EmployeesRepository from the module's provideRepository, passing the controller as a
 * Lazy instead of a ready instance. The controller therefore is not built when the repository is,
 * only when the repository first asks for it.
 */
package ru.gardetra.sbis.employee.employee_register.features.host.di;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.employee.employee_register.features.content.data.EmployeesRepository;
import ru.gardetra.sbis.employees.generated.CrudEmployeesController;

@ScopeMetadata("ru.gardetra.sbis.employee.employee_register.features.host.di.EmployeesHostFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EmployeesHostModule_ProvideRepositoryFactory implements Factory<EmployeesRepository> {
  private final EmployeesHostModule module;

  // This holds the provider, not a controller, so this factory never triggers controller creation
  // on its own.
  private final Provider<CrudEmployeesController> controllerProvider;

  public EmployeesHostModule_ProvideRepositoryFactory(EmployeesHostModule module,
      Provider<CrudEmployeesController> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public EmployeesRepository get() {
    // DoubleCheck.lazy caches the first value it gets from controllerProvider, so repeated get
    // calls on one Lazy return one controller. Each call of this method makes a new Lazy, but the
    // component calls it once through its DoubleCheck wrapper.
    return provideRepository(module, DoubleCheck.lazy(controllerProvider));
  }

  public static EmployeesHostModule_ProvideRepositoryFactory create(EmployeesHostModule module,
      Provider<CrudEmployeesController> controllerProvider) {
    return new EmployeesHostModule_ProvideRepositoryFactory(module, controllerProvider);
  }

  public static EmployeesRepository provideRepository(EmployeesHostModule instance,
      Lazy<CrudEmployeesController> controller) {
    // A null repository from the module raises NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(controller));
  }
}
