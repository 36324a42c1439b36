/*
 * Produces the ConversationInteractor for the message section from ten inputs. They are a
 * ThemeRepository, six controllers each wrapped in DependencyProvider (dialog, dialog document,
 * chat, message, theme participants and person), a ConversationDataInteractor, a MessageMapper and
 * a CommunicatorActivityStatusSubscriptionInitializer. get() resolves every input from its
 * Provider and passes them all to MessageSectionModule.provideConversationInteractor in one call,
 * then rejects a null result. For the six controllers, only the DependencyProvider wrappers are
 * resolved here. The controllers are handed on inside those wrappers, so this factory never
 * obtains a controller itself.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.messagelistsection.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.communicator.common.crud.ThemeRepository;
import ru.gardetra.sbis.communicator.common.util.CommunicatorActivityStatusSubscriptionInitializer;
import ru.gardetra.sbis.communicator.generated.ChatController;
import ru.gardetra.sbis.communicator.generated.DialogController;
import ru.gardetra.sbis.communicator.generated.DialogDocumentController;
import ru.gardetra.sbis.communicator.generated.MessageController;
import ru.gardetra.sbis.communicator.generated.ThemeParticipantsController;
import ru.gardetra.sbis.communicator.sbis_conversation.data.mapper.MessageMapper;
import ru.gardetra.sbis.communicator.sbis_conversation.interactor.ConversationInteractor;
import ru.gardetra.sbis.communicator.sbis_conversation.interactor.data.ConversationDataInteractor;
import ru.gardetra.sbis.profiles.generated.PersonController;

/**
 * The scope metadata names MessageSectionScope, but this class caches nothing; every get() calls
 * the module anew.
 */
