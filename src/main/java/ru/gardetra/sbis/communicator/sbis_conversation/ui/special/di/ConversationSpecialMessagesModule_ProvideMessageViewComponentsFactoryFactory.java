/*
 * Supplies the MessageViewComponentsFactory binding by asking ConversationSpecialMessagesModule,
 * with no other inputs. get calls the module method anew each time, and this class keeps no
 * instance of its own.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.special.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.design.message_view.contract.MessageViewComponentsFactory;

@ScopeMetadata("ru.gardetra.sbis.communicator.sbis_conversation.ui.special.di.ConversationSpecialMessagesScope")
@QualifierMetadata
@DaggerGenerated
public final class ConversationSpecialMessagesModule_ProvideMessageViewComponentsFactoryFactory implements Factory<MessageViewComponentsFactory> {
  /**
   * The only state; every result comes from this module instance.
   */
  private final ConversationSpecialMessagesModule module;

  public ConversationSpecialMessagesModule_ProvideMessageViewComponentsFactoryFactory(
      ConversationSpecialMessagesModule module) {
    this.module = module;
  }

  @Override
  public MessageViewComponentsFactory get() {
    return provideMessageViewComponentsFactory(module);
  }

  public static ConversationSpecialMessagesModule_ProvideMessageViewComponentsFactoryFactory create(
      ConversationSpecialMessagesModule module) {
    return new ConversationSpecialMessagesModule_ProvideMessageViewComponentsFactoryFactory(module);
  }

  /**
   * The module method takes no arguments, so the result depends only on the module instance. A
   * null return is rejected with NullPointerException before any requester sees it.
   */
  public static MessageViewComponentsFactory provideMessageViewComponentsFactory(
      ConversationSpecialMessagesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMessageViewComponentsFactory());
  }
}
