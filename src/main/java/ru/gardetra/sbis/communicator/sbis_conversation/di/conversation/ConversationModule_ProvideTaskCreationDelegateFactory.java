/*
 * Provides ConversationTaskCreationDelegate by calling
 * ConversationModule.provideTaskCreationDelegate, which takes no arguments, so the factory holds
 * only the module. Both get() and the static method lead to the same module call, which is made
 * again on each request.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.di.conversation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.communicator.sbis_conversation.utils.ConversationTaskCreationDelegate;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.communicator.sbis_conversation.di.conversation.ConversationScope")
public final class ConversationModule_ProvideTaskCreationDelegateFactory implements Factory<ConversationTaskCreationDelegate> {
  private final ConversationModule module;

  public ConversationModule_ProvideTaskCreationDelegateFactory(ConversationModule module) {
    this.module = module;
  }

  @Override
  public ConversationTaskCreationDelegate get() {
    // No caching: every call reaches the module.
    return provideTaskCreationDelegate(module);
  }

  public static ConversationModule_ProvideTaskCreationDelegateFactory create(
      ConversationModule module) {
    return new ConversationModule_ProvideTaskCreationDelegateFactory(module);
  }

  public static ConversationTaskCreationDelegate provideTaskCreationDelegate(
      ConversationModule instance) {
    // Throws NullPointerException when the module returns null, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTaskCreationDelegate());
  }
}