@ScopeMetadata("ru.gardetra.sbis.communicator.sbis_conversation.ui.messagelistsection.di.MessageSectionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MessageSectionModule_ProvideConversationInteractorFactory implements Factory<ConversationInteractor> {
  // The module instance whose provideConversationInteractor does the construction; it is used on
  // every get().
  private final MessageSectionModule module;

  private final Provider<ThemeRepository> themeRepositoryProvider;

  // Yields a DependencyProvider rather than a DialogController, and this factory never calls into
  // that wrapper. The same holds for the other five controller providers.
  private final Provider<DependencyProvider<DialogController>> dialogControllerProvider;

  private final Provider<DependencyProvider<DialogDocumentController>> dialogDocumentControllerProvider;

  private final Provider<DependencyProvider<ChatController>> chatControllerProvider;

  private final Provider<DependencyProvider<MessageController>> messageControllerProvider;

  private final Provider<DependencyProvider<ThemeParticipantsController>> themeParticipantsControllerProvider;

  private final Provider<ConversationDataInteractor> conversationDataInteractorProvider;

  // MessageMapper is also an input to the view-model and data-mapper factories in this package;
  // whether all three share one instance depends on how it is bound.
  private final Provider<MessageMapper> messageMapperProvider;

  private final Provider<CommunicatorActivityStatusSubscriptionInitializer> activityStatusSubscriptionInitializerProvider;

  // All ten inputs have distinct types, including the six DependencyProvider parameterizations. A
  // misordered argument therefore fails to compile rather than passing the wrong dependency.
  private final Provider<DependencyProvider<PersonController>> personControllerProvider;

  // Only stores the eleven references; no provider is invoked and none is checked for null.
  public MessageSectionModule_ProvideConversationInteractorFactory(MessageSectionModule module,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<DependencyProvider<DialogController>> dialogControllerProvider,
      Provider<DependencyProvider<DialogDocumentController>> dialogDocumentControllerProvider,
      Provider<DependencyProvider<ChatController>> chatControllerProvider,
      Provider<DependencyProvider<MessageController>> messageControllerProvider,
      Provider<DependencyProvider<ThemeParticipantsController>> themeParticipantsControllerProvider,
      Provider<ConversationDataInteractor> conversationDataInteractorProvider,
      Provider<MessageMapper> messageMapperProvider,
      Provider<CommunicatorActivityStatusSubscriptionInitializer> activityStatusSubscriptionInitializerProvider,
      Provider<DependencyProvider<PersonController>> personControllerProvider) {
    this.module = module;
    this.themeRepositoryProvider = themeRepositoryProvider;
    this.dialogControllerProvider = dialogControllerProvider;
    this.dialogDocumentControllerProvider = dialogDocumentControllerProvider;
    this.chatControllerProvider = chatControllerProvider;
    this.messageControllerProvider = messageControllerProvider;
    this.themeParticipantsControllerProvider = themeParticipantsControllerProvider;
    this.conversationDataInteractorProvider = conversationDataInteractorProvider;
    this.messageMapperProvider = messageMapperProvider;
    this.activityStatusSubscriptionInitializerProvider = activityStatusSubscriptionInitializerProvider;
    this.personControllerProvider = personControllerProvider;
  }

  @Override
  public ConversationInteractor get() {
    // Every get() makes ten provider calls in parameter order, then one module call. A failing
    // provider stops the sequence, and the interactor is not built.
    return provideConversationInteractor(module, themeRepositoryProvider.get(), dialogControllerProvider.get(), dialogDocumentControllerProvider.get(), chatControllerProvider.get(), messageControllerProvider.get(), themeParticipantsControllerProvider.get(), conversationDataInteractorProvider.get(), messageMapperProvider.get(), activityStatusSubscriptionInitializerProvider.get(), personControllerProvider.get());
  }

  // Static equivalent of the constructor, taking the module and the ten providers in the same
  // order.
  public static MessageSectionModule_ProvideConversationInteractorFactory create(
      MessageSectionModule module, Provider<ThemeRepository> themeRepositoryProvider,
      Provider<DependencyProvider<DialogController>> dialogControllerProvider,
      Provider<DependencyProvider<DialogDocumentController>> dialogDocumentControllerProvider,
      Provider<DependencyProvider<ChatController>> chatControllerProvider,
      Provider<DependencyProvider<MessageController>> messageControllerProvider,
      Provider<DependencyProvider<ThemeParticipantsController>> themeParticipantsControllerProvider,
      Provider<ConversationDataInteractor> conversationDataInteractorProvider,
      Provider<MessageMapper> messageMapperProvider,
      Provider<CommunicatorActivityStatusSubscriptionInitializer> activityStatusSubscriptionInitializerProvider,
      Provider<DependencyProvider<PersonController>> personControllerProvider) {
    return new MessageSectionModule_ProvideConversationInteractorFactory(module, themeRepositoryProvider, dialogControllerProvider, dialogDocumentControllerProvider, chatControllerProvider, messageControllerProvider, themeParticipantsControllerProvider, conversationDataInteractorProvider, messageMapperProvider, activityStatusSubscriptionInitializerProvider, personControllerProvider);
  }

  // Takes already-resolved values, so a caller with its own instances can build the interactor
  // through the module without any Provider.
  public static ConversationInteractor provideConversationInteractor(MessageSectionModule instance,
      ThemeRepository themeRepository, DependencyProvider<DialogController> dialogController,
      DependencyProvider<DialogDocumentController> dialogDocumentController,
      DependencyProvider<ChatController> chatController,
      DependencyProvider<MessageController> messageController,
      DependencyProvider<ThemeParticipantsController> themeParticipantsController,
      ConversationDataInteractor conversationDataInteractor, MessageMapper messageMapper,
      CommunicatorActivityStatusSubscriptionInitializer activityStatusSubscriptionInitializer,
      DependencyProvider<PersonController> personController) {
    // A null from provideConversationInteractor is turned into a NullPointerException here, so
    // get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideConversationInteractor(themeRepository, dialogController, dialogDocumentController, chatController, messageController, themeParticipantsController, conversationDataInteractor, messageMapper, activityStatusSubscriptionInitializer, personController));
  }
}
