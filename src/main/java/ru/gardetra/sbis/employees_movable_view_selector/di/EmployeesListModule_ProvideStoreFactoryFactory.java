/*
 * Supplies an MVIKotlin StoreFactory to the Dagger graph by calling
 * EmployeesListModule.provideStoreFactory, which needs no other dependencies. get() forwards to
 * the static helper, which null-checks the result. The helper can also be called directly with a
 * module instance.
 */
package ru.gardetra.sbis.employees_movable_view_selector.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
@QualifierMetadata
@DaggerGenerated
public final class EmployeesListModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final EmployeesListModule module;

  public EmployeesListModule_ProvideStoreFactoryFactory(EmployeesListModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    // No result is stored here, so every get() asks the module for a StoreFactory again.
    return provideStoreFactory(module);
  }

  public static EmployeesListModule_ProvideStoreFactoryFactory create(
      EmployeesListModule module) {
    return new EmployeesListModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(EmployeesListModule instance) {
    // A null from the module throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
