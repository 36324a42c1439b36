/*
 * Produces a ConversationPrefetchManager by passing five inputs to the module's provide method: a
 * list command, a MessageMapper, a ConversationDataInteractor, a DependencyProvider for the
 * ThemeController and a theming model mapper. get() resolves each provider once per call and
 * delegates to the static helper, which can also be used without a factory instance. The helper
 * enforces a non-null result through Preconditions.checkNotNullFromProvides. The ThemeController
 * itself is never obtained here. Only its DependencyProvider wrapper is handed on, so getting the
 * controller is left to the module method or the manager.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.di.singleton;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.communicator.common.conversation.ConversationPrefetchManager;
import ru.gardetra.sbis.communicator.common.data.theme.ConversationThemingModelMapper;
import ru.gardetra.sbis.communicator.generated.ThemeController;
import ru.gardetra.sbis.communicator.sbis_conversation.data.mapper.MessageMapper;
import ru.gardetra.sbis.communicator.sbis_conversation.interactor.data.ConversationDataInteractor;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.crud.ConversationListCommand;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
public final class CommunicatorSbisConversationSingletonModule_ProvideConversationPrefetchManagerImpl$communicator_sbis_conversation_releaseFactory implements Factory<ConversationPrefetchManager> {
  private final CommunicatorSbisConversationSingletonModule module;

  private final Provider<ConversationListCommand> conversationListCommandProvider;

  private final Provider<MessageMapper> messageMapperProvider;

  private final Provider<ConversationDataInteractor> conversationDataInteractorProvider;

  /**
   * Doubly wrapped: get() on this field returns a DependencyProvider<ThemeController>. That
   * object, not a controller, becomes the fourth argument passed to the module.
   */
  private final Provider<DependencyProvider<ThemeController>> themeControllerProvider;

  private final Provider<ConversationThemingModelMapper> themingModelMapperProvider;

  /**
   * Stores references only. A null provider is not rejected here and would fail with a
   * NullPointerException at the first get().
   */
  public CommunicatorSbisConversationSingletonModule_ProvideConversationPrefetchManagerImpl$communicator_sbis_conversation_releaseFactory(
      CommunicatorSbisConversationSingletonModule module,
      Provider<ConversationListCommand> conversationListCommandProvider,
      Provider<MessageMapper> messageMapperProvider,
      Provider<ConversationDataInteractor> conversationDataInteractorProvider,
      Provider<DependencyProvider<ThemeController>> themeControllerProvider,
      Provider<ConversationThemingModelMapper> themingModelMapperProvider) {
    this.module = module;
    this.conversationListCommandProvider = conversationListCommandProvider;
    this.messageMapperProvider = messageMapperProvider;
    this.conversationDataInteractorProvider = conversationDataInteractorProvider;
    this.themeControllerProvider = themeControllerProvider;
    this.themingModelMapperProvider = themingModelMapperProvider;
  }

  @Override
  public ConversationPrefetchManager get() {
    // Five provider lookups happen on every call, in argument order. Since nothing is stored, two
    // calls produce two separate module invocations.
    return provideConversationPrefetchManagerImpl$communicator_sbis_conversation_release(module, conversationListCommandProvider.get(), messageMapperProvider.get(), conversationDataInteractorProvider.get(), themeControllerProvider.get(), themingModelMapperProvider.get());
  }

  public static CommunicatorSbisConversationSingletonModule_ProvideConversationPrefetchManagerImpl$communicator_sbis_conversation_releaseFactory create(
      CommunicatorSbisConversationSingletonModule module,
      Provider<ConversationListCommand> conversationListCommandProvider,
      Provider<MessageMapper> messageMapperProvider,
      Provider<ConversationDataInteractor> conversationDataInteractorProvider,
      Provider<DependencyProvider<ThemeController>> themeControllerProvider,
      Provider<ConversationThemingModelMapper> themingModelMapperProvider) {
    return new CommunicatorSbisConversationSingletonModule_ProvideConversationPrefetchManagerImpl$communicator_sbis_conversation_releaseFactory(module, conversationListCommandProvider, messageMapperProvider, conversationDataInteractorProvider, themeControllerProvider, themingModelMapperProvider);
  }

  /**
   * The parameter named themeControllerProvider here is the unwrapped DependencyProvider, not the
   * javax.inject.Provider held in the field of the same name.
   */
  public static ConversationPrefetchManager provideConversationPrefetchManagerImpl$communicator_sbis_conversation_release(
      CommunicatorSbisConversationSingletonModule instance,
      ConversationListCommand conversationListCommand, MessageMapper messageMapper,
      ConversationDataInteractor conversationDataInteractor,
      DependencyProvider<ThemeController> themeControllerProvider,
      ConversationThemingModelMapper themingModelMapper) {
    // Throws NullPointerException if the module returns null; the inputs themselves are passed
    // through without checks.
    return Preconditions.checkNotNullFromProvides(instance.provideConversationPrefetchManagerImpl$communicator_sbis_conversation_release(conversationListCommand, messageMapper, conversationDataInteractor, themeControllerProvider, themingModelMapper));
  }
}
