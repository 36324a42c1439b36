/*
 * Assembles the conversation feature's long-lived services from two inputs: a common communicator
 * component and a conversation dependency. A builder checks that both inputs are present and then
 * creates the component with a fresh module. The component's constructor wires a chain of
 * providers in dependency order. Bindings made by the module are wrapped so each is built on first
 * request and reused for the life of the component, while values taken from the common component
 * are fetched from it again on every request. Each accessor method does one of three things: reads
 * a cached provider, forwards to the common component, or calls the module directly.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.di.singleton;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.attachments_mobile.generated.AttachmentController;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker;
import ru.gardetra.sbis.common.util.ClipboardManager;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.messages.statistic.ConversationStatisticInteractor;
import ru.gardetra.sbis.communicator.common.contract.CommunicatorCommonDependency;
import ru.gardetra.sbis.communicator.common.conversation.ConversationEventsPublisher;
import ru.gardetra.sbis.communicator.common.conversation.ConversationPrefetchManager;
import ru.gardetra.sbis.communicator.common.conversation.ConversationToolbarEventManager;
import ru.gardetra.sbis.communicator.common.crud.ThemeRepository;
import ru.gardetra.sbis.communicator.common.data.theme.ConversationThemingModelMapper;
import ru.gardetra.sbis.communicator.common.di.CommunicatorCommonComponent;
import ru.gardetra.sbis.communicator.common.push.MessagesPushManager;
import ru.gardetra.sbis.communicator.common.themes_registry.ConversationThemeResultManager;
import ru.gardetra.sbis.communicator.common.util.CommunicatorActivityStatusSubscriptionInitializer;
import ru.gardetra.sbis.communicator.common.util.PersonAvatarPrefetchHelper;
import ru.gardetra.sbis.communicator.common.util.share.quick_share.QuickShareHelper;
import ru.gardetra.sbis.communicator.contacts_declaration.controller.ContactsControllerWrapper;
import ru.gardetra.sbis.communicator.declaration.feature_checker.CommunicationFeatureChecker;
import ru.gardetra.sbis.communicator.generated.ChatController;
import ru.gardetra.sbis.communicator.generated.DialogController;
import ru.gardetra.sbis.communicator.generated.DialogDocumentController;
import ru.gardetra.sbis.communicator.generated.MessageCollectionStorageProvider;
import ru.gardetra.sbis.communicator.generated.MessageController;
import ru.gardetra.sbis.communicator.generated.ThemeController;
import ru.gardetra.sbis.communicator.generated.ThemeParticipantsController;
import ru.gardetra.sbis.communicator.sbis_conversation.contract.CommunicatorSbisConversationDependency;
import ru.gardetra.sbis.communicator.sbis_conversation.data.mapper.ConversationDataMapper;
import ru.gardetra.sbis.communicator.sbis_conversation.data.mapper.DocumentMapper;
import ru.gardetra.sbis.communicator.sbis_conversation.data.mapper.MessageMapper;
import ru.gardetra.sbis.communicator.sbis_conversation.interactor.data.ConversationDataInteractor;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.crud.ConversationListCommand;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.crud.ConversationRepository;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.crud.MessageListMapper;
import ru.gardetra.sbis.communicator.sbis_conversation.utils.ConversationViewPoolController;
import ru.gardetra.sbis.design.list_header.format.ListDateFormatter;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper;
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper;
import ru.gardetra.sbis.profiles.generated.PersonController;

/**
 * The private constructor blocks instantiation, so a component can only be obtained through
 * builder() and then build().
 */
@DaggerGenerated
public final class DaggerCommunicatorSbisConversationSingletonComponent {
  private DaggerCommunicatorSbisConversationSingletonComponent() {
  }

  /**
   * Returns a new, empty builder on each call, and both inputs must be set on it before build()
   * succeeds.
   */
  public static CommunicatorSbisConversationSingletonComponent.Builder builder() {
    return new Builder();
  }

