/*
 * Provides an MVIKotlin StoreFactory by calling the module's no-argument provideStoreFactory
 * method and rejecting a null result.
 */
package ru.gardetra.sbis.client_details.ui.card.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.client_details.ui.card.di.ClientCardScope")
public final class ClientCardModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final ClientCardModule module;

  public ClientCardModule_ProvideStoreFactoryFactory(ClientCardModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    // Every call reaches the module again. This factory keeps no instance, so whether one
    // StoreFactory is shared depends on the module method or whatever wraps this factory.
    return provideStoreFactory(module);
  }

  public static ClientCardModule_ProvideStoreFactoryFactory create(ClientCardModule module) {
    return new ClientCardModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(ClientCardModule instance) {
    // A null from the module turns into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
