/*
 * Creates CRMConversationInteractorImpl instances from eight injected providers. These supply a
 * conversation command wrapper, the message, consultation and dialog controller dependency
 * providers, the theme repository and three mappers. get() resolves every provider and passes the
 * results, in constructor order, to newInstance, which calls the constructor directly. The scope
 * metadata names no scope and nothing is cached. Each get() therefore yields a new interactor and
 * a fresh lookup on all eight providers, and any sharing comes only from how those providers are
 * themselves scoped.
 */
package ru.gardetra.sbis.communicator.crm.conversation.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.communicator.base.conversation.interactor.crud.BaseConversationCommandWrapper;
import ru.gardetra.sbis.communicator.common.conversation.crud.MessageControllerBinaryMapper;
import ru.gardetra.sbis.communicator.common.crud.ThemeRepository;
import ru.gardetra.sbis.communicator.crm.conversation.data.mapper.CRMConversationDataMapper;
import ru.gardetra.sbis.communicator.crm.conversation.data.mapper.CRMMessageMapper;
import ru.gardetra.sbis.communicator.crm.conversation.data.model.CRMConversationMessage;
import ru.gardetra.sbis.communicator.generated.DataRefreshedMessageControllerCallback;
import ru.gardetra.sbis.communicator.generated.DialogController;
import ru.gardetra.sbis.communicator.generated.Message;
import ru.gardetra.sbis.communicator.generated.MessageController;
import ru.gardetra.sbis.communicator.generated.MessageFilter;
import ru.gardetra.sbis.consultations.generated.ConsultationService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CRMConversationInteractorImpl_Factory implements Factory<CRMConversationInteractorImpl> {
  // The wrapper's four type arguments pin it to CRMConversationMessage, Message, MessageFilter and
  // DataRefreshedMessageControllerCallback, so only a binding with exactly these arguments can
  // fill this slot.
  private final Provider<BaseConversationCommandWrapper<CRMConversationMessage, Message, MessageFilter, DataRefreshedMessageControllerCallback>> conversationCommandWrapperProvider;

  // The three controller slots hold providers of DependencyProvider wrappers; the factory passes
  // each wrapper through unchanged and never calls into it.
  private final Provider<DependencyProvider<MessageController>> messageControllerProvider;

  private final Provider<DependencyProvider<ConsultationService>> consultationServiceProvider;

  private final Provider<DependencyProvider<DialogController>> dialogControllerProvider;

  private final Provider<ThemeRepository> themeRepositoryProvider;

  private final Provider<CRMConversationDataMapper> conversationDataMapperProvider;

  private final Provider<CRMMessageMapper> messageMapperProvider;

  private final Provider<MessageControllerBinaryMapper> messageControllerBinaryMapperProvider;

  // Providers are stored exactly as given, with no null checks at construction time.
  public CRMConversationInteractorImpl_Factory(
      Provider<BaseConversationCommandWrapper<CRMConversationMessage, Message, MessageFilter, DataRefreshedMessageControllerCallback>> conversationCommandWrapperProvider,
      Provider<DependencyProvider<MessageController>> messageControllerProvider,
      Provider<DependencyProvider<ConsultationService>> consultationServiceProvider,
      Provider<DependencyProvider<DialogController>> dialogControllerProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<CRMConversationDataMapper> conversationDataMapperProvider,
      Provider<CRMMessageMapper> messageMapperProvider,
      Provider<MessageControllerBinaryMapper> messageControllerBinaryMapperProvider) {
    this.conversationCommandWrapperProvider = conversationCommandWrapperProvider;
    this.messageControllerProvider = messageControllerProvider;
    this.consultationServiceProvider = consultationServiceProvider;
    this.dialogControllerProvider = dialogControllerProvider;
    this.themeRepositoryProvider = themeRepositoryProvider;
    this.conversationDataMapperProvider = conversationDataMapperProvider;
    this.messageMapperProvider = messageMapperProvider;
    this.messageControllerBinaryMapperProvider = messageControllerBinaryMapperProvider;
  }

  @Override
  public CRMConversationInteractorImpl get() {
    // Providers are resolved left to right in the constructor's parameter order. If one throws,
    // the earlier ones have already been called and no interactor is created.
    return newInstance(conversationCommandWrapperProvider.get(), messageControllerProvider.get(), consultationServiceProvider.get(), dialogControllerProvider.get(), themeRepositoryProvider.get(), conversationDataMapperProvider.get(), messageMapperProvider.get(), messageControllerBinaryMapperProvider.get());
  }

  // Static creation entry that does nothing beyond the constructor; it keeps callers from
  // depending on the constructor itself.
  public static CRMConversationInteractorImpl_Factory create(
      Provider<BaseConversationCommandWrapper<CRMConversationMessage, Message, MessageFilter, DataRefreshedMessageControllerCallback>> conversationCommandWrapperProvider,
      Provider<DependencyProvider<MessageController>> messageControllerProvider,
      Provider<DependencyProvider<ConsultationService>> consultationServiceProvider,
      Provider<DependencyProvider<DialogController>> dialogControllerProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<CRMConversationDataMapper> conversationDataMapperProvider,
      Provider<CRMMessageMapper> messageMapperProvider,
      Provider<MessageControllerBinaryMapper> messageControllerBinaryMapperProvider) {
    return new CRMConversationInteractorImpl_Factory(conversationCommandWrapperProvider, messageControllerProvider, consultationServiceProvider, dialogControllerProvider, themeRepositoryProvider, conversationDataMapperProvider, messageMapperProvider, messageControllerBinaryMapperProvider);
  }

  // Lets a caller that already holds all eight values build an interactor without providers; no
  // null checks are applied to the arguments here.
  public static CRMConversationInteractorImpl newInstance(
      BaseConversationCommandWrapper<CRMConversationMessage, Message, MessageFilter, DataRefreshedMessageControllerCallback> conversationCommandWrapper,
      DependencyProvider<MessageController> messageController,
      DependencyProvider<ConsultationService> consultationService,
      DependencyProvider<DialogController> dialogController, ThemeRepository themeRepository,
      CRMConversationDataMapper conversationDataMapper, CRMMessageMapper messageMapper,
      MessageControllerBinaryMapper messageControllerBinaryMapper) {
    return new CRMConversationInteractorImpl(conversationCommandWrapper, messageController, consultationService, dialogController, themeRepository, conversationDataMapper, messageMapper, messageControllerBinaryMapper);
  }
}