  /**
   * One instance forms one scope. Two components built separately hold separate cached
   * repositories, mappers and managers, even when they share the same inputs.
   */
  public static final class CommunicatorSbisConversationSingletonComponentImpl implements CommunicatorSbisConversationSingletonComponent {
    private final CommunicatorSbisConversationSingletonComponentImpl communicatorSbisConversationSingletonComponentImpl = this;

    /**
     * Every value this component forwards rather than builds comes from here. It is queried
     * lazily, at the moment a value is requested, not at construction.
     */
    private final CommunicatorCommonComponent communicatorCommonComponent;

    /**
     * Created by the builder with no arguments and shared by all module-backed factories below,
     * including the toolbar event manager accessor that calls the module directly.
     */
    private final CommunicatorSbisConversationSingletonModule communicatorSbisConversationSingletonModule;

    /**
     * Returned unchanged by getDependency() and passed straight to the module by the toolbar event
     * manager accessor.
     */
    private final CommunicatorSbisConversationDependency dependency;

    /**
     * Wraps the fixed dependency instance so that factories expecting a provider can take it;
     * get() yields that same object every time.
     */
    private Provider<CommunicatorSbisConversationDependency> dependencyProvider;

    private Provider<DependencyProvider<EmployeeProfileControllerWrapper>> provideEmployeeProfileControllerWrapperProvider;

    private Provider<DependencyProvider<PersonController>> providePersonControllerProvider;

    private Provider<DependencyProvider<PersonControllerWrapper>> providePersonControllerWrapperProvider;

    private Provider<DependencyProvider<MessageController>> getMessageControllerProvider;

    private Provider<CommunicatorActivityStatusSubscriptionInitializer> getCommunicatorActivityStatusSubscriptionInitializerProvider;

    private Provider<ConversationRepository> provideConversationRepository$communicator_sbis_conversation_releaseProvider;

    private Provider<DependencyProvider<ThemeController>> getThemeControllerProvider;

    private Provider<ThemeRepository> getThemeRepositoryProvider;

    private Provider<Context> getContextProvider;

    private Provider<SbisThemedContext> getThemedContextProvider;

    private Provider<MessageMapper> provideMessageMapper$communicator_sbis_conversation_releaseProvider;

    private Provider<MessageListMapper> provideMessageListMapper$communicator_sbis_conversation_releaseProvider;

    private Provider<ConversationListCommand> provideConversationListCommand$communicator_sbis_conversation_releaseProvider;

    private Provider<DependencyProvider<DialogController>> getDialogControllerProvider;

    private Provider<DependencyProvider<ChatController>> getChatControllerProvider;

    private Provider<DocumentMapper> provideDocumentMapper$communicator_sbis_conversation_releaseProvider;

    private Provider<ListDateFormatter.DateTimeWithTodayShort> getDateTimeWithTodayShortProvider;

    private Provider<CommunicationFeatureChecker> provideCommunicationFeatureChecker$communicator_sbis_conversation_releaseProvider;

    private Provider<ConversationDataMapper> provideConversationDataMapper$communicator_sbis_conversation_releaseProvider;

    private Provider<PersonAvatarPrefetchHelper> getAvatarPrefetchHelperProvider;

    private Provider<ConversationDataInteractor> provideConversationDataInteractor$communicator_sbis_conversation_releaseProvider;

    private Provider<ConversationThemingModelMapper> getConversationThemingModelMapperProvider;

    private Provider<ConversationPrefetchManager> provideConversationPrefetchManagerImpl$communicator_sbis_conversation_releaseProvider;

    private Provider<ConversationViewPoolController> providerConversationPoolController$communicator_sbis_conversation_releaseProvider;

    private Provider<ConversationStatisticInteractor> provideConversationStatisticInteractor$communicator_sbis_conversation_releaseProvider;

    private CommunicatorSbisConversationSingletonComponentImpl(
        CommunicatorSbisConversationSingletonModule communicatorSbisConversationSingletonModuleParam,
        CommunicatorCommonComponent communicatorCommonComponentParam,
        CommunicatorSbisConversationDependency dependencyParam) {
      // These fields are assigned before initialize() runs, so accessors that read them directly
      // work as soon as construction ends; initialize() itself reads only its parameters.
      this.communicatorCommonComponent = communicatorCommonComponentParam;
      this.communicatorSbisConversationSingletonModule = communicatorSbisConversationSingletonModuleParam;
      this.dependency = dependencyParam;
      initialize(communicatorSbisConversationSingletonModuleParam, communicatorCommonComponentParam, dependencyParam);

    }

