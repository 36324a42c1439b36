/*
 * Makes ConversationPinnedMessagesListComponentFactory objects for Dagger from a
 * ConversationPinnedMessageModelMapper taken from the injected provider on every get() call.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.special.pinned.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.pinned.data.ConversationPinnedMessageModelMapper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ConversationPinnedMessagesListComponentFactory_Factory implements Factory<ConversationPinnedMessagesListComponentFactory> {
  /**
   * This class keeps no mapper of its own; whether two get() calls share one mapper depends only
   * on what this provider returns.
   */
  private final Provider<ConversationPinnedMessageModelMapper> mapperProvider;

  public ConversationPinnedMessagesListComponentFactory_Factory(
      Provider<ConversationPinnedMessageModelMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ConversationPinnedMessagesListComponentFactory get() {
    return newInstance(mapperProvider.get());
  }

  public static ConversationPinnedMessagesListComponentFactory_Factory create(
      Provider<ConversationPinnedMessageModelMapper> mapperProvider) {
    return new ConversationPinnedMessagesListComponentFactory_Factory(mapperProvider);
  }

  public static ConversationPinnedMessagesListComponentFactory newInstance(
      ConversationPinnedMessageModelMapper mapper) {
    // Static path for callers that already hold a mapper; get() uses it as well.
    return new ConversationPinnedMessagesListComponentFactory(mapper);
  }
}
