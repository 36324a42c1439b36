/*
 * Builds a ChatParticipantMapper from an Android Context by forwarding to
 * ConversationSettingsModule. Each get() resolves the context provider first, then calls the
 * static provide method with the module and that context. The module's result is checked for null
 * before it is returned, so a null mapper fails here as an exception. The binding is marked as
 * belonging to ConversationSettingsScope.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator.themes_registry.data.mapper.ChatParticipantMapper;

@ScopeMetadata("ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.di.ConversationSettingsScope")
@QualifierMetadata
@DaggerGenerated
public final class ConversationSettingsModule_ProvideChatParticipantModelMapper$themes_registry_releaseFactory implements Factory<ChatParticipantMapper> {
  private final ConversationSettingsModule module;

  /**
   * Held as a Provider, so the Context is looked up on each get() call and not when this factory
   * is built.
   */
  private final Provider<Context> contextProvider;

  public ConversationSettingsModule_ProvideChatParticipantModelMapper$themes_registry_releaseFactory(
      ConversationSettingsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChatParticipantMapper get() {
    // The context is fetched before the module method runs because that method takes the context
    // as its argument.
    return provideChatParticipantModelMapper$themes_registry_release(module, contextProvider.get());
  }

  public static ConversationSettingsModule_ProvideChatParticipantModelMapper$themes_registry_releaseFactory create(
      ConversationSettingsModule module, Provider<Context> contextProvider) {
    return new ConversationSettingsModule_ProvideChatParticipantModelMapper$themes_registry_releaseFactory(module, contextProvider);
  }

  public static ChatParticipantMapper provideChatParticipantModelMapper$themes_registry_release(
      ConversationSettingsModule instance, Context context) {
    // A null result from the module makes checkNotNullFromProvides throw, so callers receive
    // either a mapper or an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideChatParticipantModelMapper$themes_registry_release(context));
  }
}
