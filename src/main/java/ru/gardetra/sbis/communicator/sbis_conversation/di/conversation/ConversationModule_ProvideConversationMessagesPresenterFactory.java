/*
 * Assembles the messages presenter for a ConversationView from fourteen resolved dependencies and
 * the ConversationModule, whose provideConversationMessagesPresenter does the actual construction.
 * The inputs include the message list component typed to ConversationMessage, the interactor, the
 * message filter, and the clipboard and push managers. They also include the action, task-creation
 * and theme delegates and the theming model holder. Providers are stored at construction and
 * called only inside get, in parameter order, after which the module method runs once per get.
 * Per-scope reuse is done not here but by the component that wraps the factory. The output type is
 * the messagesPresenter input of the conversation presenter factory.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.di.conversation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ClipboardManager;
import ru.gardetra.sbis.communicator.base.conversation.presentation.crud.ConversationListComponent;
import ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.MessageCollectionFilter;
import ru.gardetra.sbis.communicator.common.conversation.ConversationPrefetchManager;
import ru.gardetra.sbis.communicator.common.push.MessagesPushManager;
import ru.gardetra.sbis.communicator.sbis_conversation.contract.CommunicatorSbisConversationDependency;
import ru.gardetra.sbis.communicator.sbis_conversation.data.CoreConversationInfo;
import ru.gardetra.sbis.communicator.sbis_conversation.data.model.ConversationMessage;
import ru.gardetra.sbis.communicator.sbis_conversation.interactor.ConversationInteractor;
import ru.gardetra.sbis.communicator.sbis_conversation.theming.ConversationThemeDelegate;
import ru.gardetra.sbis.communicator.sbis_conversation.theming.ThemingModelHolder;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.ConversationContract;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.ConversationDataDispatcher;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.message.ConversationMessagesContract;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.message.delegates.ConversationActionDelegateImpl;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.viewmodel.ConversationViewModel;
import ru.gardetra.sbis.communicator.sbis_conversation.utils.ConversationTaskCreationDelegate;

/**
 * The Named entry in QualifierMetadata shows that the binding or one of its inputs is keyed with a
 * javax.inject.Named qualifier, which the component must match when supplying that provider.
 */
