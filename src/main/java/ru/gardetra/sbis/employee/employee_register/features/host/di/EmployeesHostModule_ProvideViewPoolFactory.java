/*
 * Supplies the EmployeesListPoolsHolder by reading a Context at call time and passing it to the
 * module's provideViewPool. In the component the context provider re-queries the shared component,
 * and the result here is memoized, so one pools holder serves all lookups from one component
 * instance.
 */
package ru.gardetra.sbis.employee.employee_register.features.host.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.employee.employee_register.features.content.ui.list_items.EmployeesListPoolsHolder;

@ScopeMetadata("ru.gardetra.sbis.employee.employee_register.features.host.di.EmployeesHostFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EmployeesHostModule_ProvideViewPoolFactory implements Factory<EmployeesListPoolsHolder> {
  private final EmployeesHostModule module;

  // The Context is held as a provider, so no context is read until get runs.
  private final Provider<Context> contextProvider;

  public EmployeesHostModule_ProvideViewPoolFactory(EmployeesHostModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EmployeesListPoolsHolder get() {
    // The context is resolved at this moment; with the component's adapter,
    // checkNotNullFromComponent throws NullPointerException before the module is called if the
    // shared component returns null.
    return provideViewPool(module, contextProvider.get());
  }

  public static EmployeesHostModule_ProvideViewPoolFactory create(EmployeesHostModule module,
      Provider<Context> contextProvider) {
    return new EmployeesHostModule_ProvideViewPoolFactory(module, contextProvider);
  }

  public static EmployeesListPoolsHolder provideViewPool(EmployeesHostModule instance,
      Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null for the
    // pools holder.
    return Preconditions.checkNotNullFromProvides(instance.provideViewPool(context));
  }
}
