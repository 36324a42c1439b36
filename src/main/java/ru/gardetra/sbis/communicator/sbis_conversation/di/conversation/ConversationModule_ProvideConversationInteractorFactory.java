/*
 * Builds the conversation-scoped ConversationInteractor by pulling twelve dependencies from their
 * providers and handing them, with the ConversationModule instance, to the module's
 * provideConversationInteractor method. Creating the factory, through the constructor or create,
 * only stores the providers, so wiring it resolves nothing and runs no module code. Each get call
 * resolves every provider afresh and invokes the module method again. Keeping a single instance
 * per ConversationScope is therefore left to whatever wraps this factory. The resulting interactor
 * has the type that the panel and messages presenter factories in this package take through their
 * interactorProvider.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.di.conversation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.communicator.common.conversation.ConversationPrefetchManager;
import ru.gardetra.sbis.communicator.common.crud.ThemeRepository;
import ru.gardetra.sbis.communicator.common.util.CommunicatorActivityStatusSubscriptionInitializer;
import ru.gardetra.sbis.communicator.generated.ChatController;
import ru.gardetra.sbis.communicator.generated.DialogController;
import ru.gardetra.sbis.communicator.generated.DialogDocumentController;
import ru.gardetra.sbis.communicator.generated.MessageController;
import ru.gardetra.sbis.communicator.generated.ThemeParticipantsController;
import ru.gardetra.sbis.communicator.sbis_conversation.contract.CommunicatorSbisConversationDependency;
import ru.gardetra.sbis.communicator.sbis_conversation.data.mapper.MessageMapper;
import ru.gardetra.sbis.communicator.sbis_conversation.interactor.ConversationInteractor;
import ru.gardetra.sbis.communicator.sbis_conversation.interactor.data.ConversationDataInteractor;
import ru.gardetra.sbis.profiles.generated.PersonController;

/**
 * ScopeMetadata records ConversationScope for the component, but the factory itself keeps no
 * instance. The empty QualifierMetadata means neither the binding nor any of its inputs carries a
 * qualifier.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.communicator.sbis_conversation.di.conversation.ConversationScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConversationModule_ProvideConversationInteractorFactory implements Factory<ConversationInteractor> {
  // Receiving instance for provideConversationInteractor. It is stored as given, and get fails
  // with a NullPointerException if it is null.
  private final ConversationModule module;

  private final Provider<ThemeRepository> themeRepositoryProvider;

  // Controllers arrive wrapped in DependencyProvider, so get passes the module a
  // DependencyProvider rather than a controller. When the controller itself is obtained depends on
  // the module and on that wrapper.
  private final Provider<DependencyProvider<DialogController>> dialogControllerProvider;

  private final Provider<DependencyProvider<DialogDocumentController>> dialogDocumentControllerProvider;

  private final Provider<DependencyProvider<ChatController>> chatControllerProvider;

  private final Provider<DependencyProvider<MessageController>> messageControllerProvider;

  private final Provider<DependencyProvider<ThemeParticipantsController>> themeParticipantsControllerProvider;

  // Unlike the controller wrappers, this provider and the other plain ones are resolved straight
  // to the instances the module method receives.
  private final Provider<ConversationDataInteractor> conversationDataInteractorProvider;

  private final Provider<MessageMapper> messageMapperProvider;

  private final Provider<ConversationPrefetchManager> prefetchManagerProvider;

  private final Provider<CommunicatorActivityStatusSubscriptionInitializer> activityStatusSubscriptionInitializerProvider;

  private final Provider<DependencyProvider<PersonController>> personControllerProvider;

  private final Provider<CommunicatorSbisConversationDependency> communicatorDependencyProvider;

  // Only stores references and checks nothing for null. A null provider shows up later as a
  // NullPointerException inside get, not here.
  public ConversationModule_ProvideConversationInteractorFactory(ConversationModule module,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<DependencyProvider<DialogController>> dialogControllerProvider,
      Provider<DependencyProvider<DialogDocumentController>> dialogDocumentControllerProvider,
      Provider<DependencyProvider<ChatController>> chatControllerProvider,
      Provider<DependencyProvider<MessageController>> messageControllerProvider,
      Provider<DependencyProvider<ThemeParticipantsController>> themeParticipantsControllerProvider,
      Provider<ConversationDataInteractor> conversationDataInteractorProvider,
      Provider<MessageMapper> messageMapperProvider,
      Provider<ConversationPrefetchManager> prefetchManagerProvider,
      Provider<CommunicatorActivityStatusSubscriptionInitializer> activityStatusSubscriptionInitializerProvider,
      Provider<DependencyProvider<PersonController>> personControllerProvider,
      Provider<CommunicatorSbisConversationDependency> communicatorDependencyProvider) {
    this.module = module;
    this.themeRepositoryProvider = themeRepositoryProvider;
    this.dialogControllerProvider = dialogControllerProvider;
    this.dialogDocumentControllerProvider = dialogDocumentControllerProvider;
    this.chatControllerProvider = chatControllerProvider;
    this.messageControllerProvider = messageControllerProvider;
    this.themeParticipantsControllerProvider = themeParticipantsControllerProvider;
    this.conversationDataInteractorProvider = conversationDataInteractorProvider;
    this.messageMapperProvider = messageMapperProvider;
    this.prefetchManagerProvider = prefetchManagerProvider;
    this.activityStatusSubscriptionInitializerProvider = activityStatusSubscriptionInitializerProvider;
    this.personControllerProvider = personControllerProvider;
    this.communicatorDependencyProvider = communicatorDependencyProvider;
  }

  // Java evaluates arguments left to right, so the providers are called in parameter order before
  // the module method runs. If one provider throws, the later ones are never asked and the module
  // is not called. Nothing is cached, so two get calls mean two module invocations unless the
  // component wraps this factory in a scoping provider.
  @Override
  public ConversationInteractor get() {
    return provideConversationInteractor(module, themeRepositoryProvider.get(), dialogControllerProvider.get(), dialogDocumentControllerProvider.get(), chatControllerProvider.get(), messageControllerProvider.get(), themeParticipantsControllerProvider.get(), conversationDataInteractorProvider.get(), messageMapperProvider.get(), prefetchManagerProvider.get(), activityStatusSubscriptionInitializerProvider.get(), personControllerProvider.get(), communicatorDependencyProvider.get());
  }

  // Equivalent to calling the constructor, and like it, it resolves no dependency.
  public static ConversationModule_ProvideConversationInteractorFactory create(
      ConversationModule module, Provider<ThemeRepository> themeRepositoryProvider,
      Provider<DependencyProvider<DialogController>> dialogControllerProvider,
      Provider<DependencyProvider<DialogDocumentController>> dialogDocumentControllerProvider,
      Provider<DependencyProvider<ChatController>> chatControllerProvider,
      Provider<DependencyProvider<MessageController>> messageControllerProvider,
      Provider<DependencyProvider<ThemeParticipantsController>> themeParticipantsControllerProvider,
      Provider<ConversationDataInteractor> conversationDataInteractorProvider,
      Provider<MessageMapper> messageMapperProvider,
      Provider<ConversationPrefetchManager> prefetchManagerProvider,
      Provider<CommunicatorActivityStatusSubscriptionInitializer> activityStatusSubscriptionInitializerProvider,
      Provider<DependencyProvider<PersonController>> personControllerProvider,
      Provider<CommunicatorSbisConversationDependency> communicatorDependencyProvider) {
    return new ConversationModule_ProvideConversationInteractorFactory(module, themeRepositoryProvider, dialogControllerProvider, dialogDocumentControllerProvider, chatControllerProvider, messageControllerProvider, themeParticipantsControllerProvider, conversationDataInteractorProvider, messageMapperProvider, prefetchManagerProvider, activityStatusSubscriptionInitializerProvider, personControllerProvider, communicatorDependencyProvider);
  }

  // Path that get goes through, also usable with dependencies that are already resolved. The
  // module's result passes through checkNotNullFromProvides, which throws a NullPointerException
  // instead of returning null, so a caller never receives a null interactor.
  public static ConversationInteractor provideConversationInteractor(ConversationModule module,
      ThemeRepository themeRepository, DependencyProvider<DialogController> dialogController,
      DependencyProvider<DialogDocumentController> dialogDocumentController,
      DependencyProvider<ChatController> chatController,
      DependencyProvider<MessageController> messageController,
      DependencyProvider<ThemeParticipantsController> themeParticipantsController,
      ConversationDataInteractor conversationDataInteractor, MessageMapper messageMapper,
      ConversationPrefetchManager prefetchManager,
      CommunicatorActivityStatusSubscriptionInitializer activityStatusSubscriptionInitializer,
      DependencyProvider<PersonController> personController,
      CommunicatorSbisConversationDependency communicatorDependency) {
    return Preconditions.checkNotNullFromProvides(module.provideConversationInteractor(themeRepository, dialogController, dialogDocumentController, chatController, messageController, themeParticipantsController, conversationDataInteractor, messageMapper, prefetchManager, activityStatusSubscriptionInitializer, personController, communicatorDependency));
  }
}
