/*
 * Supplies a HierarhyEmployeesCollectionProvider by delegating to
 * EmployeesModule.provideCollectionProvider and rejecting a null result; it holds only the module
 * and takes no other dependencies.
 */
package ru.gardetra.sbis.employee.employee_register.features.content.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.employees.generated.HierarhyEmployeesCollectionProvider;

@ScopeMetadata("ru.gardetra.sbis.employee.employee_register.features.content.di.EmployeesFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmployeesModule_ProvideCollectionProviderFactory implements Factory<HierarhyEmployeesCollectionProvider> {
  private final EmployeesModule module;

  public EmployeesModule_ProvideCollectionProviderFactory(EmployeesModule module) {
    this.module = module;
  }

  @Override
  public HierarhyEmployeesCollectionProvider get() {
    // Each get calls the module again; any caching comes from a wrapper such as DoubleCheck, not
    // from this class.
    return provideCollectionProvider(module);
  }

  public static EmployeesModule_ProvideCollectionProviderFactory create(EmployeesModule module) {
    return new EmployeesModule_ProvideCollectionProviderFactory(module);
  }

  public static HierarhyEmployeesCollectionProvider provideCollectionProvider(EmployeesModule instance) {
    // checkNotNullFromProvides throws when the module method returns null, so callers never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideCollectionProvider());
  }
}