    /**
     * Each factory receives the provider objects held in the fields at the moment create() runs,
     * so a provider must be assigned above any line that passes it on. Moving a line above the
     * lines that assign its inputs would hand the factory a null field instead of a provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CommunicatorSbisConversationSingletonModule communicatorSbisConversationSingletonModuleParam,
        final CommunicatorCommonComponent communicatorCommonComponentParam,
        final CommunicatorSbisConversationDependency dependencyParam) {

      this.dependencyProvider = InstanceFactory.create(dependencyParam);

      // DoubleCheck.provider caches the first result, so the employee profile wrapper is created
      // at most once per component, on the first call of
      // getEmployeeProfileControllerWrapperProvider(), using the dependency.
      this.provideEmployeeProfileControllerWrapperProvider = DoubleCheck.provider(CommunicatorSbisConversationSingletonModule_ProvideEmployeeProfileControllerWrapperFactory.create(communicatorSbisConversationSingletonModuleParam, dependencyProvider));

      // Unlike the two wrapper providers around it, this factory needs only the module and takes
      // no dependency input.
      this.providePersonControllerProvider = DoubleCheck.provider(CommunicatorSbisConversationSingletonModule_ProvidePersonControllerFactory.create(communicatorSbisConversationSingletonModuleParam));

      this.providePersonControllerWrapperProvider = DoubleCheck.provider(CommunicatorSbisConversationSingletonModule_ProvidePersonControllerWrapperFactory.create(communicatorSbisConversationSingletonModuleParam, dependencyProvider));

      // Not cached: every get() asks the common component again. The repository factory below sees
      // these values only through the provider interface.
      this.getMessageControllerProvider = new GetMessageControllerProvider(communicatorCommonComponentParam);

      this.getCommunicatorActivityStatusSubscriptionInitializerProvider = new GetCommunicatorActivityStatusSubscriptionInitializerProvider(communicatorCommonComponentParam);

      // The repository is built once, from the message controller and the activity-status
      // initializer. Because it is cached, the list command and, through it, the prefetch manager
      // share this one repository.
      this.provideConversationRepository$communicator_sbis_conversation_releaseProvider = DoubleCheck.provider(CommunicatorSbisConversationSingletonModule_ProvideConversationRepository$communicator_sbis_conversation_releaseFactory.create(communicatorSbisConversationSingletonModuleParam, getMessageControllerProvider, getCommunicatorActivityStatusSubscriptionInitializerProvider));

      this.getThemeControllerProvider = new GetThemeControllerProvider(communicatorCommonComponentParam);

      this.getThemeRepositoryProvider = new GetThemeRepositoryProvider(communicatorCommonComponentParam);

      this.getContextProvider = new GetContextProvider(communicatorCommonComponentParam);

      this.getThemedContextProvider = new GetThemedContextProvider(communicatorCommonComponentParam);

      // The message mapper needs the themed context. Its single cached instance is reused by the
      // list mapper, the data mapper and the prefetch manager below, so any state it holds is
      // shared among them.
      this.provideMessageMapper$communicator_sbis_conversation_releaseProvider = DoubleCheck.provider(CommunicatorSbisConversationSingletonModule_ProvideMessageMapper$communicator_sbis_conversation_releaseFactory.create(communicatorSbisConversationSingletonModuleParam, getThemedContextProvider));

      // Takes the plain context, not the themed one, together with the already-cached message
      // mapper.
      this.provideMessageListMapper$communicator_sbis_conversation_releaseProvider = DoubleCheck.provider(CommunicatorSbisConversationSingletonModule_ProvideMessageListMapper$communicator_sbis_conversation_releaseFactory.create(communicatorSbisConversationSingletonModuleParam, getContextProvider, provideMessageMapper$communicator_sbis_conversation_releaseProvider));

      // Combines the repository, the theme repository and the message list mapper, all three of
      // which are assigned above; the theme repository part is fetched from the common component
      // rather than cached here.
      this.provideConversationListCommand$communicator_sbis_conversation_releaseProvider = DoubleCheck.provider(CommunicatorSbisConversationSingletonModule_ProvideConversationListCommand$communicator_sbis_conversation_releaseFactory.create(communicatorSbisConversationSingletonModuleParam, provideConversationRepository$communicator_sbis_conversation_releaseProvider, getThemeRepositoryProvider, provideMessageListMapper$communicator_sbis_conversation_releaseProvider));

      this.getDialogControllerProvider = new GetDialogControllerProvider(communicatorCommonComponentParam);

      this.getChatControllerProvider = new GetChatControllerProvider(communicatorCommonComponentParam);

      // The document mapper needs only the plain context; its cached instance is consumed solely
      // by the conversation data mapper.
      this.provideDocumentMapper$communicator_sbis_conversation_releaseProvider = DoubleCheck.provider(CommunicatorSbisConversationSingletonModule_ProvideDocumentMapper$communicator_sbis_conversation_releaseFactory.create(communicatorSbisConversationSingletonModuleParam, getContextProvider));

      this.getDateTimeWithTodayShortProvider = new GetDateTimeWithTodayShortProvider(communicatorCommonComponentParam);

      // Built from the dependency. getCommunicationFeatureChecker() returns this same cached
      // instance, which is also the one injected into the conversation data mapper.
      this.provideCommunicationFeatureChecker$communicator_sbis_conversation_releaseProvider = DoubleCheck.provider(CommunicatorSbisConversationSingletonModule_ProvideCommunicationFeatureChecker$communicator_sbis_conversation_releaseFactory.create(communicatorSbisConversationSingletonModuleParam, dependencyProvider));

      // The widest mapper, with five inputs: the context, the document mapper, the shared message
      // mapper, the date formatter and the feature checker. All of them must be assigned before
      // this line.
      this.provideConversationDataMapper$communicator_sbis_conversation_releaseProvider = DoubleCheck.provider(CommunicatorSbisConversationSingletonModule_ProvideConversationDataMapper$communicator_sbis_conversation_releaseFactory.create(communicatorSbisConversationSingletonModuleParam, getContextProvider, provideDocumentMapper$communicator_sbis_conversation_releaseProvider, provideMessageMapper$communicator_sbis_conversation_releaseProvider, getDateTimeWithTodayShortProvider, provideCommunicationFeatureChecker$communicator_sbis_conversation_releaseProvider));

      this.getAvatarPrefetchHelperProvider = new GetAvatarPrefetchHelperProvider(communicatorCommonComponentParam);

      // The interactor pulls the dialog and chat controllers and the avatar helper from the common
      // component, plus the cached data mapper. That makes it the point where forwarded and
      // module-built values meet.
      this.provideConversationDataInteractor$communicator_sbis_conversation_releaseProvider = DoubleCheck.provider(CommunicatorSbisConversationSingletonModule_ProvideConversationDataInteractor$communicator_sbis_conversation_releaseFactory.create(communicatorSbisConversationSingletonModuleParam, getDialogControllerProvider, getChatControllerProvider, provideConversationDataMapper$communicator_sbis_conversation_releaseProvider, getAvatarPrefetchHelperProvider));

      this.getConversationThemingModelMapperProvider = new GetConversationThemingModelMapperProvider(communicatorCommonComponentParam);

      // Root of the deepest chain. The first getConversationPrefetchManager() call builds, in
      // turn: the list command, then the repository and message list mapper, then the message
      // mapper. It also builds the data interactor, then the data mapper, document mapper and
      // feature checker. The theme controller and theming mapper are fetched from the common
      // component. Later calls return the cached manager with no further construction.
      this.provideConversationPrefetchManagerImpl$communicator_sbis_conversation_releaseProvider = DoubleCheck.provider(CommunicatorSbisConversationSingletonModule_ProvideConversationPrefetchManagerImpl$communicator_sbis_conversation_releaseFactory.create(communicatorSbisConversationSingletonModuleParam, provideConversationListCommand$communicator_sbis_conversation_releaseProvider, provideMessageMapper$communicator_sbis_conversation_releaseProvider, provideConversationDataInteractor$communicator_sbis_conversation_releaseProvider, getThemeControllerProvider, getConversationThemingModelMapperProvider));

      // Both the pool controller and the statistic interactor need only the module; each is
      // created lazily on the first call of its accessor.
      this.providerConversationPoolController$communicator_sbis_conversation_releaseProvider = DoubleCheck.provider(CommunicatorSbisConversationSingletonModule_ProviderConversationPoolController$communicator_sbis_conversation_releaseFactory.create(communicatorSbisConversationSingletonModuleParam));

      this.provideConversationStatisticInteractor$communicator_sbis_conversation_releaseProvider = DoubleCheck.provider(CommunicatorSbisConversationSingletonModule_ProvideConversationStatisticInteractor$communicator_sbis_conversation_releaseFactory.create(communicatorSbisConversationSingletonModuleParam));

    }

    @Override
    public ConversationViewPoolController getConversationViewPoolController() {
      // Cached, so repeated calls return the same pool controller.
      return providerConversationPoolController$communicator_sbis_conversation_releaseProvider.get();
    }

    @Override
    public DependencyProvider<ThemeController> getThemeControllerDependencyProvider() {
      // Reads the common component directly instead of going through GetThemeControllerProvider.
      // checkNotNullFromComponent throws NullPointerException if the common component returns
      // null, and the same applies to every forwarding accessor below.
      return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getThemeController());
    }

    @Override
    public NetworkUtils getNetworkUtils() {
      return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getNetworkUtils());
    }

    @Override
    public MessagesPushManager getMessagesPushManager() {
      return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getMessagesPushManager());
    }

    @Override
    public ConversationEventsPublisher getConversationEventsPublisher() {
      return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getConversationEventsPublisher());
    }

    @Override
    public Context getContext() {
      return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getContext());
    }

    @Override
    public CommunicatorSbisConversationDependency getDependency() {
      // No null check is needed here, because the builder refuses a null dependency before this
      // component can exist.
      return dependency;
    }

    @Override
    public ConversationToolbarEventManager getConversationToolbarEventManager() {
      // Not wrapped in a provider, so the module method runs again on every call with the stored
      // module and dependency. Callers should not rely on two calls returning the same object.
      return CommunicatorSbisConversationSingletonModule_ProvideConversationToolbarEventManagerFactory.provideConversationToolbarEventManager(communicatorSbisConversationSingletonModule, dependency);
    }

    @Override
    public ConversationPrefetchManager getConversationPrefetchManager() {
      // Cached, so this returns the same manager instance that was built on the first call.
      return provideConversationPrefetchManagerImpl$communicator_sbis_conversation_releaseProvider.get();
    }

    @Override
    public DependencyProvider<PersonController> getPersonControllerProvider() {
      // Backed by the cached module provider, so the first call creates the value and later calls
      // reuse it.
      return providePersonControllerProvider.get();
    }

    @Override
    public DependencyProvider<ThemeParticipantsController> getThemeParticipantsControllerDependencyProvider(
        ) {
      return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getThemeParticipantsController());
    }

    @Override
    public DependencyProvider<MessageCollectionStorageProvider> getMessageCollectionStorageProvider() {
      return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getStorageProvider());
    }

    @Override
    public CommunicatorCommonDependency getCommunicatorCommonDependency() {
      // Returns the common component's own dependency object, which has a different type from the
      // one getDependency() returns.
      return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getDependency());
    }

    @Override
    public QuickShareHelper getDirectShareHelper() {
      return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getDirectShareHelper());
    }

    @Override
    public AppLifecycleTracker getAppLifecycleTracker() {
      return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getAppLifecycleTracker());
    }

    @Override
    public ConversationStatisticInteractor getConversationStatisticInteractor() {
      return provideConversationStatisticInteractor$communicator_sbis_conversation_releaseProvider.get();
    }

    @Override
    public DependencyProvider<PersonControllerWrapper> getPersonControllerWrapperProvider() {
      // Backed by the cached module provider, which was built from the conversation dependency.
      return providePersonControllerWrapperProvider.get();
    }

    @Override
    public DependencyProvider<DialogDocumentController> getDialogDocumentControllerDependencyProvider(
        ) {
      return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getDialogDocumentController());
    }

    @Override
    public ContactsControllerWrapper getContactsControllerWrapper() {
      return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getContactsControllerWrapper());
    }

    @Override
    public ConversationThemeResultManager getConversationThemeResultManager() {
      return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getConversationThemeResultManager());
    }

    @Override
    public DependencyProvider<AttachmentController> getAttachmentController() {
      return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getAttachmentController());
    }

    @Override
    public CommunicatorActivityStatusSubscriptionInitializer getCommunicatorActivityStatusSubscriptionInitializer(
        ) {
      // The same common-component value also reaches the repository through
      // GetCommunicatorActivityStatusSubscriptionInitializerProvider; both paths query the common
      // component when asked.
      return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getCommunicatorActivityStatusSubscriptionInitializer());
    }

    @Override
    public DependencyProvider<ChatController> getChatControllerDependencyProvider() {
      return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getChatController());
    }

    @Override
    public DependencyProvider<EmployeeProfileControllerWrapper> getEmployeeProfileControllerWrapperProvider(
        ) {
      return provideEmployeeProfileControllerWrapperProvider.get();
    }

    @Override
    public ListDateFormatter.DateTimeWithTodayShort getDateTimeWithTodayShortFormatter() {
      return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getDateTimeWithTodayShort());
    }

    @Override
    public DependencyProvider<MessageController> getMessageController() {
      // Forwarded on each call. The repository was given the message controller through its own
      // provider, not through this accessor.
      return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getMessageController());
    }

    @Override
    public CommunicationFeatureChecker getCommunicationFeatureChecker() {
      // The same cached instance that was injected into the conversation data mapper.
      return provideCommunicationFeatureChecker$communicator_sbis_conversation_releaseProvider.get();
    }

    @Override
    public ThemeRepository getThemeRepository() {
      return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getThemeRepository());
    }

    @Override
    public SbisThemedContext getThemedContext() {
      return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getThemedContext());
    }

    @Override
    public DependencyProvider<DialogController> getDialogControllerDependencyProvider() {
      return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getDialogController());
    }

    @Override
    public PersonAvatarPrefetchHelper getAvatarPrefetchHelper() {
      return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getAvatarPrefetchHelper());
    }

    @Override
    public ConversationThemingModelMapper getConversationThemingModelMapper() {
      return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getConversationThemingModelMapper());
    }

    @Override
    public ClipboardManager getClipboardManager() {
      return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getClipboardManager());
    }

    @Override
    public ConversationListCommand getConversationListCommand() {
      // The same cached instance that the prefetch manager was built with, so both work on one
      // repository and one message list mapper.
      return provideConversationListCommand$communicator_sbis_conversation_releaseProvider.get();
    }

    /**
     * Adapts the common component's message controller accessor to the Provider interface for the
     * repository factory. There is no caching, and a null result raises NullPointerException.
     */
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

