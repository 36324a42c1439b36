/*
 * Exposes the StoreFactory returned by ProxySetupModule as a Dagger Factory. Each get call asks
 * the held module again, so any reuse of one StoreFactory depends on what the module's method
 * returns.
 */
package ru.gardetra.sbis.login.screens.proxy.setup.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProxySetupModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final ProxySetupModule module;

  public ProxySetupModule_ProvideStoreFactoryFactory(ProxySetupModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static ProxySetupModule_ProvideStoreFactoryFactory create(ProxySetupModule module) {
    return new ProxySetupModule_ProvideStoreFactoryFactory(module);
  }

  /**
   * Throws NullPointerException if the module method returns null, so a null StoreFactory never
   * reaches injection sites.
   */
  public static StoreFactory provideStoreFactory(ProxySetupModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
