/*
 * Assembles the ThemePresenter for the conversation list from thirty-one collaborators: list and
 * folder interactors, filters, selection, check and scroll helpers, network and service
 * availability, push, sync, routing, search, invite and lifecycle sources. Construction only
 * stores the module and its Providers. get() resolves every Provider in a fixed positional order
 * and passes the values to the static provideThemeCrudFacade, which forwards them unchanged to
 * ConversationListModule and rejects a null result. The constructor, create(), get() and the
 * static method share one argument order, so adding or removing a dependency means changing all
 * four at the same position.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.subjects.PublishSubject;

import java.util.Map;

import javax.inject.Provider;

import ru.gardetra.sbis.base_components.adapter.checkable.ObservableCheckItemsHelper;
import ru.gardetra.sbis.base_components.adapter.selectable.SelectionHelper;
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.communicator.common.data.model.NetworkAvailability;
import ru.gardetra.sbis.communicator.common.dialog_selection.DialogSelectionResult;
import ru.gardetra.sbis.communicator.common.push.MessagesPushManager;
import ru.gardetra.sbis.communicator.core.data.model.ServiceAvailability;
import ru.gardetra.sbis.communicator.declaration.counter.CommunicatorCounterModel;
import ru.gardetra.sbis.communicator.declaration.model.ChatType;
import ru.gardetra.sbis.communicator.declaration.model.DialogType;
import ru.gardetra.sbis.communicator.themes_registry.router.theme.ThemeRouter;
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.ConversationListInteractor;
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.ConversationSettings;
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.dialogs.folders.MailFoldersNavigationCoordinator;
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.dialogs.folders.ThemeFoldersInteractor;
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.mail.MailListInteractor;
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme.ThemeListFilter;
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme.ThemeMode;
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme.UnreadFilterConversationItemKeeper;
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme.contract.ThemePresenter;
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme.delegates.message_search.ThemeMessagesSearchDelegate;
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme.delegates.scroll.ScrollToConversationDelegate;
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme.delegates.stubs.ThemeStubHelper;
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.filters.MailFilter;
import ru.gardetra.sbis.communicator.themes_registry.utils.invite.AcceptInviteHelper;
import ru.gardetra.sbis.controller_utils.sync.AreaSyncStatusPublisher;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.mvp.multiselection.MultiSelectionResultManager;
import ru.gardetra.sbis.persons.ConversationRegistryItem;
import ru.gardetra.sbis.toolbox_decl.counters.CounterProvider;

/**
 * Records javax.inject.Named as a qualifier used by this binding's inputs or result. The
 * PerActivity scope name is stored here for the component, while this class itself creates a new
 * presenter on each get().
 */
@QualifierMetadata({
    "javax.inject.Named"
})
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerActivity")
@DaggerGenerated
public final class ConversationListModule_ProvideThemeCrudFacadeFactory implements Factory<ThemePresenter> {
  // The module whose provideThemeCrudFacade does the actual construction; it is the receiver on
  // every get().
  private final ConversationListModule module;

  private final Provider<UnreadFilterConversationItemKeeper> unreadFilterConversationItemKeeperProvider;

  // Both the conversation and the mail list interactor are requested on every get(), whatever mode
  // is supplied, because this factory has no branching.
  private final Provider<ConversationListInteractor> conversationListInteractorProvider;

  private final Provider<MailListInteractor> mailListInteractorProvider;

  private final Provider<ConversationSettings> conversationSettingsProvider;

  // Keyed by the full type CounterProvider<CommunicatorCounterModel>, so a CounterProvider of
  // another model type would not satisfy it.
  private final Provider<CounterProvider<CommunicatorCounterModel>> counterProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  // Holds a Boolean wrapper, not a primitive. The value is forwarded boxed, so this class never
  // unboxes it and a null would reach the module unchanged.
  private final Provider<Boolean> initAsChatProvider;

  // ThemeMode is also the sole input of the ThemeStubHelper factory in this package, so both take
  // a mode from the graph.
  private final Provider<ThemeMode> modeProvider;

  private final Provider<MailFilter> mailFilterProvider;

  // DialogType and ChatType are fetched as plain values on each get(), alongside mode and
  // initAsChat; this class reads none of them itself.
  private final Provider<DialogType> dialogTypeProvider;

  private final Provider<ChatType> chatTypeProvider;

  private final Provider<MessagesPushManager> messagesPushManagerProvider;

  // The selection and check helpers are typed to ConversationRegistryItem. Dagger keys include
  // generic arguments, so these must match the module method's parameters exactly.
  private final Provider<SelectionHelper<ConversationRegistryItem>> selectionHelperProvider;