    /**
     * Feeds the repository factory alongside the message controller provider; each get() queries
     * the common component again.
     */
    public static final class GetCommunicatorActivityStatusSubscriptionInitializerProvider implements Provider<CommunicatorActivityStatusSubscriptionInitializer> {
      private final CommunicatorCommonComponent communicatorCommonComponent;

      public GetCommunicatorActivityStatusSubscriptionInitializerProvider(CommunicatorCommonComponent communicatorCommonComponent) {
        this.communicatorCommonComponent = communicatorCommonComponent;
      }

      @Override
      public CommunicatorActivityStatusSubscriptionInitializer get() {
        return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getCommunicatorActivityStatusSubscriptionInitializer());
      }
    }

    /**
     * Its only consumer is the prefetch manager factory; the theme controller accessor on the
     * component bypasses it.
     */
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

    /**
     * Its only consumer is the list command factory, which receives the theme repository through
     * this adapter.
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

    /**
     * Feeds the message list mapper, document mapper and data mapper factories; one adapter
     * instance serves all three.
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

    /**
     * Its only consumer is the message mapper factory, which is why that mapper is the only one
     * that depends on the themed context.
     */
    public static final class GetThemedContextProvider implements Provider<SbisThemedContext> {
      private final CommunicatorCommonComponent communicatorCommonComponent;

