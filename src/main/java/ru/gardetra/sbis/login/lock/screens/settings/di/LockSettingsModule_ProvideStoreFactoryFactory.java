/*
 * Supplies the settings screen's MVIKotlin StoreFactory by calling provideStoreFactory on the
 * LockSettingsModule held here. Both get() and the static provideStoreFactory go through the same
 * null check. A null from the module therefore fails at the moment it is provided, not later
 * inside the store code.
 */
package ru.gardetra.sbis.login.lock.screens.settings.di;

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
public final class LockSettingsModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final LockSettingsModule module;

  public LockSettingsModule_ProvideStoreFactoryFactory(LockSettingsModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static LockSettingsModule_ProvideStoreFactoryFactory create(LockSettingsModule module) {
    return new LockSettingsModule_ProvideStoreFactoryFactory(module);
  }

  // Static form, so a component can call the module without a factory instance.
  // checkNotNullFromProvides throws NullPointerException when the module returns null.
  public static StoreFactory provideStoreFactory(LockSettingsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