@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("ru.gardetra.sbis.communicator.sbis_conversation.di.conversation.ConversationScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConversationModule_ProvideConversationMessagesPresenterFactory implements Factory<ConversationMessagesContract.Presenter<ConversationContract.ConversationView>> {
  // Receiving instance for provideConversationMessagesPresenter. A null here surfaces as a
  // NullPointerException on get.
  private final ConversationModule module;

  // Dagger matches keys by exact type, so the bound list component must be a
  // ConversationListComponent parameterised by ConversationMessage. Its value reaches the module
  // as collectionComponent.
  private final Provider<ConversationListComponent<ConversationMessage>> collectionComponentProvider;

  private final Provider<ConversationInteractor> interactorProvider;

  private final Provider<CoreConversationInfo> coreConversationInfoProvider;

  // Its resolved value is passed to the module under the parameter name dataHolder.
  private final Provider<ConversationDataDispatcher> dataDispatcherProvider;

  // Yields a MessageCollectionFilter, which the module receives as messageCollectionFilter.
  private final Provider<MessageCollectionFilter> builderProvider;

  private final Provider<ClipboardManager> clipboardManagerProvider;

  private final Provider<MessagesPushManager> messagesPushManagerProvider;

  // Reaches the module under the shorter parameter name dependency.
  private final Provider<CommunicatorSbisConversationDependency> communicatorDependencyProvider;

  // ConversationViewModel is also an input of the message panel presenter factory. Whether both
  // presenters see one instance depends on the providers the component passes in.
  private final Provider<ConversationViewModel> conversationViewModelProvider;

  // Typed to the concrete ConversationActionDelegateImpl, so the binding it draws on must be keyed
  // by that class and not by an interface it may implement.
  private final Provider<ConversationActionDelegateImpl> conversationActionDelegateProvider;

  // ConversationPrefetchManager is also an input of the interactor factory. Whether both receive
  // the same instance depends on how the component scopes this provider.
  private final Provider<ConversationPrefetchManager> prefetchManagerProvider;

  private final Provider<ConversationTaskCreationDelegate> taskCreationDelegateProvider;

  private final Provider<ThemingModelHolder> themingModelHolderProvider;

  private final Provider<ConversationThemeDelegate> themeDelegateProvider;

  // Stores the fifteen references only, with no null checks and no provider calls.
  public ConversationModule_ProvideConversationMessagesPresenterFactory(ConversationModule module,
      Provider<ConversationListComponent<ConversationMessage>> collectionComponentProvider,
      Provider<ConversationInteractor> interactorProvider,
      Provider<CoreConversationInfo> coreConversationInfoProvider,
      Provider<ConversationDataDispatcher> dataDispatcherProvider,
      Provider<MessageCollectionFilter> builderProvider,
      Provider<ClipboardManager> clipboardManagerProvider,
      Provider<MessagesPushManager> messagesPushManagerProvider,
      Provider<CommunicatorSbisConversationDependency> communicatorDependencyProvider,
      Provider<ConversationViewModel> conversationViewModelProvider,
      Provider<ConversationActionDelegateImpl> conversationActionDelegateProvider,
      Provider<ConversationPrefetchManager> prefetchManagerProvider,
      Provider<ConversationTaskCreationDelegate> taskCreationDelegateProvider,
      Provider<ThemingModelHolder> themingModelHolderProvider,
      Provider<ConversationThemeDelegate> themeDelegateProvider) {
    this.module = module;
    this.collectionComponentProvider = collectionComponentProvider;
    this.interactorProvider = interactorProvider;
    this.coreConversationInfoProvider = coreConversationInfoProvider;
    this.dataDispatcherProvider = dataDispatcherProvider;
    this.builderProvider = builderProvider;
    this.clipboardManagerProvider = clipboardManagerProvider;
    this.messagesPushManagerProvider = messagesPushManagerProvider;
    this.communicatorDependencyProvider = communicatorDependencyProvider;
    this.conversationViewModelProvider = conversationViewModelProvider;
    this.conversationActionDelegateProvider = conversationActionDelegateProvider;
    this.prefetchManagerProvider = prefetchManagerProvider;
    this.taskCreationDelegateProvider = taskCreationDelegateProvider;
    this.themingModelHolderProvider = themingModelHolderProvider;
    this.themeDelegateProvider = themeDelegateProvider;
  }

  // The module comes first, then each provider's get in declared order. An exception from any
  // provider aborts the call before the module is reached. Every successful call asks the module
  // for a new presenter unless a scoping wrapper caches the result.
  @Override
  public ConversationMessagesContract.Presenter<ConversationContract.ConversationView> get() {
    return provideConversationMessagesPresenter(module, collectionComponentProvider.get(), interactorProvider.get(), coreConversationInfoProvider.get(), dataDispatcherProvider.get(), builderProvider.get(), clipboardManagerProvider.get(), messagesPushManagerProvider.get(), communicatorDependencyProvider.get(), conversationViewModelProvider.get(), conversationActionDelegateProvider.get(), prefetchManagerProvider.get(), taskCreationDelegateProvider.get(), themingModelHolderProvider.get(), themeDelegateProvider.get());
  }

  // Equivalent to the constructor, and nothing is resolved at this point.
  public static ConversationModule_ProvideConversationMessagesPresenterFactory create(
      ConversationModule module,
      Provider<ConversationListComponent<ConversationMessage>> collectionComponentProvider,
      Provider<ConversationInteractor> interactorProvider,
      Provider<CoreConversationInfo> coreConversationInfoProvider,
      Provider<ConversationDataDispatcher> dataDispatcherProvider,
      Provider<MessageCollectionFilter> builderProvider,
      Provider<ClipboardManager> clipboardManagerProvider,
      Provider<MessagesPushManager> messagesPushManagerProvider,
      Provider<CommunicatorSbisConversationDependency> communicatorDependencyProvider,
      Provider<ConversationViewModel> conversationViewModelProvider,
      Provider<ConversationActionDelegateImpl> conversationActionDelegateProvider,
      Provider<ConversationPrefetchManager> prefetchManagerProvider,
      Provider<ConversationTaskCreationDelegate> taskCreationDelegateProvider,
      Provider<ThemingModelHolder> themingModelHolderProvider,
      Provider<ConversationThemeDelegate> themeDelegateProvider) {
    return new ConversationModule_ProvideConversationMessagesPresenterFactory(module, collectionComponentProvider, interactorProvider, coreConversationInfoProvider, dataDispatcherProvider, builderProvider, clipboardManagerProvider, messagesPushManagerProvider, communicatorDependencyProvider, conversationViewModelProvider, conversationActionDelegateProvider, prefetchManagerProvider, taskCreationDelegateProvider, themingModelHolderProvider, themeDelegateProvider);
  }

  // get delegates here, and it can also be called with values that are already resolved.
  // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
  // successful call always yields a non-null presenter.
  public static ConversationMessagesContract.Presenter<ConversationContract.ConversationView> provideConversationMessagesPresenter(
      ConversationModule module,
      ConversationListComponent<ConversationMessage> collectionComponent,
      ConversationInteractor interactor, CoreConversationInfo coreConversationInfo,
      ConversationDataDispatcher dataHolder, MessageCollectionFilter messageCollectionFilter,
      ClipboardManager clipboardManager, MessagesPushManager messagesPushManager,
      CommunicatorSbisConversationDependency dependency, ConversationViewModel conversationViewModel,
      ConversationActionDelegateImpl conversationActionDelegate,
      ConversationPrefetchManager prefetchManager,
      ConversationTaskCreationDelegate taskCreationDelegate,
      ThemingModelHolder themingModelHolder, ConversationThemeDelegate themeDelegate) {
    return Preconditions.checkNotNullFromProvides(module.provideConversationMessagesPresenter(collectionComponent, interactor, coreConversationInfo, dataHolder, messageCollectionFilter, clipboardManager, messagesPushManager, dependency, conversationViewModel, conversationActionDelegate, prefetchManager, taskCreationDelegate, themingModelHolder, themeDelegate));
  }
}
