/*
 * Builds ConversationLinksListStoreFactory objects from five dependency providers. create stores
 * the providers, and each get() resolves all five at that moment and passes them to newInstance,
 * which calls the constructor; newInstance can also be called directly with ready objects. Whether
 * a dependency is shared between results depends on the provider passed in: in
 * DaggerConversationLinksListComponent all but the Context provider are memoized wrappers.
 */
package ru.gardetra.sbis.communicator.communicator_files.links_screen.store;

import android.content.Context;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator.communicator_files.links_screen.data.ConversationLinksListFilterHolder;
import ru.gardetra.sbis.communicator.communicator_files.links_screen.ui.ConversationLinksListComponentFactory;

/**
 * The provider fields are final and get() keeps no result, so each call returns a new store
 * factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConversationLinksListStoreFactory_Factory implements Factory<ConversationLinksListStoreFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<ConversationLinksListComponentFactory> listComponentFactoryProvider;

  private final Provider<ConversationLinksListFilterHolder> filterHolderProvider;

  private final Provider<ConversationLinksListInteractor> conversationLinksListInteractorProvider;

  public ConversationLinksListStoreFactory_Factory(Provider<Context> contextProvider,
      Provider<StoreFactory> storeFactoryProvider,
      Provider<ConversationLinksListComponentFactory> listComponentFactoryProvider,
      Provider<ConversationLinksListFilterHolder> filterHolderProvider,
      Provider<ConversationLinksListInteractor> conversationLinksListInteractorProvider) {
    this.contextProvider = contextProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.listComponentFactoryProvider = listComponentFactoryProvider;
    this.filterHolderProvider = filterHolderProvider;
    this.conversationLinksListInteractorProvider = conversationLinksListInteractorProvider;
  }

  @Override
  public ConversationLinksListStoreFactory get() {
    // Providers are read in constructor order: context, store factory, list component factory,
    // filter holder, interactor; if any get() throws, the call fails before the store factory is
    // constructed.
    return newInstance(contextProvider.get(), storeFactoryProvider.get(), listComponentFactoryProvider.get(), filterHolderProvider.get(), conversationLinksListInteractorProvider.get());
  }

  // Behaves like the constructor and gives the component's initialize a static entry point.
  public static ConversationLinksListStoreFactory_Factory create(
      Provider<Context> contextProvider, Provider<StoreFactory> storeFactoryProvider,
      Provider<ConversationLinksListComponentFactory> listComponentFactoryProvider,
      Provider<ConversationLinksListFilterHolder> filterHolderProvider,
      Provider<ConversationLinksListInteractor> conversationLinksListInteractorProvider) {
    return new ConversationLinksListStoreFactory_Factory(contextProvider, storeFactoryProvider, listComponentFactoryProvider, filterHolderProvider, conversationLinksListInteractorProvider);
  }

  // Argument order must match the ConversationLinksListStoreFactory constructor exactly, since
  // each position is passed straight through.
  public static ConversationLinksListStoreFactory newInstance(Context context,
      StoreFactory storeFactory, ConversationLinksListComponentFactory listComponentFactory,
      ConversationLinksListFilterHolder filterHolder,
      ConversationLinksListInteractor conversationLinksListInteractor) {
    return new ConversationLinksListStoreFactory(context, storeFactory, listComponentFactory, filterHolder, conversationLinksListInteractor);
  }
}
