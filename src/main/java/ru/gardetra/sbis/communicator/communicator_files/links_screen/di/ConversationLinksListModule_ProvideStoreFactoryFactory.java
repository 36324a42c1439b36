/*
 * Exposes the module's MVIKotlin StoreFactory with no inputs. Each get calls the module again and
 * rejects a null result.
 */
package ru.gardetra.sbis.communicator.communicator_files.links_screen.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.communicator.communicator_files.links_screen.di.ConversationLinksListScope")
@QualifierMetadata
@DaggerGenerated
public final class ConversationLinksListModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final ConversationLinksListModule module;

  public ConversationLinksListModule_ProvideStoreFactoryFactory(
      ConversationLinksListModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    // No caching here, so sharing one StoreFactory depends entirely on the module.
    return provideStoreFactory(module);
  }

  public static ConversationLinksListModule_ProvideStoreFactoryFactory create(
      ConversationLinksListModule module) {
    return new ConversationLinksListModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(ConversationLinksListModule instance) {
    // A null StoreFactory becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
