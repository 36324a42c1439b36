/*
 * Supplies a CrudEmployeesController by calling provideController on the stored
 * EmployeesHostModule. Every get() asks the module again; the component wraps this factory in
 * DoubleCheck so it is called once.
 */
package ru.gardetra.sbis.employee.employee_register.features.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class EmployeesHostModule_ProvideControllerFactory implements Factory<CrudEmployeesController> {
  private final EmployeesHostModule module;

  public EmployeesHostModule_ProvideControllerFactory(EmployeesHostModule module) {
    this.module = module;
  }

  @Override
  public CrudEmployeesController get() {
    return provideController(module);
  }

  // create and the constructor are equivalent; the component wires the factory through create.
  public static EmployeesHostModule_ProvideControllerFactory create(EmployeesHostModule module) {
    return new EmployeesHostModule_ProvideControllerFactory(module);
  }

  public static CrudEmployeesController provideController(EmployeesHostModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null controller fails here rather than later inside the repository.
    return Preconditions.checkNotNullFromProvides(instance.provideController());
  }
}
