/*
 * Fills the pinned-messages list component into an existing ConversationSpecialMessagesFragment
 * through Dagger members injection. injectMembers pulls one
 * ConversationPinnedMessagesListComponentImpl from the held provider and passes it to the static
 * helper, which writes the fragment field directly. The fragment has to be constructed before this
 * runs, and the field stays unset until injectMembers is called.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.special;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.pinned.data.ConversationPinnedMessagesListComponentImpl;

@QualifierMetadata
@DaggerGenerated
public final class ConversationSpecialMessagesFragment_MembersInjector implements MembersInjector<ConversationSpecialMessagesFragment> {
  /**
   * Queried once per injectMembers call, so whether two fragments share a component depends
   * entirely on what this provider returns.
   */
  private final Provider<ConversationPinnedMessagesListComponentImpl> conversationPinnedMessagesListComponentImplProvider;

  public ConversationSpecialMessagesFragment_MembersInjector(
      Provider<ConversationPinnedMessagesListComponentImpl> conversationPinnedMessagesListComponentImplProvider) {
    this.conversationPinnedMessagesListComponentImplProvider = conversationPinnedMessagesListComponentImplProvider;
  }

  public static MembersInjector<ConversationSpecialMessagesFragment> create(
      Provider<ConversationPinnedMessagesListComponentImpl> conversationPinnedMessagesListComponentImplProvider) {
    return new ConversationSpecialMessagesFragment_MembersInjector(conversationPinnedMessagesListComponentImplProvider);
  }

  /**
   * Each call fetches a fresh value from the provider, so injecting the same fragment twice
   * overwrites the field with whatever the second get returns.
   */
  @Override
  public void injectMembers(ConversationSpecialMessagesFragment instance) {
    injectConversationPinnedMessagesListComponentImpl(instance, conversationPinnedMessagesListComponentImplProvider.get());
  }

  /**
   * Plain field assignment with no null check. It can be called without a provider when the
   * component is already at hand, and it requires the target field to stay reachable from this
   * package.
   */
  @InjectedFieldSignature("ru.gardetra.sbis.communicator.sbis_conversation.ui.special.ConversationSpecialMessagesFragment.conversationPinnedMessagesListComponentImpl")
  public static void injectConversationPinnedMessagesListComponentImpl(
      ConversationSpecialMessagesFragment instance,
      ConversationPinnedMessagesListComponentImpl conversationPinnedMessagesListComponentImpl) {
    instance.conversationPinnedMessagesListComponentImpl = conversationPinnedMessagesListComponentImpl;
  }
}
