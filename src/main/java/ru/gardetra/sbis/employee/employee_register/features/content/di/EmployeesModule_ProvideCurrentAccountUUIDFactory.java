/*
 * Supplies the current account UUID straight from EmployeesModule.provideCurrentAccountUUID; the
 * component caches it once and passes it to the employee UI mapper.
 */
package ru.gardetra.sbis.employee.employee_register.features.content.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata("ru.gardetra.sbis.employee.employee_register.features.content.di.EmployeesFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmployeesModule_ProvideCurrentAccountUUIDFactory implements Factory<UUID> {
  private final EmployeesModule module;

  public EmployeesModule_ProvideCurrentAccountUUIDFactory(EmployeesModule module) {
    this.module = module;
  }

  @Override
  @Nullable
  public UUID get() {
    // Each get repeats the module call.
    return provideCurrentAccountUUID(module);
  }

  public static EmployeesModule_ProvideCurrentAccountUUIDFactory create(EmployeesModule module) {
    return new EmployeesModule_ProvideCurrentAccountUUIDFactory(module);
  }

  @Nullable
  public static UUID provideCurrentAccountUUID(EmployeesModule instance) {
    // Unlike the sibling factories, there is no null check here, which matches the @Nullable
    // marks, so a null UUID reaches the mapper as it is.
    return instance.provideCurrentAccountUUID();
  }
}
