/*
 * Supplies the HrDocEmployeeCollectionProvider binding by calling the module's no-argument
 * provideCollectionProvider(). get() and the static helper both end in that call, and the helper
 * rejects a null result.
 */
package ru.gardetra.sbis.employees_movable_view_selector.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.staffdoc.generated.HrDocEmployeeCollectionProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
public final class EmployeesListModule_ProvideCollectionProviderFactory implements Factory<HrDocEmployeeCollectionProvider> {
  private final EmployeesListModule module;

  public EmployeesListModule_ProvideCollectionProviderFactory(EmployeesListModule module) {
    this.module = module;
  }

  @Override
  public HrDocEmployeeCollectionProvider get() {
    // Calls the module on every get(). Any reuse of the result comes from the DoubleCheck wrapper
    // the component puts around this factory.
    return provideCollectionProvider(module);
  }

  public static EmployeesListModule_ProvideCollectionProviderFactory create(
      EmployeesListModule module) {
    return new EmployeesListModule_ProvideCollectionProviderFactory(module);
  }

  public static HrDocEmployeeCollectionProvider provideCollectionProvider(
      EmployeesListModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // consumer never receives null from here.
    return Preconditions.checkNotNullFromProvides(instance.provideCollectionProvider());
  }
}