  private final Provider<ObservableCheckItemsHelper<ConversationRegistryItem>> checkHelperProvider;

  private final Provider<ScrollHelper> scrollHelperProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<ThemeListFilter> themeListFilterProvider;

  // Keyed by MultiSelectionResultManager<DialogSelectionResult>, so a manager with another result
  // type is a different dependency.
  private final Provider<MultiSelectionResultManager<DialogSelectionResult>> dialogSelectionResultManagerProvider;

  private final Provider<NetworkAvailability> networkAvailabilityProvider;

  private final Provider<ServiceAvailability> serviceAvailabilityProvider;

  private final Provider<AreaSyncStatusPublisher> areaSyncStatusPublisherProvider;

  private final Provider<ThemeRouter> routerProvider;

  // In RxJava a PublishSubject is both an Observer and an Observable, so whoever receives it can
  // push metadata maps into it as well as subscribe to them.
  private final Provider<PublishSubject<Map<String, String>>> metadataObservableProvider;

  private final Provider<ThemeStubHelper> themeStubHelperProvider;

  private final Provider<ScrollToConversationDelegate> scrollToConversationHelperProvider;

  // foldersProvider and selectionFoldersProvider have the same type, so type checking cannot catch
  // them being swapped in the constructor or create(). Their position decides which interactor the
  // module sees as folders and which as selectionFolders.
  private final Provider<ThemeFoldersInteractor> foldersProvider;

  private final Provider<ThemeFoldersInteractor> selectionFoldersProvider;

  private final Provider<MailFoldersNavigationCoordinator> mailFoldersNavigationCoordinatorProvider;

  private final Provider<AppLifecycleTracker> appLifecycleTrackerProvider;

  // The last two inputs close the argument list. A new dependency added to the module method must
  // also be added here, in get(), in create() and in the constructor, all at the same position.
  private final Provider<ThemeMessagesSearchDelegate> messagesSearchDelegateProvider;

  private final Provider<AcceptInviteHelper> acceptInviteHelperProvider;

  // Stores providers without calling any of them, so building this factory creates none of the
  // thirty-one dependencies. Nothing is validated either: a null Provider only fails with a
  // NullPointerException when get() reaches it.
  public ConversationListModule_ProvideThemeCrudFacadeFactory(ConversationListModule module,
      Provider<UnreadFilterConversationItemKeeper> unreadFilterConversationItemKeeperProvider,
      Provider<ConversationListInteractor> conversationListInteractorProvider,
      Provider<MailListInteractor> mailListInteractorProvider,
      Provider<ConversationSettings> conversationSettingsProvider,
      Provider<CounterProvider<CommunicatorCounterModel>> counterProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<Boolean> initAsChatProvider,
      Provider<ThemeMode> modeProvider, Provider<MailFilter> mailFilterProvider,
      Provider<DialogType> dialogTypeProvider, Provider<ChatType> chatTypeProvider,
      Provider<MessagesPushManager> messagesPushManagerProvider,
      Provider<SelectionHelper<ConversationRegistryItem>> selectionHelperProvider,
      Provider<ObservableCheckItemsHelper<ConversationRegistryItem>> checkHelperProvider,
      Provider<ScrollHelper> scrollHelperProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<ThemeListFilter> themeListFilterProvider,
      Provider<MultiSelectionResultManager<DialogSelectionResult>> dialogSelectionResultManagerProvider,
      Provider<NetworkAvailability> networkAvailabilityProvider,
      Provider<ServiceAvailability> serviceAvailabilityProvider,
      Provider<AreaSyncStatusPublisher> areaSyncStatusPublisherProvider,
      Provider<ThemeRouter> routerProvider,
      Provider<PublishSubject<Map<String, String>>> metadataObservableProvider,
      Provider<ThemeStubHelper> themeStubHelperProvider,
      Provider<ScrollToConversationDelegate> scrollToConversationHelperProvider,
      Provider<ThemeFoldersInteractor> foldersProvider,
      Provider<ThemeFoldersInteractor> selectionFoldersProvider,
      Provider<MailFoldersNavigationCoordinator> mailFoldersNavigationCoordinatorProvider,
      Provider<AppLifecycleTracker> appLifecycleTrackerProvider,
      Provider<ThemeMessagesSearchDelegate> messagesSearchDelegateProvider,
      Provider<AcceptInviteHelper> acceptInviteHelperProvider) {
    // Plain assignments in parameter order. The fields are final, so the wiring cannot change
    // after construction.
    this.module = module;
    this.unreadFilterConversationItemKeeperProvider = unreadFilterConversationItemKeeperProvider;
    this.conversationListInteractorProvider = conversationListInteractorProvider;
    this.mailListInteractorProvider = mailListInteractorProvider;
    this.conversationSettingsProvider = conversationSettingsProvider;
    this.counterProvider = counterProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.initAsChatProvider = initAsChatProvider;
    this.modeProvider = modeProvider;
    this.mailFilterProvider = mailFilterProvider;
    this.dialogTypeProvider = dialogTypeProvider;
    this.chatTypeProvider = chatTypeProvider;
    this.messagesPushManagerProvider = messagesPushManagerProvider;
    this.selectionHelperProvider = selectionHelperProvider;
    this.checkHelperProvider = checkHelperProvider;
    this.scrollHelperProvider = scrollHelperProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.themeListFilterProvider = themeListFilterProvider;
    this.dialogSelectionResultManagerProvider = dialogSelectionResultManagerProvider;
    this.networkAvailabilityProvider = networkAvailabilityProvider;
    this.serviceAvailabilityProvider = serviceAvailabilityProvider;
    this.areaSyncStatusPublisherProvider = areaSyncStatusPublisherProvider;
    this.routerProvider = routerProvider;
    this.metadataObservableProvider = metadataObservableProvider;
    this.themeStubHelperProvider = themeStubHelperProvider;
    this.scrollToConversationHelperProvider = scrollToConversationHelperProvider;
    this.foldersProvider = foldersProvider;
    this.selectionFoldersProvider = selectionFoldersProvider;
    this.mailFoldersNavigationCoordinatorProvider = mailFoldersNavigationCoordinatorProvider;
    this.appLifecycleTrackerProvider = appLifecycleTrackerProvider;
    this.messagesSearchDelegateProvider = messagesSearchDelegateProvider;
    this.acceptInviteHelperProvider = acceptInviteHelperProvider;
  }

