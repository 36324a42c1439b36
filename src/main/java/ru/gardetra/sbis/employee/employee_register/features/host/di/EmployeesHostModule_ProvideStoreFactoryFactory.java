/*
 * Supplies the MVIKotlin StoreFactory from the module's provideStoreFactory, with no dependencies
 * of its own. The component memoizes it, so every store built through the host store factory uses
 * one StoreFactory per component.
 */
package ru.gardetra.sbis.employee.employee_register.features.host.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.employee.employee_register.features.host.di.EmployeesHostFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EmployeesHostModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final EmployeesHostModule module;

  public EmployeesHostModule_ProvideStoreFactoryFactory(EmployeesHostModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    // Each direct get asks the module again; sharing comes only from the DoubleCheck wrapper the
    // component adds.
    return provideStoreFactory(module);
  }

  public static EmployeesHostModule_ProvideStoreFactoryFactory create(EmployeesHostModule module) {
    return new EmployeesHostModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(EmployeesHostModule instance) {
    // A null StoreFactory from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
