/*
 * Supplies the MVIKotlin StoreFactory for the options scope by calling
 * ClientOptionsModule.provideDefaultStoreFactory, which takes no inputs.
 * ClientOptionsModule_ProvideStoreFactoryFactory takes a Provider of this same type as its base
 * factory.
 */
package ru.gardetra.sbis.client_details.ui.options.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.client_details.ui.options.di.ClientOptionsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClientOptionsModule_ProvideDefaultStoreFactoryFactory implements Factory<StoreFactory> {
  private final ClientOptionsModule module;

  public ClientOptionsModule_ProvideDefaultStoreFactoryFactory(ClientOptionsModule module) {
    this.module = module;
  }

  public static ClientOptionsModule_ProvideDefaultStoreFactoryFactory create(
      ClientOptionsModule module) {
    return new ClientOptionsModule_ProvideDefaultStoreFactoryFactory(module);
  }

  // A null StoreFactory from the module raises a NullPointerException instead of reaching the
  // store code.
  public static StoreFactory provideDefaultStoreFactory(ClientOptionsModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideDefaultStoreFactory());
  }

  // Each get calls the module again; this class keeps no instance.
  @Override
  public StoreFactory get() {
    return provideDefaultStoreFactory(module);
  }
}
