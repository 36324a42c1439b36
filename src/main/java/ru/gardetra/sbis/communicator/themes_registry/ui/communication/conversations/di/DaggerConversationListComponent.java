/*
 * Assembles the objects behind one conversation list screen. A Builder collects two parent
 * dependency objects, a Context and the screen's start-up options, checks the required ones, and
 * constructs ConversationListComponentImpl. Its constructor runs initialize once. That method
 * wires each provider field in dependency order and wraps module factories in DoubleCheck, so each
 * such object is built lazily on first use and then reused for the life of the component. Values
 * owned elsewhere come through small Get*Provider adapters that ask CommunicatorCommonComponent or
 * ThemesRegistryDependency on every request. The public getters and inject(ThemeFragment) only
 * read these providers, so the first call to any of them builds whatever chain of objects it
 * needs.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.subjects.PublishSubject;

import java.util.Map;

import ru.gardetra.sbis.base_components.adapter.checkable.ObservableCheckItemsHelper;
import ru.gardetra.sbis.base_components.adapter.selectable.SelectionHelper;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.common.util.uri.UriWrapper;
import ru.gardetra.sbis.communicator.common.crud.ThemeRepository;
import ru.gardetra.sbis.communicator.common.data.model.NetworkAvailability;
import ru.gardetra.sbis.communicator.common.data.theme.ConversationMapper;
import ru.gardetra.sbis.communicator.common.di.CommunicatorCommonComponent;
import ru.gardetra.sbis.communicator.common.dialog_selection.DialogSelectionResult;
import ru.gardetra.sbis.communicator.common.push.MessagesPushManager;
import ru.gardetra.sbis.communicator.common.util.CommunicatorActivityStatusSubscriptionInitializer;
import ru.gardetra.sbis.communicator.common.util.SwipeMenuViewPoolLifecycleManager;
import ru.gardetra.sbis.communicator.contacts_declaration.controller.ContactsControllerWrapper;
import ru.gardetra.sbis.communicator.core.data.model.ServiceAvailability;
import ru.gardetra.sbis.communicator.core.views.conversation_views.utils.ConversationItemsViewPool;
import ru.gardetra.sbis.communicator.declaration.counter.CommunicatorCounterModel;
import ru.gardetra.sbis.communicator.declaration.counter.nav_counters.CommunicatorNavCounters;
import ru.gardetra.sbis.communicator.declaration.model.ChatType;
import ru.gardetra.sbis.communicator.declaration.model.DialogType;
import ru.gardetra.sbis.communicator.generated.ChatController;
import ru.gardetra.sbis.communicator.generated.DialogController;
import ru.gardetra.sbis.communicator.generated.DialogFolderController;
import ru.gardetra.sbis.communicator.generated.MailController;
import ru.gardetra.sbis.communicator.generated.MailFolderController;
import ru.gardetra.sbis.communicator.generated.MessageController;
import ru.gardetra.sbis.communicator.generated.ThemeController;
import ru.gardetra.sbis.communicator.generated.ThemeParticipantsController;
import ru.gardetra.sbis.communicator.themes_registry.contract.ThemesRegistryDependency;
import ru.gardetra.sbis.communicator.themes_registry.data.mapper.DialogFolderMapperNew;
import ru.gardetra.sbis.communicator.themes_registry.di.factories.DialogFoldersViewModelFactory;
import ru.gardetra.sbis.communicator.themes_registry.di.factories.FoldersSelectionViewModelFactory;
import ru.gardetra.sbis.communicator.themes_registry.router.theme.ThemeRouter;
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.ConversationListAdapter;
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.ConversationListInteractor;
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.ConversationSettings;
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.dialogs.folders.MailFoldersNavigationCoordinator;
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.dialogs.folders.MailFoldersNavigationCoordinator_Factory;
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.dialogs.folders.ThemeFoldersInteractor;
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.mail.MailListInteractor;
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme.ThemeFragment;
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme.ThemeFragment_MembersInjector;
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme.ThemeListCache;
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme.ThemeListCommand;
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
import ru.gardetra.sbis.design.list_header.ListDateViewUpdater;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.mvp.multiselection.MultiSelectionResultManager;
import ru.gardetra.sbis.persons.ConversationRegistryItem;
import ru.gardetra.sbis.platform.sync.generated.AreaSyncInformer;
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper;
import ru.gardetra.sbis.swipeablelayout.viewpool.SwipeMenuViewPool;
import ru.gardetra.sbis.toolbox_decl.counters.CounterProvider;

/**
 * Entry point exposing only builder(). The private constructor means a component can only be
 * obtained by filling in a Builder and calling build().
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerConversationListComponent {
  private DaggerConversationListComponent() {
  }

  // Each call returns a fresh Builder with every field unset, so values given to one builder never
  // reach a component made from another.
  public static ConversationListComponent.Builder builder() {
    return new Builder();
  }

  // Holds the values passed to the setters until build(). The setters for the two parent
  // dependencies, context, initAsChat, initMode and tablet reject null at once with a
  // NullPointerException. dialogType, chatType and mailFilter accept null and may be left unset
  // altogether.
  public static final class Builder implements ConversationListComponent.Builder {
    private CommunicatorCommonComponent communicatorCommonComponent;

    private ThemesRegistryDependency themesRegistryDependency;

    private Context context;

    /**
     * Optional; stays null unless dialogType is called, and build passes that null on to a
     * nullable instance provider.
     */
    private DialogType dialogType;

    private ChatType chatType;

    private MailFilter mailFilter;

    /**
     * Boxed, so an unset value can be told apart from false; build refuses to proceed while it is
     * still null.
     */
    private Boolean initAsChat;

    private ThemeMode initMode;

    private Boolean tablet;

    private Builder() {
    }

    /**
     * Validates the required inputs, then builds a component with its own fresh module; optional
     * inputs pass through unchecked.
     */
    @Override
    public ConversationListComponent build() {
      // Checks the six required values in this order and stops at the first one still null, with
      // Dagger's IllegalStateException naming the missing type. For example, a builder missing
      // both initMode and tablet reports only ThemeMode, because that check runs before the
      // Boolean check for tablet.
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(initAsChat, Boolean.class);
      Preconditions.checkBuilderRequirement(initMode, ThemeMode.class);
      Preconditions.checkBuilderRequirement(tablet, Boolean.class);
      Preconditions.checkBuilderRequirement(communicatorCommonComponent, CommunicatorCommonComponent.class);
      Preconditions.checkBuilderRequirement(themesRegistryDependency, ThemesRegistryDependency.class);
      // A new ConversationListModule is made on every build. Calling build twice on one builder
      // therefore yields two independent components that share the same inputs and parents but
      // none of their cached instances.
      return new ConversationListComponentImpl(new ConversationListModule(), communicatorCommonComponent, themesRegistryDependency, context, dialogType, chatType, mailFilter, initAsChat, initMode, tablet);
    }

    /**
     * Required; checkNotNull throws NullPointerException here, so a null shows up at the call site
     * rather than later inside build.
     */
    @Override
    public Builder communicatorCommonComponent(CommunicatorCommonComponent communicatorCommonComponent) {
      this.communicatorCommonComponent = Preconditions.checkNotNull(communicatorCommonComponent);
      return this;
    }

    /**
     * Sets the ThemesRegistryDependency. In this component it is consulted only for the employee
     * profile controller wrapper, both through the provider chain and through
     * getEmployeeProfileControllerWrapper.
     */
    @Override
    public Builder communicatorDialogChatDependency(ThemesRegistryDependency themesRegistryDependency) {
      this.themesRegistryDependency = Preconditions.checkNotNull(themesRegistryDependency);
      return this;
    }

    /**
     * Required. This Context feeds only the conversation items view pool; the other Android-bound
     * helpers take their Context from CommunicatorCommonComponent.
     */
    @Override
    public Builder context(Context context) {
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    /**
     * Optional and nullable; passing null clears any earlier value, and the presenter factory then
     * receives null for the dialog type.
     */
    @Override
    public Builder dialogType(DialogType dialogType) {
      this.dialogType = dialogType;
      return this;
    }

    @Override
    public Builder chatType(ChatType chatType) {
      this.chatType = chatType;
      return this;
    }

    /**
     * Nullable; the filter reaches the presenter factory through InstanceFactory.createNullable,
     * so an unset filter is handed over as null.
     */
    @Override
    public Builder mailFilter(MailFilter mailFilter) {
      this.mailFilter = mailFilter;
      return this;
    }

    /**
     * Required; the Boolean is forwarded unchanged through an instance provider to the presenter
     * factory.
     */
    @Override
    public Builder initAsChat(Boolean initAsChat) {
      this.initAsChat = Preconditions.checkNotNull(initAsChat);
      return this;
    }

    /**
     * Required; the same ThemeMode instance is shared by the adapter, the list command, the stub
     * helper and the presenter.
     */
    @Override
    public Builder initMode(ThemeMode initMode) {
      this.initMode = Preconditions.checkNotNull(initMode);
      return this;
    }

    /**
     * Required; build refuses to create a component until this has been called with a non-null
     * value.
     */
    @Override
    public Builder tablet(Boolean tablet) {
      this.tablet = Preconditions.checkNotNull(tablet);
      return this;
    }
  }

  // Holds the wiring for one conversation list screen. Caching is per component: two separately
  // built components create separate adapters, interactors and presenters. Objects fetched from
  // the parent dependencies are whatever those parents return on each request.
  public static final class ConversationListComponentImpl implements ConversationListComponent {
    /**
     * Kept as a field only for getUriWrapper and getScrollHelper, which call the parent directly.
     * Provider wiring gets the same object as a constructor parameter instead.
     */
    private final CommunicatorCommonComponent communicatorCommonComponent;

    /**
     * Kept for getEmployeeProfileControllerWrapper, which reads the dependency directly on every
     * call.
     */
    private final ThemesRegistryDependency themesRegistryDependency;

    private final ConversationListComponentImpl conversationListComponentImpl = this;

    /**
     * Cached swipe menu pool; the same instance reaches both the adapter and the lifecycle manager
     * injected into ThemeFragment.
     */
    private Provider<SwipeMenuViewPool> provideSwipeMenuViewPoolProvider;

    /**
     * Context from CommunicatorCommonComponent, resolved again on each get. It feeds the swipe
     * pool, date updater, selection helper and event manager subscriber.
     */
    private Provider<Context> getContextProvider;

    private Provider<SwipeMenuViewPoolLifecycleManager> provideItemViewPoolWithSwipeableLayoutLifecycleManagerProvider;

    private Provider<DependencyProvider<DialogFolderController>> provideDialogFolderControllerProvider;

    private Provider<DependencyProvider<MailFolderController>> provideMailFolderControllerProvider;

    private Provider<ResourceProvider> getResourceProvider;

    private Provider<DialogFolderMapperNew> provideDialogFolderMapperNewProvider;

    /**
     * This provider and the next are cached separately but built from the same dialog folder
     * controller, mail folder controller and mapper. The first also drives
     * MailFoldersNavigationCoordinator and DialogFoldersViewModelFactory; the second drives
     * FoldersSelectionViewModelFactory.
     */
    private Provider<ThemeFoldersInteractor> provideFoldersProvider;

    private Provider<ThemeFoldersInteractor> provideSelectionFoldersProvider;

    /**
     * The Context given to the Builder, fixed at build time and used only for the conversation
     * items view pool.
     */
    private Provider<Context> contextProvider;

    private Provider<ConversationItemsViewPool> provideConversationItemsViewPoolProvider;

    private Provider<ListDateViewUpdater> provideListDateViewUpdaterProvider;

    /**
     * Wraps the builder's initMode; every consumer receives this one instance.
     */
    private Provider<ThemeMode> initModeProvider;

    private Provider<ConversationListAdapter> provideConversationListAdapterProvider;

    private Provider<ThemeRepository> getThemeRepositoryProvider;

    private Provider<ConversationMapper> getConversationMapperProvider;

    private Provider<ThemeListFilter> provideListFilterProvider;

    private Provider<ThemeListCache> provideThemeListCacheProvider;

    /**
     * One cached PublishSubject per component, handed to both the list command and the presenter,
     * so both hold the same subject.
     */
    private Provider<PublishSubject<Map<String, String>>> provideMetadataObservableProvider;

    private Provider<CommunicatorActivityStatusSubscriptionInitializer> getCommunicatorActivityStatusSubscriptionInitializerProvider;

    private Provider<ThemeListCommand> provideListCommandProvider;

    private Provider<UnreadFilterConversationItemKeeper> provideUnreadFilterConversationItemKeeperProvider;

    private Provider<DependencyProvider<DialogController>> getDialogControllerProvider;

    private Provider<DependencyProvider<MessageController>> getMessageControllerProvider;

    private Provider<DependencyProvider<ChatController>> getChatControllerProvider;

    private Provider<DependencyProvider<ThemeController>> getThemeControllerProvider;

    private Provider<ContactsControllerWrapper> getContactsControllerWrapperProvider;

    private Provider<DependencyProvider<EmployeeProfileControllerWrapper>> getEmployeeProfileControllerWrapperProvider;

    /**
     * One cached counter provider shared by the conversation list interactor, the presenter, the
     * navigation counters and getCommunicatorCounterProvider.
     */
    private Provider<CounterProvider<CommunicatorCounterModel>> provideCommunicatorCounterProvider;

    private Provider<ConversationListInteractor> provideConversationListInteractorProvider;

    private Provider<DependencyProvider<MailController>> getMailControllerProvider;

    private Provider<MailListInteractor> provideMailListInteractorProvider;

    private Provider<SharedPreferences> getSharedPreferencesProvider;

    private Provider<ConversationSettings> provideConversationSettingsProvider;

    private Provider<NetworkUtils> getNetworkUtilsProvider;

    private Provider<Boolean> initAsChatProvider;

    /**
     * This and the next two are nullable instance providers; get() returns null when the matching
     * builder setter was never called or was given null.
     */
    private Provider<MailFilter> mailFilterProvider;

    private Provider<DialogType> dialogTypeProvider;

    private Provider<ChatType> chatTypeProvider;

    private Provider<MessagesPushManager> getMessagesPushManagerProvider;

    private Provider<SelectionHelper<ConversationRegistryItem>> provideSelectionHelperProvider;

    private Provider<ObservableCheckItemsHelper<ConversationRegistryItem>> provideCheckHelperProvider;

    private Provider<ScrollHelper> getScrollHelperProvider;

    private Provider<EventManagerServiceSubscriber> provideEventManagerSubscriberProvider;

    private Provider<SubscriptionManager> provideSubscriptionManagerProvider;

    private Provider<MultiSelectionResultManager<DialogSelectionResult>> getDialogSelectionResultManagerProvider;

    private Provider<NetworkAvailability> provideNetworkAvailabilityProvider;

    private Provider<ServiceAvailability> provideServiceAvailabilityProvider;

    private Provider<DependencyProvider<AreaSyncInformer>> provideAreaSyncInformerProvider;

    private Provider<AreaSyncStatusPublisher> provideAreaSyncStatusPublisherProvider;

    private Provider<ThemeRouter> provideThemeRouterProvider;

    private Provider<ThemeStubHelper> provideThemeSubHelperProvider;

    private Provider<ScrollToConversationDelegate> provideScrollToConversationHelperProvider;

    /**
     * Not wrapped in DoubleCheck, so each get() asks the factory for a new coordinator. Every
     * coordinator still receives the single cached folders interactor.
     */
    private Provider<MailFoldersNavigationCoordinator> mailFoldersNavigationCoordinatorProvider;

    private Provider<AppLifecycleTracker> getAppLifecycleTrackerProvider;

    private Provider<DependencyProvider<ThemeParticipantsController>> getThemeParticipantsControllerProvider;

    private Provider<ThemeMessagesSearchDelegate> provideThemeMessagesSearchDelegateProvider;

    private Provider<AcceptInviteHelper> provideAcceptInviteHelperProvider;

    /**
     * Produces the ThemePresenter returned by getThemePresenter. It depends on most other
     * providers here, so its first get() builds much of the graph.
     */
    private Provider<ThemePresenter> provideThemeCrudFacadeProvider;

    private Provider<CommunicatorNavCounters> provideCommunicatorNavCountersProvider;

    /**
     * Stores the two parents for the getters that read them directly, then wires the providers.
     * Only provider wrappers are created here; every real object waits for its first get().
     */
    private ConversationListComponentImpl(ConversationListModule conversationListModuleParam,
        CommunicatorCommonComponent communicatorCommonComponentParam,
        ThemesRegistryDependency themesRegistryDependencyParam, Context contextParam,
        DialogType dialogTypeParam, ChatType chatTypeParam, MailFilter mailFilterParam,
        Boolean initAsChatParam, ThemeMode initModeParam, Boolean tabletParam) {
      this.communicatorCommonComponent = communicatorCommonComponentParam;
      this.themesRegistryDependency = themesRegistryDependencyParam;

      initialize(conversationListModuleParam, communicatorCommonComponentParam, themesRegistryDependencyParam, contextParam, dialogTypeParam, chatTypeParam, mailFilterParam, initAsChatParam, initModeParam, tabletParam);

    }

    /**
     * Assigns providers strictly in dependency order, because each create(...) call captures the
     * current value of the provider fields it receives. A provider must therefore be assigned
     * before any line that passes it on. Moving a line above its inputs would hand null to a
     * factory, and the failure would surface only at the first get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ConversationListModule conversationListModuleParam,
        final CommunicatorCommonComponent communicatorCommonComponentParam,
        final ThemesRegistryDependency themesRegistryDependencyParam,
        final Context context, final DialogType dialogType, final ChatType chatType,
        final MailFilter mailFilter, final Boolean initAsChat, final ThemeMode initMode,
        final Boolean tablet) {
      // Parent-backed adapter without memoization; each get() asks CommunicatorCommonComponent
      // again.
      this.getContextProvider = new GetContextProvider(communicatorCommonComponentParam);
      // DoubleCheck makes this pool a lazy per-component singleton: the first get() builds it and
      // later calls return the same object, even across threads.
      this.provideSwipeMenuViewPoolProvider = DoubleCheck.provider(ConversationListModule_ProvideSwipeMenuViewPoolFactory.create(conversationListModuleParam, getContextProvider));
      this.provideItemViewPoolWithSwipeableLayoutLifecycleManagerProvider = DoubleCheck.provider(ConversationListModule_ProvideItemViewPoolWithSwipeableLayoutLifecycleManagerFactory.create(conversationListModuleParam, provideSwipeMenuViewPoolProvider));
      // Both folder controllers come from the module alone and need no other provider, so they can
      // be wired this early.
      this.provideDialogFolderControllerProvider = DoubleCheck.provider(ConversationListModule_ProvideDialogFolderControllerFactory.create(conversationListModuleParam));
      this.provideMailFolderControllerProvider = DoubleCheck.provider(ConversationListModule_ProvideMailFolderControllerFactory.create(conversationListModuleParam));
      this.getResourceProvider = new GetResourceProviderProvider(communicatorCommonComponentParam);
      this.provideDialogFolderMapperNewProvider = DoubleCheck.provider(ConversationListModule_ProvideDialogFolderMapperNewFactory.create(conversationListModuleParam, getResourceProvider));
      // Folder interactors for normal browsing and for folder selection take identical inputs but
      // stay distinct cached providers.
      this.provideFoldersProvider = DoubleCheck.provider(ConversationListModule_ProvideFoldersProviderFactory.create(conversationListModuleParam, provideDialogFolderControllerProvider, provideMailFolderControllerProvider, provideDialogFolderMapperNewProvider));
      this.provideSelectionFoldersProvider = DoubleCheck.provider(ConversationListModule_ProvideSelectionFoldersProviderFactory.create(conversationListModuleParam, provideDialogFolderControllerProvider, provideMailFolderControllerProvider, provideDialogFolderMapperNewProvider));
      // InstanceFactory.create needs a non-null value, which the required-field checks in build
      // already guarantee for context.
      this.contextProvider = InstanceFactory.create(context);
      this.provideConversationItemsViewPoolProvider = DoubleCheck.provider(ConversationListModule_ProvideConversationItemsViewPoolFactory.create(conversationListModuleParam, contextProvider));
      this.provideListDateViewUpdaterProvider = DoubleCheck.provider(ConversationListModule_ProvideListDateViewUpdaterFactory.create(conversationListModuleParam, getContextProvider));
      // Same non-null requirement as the context above, satisfied by build's check on initMode.
      this.initModeProvider = InstanceFactory.create(initMode);
      // The adapter depends on both view pools, the date updater and initMode. Its first get()
      // builds whichever of those is not yet cached, and reuses the swipe pool already given to
      // the lifecycle manager.
      this.provideConversationListAdapterProvider = DoubleCheck.provider(ConversationListModule_ProvideConversationListAdapterFactory.create(conversationListModuleParam, provideConversationItemsViewPoolProvider, provideSwipeMenuViewPoolProvider, provideListDateViewUpdaterProvider, initModeProvider));
      this.getThemeRepositoryProvider = new GetThemeRepositoryProvider(communicatorCommonComponentParam);
      this.getConversationMapperProvider = new GetConversationMapperProvider(communicatorCommonComponentParam);
      this.provideListFilterProvider = DoubleCheck.provider(ConversationListModule_ProvideListFilterFactory.create(conversationListModuleParam));
      this.provideThemeListCacheProvider = DoubleCheck.provider(ConversationListModule_ProvideThemeListCacheFactory.create(conversationListModuleParam));
      this.provideMetadataObservableProvider = DoubleCheck.provider(ConversationListModule_ProvideMetadataObservableFactory.create(conversationListModuleParam));
      this.getCommunicatorActivityStatusSubscriptionInitializerProvider = new GetCommunicatorActivityStatusSubscriptionInitializerProvider(communicatorCommonComponentParam);
      // The list command combines the parent's repository, mapper and activity-status initializer
      // with this component's filter, cache, metadata subject and initMode. The keeper on the next
      // line is built over this same cached command.
      this.provideListCommandProvider = DoubleCheck.provider(ConversationListModule_ProvideListCommandFactory.create(conversationListModuleParam, getThemeRepositoryProvider, getConversationMapperProvider, provideListFilterProvider, provideThemeListCacheProvider, provideMetadataObservableProvider, getCommunicatorActivityStatusSubscriptionInitializerProvider, initModeProvider));
      this.provideUnreadFilterConversationItemKeeperProvider = DoubleCheck.provider(ConversationListModule_ProvideUnreadFilterConversationItemKeeperFactory.create(conversationListModuleParam, provideListCommandProvider));
      this.getDialogControllerProvider = new GetDialogControllerProvider(communicatorCommonComponentParam);
      this.getMessageControllerProvider = new GetMessageControllerProvider(communicatorCommonComponentParam);
      this.getChatControllerProvider = new GetChatControllerProvider(communicatorCommonComponentParam);
      this.getThemeControllerProvider = new GetThemeControllerProvider(communicatorCommonComponentParam);
      this.getContactsControllerWrapperProvider = new GetContactsControllerWrapperProvider(communicatorCommonComponentParam);
      // This provider alone in this method reads from ThemesRegistryDependency; all the others
      // come from the common component, the module or the builder.
      this.getEmployeeProfileControllerWrapperProvider = new GetEmployeeProfileControllerWrapperProvider(themesRegistryDependencyParam);
      this.provideCommunicatorCounterProvider = DoubleCheck.provider(ConversationListModule_ProvideCommunicatorCounterProviderFactory.create(conversationListModuleParam));
      // The interactor uses the mail folder controller cached above rather than one from the
      // parent. It shares the counter provider and activity-status initializer with other
      // consumers.
      this.provideConversationListInteractorProvider = DoubleCheck.provider(ConversationListModule_ProvideConversationListInteractorFactory.create(conversationListModuleParam, getDialogControllerProvider, provideMailFolderControllerProvider, getMessageControllerProvider, getChatControllerProvider, getThemeControllerProvider, getContactsControllerWrapperProvider, getEmployeeProfileControllerWrapperProvider, getConversationMapperProvider, provideCommunicatorCounterProvider, getCommunicatorActivityStatusSubscriptionInitializerProvider));
      this.getMailControllerProvider = new GetMailControllerProvider(communicatorCommonComponentParam);
      this.provideMailListInteractorProvider = DoubleCheck.provider(ConversationListModule_ProvideMailListInteractorFactory.create(conversationListModuleParam, getMailControllerProvider));
      this.getSharedPreferencesProvider = new GetSharedPreferencesProvider(communicatorCommonComponentParam);
      // Settings read from the parent's SharedPreferences, cached after the first request.
      this.provideConversationSettingsProvider = DoubleCheck.provider(ConversationListModule_ProvideConversationSettingsFactory.create(conversationListModuleParam, getSharedPreferencesProvider));
      this.getNetworkUtilsProvider = new GetNetworkUtilsProvider(communicatorCommonComponentParam);
      this.initAsChatProvider = InstanceFactory.create(initAsChat);
      // createNullable lets these three optional inputs be null; InstanceFactory.create would
      // throw whenever the matching setter was skipped.
      this.mailFilterProvider = InstanceFactory.createNullable(mailFilter);
      this.dialogTypeProvider = InstanceFactory.createNullable(dialogType);
      this.chatTypeProvider = InstanceFactory.createNullable(chatType);
      this.getMessagesPushManagerProvider = new GetMessagesPushManagerProvider(communicatorCommonComponentParam);
      // Cached, so the scroll-to-conversation delegate and the presenter work with the same helper
      // instance.
      this.provideSelectionHelperProvider = DoubleCheck.provider(ConversationListModule_ProvideSelectionHelperFactory.create(conversationListModuleParam, getContextProvider));
      this.provideCheckHelperProvider = DoubleCheck.provider(ConversationListModule_ProvideCheckHelperFactory.create(conversationListModuleParam));
      this.getScrollHelperProvider = new GetScrollHelperProvider(communicatorCommonComponentParam);
      this.provideEventManagerSubscriberProvider = DoubleCheck.provider(ConversationListModule_ProvideEventManagerSubscriberFactory.create(conversationListModuleParam, getContextProvider));
      // The subscription manager wraps the cached event manager subscriber built on the line
      // above, which uses the parent's Context.
      this.provideSubscriptionManagerProvider = DoubleCheck.provider(ConversationListModule_ProvideSubscriptionManagerFactory.create(conversationListModuleParam, provideEventManagerSubscriberProvider));
      this.getDialogSelectionResultManagerProvider = new GetDialogSelectionResultManagerProvider(communicatorCommonComponentParam);
      this.provideNetworkAvailabilityProvider = DoubleCheck.provider(ConversationListModule_ProvideNetworkAvailabilityFactory.create(conversationListModuleParam));
      this.provideServiceAvailabilityProvider = DoubleCheck.provider(ConversationListModule_ProvideServiceAvailabilityFactory.create(conversationListModuleParam));
      this.provideAreaSyncInformerProvider = DoubleCheck.provider(ConversationListModule_ProvideAreaSyncInformerFactory.create(conversationListModuleParam));
      // Status publisher built over the cached area sync informer provider from the line above.
      this.provideAreaSyncStatusPublisherProvider = DoubleCheck.provider(ConversationListModule_ProvideAreaSyncStatusPublisherFactory.create(conversationListModuleParam, provideAreaSyncInformerProvider));
      this.provideThemeRouterProvider = DoubleCheck.provider(ConversationListModule_ProvideThemeRouterFactory.create(conversationListModuleParam));
      this.provideThemeSubHelperProvider = DoubleCheck.provider(ConversationListModule_ProvideThemeSubHelperFactory.create(conversationListModuleParam, initModeProvider));
      this.provideScrollToConversationHelperProvider = DoubleCheck.provider(ConversationListModule_ProvideScrollToConversationHelperFactory.create(conversationListModuleParam, provideSelectionHelperProvider));
      // Wired directly from the coordinator's own factory with the cached folders interactor; no
      // module method is involved.
      this.mailFoldersNavigationCoordinatorProvider = MailFoldersNavigationCoordinator_Factory.create(provideFoldersProvider);
      this.getAppLifecycleTrackerProvider = new GetAppLifecycleTrackerProvider(communicatorCommonComponentParam);
      this.getThemeParticipantsControllerProvider = new GetThemeParticipantsControllerProvider(communicatorCommonComponentParam);
      // The search delegate takes the participants controller from the parent through the adapter
      // built on the line above.
      this.provideThemeMessagesSearchDelegateProvider = DoubleCheck.provider(ConversationListModule_ProvideThemeMessagesSearchDelegateFactory.create(conversationListModuleParam, getThemeParticipantsControllerProvider));
      // The invite helper receives the same cached interactor as the presenter and
      // getConversationListInteractor.
      this.provideAcceptInviteHelperProvider = DoubleCheck.provider(ConversationListModule_ProvideAcceptInviteHelperFactory.create(conversationListModuleParam, provideConversationListInteractorProvider));
      // The presenter factory receives providers rather than objects. Parent-backed ones, such as
      // network utils, push manager and scroll helper, query the parent on each get; DoubleCheck
      // ones return the component's single instance. The three nullable instance providers may
      // yield null.
      this.provideThemeCrudFacadeProvider = DoubleCheck.provider(ConversationListModule_ProvideThemeCrudFacadeFactory.create(conversationListModuleParam, provideUnreadFilterConversationItemKeeperProvider, provideConversationListInteractorProvider, provideMailListInteractorProvider, provideConversationSettingsProvider, provideCommunicatorCounterProvider, getNetworkUtilsProvider, initAsChatProvider, initModeProvider, mailFilterProvider, dialogTypeProvider, chatTypeProvider, getMessagesPushManagerProvider, provideSelectionHelperProvider, provideCheckHelperProvider, getScrollHelperProvider, provideSubscriptionManagerProvider, provideListFilterProvider, getDialogSelectionResultManagerProvider, provideNetworkAvailabilityProvider, provideServiceAvailabilityProvider, provideAreaSyncStatusPublisherProvider, provideThemeRouterProvider, provideMetadataObservableProvider, provideThemeSubHelperProvider, provideScrollToConversationHelperProvider, provideFoldersProvider, provideSelectionFoldersProvider, mailFoldersNavigationCoordinatorProvider, getAppLifecycleTrackerProvider, provideThemeMessagesSearchDelegateProvider, provideAcceptInviteHelperProvider));
      // Navigation counters derive from the same cached counter provider that
      // getCommunicatorCounterProvider returns.
      this.provideCommunicatorNavCountersProvider = DoubleCheck.provider(ConversationListModule_ProvideCommunicatorNavCountersFactory.create(conversationListModuleParam, provideCommunicatorCounterProvider));
    }

    /**
     * Builds a new factory object on each call, always around the one cached folders interactor,
     * so every injected fragment sees the same interactor.
     */
    private DialogFoldersViewModelFactory dialogFoldersViewModelFactory() {
      return new DialogFoldersViewModelFactory(provideFoldersProvider.get());
    }

    /**
     * Same pattern as the dialog folders factory, but around the separately cached selection
     * interactor.
     */
    private FoldersSelectionViewModelFactory foldersSelectionViewModelFactory() {
      return new FoldersSelectionViewModelFactory(provideSelectionFoldersProvider.get());
    }

    /**
     * The first call builds the adapter together with its view pools and date updater; later calls
     * return the same adapter.
     */
    @Override
    public ConversationListAdapter getConversationListAdapter() {
      return provideConversationListAdapterProvider.get();
    }

    /**
     * Returns the cached pool built from the builder's Context, the same one held by the adapter.
     */
    @Override
    public ConversationItemsViewPool getItemsViewPool() {
      return provideConversationItemsViewPoolProvider.get();
    }

    @Override
    public ListDateViewUpdater getListDateViewUpdater() {
      return provideListDateViewUpdaterProvider.get();
    }

    /**
     * Returns the cached settings object, so every caller shares state backed by the parent's
     * SharedPreferences.
     */
    @Override
    public ConversationSettings getConversationettings() {
      return provideConversationSettingsProvider.get();
    }

    @Override
    public ConversationListInteractor getConversationListInteractor() {
      return provideConversationListInteractorProvider.get();
    }

    /**
     * Bypasses the provider field and asks the dependency each time. checkNotNullFromComponent
     * throws NullPointerException if the dependency returns null, and nothing is cached here.
     */
    @Override
    public DependencyProvider<EmployeeProfileControllerWrapper> getEmployeeProfileControllerWrapper(
        ) {
      return Preconditions.checkNotNullFromComponent(themesRegistryDependency.getEmployeeProfileControllerWrapper());
    }

    /**
     * Triggers the counter provider too on first use, since the navigation counters are built from
     * it.
     */
    @Override
    public CommunicatorNavCounters getCommunicatorNavCounters() {
      return provideCommunicatorNavCountersProvider.get();
    }

    /**
     * Returns the cached controller provider that the folder interactors and the conversation list
     * interactor also use.
     */
    @Override
    public DependencyProvider<MailFolderController> getMailFolderController() {
      return provideMailFolderControllerProvider.get();
    }

    @Override
    public DependencyProvider<DialogFolderController> getDialogFolderController() {
      return provideDialogFolderControllerProvider.get();
    }

    /**
     * The first call builds the presenter and most of its dependency chain; later calls return the
     * same presenter.
     */
    @Override
    public ThemePresenter getThemePresenter() {
      return provideThemeCrudFacadeProvider.get();
    }

    @Override
    public CounterProvider<CommunicatorCounterModel> getCommunicatorCounterProvider() {
      return provideCommunicatorCounterProvider.get();
    }

    /**
     * Read from the parent on each call. No provider field exists for UriWrapper, since nothing
     * else in this graph consumes it.
     */
    @Override
    public UriWrapper getUriWrapper() {
      return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getUriWrapper());
    }

    @Override
    public ScrollHelper getScrollHelper() {
      // Skips getScrollHelperProvider but calls the same parent method, so it yields whatever
      // helper the parent currently supplies.
      return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getScrollHelper());
    }

    @Override
    public AreaSyncStatusPublisher getAreaSyncStatusPublisher() {
      // Returns the cached publisher, which also holds the cached area sync informer.
      return provideAreaSyncStatusPublisherProvider.get();
    }

    /**
     * Delegates to injectThemeFragment, discarding the fragment it returns.
     */
    @Override
    public void inject(ThemeFragment fragment) {
      injectThemeFragment(fragment);
    }

    /**
     * Sets three members in this order. The swipe lifecycle manager is the cached one, so every
     * fragment injected by this component shares it, while each fragment gets its own pair of view
     * model factory objects.
     */
    private ThemeFragment injectThemeFragment(ThemeFragment instance) {
      ThemeFragment_MembersInjector.injectSwipeMenuViewPoolLifecycleManager(instance, provideItemViewPoolWithSwipeableLayoutLifecycleManagerProvider.get());
      ThemeFragment_MembersInjector.injectFoldersViewModelFactory(instance, dialogFoldersViewModelFactory());
      ThemeFragment_MembersInjector.injectFoldersSelectionProvider(instance, foldersSelectionViewModelFactory());
      return instance;
    }

    /**
     * Turns a parent getter into a Provider. It holds no cache, and checkNotNullFromComponent
     * throws NullPointerException when the parent returns null. Every Get*Provider below follows
     * this pattern.
     */
    public static final class GetContextProvider implements Provider<Context> {
      private final CommunicatorCommonComponent communicatorCommonComponent;

      public GetContextProvider(CommunicatorCommonComponent communicatorCommonComponent) {
        this.communicatorCommonComponent = communicatorCommonComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getContext());
      }
    }

    public static final class GetResourceProviderProvider implements Provider<ResourceProvider> {
      private final CommunicatorCommonComponent communicatorCommonComponent;

      public GetResourceProviderProvider(CommunicatorCommonComponent communicatorCommonComponent) {
        this.communicatorCommonComponent = communicatorCommonComponent;
      }

      @Override
      public ResourceProvider get() {
        return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getResourceProvider());
      }
    }

    /**
     * Parent-backed repository; only the list command consumes it here.
     */
    public static final class GetThemeRepositoryProvider implements Provider<ThemeRepository> {
      private final CommunicatorCommonComponent communicatorCommonComponent;

      public GetThemeRepositoryProvider(CommunicatorCommonComponent communicatorCommonComponent) {
        this.communicatorCommonComponent = communicatorCommonComponent;
      }

      @Override
      public ThemeRepository get() {
        return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getThemeRepository());
      }
    }

    public static final class GetConversationMapperProvider implements Provider<ConversationMapper> {
      private final CommunicatorCommonComponent communicatorCommonComponent;

      public GetConversationMapperProvider(CommunicatorCommonComponent communicatorCommonComponent) {
        this.communicatorCommonComponent = communicatorCommonComponent;
      }

      @Override
      public ConversationMapper get() {
        return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getConversationMapper());
      }
    }

    /**
     * One adapter instance feeds both the list command and the conversation list interactor, but
     * each get() still asks the parent.
     */
    public static final class GetCommunicatorActivityStatusSubscriptionInitializerProvider implements Provider<CommunicatorActivityStatusSubscriptionInitializer> {
      private final CommunicatorCommonComponent communicatorCommonComponent;

      public GetCommunicatorActivityStatusSubscriptionInitializerProvider(
          CommunicatorCommonComponent communicatorCommonComponent) {
        this.communicatorCommonComponent = communicatorCommonComponent;
      }

      @Override
      public CommunicatorActivityStatusSubscriptionInitializer get() {
        return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getCommunicatorActivityStatusSubscriptionInitializer());
      }
    }

    public static final class GetDialogControllerProvider implements Provider<DependencyProvider<DialogController>> {
      private final CommunicatorCommonComponent communicatorCommonComponent;

      public GetDialogControllerProvider(CommunicatorCommonComponent communicatorCommonComponent) {
        this.communicatorCommonComponent = communicatorCommonComponent;
      }

      @Override
      public DependencyProvider<DialogController> get() {
        return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getDialogController());
      }
    }

    public static final class GetMessageControllerProvider implements Provider<DependencyProvider<MessageController>> {
      private final CommunicatorCommonComponent communicatorCommonComponent;

      public GetMessageControllerProvider(CommunicatorCommonComponent communicatorCommonComponent) {
        this.communicatorCommonComponent = communicatorCommonComponent;
      }

      @Override
      public DependencyProvider<MessageController> get() {
        return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getMessageController());
      }
    }

    public static final class GetChatControllerProvider implements Provider<DependencyProvider<ChatController>> {
      private final CommunicatorCommonComponent communicatorCommonComponent;

      public GetChatControllerProvider(CommunicatorCommonComponent communicatorCommonComponent) {
        this.communicatorCommonComponent = communicatorCommonComponent;
      }

      @Override
      public DependencyProvider<ChatController> get() {
        return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getChatController());
      }
    }

    public static final class GetThemeControllerProvider implements Provider<DependencyProvider<ThemeController>> {
      private final CommunicatorCommonComponent communicatorCommonComponent;

      public GetThemeControllerProvider(CommunicatorCommonComponent communicatorCommonComponent) {
        this.communicatorCommonComponent = communicatorCommonComponent;
      }

      @Override
      public DependencyProvider<ThemeController> get() {
        return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getThemeController());
      }
    }

    public static final class GetContactsControllerWrapperProvider implements Provider<ContactsControllerWrapper> {
      private final CommunicatorCommonComponent communicatorCommonComponent;

      public GetContactsControllerWrapperProvider(CommunicatorCommonComponent communicatorCommonComponent) {
        this.communicatorCommonComponent = communicatorCommonComponent;
      }

      @Override
      public ContactsControllerWrapper get() {
        return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getContactsControllerWrapper());
      }
    }

    /**
     * Same adapter pattern, but it reads from ThemesRegistryDependency instead of the common
     * component.
     */
    public static final class GetEmployeeProfileControllerWrapperProvider implements Provider<DependencyProvider<EmployeeProfileControllerWrapper>> {
      private final ThemesRegistryDependency themesRegistryDependency;

      public GetEmployeeProfileControllerWrapperProvider(
          ThemesRegistryDependency themesRegistryDependency) {
        this.themesRegistryDependency = themesRegistryDependency;
      }

      @Override
      public DependencyProvider<EmployeeProfileControllerWrapper> get() {
        return Preconditions.checkNotNullFromComponent(themesRegistryDependency.getEmployeeProfileControllerWrapper());
      }
    }

    public static final class GetMailControllerProvider implements Provider<DependencyProvider<MailController>> {
      private final CommunicatorCommonComponent communicatorCommonComponent;

      public GetMailControllerProvider(CommunicatorCommonComponent communicatorCommonComponent) {
        this.communicatorCommonComponent = communicatorCommonComponent;
      }

      @Override
      public DependencyProvider<MailController> get() {
        return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getMailController());
      }
    }

    /**
     * Feeds only ConversationSettings; because that provider is cached, the parent is asked at
     * most once through this path.
     */
    public static final class GetSharedPreferencesProvider implements Provider<SharedPreferences> {
      private final CommunicatorCommonComponent communicatorCommonComponent;

      public GetSharedPreferencesProvider(CommunicatorCommonComponent communicatorCommonComponent) {
        this.communicatorCommonComponent = communicatorCommonComponent;
      }

      @Override
      public SharedPreferences get() {
        return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getSharedPreferences());
      }
    }

    public static final class GetNetworkUtilsProvider implements Provider<NetworkUtils> {
      private final CommunicatorCommonComponent communicatorCommonComponent;

      public GetNetworkUtilsProvider(CommunicatorCommonComponent communicatorCommonComponent) {
        this.communicatorCommonComponent = communicatorCommonComponent;
      }

      @Override
      public NetworkUtils get() {
        return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getNetworkUtils());
      }
    }

    public static final class GetMessagesPushManagerProvider implements Provider<MessagesPushManager> {
      private final CommunicatorCommonComponent communicatorCommonComponent;

      public GetMessagesPushManagerProvider(CommunicatorCommonComponent communicatorCommonComponent) {
        this.communicatorCommonComponent = communicatorCommonComponent;
      }

      @Override
      public MessagesPushManager get() {
        return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getMessagesPushManager());
      }
    }

    /**
     * Same parent method as ConversationListComponentImpl.getScrollHelper, so both routes yield
     * the parent's current helper.
     */
    public static final class GetScrollHelperProvider implements Provider<ScrollHelper> {
      private final CommunicatorCommonComponent communicatorCommonComponent;

      public GetScrollHelperProvider(CommunicatorCommonComponent communicatorCommonComponent) {
        this.communicatorCommonComponent = communicatorCommonComponent;
      }

      @Override
      public ScrollHelper get() {
        return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getScrollHelper());
      }
    }

    /**
     * Consumed only by the presenter factory, which receives this uncached adapter.
     */
    public static final class GetDialogSelectionResultManagerProvider implements Provider<MultiSelectionResultManager<DialogSelectionResult>> {
      private final CommunicatorCommonComponent communicatorCommonComponent;

      public GetDialogSelectionResultManagerProvider(
          CommunicatorCommonComponent communicatorCommonComponent) {
        this.communicatorCommonComponent = communicatorCommonComponent;
      }

      @Override
      public MultiSelectionResultManager<DialogSelectionResult> get() {
        return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getDialogSelectionResultManager());
      }
    }

    public static final class GetAppLifecycleTrackerProvider implements Provider<AppLifecycleTracker> {
      private final CommunicatorCommonComponent communicatorCommonComponent;

      public GetAppLifecycleTrackerProvider(CommunicatorCommonComponent communicatorCommonComponent) {
        this.communicatorCommonComponent = communicatorCommonComponent;
      }

      @Override
      public AppLifecycleTracker get() {
        return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getAppLifecycleTracker());
      }
    }

    /**
     * Feeds the cached messages search delegate, so in practice the parent is asked once per
     * component through this path.
     */
    public static final class GetThemeParticipantsControllerProvider implements Provider<DependencyProvider<ThemeParticipantsController>> {
      private final CommunicatorCommonComponent communicatorCommonComponent;

      public GetThemeParticipantsControllerProvider(
          CommunicatorCommonComponent communicatorCommonComponent) {
        this.communicatorCommonComponent = communicatorCommonComponent;
      }

      @Override
      public DependencyProvider<ThemeParticipantsController> get() {
        return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getThemeParticipantsController());
      }
    }
  }
}
