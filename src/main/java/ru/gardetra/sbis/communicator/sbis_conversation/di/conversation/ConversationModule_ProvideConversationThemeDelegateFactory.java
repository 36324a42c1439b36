/*
 * Supplies ConversationThemeDelegate objects by passing six resolved dependencies to
 * ConversationModule.provideConversationThemeDelegate. The constructor or create stores the module
 * and the providers. get() then pulls the theming repository, theming model holder, message
 * mapper, message list component, core conversation info and theme result manager, and hands them
 * to the static method that calls the module. That static method can also be called directly with
 * values already at hand. Nothing is cached, so repeated get() calls yield whatever the module
 * returns each time.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.di.conversation;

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

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("ru.gardetra.sbis.communicator.sbis_conversation.di.conversation.ConversationScope")
public final class ConversationModule_ProvideConversationThemeDelegateFactory implements Factory<ConversationThemeDelegate> {
  private final ConversationModule module;

  private final Provider<ConversationThemingRepository> repositoryProvider;

  private final Provider<ThemingModelHolder> themingModelHolderProvider;

  private final Provider<MessageMapper> messageMapperProvider;

  /**
   * Typed to ConversationMessage so that the list component matches the parameter type of the
   * module method.
   */
  private final Provider<ConversationListComponent<ConversationMessage>> collectionComponentProvider;

  private final Provider<CoreConversationInfo> coreConversationInfoProvider;

  private final Provider<ConversationThemeResultManager> resultsProvider;

  public ConversationModule_ProvideConversationThemeDelegateFactory(ConversationModule module,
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
    // Each provider is queried in declaration order on every call. A provider that builds a new
    // object per call therefore yields a fresh repository, mapper and other dependencies for each
    // delegate.
    return provideConversationThemeDelegate(module, repositoryProvider.get(), themingModelHolderProvider.get(), messageMapperProvider.get(), collectionComponentProvider.get(), coreConversationInfoProvider.get(), resultsProvider.get());
  }

  public static ConversationModule_ProvideConversationThemeDelegateFactory create(
      ConversationModule module, Provider<ConversationThemingRepository> repositoryProvider,
      Provider<ThemingModelHolder> themingModelHolderProvider,
      Provider<MessageMapper> messageMapperProvider,
      Provider<ConversationListComponent<ConversationMessage>> collectionComponentProvider,
      Provider<CoreConversationInfo> coreConversationInfoProvider,
      Provider<ConversationThemeResultManager> resultsProvider) {
    // Stores the providers without calling them; no dependency is resolved until get() runs.
    return new ConversationModule_ProvideConversationThemeDelegateFactory(module, repositoryProvider, themingModelHolderProvider, messageMapperProvider, collectionComponentProvider, coreConversationInfoProvider, resultsProvider);
  }

  public static ConversationThemeDelegate provideConversationThemeDelegate(
      ConversationModule instance, ConversationThemingRepository repository,
      ThemingModelHolder themingModelHolder, MessageMapper messageMapper,
      ConversationListComponent<ConversationMessage> collectionComponent,
      CoreConversationInfo coreConversationInfo, ConversationThemeResultManager results) {
    // The module is passed in as instance rather than read from a field, which keeps this method
    // static. A null return from the module raises NullPointerException instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideConversationThemeDelegate(repository, themingModelHolder, messageMapper, collectionComponent, coreConversationInfo, results));
  }
}
