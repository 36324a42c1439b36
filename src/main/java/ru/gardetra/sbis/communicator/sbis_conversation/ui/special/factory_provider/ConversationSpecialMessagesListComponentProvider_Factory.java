/*
 * Builds a ConversationSpecialMessagesListComponentProvider for Dagger from a map that ties each
 * scenario class to a provider of ConversationSpecialMessagesListComponentFactory. get() reads the
 * map from the injected Provider on every call and hands it to newInstance, so each get() returns
 * a new provider object built around that map.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.special.factory_provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.data.ConversationSpecialMessagesScenario;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ConversationSpecialMessagesListComponentProvider_Factory implements Factory<ConversationSpecialMessagesListComponentProvider> {
  /**
   * Keys are scenario subclasses and values are still providers: this class never calls get() on
   * them, so each per-scenario factory reaches the constructor unresolved.
   */
  private final Provider<Map<Class<? extends ConversationSpecialMessagesScenario>, Provider<ConversationSpecialMessagesListComponentFactory>>> factoriesProvider;

  public ConversationSpecialMessagesListComponentProvider_Factory(
      Provider<Map<Class<? extends ConversationSpecialMessagesScenario>, Provider<ConversationSpecialMessagesListComponentFactory>>> factoriesProvider) {
    this.factoriesProvider = factoriesProvider;
  }

  @Override
  public ConversationSpecialMessagesListComponentProvider get() {
    return newInstance(factoriesProvider.get());
  }

  /**
   * Static entry point; it does the same wiring as the public constructor.
   */
  public static ConversationSpecialMessagesListComponentProvider_Factory create(
      Provider<Map<Class<? extends ConversationSpecialMessagesScenario>, Provider<ConversationSpecialMessagesListComponentFactory>>> factoriesProvider) {
    return new ConversationSpecialMessagesListComponentProvider_Factory(factoriesProvider);
  }

  /**
   * Lets a caller that already holds the resolved map skip the Provider layer; get() also goes
   * through here.
   */
  public static ConversationSpecialMessagesListComponentProvider newInstance(
      Map<Class<? extends ConversationSpecialMessagesScenario>, Provider<ConversationSpecialMessagesListComponentFactory>> factories) {
    return new ConversationSpecialMessagesListComponentProvider(factories);
  }
}
