/*
 * Builds the message panel presenter for a conversation's message section by passing eight
 * dependencies, with the MessageSectionModule instance, to the module's matching method. Each
 * dependency comes from a javax.inject Provider kept in a final field. get() pulls one value from
 * every provider and hands them to the static provide method, which calls the module and rejects a
 * null result. Nothing is cached, so each get() returns whatever the module method returns on that
 * call.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.messagelistsection.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.communicator.common.conversation.ConversationEventsPublisher;
import ru.gardetra.sbis.communicator.common.util.share.quick_share.QuickShareHelper;
import ru.gardetra.sbis.communicator.sbis_conversation.contract.CommunicatorSbisConversationDependency;
import ru.gardetra.sbis.communicator.sbis_conversation.data.CoreConversationInfo;
import ru.gardetra.sbis.communicator.sbis_conversation.interactor.ConversationInteractor;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.ConversationDataDispatcher;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messagepanel.ConversationMessagePanelContract;
import ru.gardetra.sbis.communicator.sbis_conversation.utils.ConversationTaskCreationDelegate;

/**
 * Records that the binding belongs to MessageSectionScope and that a javax.inject.Named qualifier
 * appears in it. This class does not apply the scope itself, since get() calls the module method
 * afresh every time.
 */
@ScopeMetadata("ru.gardetra.sbis.communicator.sbis_conversation.ui.messagelistsection.di.MessageSectionScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class MessageSectionModule_ProvideConversationMessagePanelPresenter$communicator_sbis_conversation_releaseFactory implements Factory<ConversationMessagePanelContract.Presenter<?>> {
  /**
   * The module whose method actually builds the presenter. It is passed in rather than created
   * here, so any state it holds is shared with every other factory given the same module object.
   */
  private final MessageSectionModule module;

  private final Provider<ConversationInteractor> interactorProvider;

  private final Provider<CommunicatorSbisConversationDependency> communicatorDependencyProvider;

  private final Provider<CoreConversationInfo> coreConversationInfoProvider;

  private final Provider<ConversationDataDispatcher> dataDispatcherProvider;

  /**
   * Despite the name, this is a Provider of ResourceProvider. Only the value from its get()
   * reaches the module.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ConversationEventsPublisher> conversationEventsPublisherProvider;

  /**
   * Supplies a QuickShareHelper, which the module receives as its directShareHelper argument.
   */
  private final Provider<QuickShareHelper> directShareHelperProvider;

  private final Provider<ConversationTaskCreationDelegate> taskCreationDelegateProvider;

  /**
   * Stores the module and providers without calling any of them, so no dependency is created until
   * get(). Null arguments are not checked here and would fail only when get() dereferences them.
   */
  public MessageSectionModule_ProvideConversationMessagePanelPresenter$communicator_sbis_conversation_releaseFactory(
      MessageSectionModule module, Provider<ConversationInteractor> interactorProvider,
      Provider<CommunicatorSbisConversationDependency> communicatorDependencyProvider,
      Provider<CoreConversationInfo> coreConversationInfoProvider,
      Provider<ConversationDataDispatcher> dataDispatcherProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ConversationEventsPublisher> conversationEventsPublisherProvider,
      Provider<QuickShareHelper> directShareHelperProvider,
      Provider<ConversationTaskCreationDelegate> taskCreationDelegateProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.communicatorDependencyProvider = communicatorDependencyProvider;
    this.coreConversationInfoProvider = coreConversationInfoProvider;
    this.dataDispatcherProvider = dataDispatcherProvider;
    this.resourceProvider = resourceProvider;
    this.conversationEventsPublisherProvider = conversationEventsPublisherProvider;
    this.directShareHelperProvider = directShareHelperProvider;
    this.taskCreationDelegateProvider = taskCreationDelegateProvider;
  }

  @Override
  public ConversationMessagePanelContract.Presenter<?> get() {
    // Arguments are evaluated left to right, so the interactor is fetched first and the task
    // creation delegate last. If any provider throws, the later ones are not asked and the module
    // method is never reached. Every call asks all eight providers again.
    return provideConversationMessagePanelPresenter$communicator_sbis_conversation_release(module, interactorProvider.get(), communicatorDependencyProvider.get(), coreConversationInfoProvider.get(), dataDispatcherProvider.get(), resourceProvider.get(), conversationEventsPublisherProvider.get(), directShareHelperProvider.get(), taskCreationDelegateProvider.get());
  }

  /**
   * Takes the same nine arguments as the constructor, in the same order, and only forwards them.
   * No provider is called.
   */
  public static MessageSectionModule_ProvideConversationMessagePanelPresenter$communicator_sbis_conversation_releaseFactory create(
      MessageSectionModule module, Provider<ConversationInteractor> interactorProvider,
      Provider<CommunicatorSbisConversationDependency> communicatorDependencyProvider,
      Provider<CoreConversationInfo> coreConversationInfoProvider,
      Provider<ConversationDataDispatcher> dataDispatcherProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ConversationEventsPublisher> conversationEventsPublisherProvider,
      Provider<QuickShareHelper> directShareHelperProvider,
      Provider<ConversationTaskCreationDelegate> taskCreationDelegateProvider) {
    return new MessageSectionModule_ProvideConversationMessagePanelPresenter$communicator_sbis_conversation_releaseFactory(module, interactorProvider, communicatorDependencyProvider, coreConversationInfoProvider, dataDispatcherProvider, resourceProvider, conversationEventsPublisherProvider, directShareHelperProvider, taskCreationDelegateProvider);
  }

  public static ConversationMessagePanelContract.Presenter<?> provideConversationMessagePanelPresenter$communicator_sbis_conversation_release(
      MessageSectionModule instance, ConversationInteractor interactor,
      CommunicatorSbisConversationDependency communicatorDependency,
      CoreConversationInfo coreConversationInfo, ConversationDataDispatcher dataDispatcher,
      ResourceProvider resourceProvider,
      ConversationEventsPublisher conversationEventsPublisher, QuickShareHelper directShareHelper,
      ConversationTaskCreationDelegate taskCreationDelegate) {
    // checkNotNullFromProvides returns the module's presenter unchanged when it is non-null and
    // throws a NullPointerException otherwise, so a null from the module fails here rather than in
    // a consumer. The wildcard Presenter<?> hides the presenter's type parameter from callers.
    return Preconditions.checkNotNullFromProvides(instance.provideConversationMessagePanelPresenter$communicator_sbis_conversation_release(interactor, communicatorDependency, coreConversationInfo, dataDispatcher, resourceProvider, conversationEventsPublisher, directShareHelper, taskCreationDelegate));
  }
}