  // Factory extends javax.inject.Provider, so this is the method any holder of this factory calls
  // to obtain a ThemePresenter.
  @Override
  public ThemePresenter get() {
    // Arguments are evaluated left to right, so the providers are asked in declaration order, from
    // the unread-filter keeper to the invite helper. If any throws, the later ones are never
    // called and no presenter is built. Each call makes thirty-one Provider.get() calls and one
    // module call, and returns a new presenter because nothing is cached here.
    return provideThemeCrudFacade(module, unreadFilterConversationItemKeeperProvider.get(), conversationListInteractorProvider.get(), mailListInteractorProvider.get(), conversationSettingsProvider.get(), counterProvider.get(), networkUtilsProvider.get(), initAsChatProvider.get(), modeProvider.get(), mailFilterProvider.get(), dialogTypeProvider.get(), chatTypeProvider.get(), messagesPushManagerProvider.get(), selectionHelperProvider.get(), checkHelperProvider.get(), scrollHelperProvider.get(), subscriptionManagerProvider.get(), themeListFilterProvider.get(), dialogSelectionResultManagerProvider.get(), networkAvailabilityProvider.get(), serviceAvailabilityProvider.get(), areaSyncStatusPublisherProvider.get(), routerProvider.get(), metadataObservableProvider.get(), themeStubHelperProvider.get(), scrollToConversationHelperProvider.get(), foldersProvider.get(), selectionFoldersProvider.get(), mailFoldersNavigationCoordinatorProvider.get(), appLifecycleTrackerProvider.get(), messagesSearchDelegateProvider.get(), acceptInviteHelperProvider.get());
  }

