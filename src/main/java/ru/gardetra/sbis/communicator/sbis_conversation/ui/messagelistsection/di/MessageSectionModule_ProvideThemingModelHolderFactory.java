/*
 * Supplies a ThemingModelHolder by passing a ConversationViewModel and a CoreConversationInfo to
 * MessageSectionModule.provideThemingModelHolder. Both dependencies are held as providers and
 * resolved only when get() runs, view model first. The static method wraps the module call in a
 * null check that both paths share.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.messagelistsection.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator.sbis_conversation.data.CoreConversationInfo;
import ru.gardetra.sbis.communicator.sbis_conversation.theming.ThemingModelHolder;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.viewmodel.ConversationViewModel;

/**
 * Scoped to MessageSectionScope, with javax.inject.Named recorded among the binding's qualifiers.
 * Scoping here is metadata only; the factory does not cache.
 */
@ScopeMetadata("ru.gardetra.sbis.communicator.sbis_conversation.ui.messagelistsection.di.MessageSectionScope")
@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
public final class MessageSectionModule_ProvideThemingModelHolderFactory implements Factory<ThemingModelHolder> {
  private final MessageSectionModule module;

  private final Provider<ConversationViewModel> conversationViewModelProvider;

  private final Provider<CoreConversationInfo> coreConversationInfoProvider;

  public MessageSectionModule_ProvideThemingModelHolderFactory(MessageSectionModule module,
      Provider<ConversationViewModel> conversationViewModelProvider,
      Provider<CoreConversationInfo> coreConversationInfoProvider) {
    this.module = module;
    this.conversationViewModelProvider = conversationViewModelProvider;
    this.coreConversationInfoProvider = coreConversationInfoProvider;
  }

  /**
   * Each call takes a view model and conversation info from the providers and hands them to the
   * module. The holder is therefore built from whatever those providers return at that moment.
   */
  @Override
  public ThemingModelHolder get() {
    return provideThemingModelHolder(module, conversationViewModelProvider.get(), coreConversationInfoProvider.get());
  }

  public static MessageSectionModule_ProvideThemingModelHolderFactory create(
      MessageSectionModule module,
      Provider<ConversationViewModel> conversationViewModelProvider,
      Provider<CoreConversationInfo> coreConversationInfoProvider) {
    return new MessageSectionModule_ProvideThemingModelHolderFactory(module, conversationViewModelProvider, coreConversationInfoProvider);
  }

  /**
   * Lets callers with instances in hand build the holder directly. A null from the module throws
   * NullPointerException.
   */
  public static ThemingModelHolder provideThemingModelHolder(MessageSectionModule instance,
      ConversationViewModel conversationViewModel, CoreConversationInfo coreConversationInfo) {
    return Preconditions.checkNotNullFromProvides(instance.provideThemingModelHolder(conversationViewModel, coreConversationInfo));
  }
}
