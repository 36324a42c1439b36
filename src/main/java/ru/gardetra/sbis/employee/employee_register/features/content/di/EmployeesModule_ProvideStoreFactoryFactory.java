/*
 * Supplies a StoreFactory on demand from an EmployeesModule: both get() and the static
 * provideStoreFactory end in the module's provideStoreFactory(), and a null result is rejected.
 */
package ru.gardetra.sbis.employee.employee_register.features.content.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.employee.employee_register.features.content.di.EmployeesFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EmployeesModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final EmployeesModule module;

  public EmployeesModule_ProvideStoreFactoryFactory(EmployeesModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static EmployeesModule_ProvideStoreFactoryFactory create(EmployeesModule module) {
    return new EmployeesModule_ProvideStoreFactoryFactory(module);
  }

  // This is static so that a caller holding a module can get the value without building a factory.
  // Nothing is cached, so each call asks the module again.
  public static StoreFactory provideStoreFactory(EmployeesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
