/*
 * Dagger factory that obtains the main lock screen's StoreFactory by calling
 * MainLockModule.provideStoreFactory() on every get(). The binding is unscoped, so each request
 * reaches the module again; whether that yields a new object depends on the module.
 */
package ru.gardetra.sbis.login.lock.screens.main.di;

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
public final class MainLockModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final MainLockModule module;

  public MainLockModule_ProvideStoreFactoryFactory(MainLockModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static MainLockModule_ProvideStoreFactoryFactory create(MainLockModule module) {
    return new MainLockModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(MainLockModule instance) {
    // A null returned by the module fails here with a NullPointerException, not later inside the
    // store.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
