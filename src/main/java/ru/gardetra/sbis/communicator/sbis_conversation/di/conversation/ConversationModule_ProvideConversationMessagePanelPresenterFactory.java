/*
 * Produces the message panel presenter for a ConversationView by resolving nine providers and
 * passing them, with the ConversationModule, to its provideConversationMessagePanelPresenter
 * method. The inputs include the ConversationInteractor, the same type the interactor factory in
 * this package produces. They also include the data dispatcher, the view model, the events
 * publisher and the quick-share and task-creation helpers. Each get resolves every provider and
 * calls the module again, so any single-instance behaviour for ConversationScope has to come from
 * the component around the factory. The result has the panel presenter type that the conversation
 * presenter factory combines with two others.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.di.conversation;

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
import ru.gardetra.sbis.communicator.sbis_conversation.ui.ConversationContract;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.ConversationDataDispatcher;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messagepanel.ConversationMessagePanelContract;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.viewmodel.ConversationViewModel;
import ru.gardetra.sbis.communicator.sbis_conversation.utils.ConversationTaskCreationDelegate;

/**
 * The Named entry in QualifierMetadata shows that the binding or one of its inputs carries a
 * javax.inject.Named qualifier. The component has to match that name when it wires the
 * corresponding provider.
 */
@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("ru.gardetra.sbis.communicator.sbis_conversation.di.conversation.ConversationScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConversationModule_ProvideConversationMessagePanelPresenterFactory implements Factory<ConversationMessagePanelContract.Presenter<ConversationContract.ConversationView>> {
  // Receiving instance for provideConversationMessagePanelPresenter. get fails with a
  // NullPointerException if it is null.
  private final ConversationModule module;

  // Asked on every get, so whether several presenters share one interactor depends on how this
  // provider is scoped.
  private final Provider<ConversationInteractor> interactorProvider;

  private final Provider<CommunicatorSbisConversationDependency> communicatorDependencyProvider;

  private final Provider<CoreConversationInfo> coreConversationInfoProvider;

  // Its resolved value reaches the module under the parameter name conversationDataHolder. It is
  // the same ConversationDataDispatcher either way.
  private final Provider<ConversationDataDispatcher> dataDispatcherProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ConversationEventsPublisher> conversationEventsPublisherProvider;

  private final Provider<ConversationViewModel> conversationViewModelProvider;

  // Yields a QuickShareHelper, which the module receives as its directShareHelper argument.
  private final Provider<QuickShareHelper> directShareHelperProvider;

  private final Provider<ConversationTaskCreationDelegate> taskCreationDelegateProvider;

  // Stores the providers only. None are checked for null or called here.
  public ConversationModule_ProvideConversationMessagePanelPresenterFactory(
      ConversationModule module, Provider<ConversationInteractor> interactorProvider,
      Provider<CommunicatorSbisConversationDependency> communicatorDependencyProvider,
      Provider<CoreConversationInfo> coreConversationInfoProvider,
      Provider<ConversationDataDispatcher> dataDispatcherProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ConversationEventsPublisher> conversationEventsPublisherProvider,
      Provider<ConversationViewModel> conversationViewModelProvider,
      Provider<QuickShareHelper> directShareHelperProvider,
      Provider<ConversationTaskCreationDelegate> taskCreationDelegateProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.communicatorDependencyProvider = communicatorDependencyProvider;
    this.coreConversationInfoProvider = coreConversationInfoProvider;
    this.dataDispatcherProvider = dataDispatcherProvider;
    this.resourceProvider = resourceProvider;
    this.conversationEventsPublisherProvider = conversationEventsPublisherProvider;
    this.conversationViewModelProvider = conversationViewModelProvider;
    this.directShareHelperProvider = directShareHelperProvider;
    this.taskCreationDelegateProvider = taskCreationDelegateProvider;
  }

  // Resolves the providers left to right in parameter order. A failure in one stops the rest, and
  // the module is then not called. Each successful call returns a fresh presenter from the module
  // unless the component scopes this binding.
  @Override
  public ConversationMessagePanelContract.Presenter<ConversationContract.ConversationView> get() {
    return provideConversationMessagePanelPresenter(module, interactorProvider.get(), communicatorDependencyProvider.get(), coreConversationInfoProvider.get(), dataDispatcherProvider.get(), resourceProvider.get(), conversationEventsPublisherProvider.get(), conversationViewModelProvider.get(), directShareHelperProvider.get(), taskCreationDelegateProvider.get());
  }

  // Equivalent to the constructor, and likewise resolves nothing.
  public static ConversationModule_ProvideConversationMessagePanelPresenterFactory create(
      ConversationModule module, Provider<ConversationInteractor> interactorProvider,
      Provider<CommunicatorSbisConversationDependency> communicatorDependencyProvider,
      Provider<CoreConversationInfo> coreConversationInfoProvider,
      Provider<ConversationDataDispatcher> dataDispatcherProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ConversationEventsPublisher> conversationEventsPublisherProvider,
      Provider<ConversationViewModel> conversationViewModelProvider,
      Provider<QuickShareHelper> directShareHelperProvider,
      Provider<ConversationTaskCreationDelegate> taskCreationDelegateProvider) {
    return new ConversationModule_ProvideConversationMessagePanelPresenterFactory(module, interactorProvider, communicatorDependencyProvider, coreConversationInfoProvider, dataDispatcherProvider, resourceProvider, conversationEventsPublisherProvider, conversationViewModelProvider, directShareHelperProvider, taskCreationDelegateProvider);
  }

  // Shared by get and by callers holding already-resolved inputs. A null from the module is turned
  // into a NullPointerException by checkNotNullFromProvides rather than returned.
  public static ConversationMessagePanelContract.Presenter<ConversationContract.ConversationView> provideConversationMessagePanelPresenter(
      ConversationModule module, ConversationInteractor interactor,
      CommunicatorSbisConversationDependency communicatorDependency,
      CoreConversationInfo coreConversationInfo, ConversationDataDispatcher conversationDataHolder,
      ResourceProvider resourceProvider,
      ConversationEventsPublisher conversationEventsPublisher,
      ConversationViewModel conversationViewModel, QuickShareHelper directShareHelper,
      ConversationTaskCreationDelegate taskCreationDelegate) {
    return Preconditions.checkNotNullFromProvides(module.provideConversationMessagePanelPresenter(interactor, communicatorDependency, coreConversationInfo, conversationDataHolder, resourceProvider, conversationEventsPublisher, conversationViewModel, directShareHelper, taskCreationDelegate));
  }
}
