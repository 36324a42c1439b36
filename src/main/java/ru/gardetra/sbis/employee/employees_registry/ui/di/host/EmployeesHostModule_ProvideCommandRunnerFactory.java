/*
 * Supplies the lifecycle-bound command runner by calling EmployeesHostModule.provideCommandRunner,
 * which takes no inputs. The factory keeps no instance, so every get() asks the module again.
 * DaggerEmployeesHostComponent wraps it in DoubleCheck, which limits the runner to one per
 * component, and a null return becomes a NullPointerException.
 */
package ru.gardetra.sbis.employee.employees_registry.ui.di.host;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.mvvm.utils.BaseCommandRunner;

@ScopeMetadata("ru.gardetra.sbis.employee.employees_registry.ui.di.host.EmployeesHostScope")
@QualifierMetadata
@DaggerGenerated
public final class EmployeesHostModule_ProvideCommandRunnerFactory implements Factory<BaseCommandRunner<Lifecycle>> {
  private final EmployeesHostModule module;

  public EmployeesHostModule_ProvideCommandRunnerFactory(EmployeesHostModule module) {
    this.module = module;
  }

  @Override
  public BaseCommandRunner<Lifecycle> get() {
    return provideCommandRunner(module);
  }

  public static EmployeesHostModule_ProvideCommandRunnerFactory create(
      EmployeesHostModule module) {
    return new EmployeesHostModule_ProvideCommandRunnerFactory(module);
  }

  public static BaseCommandRunner<Lifecycle> provideCommandRunner(EmployeesHostModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCommandRunner());
  }
}
