/*
 * Creates the conversation messages presenter for the message section by passing fourteen values
 * from javax.inject Providers, with the MessageSectionModule instance, to the module's
 * provideConversationMessagesPresenter. The constructor and the static create method only store
 * the providers. get() resolves them in parameter order and hands the values to the static provide
 * method, which calls the module and rejects a null result. Among the inputs are a
 * ConversationListComponent of ConversationMessage, a ThemingModelHolder and a
 * ConversationThemeDelegate. The module's provideConversationThemeDelegate method also consumes
 * the first two and returns the third, so building this presenter also asks for a theme delegate.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.messagelistsection.di;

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
import ru.gardetra.sbis.communicator.sbis_conversation.ui.ConversationDataDispatcher;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.message.ConversationMessagesContract;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.message.delegates.ConversationActionDelegateImpl;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.viewmodel.ConversationViewModel;
import ru.gardetra.sbis.communicator.sbis_conversation.utils.ConversationTaskCreationDelegate;

/**
 * The binding belongs to MessageSectionScope and involves a javax.inject.Named qualifier. Nothing
 * in this class caches, so each get() calls the module method again.
 */
@ScopeMetadata("ru.gardetra.sbis.communicator.sbis_conversation.ui.messagelistsection.di.MessageSectionScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class MessageSectionModule_ProvideConversationMessagesPresenterFactory implements Factory<ConversationMessagesContract.Presenter<?>> {
  private final MessageSectionModule module;

  /**
   * Supplies the message list component typed to ConversationMessage. The type argument is part of
   * the binding key, so a component with another element type would not satisfy it.
   */
  private final Provider<ConversationListComponent<ConversationMessage>> collectionComponentProvider;

  private final Provider<ConversationInteractor> interactorProvider;

  private final Provider<CoreConversationInfo> coreConversationInfoProvider;

  private final Provider<ConversationDataDispatcher> dataDispatcherProvider;

  /**
   * Named builderProvider, but it supplies a MessageCollectionFilter, which the module receives as
   * its builder argument.
   */
  private final Provider<MessageCollectionFilter> builderProvider;

  private final Provider<ClipboardManager> clipboardManagerProvider;

  private final Provider<MessagesPushManager> messagesPushManagerProvider;

  private final Provider<CommunicatorSbisConversationDependency> communicatorDependencyProvider;

  private final Provider<ConversationViewModel> conversationViewModelProvider;

  /**
   * Requests the concrete ConversationActionDelegateImpl class rather than an abstraction, so this
   * binding depends on that class directly.
   */
  private final Provider<ConversationActionDelegateImpl> conversationActionDelegateProvider;

  private final Provider<ConversationPrefetchManager> prefetchManagerProvider;

  private final Provider<ConversationTaskCreationDelegate> taskCreationDelegateProvider;

  /**
   * Supplies the same ThemingModelHolder type that the module's provideConversationThemeDelegate
   * takes. The delegate it produces arrives through themeDelegateProvider below.
   */
  private final Provider<ThemingModelHolder> themingModelHolderProvider;

  private final Provider<ConversationThemeDelegate> themeDelegateProvider;

  /**
   * Stores the module and the fourteen providers in the order they are later passed on. Nothing is
   * resolved here, so constructing the factory does not create any dependency.
   */
  public MessageSectionModule_ProvideConversationMessagesPresenterFactory(
      MessageSectionModule module,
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

  @Override
  public ConversationMessagesContract.Presenter<?> get() {
    // Resolves the fourteen providers left to right, from the collection component to the theme
    // delegate, and passes the values unchanged to the static provide method. If one provider
    // throws, the later ones are not called and no presenter is made. Each call asks every
    // provider again.
    return provideConversationMessagesPresenter(module, collectionComponentProvider.get(), interactorProvider.get(), coreConversationInfoProvider.get(), dataDispatcherProvider.get(), builderProvider.get(), clipboardManagerProvider.get(), messagesPushManagerProvider.get(), communicatorDependencyProvider.get(), conversationViewModelProvider.get(), conversationActionDelegateProvider.get(), prefetchManagerProvider.get(), taskCreationDelegateProvider.get(), themingModelHolderProvider.get(), themeDelegateProvider.get());
  }

  /**
   * Builds the factory from the same fifteen arguments as the constructor, in the same order,
   * without touching any provider.
   */
  public static MessageSectionModule_ProvideConversationMessagesPresenterFactory create(
      MessageSectionModule module,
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
    return new MessageSectionModule_ProvideConversationMessagesPresenterFactory(module, collectionComponentProvider, interactorProvider, coreConversationInfoProvider, dataDispatcherProvider, builderProvider, clipboardManagerProvider, messagesPushManagerProvider, communicatorDependencyProvider, conversationViewModelProvider, conversationActionDelegateProvider, prefetchManagerProvider, taskCreationDelegateProvider, themingModelHolderProvider, themeDelegateProvider);
  }

  public static ConversationMessagesContract.Presenter<?> provideConversationMessagesPresenter(
      MessageSectionModule instance,
      ConversationListComponent<ConversationMessage> collectionComponent,
      ConversationInteractor interactor, CoreConversationInfo coreConversationInfo,
      ConversationDataDispatcher dataDispatcher, MessageCollectionFilter builder,
      ClipboardManager clipboardManager, MessagesPushManager messagesPushManager,
      CommunicatorSbisConversationDependency communicatorDependency,
      ConversationViewModel conversationViewModel,
      ConversationActionDelegateImpl conversationActionDelegate,
      ConversationPrefetchManager prefetchManager,
      ConversationTaskCreationDelegate taskCreationDelegate,
      ThemingModelHolder themingModelHolder, ConversationThemeDelegate themeDelegate) {
    // Calls the module with the fourteen values and passes the result through
    // checkNotNullFromProvides, which throws a NullPointerException if the module returned null. A
    // null module instance throws before that point. Presenter<?> keeps the type parameter hidden
    // from callers.
    return Preconditions.checkNotNullFromProvides(instance.provideConversationMessagesPresenter(collectionComponent, interactor, coreConversationInfo, dataDispatcher, builder, clipboardManager, messagesPushManager, communicatorDependency, conversationViewModel, conversationActionDelegate, prefetchManager, taskCreationDelegate, themingModelHolder, themeDelegate));
  }
}
