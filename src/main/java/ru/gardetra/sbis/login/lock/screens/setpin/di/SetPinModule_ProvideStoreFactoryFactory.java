/*
 * Dagger factory for the pin-setup screen's StoreFactory, obtained from
 * SetPinModule.provideStoreFactory() on the module held since construction. It is unscoped, so
 * each get() calls the module again.
 */
package ru.gardetra.sbis.login.lock.screens.setpin.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetPinModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final SetPinModule module;

  public SetPinModule_ProvideStoreFactoryFactory(SetPinModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static SetPinModule_ProvideStoreFactoryFactory create(SetPinModule module) {
    return new SetPinModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(SetPinModule instance) {
    // A null from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
