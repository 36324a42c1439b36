/*
 * Supplies NetworkAvailability from EmployeesModule.provideEmployeesNetworkAvailability, which
 * takes no inputs. The factory only holds the module, and each get asks it again. The component's
 * DoubleCheck wrapper makes that happen once.
 */
package ru.gardetra.sbis.employee.employees_registry.ui.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.employee.employees_registry.utils.NetworkAvailability;

@ScopeMetadata("ru.gardetra.sbis.employee.employees_registry.ui.di.EmployeesScope")
@QualifierMetadata
@DaggerGenerated
public final class EmployeesModule_ProvideEmployeesNetworkAvailabilityFactory implements Factory<NetworkAvailability> {
  private final EmployeesModule module;

  public EmployeesModule_ProvideEmployeesNetworkAvailabilityFactory(EmployeesModule module) {
    this.module = module;
  }

  @Override
  public NetworkAvailability get() {
    return provideEmployeesNetworkAvailability(module);
  }

  public static EmployeesModule_ProvideEmployeesNetworkAvailabilityFactory create(
      EmployeesModule module) {
    return new EmployeesModule_ProvideEmployeesNetworkAvailabilityFactory(module);
  }

  public static NetworkAvailability provideEmployeesNetworkAvailability(EmployeesModule instance) {
    // Rejects a null result from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideEmployeesNetworkAvailability());
  }
}
