/*
 * Supplies a ConversationTaskCreationDelegate by calling
 * MessageSectionModule.provideTaskCreationDelegate. That method takes no dependencies, so the
 * factory holds only the module.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.messagelistsection.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.communicator.sbis_conversation.utils.ConversationTaskCreationDelegate;

@ScopeMetadata("ru.gardetra.sbis.communicator.sbis_conversation.ui.messagelistsection.di.MessageSectionScope")
@DaggerGenerated
@QualifierMetadata
public final class MessageSectionModule_ProvideTaskCreationDelegateFactory implements Factory<ConversationTaskCreationDelegate> {
  private final MessageSectionModule module;

  public MessageSectionModule_ProvideTaskCreationDelegateFactory(MessageSectionModule module) {
    this.module = module;
  }

  /**
   * Calls the module on every request; nothing is reused on this side between calls.
   */
  @Override
  public ConversationTaskCreationDelegate get() {
    return provideTaskCreationDelegate(module);
  }

  public static MessageSectionModule_ProvideTaskCreationDelegateFactory create(
      MessageSectionModule module) {
    return new MessageSectionModule_ProvideTaskCreationDelegateFactory(module);
  }

  public static ConversationTaskCreationDelegate provideTaskCreationDelegate(
      MessageSectionModule instance) {
    // Throws NullPointerException if the module returns null, so get() never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideTaskCreationDelegate());
  }
}