  // Takes the same parameters in the same order as the constructor and passes them through
  // unchanged.
  public static ConversationListModule_ProvideThemeCrudFacadeFactory create(
      ConversationListModule module,
      Provider<UnreadFilterConversationItemKeeper> unreadFilterConversationItemKeeperProvider,
      Provider<ConversationListInteractor> conversationListInteractorProvider,
      Provider<MailListInteractor> mailListInteractorProvider,
      Provider<ConversationSettings> conversationSettingsProvider,
      Provider<CounterProvider<CommunicatorCounterModel>> counterProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<Boolean> initAsChatProvider,
      Provider<ThemeMode> modeProvider, Provider<MailFilter> mailFilterProvider,
      Provider<DialogType> dialogTypeProvider, Provider<ChatType> chatTypeProvider,
      Provider<MessagesPushManager> messagesPushManagerProvider,
      Provider<SelectionHelper<ConversationRegistryItem>> selectionHelperProvider,
      Provider<ObservableCheckItemsHelper<ConversationRegistryItem>> checkHelperProvider,
      Provider<ScrollHelper> scrollHelperProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<ThemeListFilter> themeListFilterProvider,
      Provider<MultiSelectionResultManager<DialogSelectionResult>> dialogSelectionResultManagerProvider,
      Provider<NetworkAvailability> networkAvailabilityProvider,
      Provider<ServiceAvailability> serviceAvailabilityProvider,
      Provider<AreaSyncStatusPublisher> areaSyncStatusPublisherProvider,
      Provider<ThemeRouter> routerProvider,
      Provider<PublishSubject<Map<String, String>>> metadataObservableProvider,
      Provider<ThemeStubHelper> themeStubHelperProvider,
      Provider<ScrollToConversationDelegate> scrollToConversationHelperProvider,
      Provider<ThemeFoldersInteractor> foldersProvider,
      Provider<ThemeFoldersInteractor> selectionFoldersProvider,
      Provider<MailFoldersNavigationCoordinator> mailFoldersNavigationCoordinatorProvider,
      Provider<AppLifecycleTracker> appLifecycleTrackerProvider,
      Provider<ThemeMessagesSearchDelegate> messagesSearchDelegateProvider,
      Provider<AcceptInviteHelper> acceptInviteHelperProvider) {
    return new ConversationListModule_ProvideThemeCrudFacadeFactory(module, unreadFilterConversationItemKeeperProvider, conversationListInteractorProvider, mailListInteractorProvider, conversationSettingsProvider, counterProvider, networkUtilsProvider, initAsChatProvider, modeProvider, mailFilterProvider, dialogTypeProvider, chatTypeProvider, messagesPushManagerProvider, selectionHelperProvider, checkHelperProvider, scrollHelperProvider, subscriptionManagerProvider, themeListFilterProvider, dialogSelectionResultManagerProvider, networkAvailabilityProvider, serviceAvailabilityProvider, areaSyncStatusPublisherProvider, routerProvider, metadataObservableProvider, themeStubHelperProvider, scrollToConversationHelperProvider, foldersProvider, selectionFoldersProvider, mailFoldersNavigationCoordinatorProvider, appLifecycleTrackerProvider, messagesSearchDelegateProvider, acceptInviteHelperProvider);
  }

  // Needs no Provider at all: a caller that already holds all thirty-one instances can build a
  // presenter directly, using the same positional order as get().
  public static ThemePresenter provideThemeCrudFacade(ConversationListModule instance,
      UnreadFilterConversationItemKeeper unreadFilterConversationItemKeeper,
      ConversationListInteractor conversationListInteractor,
      MailListInteractor mailListInteractor, ConversationSettings conversationSettings,
      CounterProvider<CommunicatorCounterModel> counterProvider, NetworkUtils networkUtils,
      Boolean initAsChat, ThemeMode mode, MailFilter mailFilter, DialogType dialogType,
      ChatType chatType, MessagesPushManager messagesPushManager,
      SelectionHelper<ConversationRegistryItem> selectionHelper,
      ObservableCheckItemsHelper<ConversationRegistryItem> checkHelper, ScrollHelper scrollHelper,
      SubscriptionManager subscriptionManager, ThemeListFilter themeListFilter,
      MultiSelectionResultManager<DialogSelectionResult> dialogSelectionResultManager,
      NetworkAvailability networkAvailability, ServiceAvailability serviceAvailability,
      AreaSyncStatusPublisher areaSyncStatusPublisher, ThemeRouter router,
      PublishSubject<Map<String, String>> metadataObservable, ThemeStubHelper themeStubHelper,
      ScrollToConversationDelegate scrollToConversationHelper, ThemeFoldersInteractor folders,
      ThemeFoldersInteractor selectionFolders,
      MailFoldersNavigationCoordinator mailFoldersNavigationCoordinator,
      AppLifecycleTracker appLifecycleTracker, ThemeMessagesSearchDelegate messagesSearchDelegate,
      AcceptInviteHelper acceptInviteHelper) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so this
    // binding never yields a null ThemePresenter. The arguments themselves are not checked and
    // reach the module as given.
    return Preconditions.checkNotNullFromProvides(instance.provideThemeCrudFacade(unreadFilterConversationItemKeeper, conversationListInteractor, mailListInteractor, conversationSettings, counterProvider, networkUtils, initAsChat, mode, mailFilter, dialogType, chatType, messagesPushManager, selectionHelper, checkHelper, scrollHelper, subscriptionManager, themeListFilter, dialogSelectionResultManager, networkAvailability, serviceAvailability, areaSyncStatusPublisher, router, metadataObservable, themeStubHelper, scrollToConversationHelper, folders, selectionFolders, mailFoldersNavigationCoordinator, appLifecycleTracker, messagesSearchDelegate, acceptInviteHelper));
  }
}
