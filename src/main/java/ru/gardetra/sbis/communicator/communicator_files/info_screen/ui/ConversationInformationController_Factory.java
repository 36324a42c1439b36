/*
 * Builds a ConversationInformationController for a given ConversationInformationFragment,
 * combining that fragment with four provided dependencies. Unlike the store factory's factory, it
 * implements no provider interface, because get needs the fragment as an argument. The component
 * keeps one instance of this class and reaches it through the injector provider.
 */
package ru.gardetra.sbis.communicator.communicator_files.info_screen.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator.communicator_files.info_screen.ConversationInformationFragment;
import ru.gardetra.sbis.communicator.communicator_files.info_screen.data.ConversationInformationData;
import ru.gardetra.sbis.communicator.communicator_files.info_screen.store.ConversationInformationStoreFactory;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ConversationInformationController_Factory {
  private final Provider<ConversationInformationView.Factory> viewFactoryProvider;

  private final Provider<ConversationInformationData> conversationInformationDataProvider;

  private final Provider<ConversationInformationRouter> routerProvider;

  private final Provider<ConversationInformationStoreFactory> conversationInformationStoreFactoryProvider;

  /**
   * The four providers are only stored here. They are resolved on each get, so each controller
   * sees the providers' current results.
   */
  public ConversationInformationController_Factory(
      Provider<ConversationInformationView.Factory> viewFactoryProvider,
      Provider<ConversationInformationData> conversationInformationDataProvider,
      Provider<ConversationInformationRouter> routerProvider,
      Provider<ConversationInformationStoreFactory> conversationInformationStoreFactoryProvider) {
    this.viewFactoryProvider = viewFactoryProvider;
    this.conversationInformationDataProvider = conversationInformationDataProvider;
    this.routerProvider = routerProvider;
    this.conversationInformationStoreFactoryProvider = conversationInformationStoreFactoryProvider;
  }

  public ConversationInformationController get(
      ConversationInformationFragment fragment) {
    // The fragment is passed straight through, while the other four values come from their
    // providers. In the component above, the view factory, data and router are the same objects on
    // every call. The store factory is new each time.
    return newInstance(fragment, viewFactoryProvider.get(), conversationInformationDataProvider.get(), routerProvider.get(), conversationInformationStoreFactoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, used by the component when it wires the injector.
   */
  public static ConversationInformationController_Factory create(
      Provider<ConversationInformationView.Factory> viewFactoryProvider,
      Provider<ConversationInformationData> conversationInformationDataProvider,
      Provider<ConversationInformationRouter> routerProvider,
      Provider<ConversationInformationStoreFactory> conversationInformationStoreFactoryProvider) {
    return new ConversationInformationController_Factory(viewFactoryProvider, conversationInformationDataProvider, routerProvider, conversationInformationStoreFactoryProvider);
  }

  /**
   * Builds the controller directly from ready values, with the fragment first, matching the
   * controller's constructor order.
   */
  public static ConversationInformationController newInstance(ConversationInformationFragment fragment,
      ConversationInformationView.Factory viewFactory,
      ConversationInformationData conversationInformationData, ConversationInformationRouter router,
      ConversationInformationStoreFactory conversationInformationStoreFactory) {
    return new ConversationInformationController(fragment, viewFactory, conversationInformationData, router, conversationInformationStoreFactory);
  }
}
