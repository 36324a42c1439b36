/*
 * Creates ConversationLinksListController objects by combining two arguments the caller supplies
 * on each call, a Fragment and a view factory, with a router and store factory taken from
 * providers. The component passes this factory to the Injector implementation it builds.
 */
package ru.gardetra.sbis.communicator.communicator_files.links_screen.ui;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator.communicator_files.links_screen.store.ConversationLinksListStoreFactory;

/**
 * Does not implement Factory because get() needs call-time arguments; each get() returns a new
 * controller.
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
public final class ConversationLinksListController_Factory {
  private final Provider<ConversationLinksListRouter> routerProvider;

  private final Provider<ConversationLinksListStoreFactory> someStoreFactoryProvider;

  public ConversationLinksListController_Factory(
      Provider<ConversationLinksListRouter> routerProvider,
      Provider<ConversationLinksListStoreFactory> someStoreFactoryProvider) {
    this.routerProvider = routerProvider;
    this.someStoreFactoryProvider = someStoreFactoryProvider;
  }

  // Within the component the router provider is memoized, so controllers from one component share
  // a router, while the store factory provider yields a new store factory each time.
  public ConversationLinksListController get(Fragment fragment, ConversationLinksListView.Factory viewFactory) {
    return newInstance(fragment, viewFactory, routerProvider.get(), someStoreFactoryProvider.get());
  }

  public static ConversationLinksListController_Factory create(
      Provider<ConversationLinksListRouter> routerProvider,
      Provider<ConversationLinksListStoreFactory> someStoreFactoryProvider) {
    return new ConversationLinksListController_Factory(routerProvider, someStoreFactoryProvider);
  }

  // Argument order follows the controller constructor: fragment, view factory, router, store
  // factory.
  public static ConversationLinksListController newInstance(Fragment fragment, ConversationLinksListView.Factory viewFactory,
      ConversationLinksListRouter router, ConversationLinksListStoreFactory someStoreFactory) {
    return new ConversationLinksListController(fragment, viewFactory, router, someStoreFactory);
  }
}
