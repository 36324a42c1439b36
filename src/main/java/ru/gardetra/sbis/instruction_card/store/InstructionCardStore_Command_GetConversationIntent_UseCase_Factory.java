/*
 * Creates the GetConversationIntent command's UseCase by calling its constructor with a
 * ConversationProvider resolved at each get(). The binding carries no scope, so every get()
 * returns a fresh UseCase. The static newInstance lets a caller that already holds the provider
 * build the use case directly.
 */
package ru.gardetra.sbis.instruction_card.store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InstructionCardStore_Command_GetConversationIntent_UseCase_Factory implements Factory<InstructionCardStore.Command.GetConversationIntent.UseCase> {
  /**
   * Kept as a provider and resolved anew on each get(), so no ConversationProvider instance is
   * captured at construction.
   */
  private final Provider<ConversationProvider> conversationProvider;

  public InstructionCardStore_Command_GetConversationIntent_UseCase_Factory(
      Provider<ConversationProvider> conversationProvider) {
    this.conversationProvider = conversationProvider;
  }

  @Override
  public InstructionCardStore.Command.GetConversationIntent.UseCase get() {
    // Resolves the conversation source, then builds the use case through newInstance.
    return newInstance(conversationProvider.get());
  }

  public static InstructionCardStore_Command_GetConversationIntent_UseCase_Factory create(
      Provider<ConversationProvider> conversationProvider) {
    return new InstructionCardStore_Command_GetConversationIntent_UseCase_Factory(conversationProvider);
  }

  /**
   * Wraps a constructor, so the result can never be null and no null check follows.
   */
  public static InstructionCardStore.Command.GetConversationIntent.UseCase newInstance(
      ConversationProvider conversationProvider) {
    return new InstructionCardStore.Command.GetConversationIntent.UseCase(conversationProvider);
  }
}
