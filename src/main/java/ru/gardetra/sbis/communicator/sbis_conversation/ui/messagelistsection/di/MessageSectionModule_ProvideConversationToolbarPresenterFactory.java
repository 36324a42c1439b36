/*
 * Supplies the conversation toolbar presenter through Dagger's Factory interface. The constructor
 * or create() stores the module and nine providers. Each get() pulls one instance from every
 * provider and passes them all to MessageSectionModule.provideConversationToolbarPresenter. The
 * static provideConversationToolbarPresenter holds that call, so it can also be used with
 * instances already in hand, and it rejects a null result. No state is shared beyond the final
 * fields, and no dependency is resolved until get() runs.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.messagelistsection.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.communicator.common.conversation.ConversationToolbarEventManager;
import ru.gardetra.sbis.communicator.sbis_conversation.contract.CommunicatorSbisConversationDependency;
import ru.gardetra.sbis.communicator.sbis_conversation.data.CoreConversationInfo;
import ru.gardetra.sbis.communicator.sbis_conversation.interactor.ConversationInteractor;
import ru.gardetra.sbis.communicator.sbis_conversation.theming.ConversationThemeDelegate;
import ru.gardetra.sbis.communicator.sbis_conversation.theming.ThemingModelHolder;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.ConversationDataDispatcher;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.toolbar.ConversationToolbarContract;
import ru.gardetra.sbis.communicator.sbis_conversation.utils.ConversationTaskCreationDelegate;

/**
 * These annotations only record metadata: the binding belongs to MessageSectionScope and lists
 * javax.inject.Named among its qualifiers. The factory itself keeps no cache, so every get() calls
 * the module method again unless whoever holds this factory caches the result.
 */
@ScopeMetadata("ru.gardetra.sbis.communicator.sbis_conversation.ui.messagelistsection.di.MessageSectionScope")
@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
public final class MessageSectionModule_ProvideConversationToolbarPresenterFactory implements Factory<ConversationToolbarContract.Presenter<?>> {
  /**
   * Module instance that does the real construction. It is the receiver of the provide call, so a
   * null module makes get() throw NullPointerException.
   */
  private final MessageSectionModule module;

  /**
   * Each dependency is held as an unresolved Provider, so it is fetched lazily with one get() per
   * presenter request. The fields follow the module method's parameter order.
   */
  private final Provider<ConversationInteractor> interactorProvider;

  private final Provider<CoreConversationInfo> coreConversationInfoProvider;

  private final Provider<ConversationToolbarEventManager> toolbarEventManagerProvider;

  private final Provider<ConversationDataDispatcher> dataDispatcherProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<CommunicatorSbisConversationDependency> communicatorDependencyProvider;

  private final Provider<ConversationTaskCreationDelegate> taskCreationDelegateProvider;

  private final Provider<ThemingModelHolder> themingModelHolderProvider;

  private final Provider<ConversationThemeDelegate> themeDelegateProvider;

  /**
   * Stores the arguments as given, with no checks; create() is the static route to this same
   * constructor.
   */
  public MessageSectionModule_ProvideConversationToolbarPresenterFactory(
      MessageSectionModule module, Provider<ConversationInteractor> interactorProvider,
      Provider<CoreConversationInfo> coreConversationInfoProvider,
      Provider<ConversationToolbarEventManager> toolbarEventManagerProvider,
      Provider<ConversationDataDispatcher> dataDispatcherProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<CommunicatorSbisConversationDependency> communicatorDependencyProvider,
      Provider<ConversationTaskCreationDelegate> taskCreationDelegateProvider,
      Provider<ThemingModelHolder> themingModelHolderProvider,
      Provider<ConversationThemeDelegate> themeDelegateProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.coreConversationInfoProvider = coreConversationInfoProvider;
    this.toolbarEventManagerProvider = toolbarEventManagerProvider;
    this.dataDispatcherProvider = dataDispatcherProvider;
    this.resourceProvider = resourceProvider;
    this.communicatorDependencyProvider = communicatorDependencyProvider;
    this.taskCreationDelegateProvider = taskCreationDelegateProvider;
    this.themingModelHolderProvider = themingModelHolderProvider;
    this.themeDelegateProvider = themeDelegateProvider;
  }

  /**
   * Resolves the nine providers left to right in argument order, then delegates. If a provider
   * throws, later providers are not queried and no presenter is made. If a provider returns a new
   * object on each call, two get() calls hand two different interactors to the module.
   */
  @Override
  public ConversationToolbarContract.Presenter<?> get() {
    return provideConversationToolbarPresenter(module, interactorProvider.get(), coreConversationInfoProvider.get(), toolbarEventManagerProvider.get(), dataDispatcherProvider.get(), resourceProvider.get(), communicatorDependencyProvider.get(), taskCreationDelegateProvider.get(), themingModelHolderProvider.get(), themeDelegateProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same ten arguments in the same order.
   */
  public static MessageSectionModule_ProvideConversationToolbarPresenterFactory create(
      MessageSectionModule module, Provider<ConversationInteractor> interactorProvider,
      Provider<CoreConversationInfo> coreConversationInfoProvider,
      Provider<ConversationToolbarEventManager> toolbarEventManagerProvider,
      Provider<ConversationDataDispatcher> dataDispatcherProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<CommunicatorSbisConversationDependency> communicatorDependencyProvider,
      Provider<ConversationTaskCreationDelegate> taskCreationDelegateProvider,
      Provider<ThemingModelHolder> themingModelHolderProvider,
      Provider<ConversationThemeDelegate> themeDelegateProvider) {
    return new MessageSectionModule_ProvideConversationToolbarPresenterFactory(module, interactorProvider, coreConversationInfoProvider, toolbarEventManagerProvider, dataDispatcherProvider, resourceProvider, communicatorDependencyProvider, taskCreationDelegateProvider, themingModelHolderProvider, themeDelegateProvider);
  }

  /**
   * Entry point for callers that already hold concrete dependencies rather than providers. get()
   * also routes through here, so both paths share the null check.
   */
  public static ConversationToolbarContract.Presenter<?> provideConversationToolbarPresenter(
      MessageSectionModule instance, ConversationInteractor interactor,
      CoreConversationInfo coreConversationInfo,
      ConversationToolbarEventManager toolbarEventManager,
      ConversationDataDispatcher dataDispatcher, ResourceProvider resourceProvider,
      CommunicatorSbisConversationDependency communicatorDependency,
      ConversationTaskCreationDelegate taskCreationDelegate,
      ThemingModelHolder themingModelHolder, ConversationThemeDelegate themeDelegate) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // users of this factory never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideConversationToolbarPresenter(interactor, coreConversationInfo, toolbarEventManager, dataDispatcher, resourceProvider, communicatorDependency, taskCreationDelegate, themingModelHolder, themeDelegate));
  }
}
