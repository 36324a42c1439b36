/*
 * Supplies the conversation-scoped MediaFileFactory binding, which carries a @Named qualifier.
 * Each get() call resolves a Context from its provider and hands it to
 * ConversationModule.provideAudioMediaFileFactory, and this class does no caching of its own.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.di.conversation;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.design.message_panel.decl.record.MediaFileFactory;

@ScopeMetadata("ru.gardetra.sbis.communicator.sbis_conversation.di.conversation.ConversationScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ConversationModule_ProvideAudioMediaFileFactoryFactory implements Factory<MediaFileFactory> {
  private final ConversationModule module;

  private final Provider<Context> contextProvider;

  public ConversationModule_ProvideAudioMediaFileFactoryFactory(ConversationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MediaFileFactory get() {
    // Every get() does a new Context lookup and a new module call, so any single-instance
    // behaviour for the conversation scope has to come from the component that wraps this factory.
    return provideAudioMediaFileFactory(module, contextProvider.get());
  }

  public static ConversationModule_ProvideAudioMediaFileFactoryFactory create(
      ConversationModule module, Provider<Context> contextProvider) {
    return new ConversationModule_ProvideAudioMediaFileFactoryFactory(module, contextProvider);
  }

  public static MediaFileFactory provideAudioMediaFileFactory(ConversationModule instance,
      Context context) {
    // Throws NullPointerException if the module method returns null, so a null factory never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAudioMediaFileFactory(context));
  }
}
