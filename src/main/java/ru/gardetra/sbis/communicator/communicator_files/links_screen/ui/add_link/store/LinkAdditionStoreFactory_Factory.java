/*
 * Builds a LinkAdditionStoreFactory from a StoreFactory and a ConversationLinksListInteractor.
 * Both are pulled from their providers on each get. No caching happens here, so every get makes a
 * new LinkAdditionStoreFactory. Whether the two dependencies are shared between those instances
 * depends on the providers passed in; in the component both are DoubleCheck-cached.
 */
package ru.gardetra.sbis.communicator.communicator_files.links_screen.ui.add_link.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator.communicator_files.links_screen.store.ConversationLinksListInteractor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LinkAdditionStoreFactory_Factory implements Factory<LinkAdditionStoreFactory> {
  // Stored unresolved so the dependency is fetched only when get runs.
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<ConversationLinksListInteractor> interactorProvider;

  public LinkAdditionStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<ConversationLinksListInteractor> interactorProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public LinkAdditionStoreFactory get() {
    // The arguments go in constructor order, store factory first and interactor second.
    return newInstance(storeFactoryProvider.get(), interactorProvider.get());
  }

  public static LinkAdditionStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider,
      Provider<ConversationLinksListInteractor> interactorProvider) {
    return new LinkAdditionStoreFactory_Factory(storeFactoryProvider, interactorProvider);
  }

  public static LinkAdditionStoreFactory newInstance(StoreFactory storeFactory,
      ConversationLinksListInteractor interactor) {
    // Lets callers build the object directly from ready values, without providers.
    return new LinkAdditionStoreFactory(storeFactory, interactor);
  }
}
