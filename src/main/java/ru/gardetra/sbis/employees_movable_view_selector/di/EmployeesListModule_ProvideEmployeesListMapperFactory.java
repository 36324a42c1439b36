/*
 * Supplies the EmployeesListMapper binding by calling the module's no-argument
 * provideEmployeesListMapper(). get() goes through the static helper, which rejects a null mapper.
 */
package ru.gardetra.sbis.employees_movable_view_selector.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.employees_movable_view_selector.data.EmployeesListMapper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
public final class EmployeesListModule_ProvideEmployeesListMapperFactory implements Factory<EmployeesListMapper> {
  private final EmployeesListModule module;

  public EmployeesListModule_ProvideEmployeesListMapperFactory(EmployeesListModule module) {
    this.module = module;
  }

  @Override
  public EmployeesListMapper get() {
    // Calls the module on each get(). In the component, reuse comes from the surrounding
    // DoubleCheck wrapper.
    return provideEmployeesListMapper(module);
  }

  public static EmployeesListModule_ProvideEmployeesListMapperFactory create(
      EmployeesListModule module) {
    return new EmployeesListModule_ProvideEmployeesListMapperFactory(module);
  }

  public static EmployeesListMapper provideEmployeesListMapper(EmployeesListModule instance) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideEmployeesListMapper());
  }
}
