/*
 * Supplies the MVIKotlin StoreFactory declared by SalaryListModule.provideStoreFactory. Both get()
 * and the static helper end in that module call, and the factory has no other dependencies.
 */
package ru.gardetra.sbis.motivation_screens.features.salary.salary_list.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.salary.salary_list.di.SalaryListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SalaryListModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final SalaryListModule module;

  public SalaryListModule_ProvideStoreFactoryFactory(SalaryListModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    // This factory caches nothing, so every get() yields whatever the module returns on that call.
    return provideStoreFactory(module);
  }

  public static SalaryListModule_ProvideStoreFactoryFactory create(SalaryListModule module) {
    return new SalaryListModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(SalaryListModule instance) {
    // A null from the module becomes a NullPointerException here rather than a null dependency
    // further downstream.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
