/*
 * Builds MessageMapper objects from an Android Context, the CoreConversationInfo and the
 * ThemingModelHolder by calling ConversationModule.provideMessageMapper. The stored providers are
 * read on each get(), in that order. The values go through the static provideMessageMapper, which
 * can also be called directly with ready values. The module's result is checked for null before it
 * is returned.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.di.conversation;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator.sbis_conversation.data.CoreConversationInfo;
import ru.gardetra.sbis.communicator.sbis_conversation.data.mapper.MessageMapper;
import ru.gardetra.sbis.communicator.sbis_conversation.theming.ThemingModelHolder;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("ru.gardetra.sbis.communicator.sbis_conversation.di.conversation.ConversationScope")
public final class ConversationModule_ProvideMessageMapperFactory implements Factory<MessageMapper> {
  private final ConversationModule module;

  /**
   * Provides the Android Context handed to the mapper; the mapper receives whichever Context the
   * component binds here.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CoreConversationInfo> coreConversationInfoProvider;

  private final Provider<ThemingModelHolder> themingModelHolderProvider;

  public ConversationModule_ProvideMessageMapperFactory(ConversationModule module,
      Provider<Context> contextProvider,
      Provider<CoreConversationInfo> coreConversationInfoProvider,
      Provider<ThemingModelHolder> themingModelHolderProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.coreConversationInfoProvider = coreConversationInfoProvider;
    this.themingModelHolderProvider = themingModelHolderProvider;
  }

  @Override
  public MessageMapper get() {
    // Resolves the context, the conversation info and the theming holder in that order. A failure
    // in an earlier provider stops the later ones from being called.
    return provideMessageMapper(module, contextProvider.get(), coreConversationInfoProvider.get(), themingModelHolderProvider.get());
  }

  public static ConversationModule_ProvideMessageMapperFactory create(ConversationModule module,
      Provider<Context> contextProvider,
      Provider<CoreConversationInfo> coreConversationInfoProvider,
      Provider<ThemingModelHolder> themingModelHolderProvider) {
    return new ConversationModule_ProvideMessageMapperFactory(module, contextProvider, coreConversationInfoProvider, themingModelHolderProvider);
  }

  public static MessageMapper provideMessageMapper(ConversationModule instance, Context context,
      CoreConversationInfo coreConversationInfo, ThemingModelHolder themingModelHolder) {
    // NullPointerException is raised if the module yields null, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMessageMapper(context, coreConversationInfo, themingModelHolder));
  }
}
