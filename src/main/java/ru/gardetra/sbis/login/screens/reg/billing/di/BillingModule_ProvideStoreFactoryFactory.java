/*
 * Each get calls BillingModule.provideStoreFactory on the held module, so every request gets what
 * AndroidStoreFactory.default() returns at that call; the static provideStoreFactory does the same
 * for a module instance passed in.
 */
package ru.gardetra.sbis.login.screens.reg.billing.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies the StoreFactory from BillingModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BillingModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final BillingModule module;

  public BillingModule_ProvideStoreFactoryFactory(BillingModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static BillingModule_ProvideStoreFactoryFactory create(BillingModule module) {
    return new BillingModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(BillingModule instance) {
    // Throws if the module method returns null, as the StoreFactory binding is not nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