      public GetThemedContextProvider(CommunicatorCommonComponent communicatorCommonComponent) {
        this.communicatorCommonComponent = communicatorCommonComponent;
      }

      @Override
      public SbisThemedContext get() {
        return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getThemedContext());
      }
    }

    /**
     * Feeds the data interactor factory, together with the chat controller and avatar prefetch
     * helper adapters.
     */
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

    /**
     * Feeds the data interactor factory; the chat controller accessor on the component reads the
     * common component directly.
     */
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

    /**
     * Supplies the date formatter to the conversation data mapper factory.
     */
    public static final class GetDateTimeWithTodayShortProvider implements Provider<ListDateFormatter.DateTimeWithTodayShort> {
      private final CommunicatorCommonComponent communicatorCommonComponent;

      public GetDateTimeWithTodayShortProvider(CommunicatorCommonComponent communicatorCommonComponent) {
        this.communicatorCommonComponent = communicatorCommonComponent;
      }

      @Override
      public ListDateFormatter.DateTimeWithTodayShort get() {
        return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getDateTimeWithTodayShort());
      }
    }

    /**
     * Supplies the avatar prefetch helper to the data interactor factory; it is fetched anew on
     * each get().
     */
    public static final class GetAvatarPrefetchHelperProvider implements Provider<PersonAvatarPrefetchHelper> {
      private final CommunicatorCommonComponent communicatorCommonComponent;

      public GetAvatarPrefetchHelperProvider(CommunicatorCommonComponent communicatorCommonComponent) {
        this.communicatorCommonComponent = communicatorCommonComponent;
      }

      @Override
      public PersonAvatarPrefetchHelper get() {
        return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getAvatarPrefetchHelper());
      }
    }

    /**
     * Its only consumer is the prefetch manager factory, as the last of that factory's five
     * inputs.
     */
    public static final class GetConversationThemingModelMapperProvider implements Provider<ConversationThemingModelMapper> {
      private final CommunicatorCommonComponent communicatorCommonComponent;

      public GetConversationThemingModelMapperProvider(CommunicatorCommonComponent communicatorCommonComponent) {
        this.communicatorCommonComponent = communicatorCommonComponent;
      }

      @Override
      public ConversationThemingModelMapper get() {
        return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getConversationThemingModelMapper());
      }
    }
  }

  /**
   * Holds the two inputs until build(). Setters return this for chaining and can be called again
   * to replace a value before building.
   */
  public static final class Builder implements CommunicatorSbisConversationSingletonComponent.Builder {
    private CommunicatorCommonComponent communicatorCommonComponent;

    private CommunicatorSbisConversationDependency dependency;

    private Builder() {
    }

    @Override
    public Builder communicatorCommonComponent(
        CommunicatorCommonComponent communicatorCommonComponent) {
      // A null value is rejected here with NullPointerException, at the moment it is set, rather
      // than later at build().
      this.communicatorCommonComponent = Preconditions.checkNotNull(communicatorCommonComponent);
      return this;
    }

    @Override
    public Builder dependency(CommunicatorSbisConversationDependency dependency) {
      this.dependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    @Override
    public CommunicatorSbisConversationSingletonComponent build() {
      // Throws IllegalStateException naming the missing type if a setter was never called. The
      // dependency is checked first, so when both inputs are missing the error names
      // CommunicatorSbisConversationDependency.
      Preconditions.checkBuilderRequirement(dependency, CommunicatorSbisConversationDependency.class);
      Preconditions.checkBuilderRequirement(communicatorCommonComponent, CommunicatorCommonComponent.class);
      // A new module is created on each build(). Calling build() twice on one builder therefore
      // gives two components with the same inputs but separate caches.
      return new CommunicatorSbisConversationSingletonComponentImpl(new CommunicatorSbisConversationSingletonModule(), communicatorCommonComponent, dependency);
    }
  }
}
