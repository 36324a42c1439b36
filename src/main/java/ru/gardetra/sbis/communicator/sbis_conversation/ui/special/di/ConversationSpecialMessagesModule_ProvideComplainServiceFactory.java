/*
 * Supplies the ComplainService binding by calling ConversationSpecialMessagesModule each time get
 * runs, with no inputs and no caching.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.special.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.communication_decl.complain.ComplainService;

@ScopeMetadata("ru.gardetra.sbis.communicator.sbis_conversation.ui.special.di.ConversationSpecialMessagesScope")
@QualifierMetadata
@DaggerGenerated
public final class ConversationSpecialMessagesModule_ProvideComplainServiceFactory implements Factory<ComplainService> {
  private final ConversationSpecialMessagesModule module;

  public ConversationSpecialMessagesModule_ProvideComplainServiceFactory(
      ConversationSpecialMessagesModule module) {
    this.module = module;
  }

  @Override
  @Nullable
  public ComplainService get() {
    return provideComplainService(module);
  }

  public static ConversationSpecialMessagesModule_ProvideComplainServiceFactory create(
      ConversationSpecialMessagesModule module) {
    return new ConversationSpecialMessagesModule_ProvideComplainServiceFactory(module);
  }

  /**
   * Unlike the other module providers here, this result is not null-checked. The binding is marked
   * Nullable, so a null from the module reaches the requester unchanged, and every consumer must
   * allow for it.
   */
  public static @Nullable ComplainService provideComplainService(
      ConversationSpecialMessagesModule instance) {
    return instance.provideComplainService();
  }
}
