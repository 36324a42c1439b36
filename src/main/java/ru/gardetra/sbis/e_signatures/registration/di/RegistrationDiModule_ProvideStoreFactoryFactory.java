/*
 * Supplies the MVIKotlin StoreFactory from the module's provideStoreFactory and fails with a
 * NullPointerException if the module returns null. The component shares the result with the store
 * factory binding through a DoubleCheck wrapper.
 */
package ru.gardetra.sbis.e_signatures.registration.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.e_signatures.registration.di.RegistrationDiScope")
@QualifierMetadata
@DaggerGenerated
public final class RegistrationDiModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final RegistrationDiModule module;

  public RegistrationDiModule_ProvideStoreFactoryFactory(RegistrationDiModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static RegistrationDiModule_ProvideStoreFactoryFactory create(
      RegistrationDiModule module) {
    return new RegistrationDiModule_ProvideStoreFactoryFactory(module);
  }

  /**
   * Static, so a caller holding a module can get the value without building a factory object,
   * while still applying the same null check.
   */
  public static StoreFactory provideStoreFactory(RegistrationDiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
