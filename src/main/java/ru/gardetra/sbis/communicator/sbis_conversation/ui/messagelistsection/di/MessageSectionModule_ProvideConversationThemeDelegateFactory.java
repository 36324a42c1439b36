/*
 * Supplies the conversation theme delegate for the message section by passing six resolved
 * dependencies and the MessageSectionModule instance to the module's
 * provideConversationThemeDelegate. get() asks each javax.inject Provider once, in parameter
 * order, and the static provide method rejects a null result. One input is a
 * ConversationThemingRepository, the type that the module's provideConversationThemingRepository
 * method returns. The output type is one of the inputs of the messages presenter binding.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.messagelistsection.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator.base.conversation.presentation.crud.ConversationListComponent;
import ru.gardetra.sbis.communicator.common.themes_registry.ConversationThemeResultManager;
import ru.gardetra.sbis.communicator.sbis_conversation.data.CoreConversationInfo;
import ru.gardetra.sbis.communicator.sbis_conversation.data.mapper.MessageMapper;
import ru.gardetra.sbis.communicator.sbis_conversation.data.model.ConversationMessage;
import ru.gardetra.sbis.communicator.sbis_conversation.theming.ConversationThemeDelegate;
import ru.gardetra.sbis.communicator.sbis_conversation.theming.ConversationThemingRepository;
import ru.gardetra.sbis.communicator.sbis_conversation.theming.ThemingModelHolder;

/**
 * The binding belongs to MessageSectionScope and involves a javax.inject.Named qualifier. This
 * class does not cache, so each get() calls the module again.
 */
@ScopeMetadata("ru.gardetra.sbis.communicator.sbis_conversation.ui.messagelistsection.di.MessageSectionScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class MessageSectionModule_ProvideConversationThemeDelegateFactory implements Factory<ConversationThemeDelegate> {
  private final MessageSectionModule module;

  /**
   * Supplies the ConversationThemingRepository, which the module receives as its first argument.
   */
  private final Provider<ConversationThemingRepository> repositoryProvider;

  private final Provider<ThemingModelHolder> themingModelHolderProvider;

  private final Provider<MessageMapper> messageMapperProvider;

  /**
   * Requests the same parameterized ConversationListComponent of ConversationMessage that the
   * messages presenter binding asks for.
   */
  private final Provider<ConversationListComponent<ConversationMessage>> collectionComponentProvider;

  private final Provider<CoreConversationInfo> coreConversationInfoProvider;

  /**
   * Named resultsProvider; it supplies the ConversationThemeResultManager that the module receives
   * as results.
   */
  private final Provider<ConversationThemeResultManager> resultsProvider;

  public MessageSectionModule_ProvideConversationThemeDelegateFactory(
      MessageSectionModule module,
      Provider<ConversationThemingRepository> repositoryProvider,
      Provider<ThemingModelHolder> themingModelHolderProvider,
      Provider<MessageMapper> messageMapperProvider,
      Provider<ConversationListComponent<ConversationMessage>> collectionComponentProvider,
      Provider<CoreConversationInfo> coreConversationInfoProvider,
      Provider<ConversationThemeResultManager> resultsProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.themingModelHolderProvider = themingModelHolderProvider;
    this.messageMapperProvider = messageMapperProvider;
    this.collectionComponentProvider = collectionComponentProvider;
    this.coreConversationInfoProvider = coreConversationInfoProvider;
    this.resultsProvider = resultsProvider;
  }

  @Override
  public ConversationThemeDelegate get() {
    // Resolves the six providers left to right, repository first and result manager last. An
    // exception from any of them stops the rest and skips the module call.
    return provideConversationThemeDelegate(module, repositoryProvider.get(), themingModelHolderProvider.get(), messageMapperProvider.get(), collectionComponentProvider.get(), coreConversationInfoProvider.get(), resultsProvider.get());
  }

  public static MessageSectionModule_ProvideConversationThemeDelegateFactory create(
      MessageSectionModule module,
      Provider<ConversationThemingRepository> repositoryProvider,
      Provider<ThemingModelHolder> themingModelHolderProvider,
      Provider<MessageMapper> messageMapperProvider,
      Provider<ConversationListComponent<ConversationMessage>> collectionComponentProvider,
      Provider<CoreConversationInfo> coreConversationInfoProvider,
      Provider<ConversationThemeResultManager> resultsProvider) {
    return new MessageSectionModule_ProvideConversationThemeDelegateFactory(module, repositoryProvider, themingModelHolderProvider, messageMapperProvider, collectionComponentProvider, coreConversationInfoProvider, resultsProvider);
  }

  public static ConversationThemeDelegate provideConversationThemeDelegate(
      MessageSectionModule instance, ConversationThemingRepository repository,
      ThemingModelHolder themingModelHolder, MessageMapper messageMapper,
      ConversationListComponent<ConversationMessage> collectionComponent,
      CoreConversationInfo coreConversationInfo,
      ConversationThemeResultManager results) {
    // Returns the module's delegate unchanged, or throws a NullPointerException if
    // provideConversationThemeDelegate returned null.
    return Preconditions.checkNotNullFromProvides(instance.provideConversationThemeDelegate(repository, themingModelHolder, messageMapper, collectionComponent, coreConversationInfo, results));
  }
}
