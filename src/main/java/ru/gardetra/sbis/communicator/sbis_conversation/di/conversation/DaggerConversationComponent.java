/*
 * Builds and holds the object graph for one conversation screen. A caller fills the Builder with a
 * view-model store owner, the opening conversation data, the conversation view model and the
 * singleton-level component. build() checks that all four are set, then creates
 * ConversationComponentImpl, whose initialize() wires a chain of providers. Values owned by the
 * singleton component are fetched on every request through small delegating Provider classes.
 * Module bindings are wrapped in DoubleCheck, so each is created once per component and then
 * shared by every consumer. Callers either inject the fragment or pull the presenter, the date
 * updater and pass-through dependencies from the accessor methods.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.di.conversation;

import android.content.Context;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.subjects.BehaviorSubject;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import ru.gardetra.sbis.CXX.ParcelableTuple2;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.ClipboardManager;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.common.util.ResourceProvider_Factory;
import ru.gardetra.sbis.communicator.base.conversation.presentation.crud.ConversationCollectionStorage;
import ru.gardetra.sbis.communicator.base.conversation.presentation.crud.ConversationListComponent;
import ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.MessageCollectionFilter;
import ru.gardetra.sbis.communicator.common.conversation.ConversationEventsPublisher;
import ru.gardetra.sbis.communicator.common.conversation.ConversationPrefetchManager;
import ru.gardetra.sbis.communicator.common.conversation.ConversationToolbarEventManager;
import ru.gardetra.sbis.communicator.common.crud.ThemeRepository;
import ru.gardetra.sbis.communicator.common.data.theme.ConversationThemingModelMapper;
import ru.gardetra.sbis.communicator.common.push.MessagesPushManager;
import ru.gardetra.sbis.communicator.common.themes_registry.ConversationThemeResultManager;
import ru.gardetra.sbis.communicator.common.util.CommunicatorActivityStatusSubscriptionInitializer;
import ru.gardetra.sbis.communicator.common.util.PersonAvatarPrefetchHelper;
import ru.gardetra.sbis.communicator.common.util.share.quick_share.QuickShareHelper;
import ru.gardetra.sbis.communicator.contacts_declaration.controller.ContactsControllerWrapper;
import ru.gardetra.sbis.communicator.generated.ChatController;
import ru.gardetra.sbis.communicator.generated.DialogController;
import ru.gardetra.sbis.communicator.generated.DialogDocumentController;
import ru.gardetra.sbis.communicator.generated.DialogFolderController;
import ru.gardetra.sbis.communicator.generated.Message;
import ru.gardetra.sbis.communicator.generated.MessageCollectionStorageProvider;
import ru.gardetra.sbis.communicator.generated.MessageController;
import ru.gardetra.sbis.communicator.generated.ThemeController;
import ru.gardetra.sbis.communicator.generated.ThemeParticipantsController;
import ru.gardetra.sbis.communicator.sbis_conversation.contract.CommunicatorSbisConversationDependency;
import ru.gardetra.sbis.communicator.sbis_conversation.data.CoreConversationInfo;
import ru.gardetra.sbis.communicator.sbis_conversation.data.mapper.ConversationDataMapper;
import ru.gardetra.sbis.communicator.sbis_conversation.data.mapper.DocumentMapper;
import ru.gardetra.sbis.communicator.sbis_conversation.data.mapper.MessageMapper;
import ru.gardetra.sbis.communicator.sbis_conversation.data.model.ConversationMessage;
import ru.gardetra.sbis.communicator.sbis_conversation.di.singleton.CommunicatorSbisConversationSingletonComponent;
import ru.gardetra.sbis.communicator.sbis_conversation.folder.ConversationFolderInteractor;
import ru.gardetra.sbis.communicator.sbis_conversation.folder.ConversationFoldersHelper;
import ru.gardetra.sbis.communicator.sbis_conversation.folder.ConversationFoldersHelper_Factory;
import ru.gardetra.sbis.communicator.sbis_conversation.folder.ConversationFoldersViewModelFactory;
import ru.gardetra.sbis.communicator.sbis_conversation.interactor.ConversationInteractor;
import ru.gardetra.sbis.communicator.sbis_conversation.interactor.data.ConversationDataInteractor;
import ru.gardetra.sbis.communicator.sbis_conversation.theming.ConversationThemeDelegate;
import ru.gardetra.sbis.communicator.sbis_conversation.theming.ConversationThemingRepository;
import ru.gardetra.sbis.communicator.sbis_conversation.theming.ThemingModelHolder;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.ConversationContract;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.ConversationDataDispatcher;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.ConversationFragment;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.ConversationFragment_MembersInjector;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.message.ConversationMessagesContract;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.message.delegates.ConversationActionDelegateImpl;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.message.delegates.ConversationMediaActionDelegate;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.message.delegates.ConversationPhoneNumberDelegate;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.message.delegates.ConversationSenderActionListenerDelegate;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.message.delegates.ConversationSingAndAcceptActionDelegate;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.message.delegates.ConversationThreadActionDelegate;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messagepanel.ConversationMessagePanelContract;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.toolbar.ConversationToolbarContract;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.viewmodel.ConversationViewModel;
import ru.gardetra.sbis.communicator.sbis_conversation.utils.ConversationTaskCreationDelegate;
import ru.gardetra.sbis.crud4.ComponentViewModel;
import ru.gardetra.sbis.crud4.view.StubFactory;
import ru.gardetra.sbis.design.folders.data.model.Folder;
import ru.gardetra.sbis.design.list_header.ListDateViewUpdater;
import ru.gardetra.sbis.design.list_header.format.ListDateFormatter;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper;
import ru.gardetra.sbis.profiles.generated.PersonController;
import ru.gardetra.sbis.service.generated.PathModel;

/**
 * Holds only static entry points: the private constructor blocks instances, and builder() is the
 * only way shown here to obtain a ConversationComponent.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerConversationComponent {
  private DaggerConversationComponent() {
  }

  // Returns a new Builder on each call, so each builder holds its own four inputs and two screens
  // can be assembled independently.
  public static ConversationComponent.Builder builder() {
    return new Builder();
  }

  // Collects the four required inputs. Every setter throws NullPointerException from
  // Preconditions.checkNotNull as soon as it gets null. Calling a setter twice overwrites the
  // earlier value. A missing value is caught later, in build(), not by the setters.
  public static final class Builder implements ConversationComponent.Builder {
    /**
     * Each of these four fields stays null until its setter runs, and build() treats null as "not
     * set".
     */
    private ViewModelStoreOwner viewModelStoreOwner;

    private CoreConversationInfo conversationOpenData;

    private ConversationViewModel viewModel;

    private CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponent;

    private Builder() {
    }

    /**
     * Stores the conversation description that later serves both as the component's initial info
     * and as the value behind conversationOpenDataProvider.
     */
    @Override
    public Builder conversationOpenData(CoreConversationInfo data) {
      this.conversationOpenData = Preconditions.checkNotNull(data);
      return this;
    }

    /**
     * The singleton component supplies every dependency this component does not create itself,
     * such as the context, controllers, repositories and helpers.
     */
    @Override
    public Builder sbisConversationSingletonComponent(
        CommunicatorSbisConversationSingletonComponent sbisConversationSingletonComponent) {
      this.communicatorSbisConversationSingletonComponent = Preconditions.checkNotNull(sbisConversationSingletonComponent);
      return this;
    }

    /**
     * The view model set here reaches the theming holder and the presenters through an
     * InstanceFactory, so all of them see the very instance the caller supplied.
     */
    @Override
    public Builder viewModel(ConversationViewModel vm) {
      this.viewModel = Preconditions.checkNotNull(vm);
      return this;
    }

    /**
     * The owner is later handed to the folders helper and to the component view-model binding in
     * initialize().
     */
    @Override
    public Builder viewModelStoreOwner(ViewModelStoreOwner owner) {
      this.viewModelStoreOwner = Preconditions.checkNotNull(owner);
      return this;
    }

    /**
     * Checks the inputs in a fixed order and throws IllegalStateException for the first missing
     * one. For example, if only the view model is absent, the error names ConversationViewModel.
     * Each successful call creates a new ConversationModule and a new component, so scoped objects
     * are never shared between two builds, even when the inputs are identical.
     */
    @Override
    public ConversationComponent build() {
      Preconditions.checkBuilderRequirement(viewModelStoreOwner, ViewModelStoreOwner.class);
      Preconditions.checkBuilderRequirement(conversationOpenData, CoreConversationInfo.class);
      Preconditions.checkBuilderRequirement(viewModel, ConversationViewModel.class);
      Preconditions.checkBuilderRequirement(communicatorSbisConversationSingletonComponent, CommunicatorSbisConversationSingletonComponent.class);
      return new ConversationComponentImpl(new ConversationModule(), communicatorSbisConversationSingletonComponent, viewModelStoreOwner, conversationOpenData, viewModel);
    }
  }

  // Owns the conversation-level graph. Only the singleton component and the opening data are kept
  // as fields, because accessors read them directly. The other inputs live only inside the
  // providers built by initialize().
  public static final class ConversationComponentImpl implements ConversationComponent {
    /**
     * Read by the pass-through accessors below on every call. Their answers are not cached here.
     */
    private final CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponent;

    /**
     * Returned as-is by getInitialCoreConversationInfo(). The same object also sits inside
     * conversationOpenDataProvider, so both routes yield identical data.
     */
    private final CoreConversationInfo conversationOpenData;

    private final ConversationComponentImpl conversationComponentImpl = this;

    /**
     * Unscoped: each get() asks the singleton component for the context again.
     */
    private Provider<Context> getContextProvider;

    /**
     * InstanceFactory providers such as this one and the next always return the single instance
     * that was given to the builder.
     */
    private Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider;

    private Provider<CoreConversationInfo> conversationOpenDataProvider;

    /**
     * DoubleCheck-wrapped providers such as this one create their value on the first get() and
     * return the same object afterwards, for the life of this component.
     */
    private Provider<DependencyProvider<DialogFolderController>> provideDialogFolderControllerProvider;

    private Provider<DependencyProvider<DialogController>> getDialogControllerDependencyProvider;

    private Provider<ConversationViewModel> viewModelProvider;

    /**
     * Not wrapped in DoubleCheck, so every factory that asks for it gets a newly built
     * ResourceProvider over the same context.
     */
    private Provider<ResourceProvider> resourceProvider;

    /**
     * Scoped, so one subject exists per component. In initialize() only the folder interactor
     * receives it.
     */
    private Provider<BehaviorSubject<List<Folder>>> provideInitialFolderListSubjectProvider;

    private Provider<ConversationFolderInteractor> provideConversationFolderInteractorProvider;

    private Provider<ConversationFoldersViewModelFactory> provideConversationFoldersViewModelFactoryProvider;

    /**
     * Unscoped: every get() builds a new helper. The fragment receives it through a Lazy, which
     * keeps the first one it creates.
     */
    private Provider<ConversationFoldersHelper> conversationFoldersHelperProvider;

    /**
     * One holder per component, shared by the fragment, the message mapper, the theme delegate and
     * the messages and toolbar presenters.
     */
    private Provider<ThemingModelHolder> provideThemingModelHolderProvider;

    private Provider<ThemeRepository> getThemeRepositoryProvider;

    private Provider<DependencyProvider<DialogDocumentController>> getDialogDocumentControllerDependencyProvider;

    private Provider<DependencyProvider<ChatController>> getChatControllerDependencyProvider;

    private Provider<DependencyProvider<MessageController>> getMessageControllerProvider;

    private Provider<DependencyProvider<ThemeParticipantsController>> getThemeParticipantsControllerDependencyProvider;

    private Provider<DocumentMapper> provideDocumentMapperProvider;

    private Provider<MessageMapper> provideMessageMapperProvider;

    private Provider<ListDateFormatter.DateTimeWithTodayShort> getDateTimeWithTodayShortFormatterProvider;

    private Provider<CommunicatorSbisConversationDependency> getDependencyProvider;

    private Provider<ConversationDataMapper> provideConversationDataMapperProvider;

    private Provider<PersonAvatarPrefetchHelper> getAvatarPrefetchHelperProvider;

    private Provider<ConversationDataInteractor> provideConversationDataInteractorProvider;

    private Provider<ConversationPrefetchManager> getConversationPrefetchManagerProvider;

    private Provider<CommunicatorActivityStatusSubscriptionInitializer> getCommunicatorActivityStatusSubscriptionInitializerProvider;

    private Provider<DependencyProvider<PersonController>> getPersonControllerProvider;

    /**
     * Cached main interactor, handed to the message panel, messages and toolbar presenters and to
     * the sign and thread action delegates.
     */
    private Provider<ConversationInteractor> provideConversationInteractorProvider;

    /**
     * One dispatcher per component, handed to the three presenters and to the sender and thread
     * action delegates.
     */
    private Provider<ConversationDataDispatcher> provideConversationDataDispatcherProvider;

    private Provider<ConversationEventsPublisher> getConversationEventsPublisherProvider;

    private Provider<QuickShareHelper> getDirectShareHelperProvider;

    /**
     * Shared by the message panel, messages and toolbar presenters, so all three work with one
     * delegate instance.
     */
    private Provider<ConversationTaskCreationDelegate> provideTaskCreationDelegateProvider;

    private Provider<ConversationMessagePanelContract.Presenter<ConversationContract.ConversationView>> provideConversationMessagePanelPresenterProvider;

    private Provider<StubFactory> provideConversationStubViewContentFactoryProvider;

    private Provider<DependencyProvider<MessageCollectionStorageProvider>> getMessageCollectionStorageProvider;

    private Provider<ConversationCollectionStorage> provideConversationCollectionStorageProvider;

    /**
     * Cached list wrapper, given to both the theme delegate and the messages presenter.
     */
    private Provider<ConversationListComponent<ConversationMessage>> provideConversationComponentWrapperProvider;

    /**
     * Its five type arguments have to match those declared by the module factory that fills it, so
     * changing one here means changing that factory too.
     */
    private Provider<ComponentViewModel<ConversationMessage, MessageCollectionFilter, Message, PathModel<ParcelableTuple2<UUID, Boolean>, HashMap<String, String>>, ParcelableTuple2<UUID, Boolean>>> provideComponentViewModelProvider;

    private Provider<MessageCollectionFilter> provideMessageCollectionFilterProvider;

    private Provider<ClipboardManager> getClipboardManagerProvider;

    private Provider<MessagesPushManager> getMessagesPushManagerProvider;

    private Provider<ConversationSenderActionListenerDelegate> provideConversationSenderActionListenerDelegateProvider;

    private Provider<ConversationPhoneNumberDelegate> provideConversationPhoneNumberDelegateProvider;

    private Provider<ConversationSingAndAcceptActionDelegate> provideConversationSignActionHelperProvider;

    private Provider<ConversationMediaActionDelegate> provideConversationMediaActionDelegateProvider;

    private Provider<ConversationThreadActionDelegate> provideThreadActionDelegateProvider;

    private Provider<ConversationActionDelegateImpl> provideConversationActionDelegateProvider;

    private Provider<DependencyProvider<ThemeController>> getThemeControllerDependencyProvider;

    private Provider<ConversationThemingModelMapper> getConversationThemingModelMapperProvider;

    private Provider<ConversationThemingRepository> provideConversationThemingRepository$communicator_sbis_conversation_releaseProvider;

    private Provider<ConversationThemeResultManager> getConversationThemeResultManagerProvider;

    private Provider<ConversationThemeDelegate> provideConversationThemeDelegateProvider;

    private Provider<ConversationMessagesContract.Presenter<ConversationContract.ConversationView>> provideConversationMessagesPresenterProvider;

    private Provider<ConversationToolbarContract.Presenter<ConversationContract.ConversationView>> provideConversationToolbarPresenterProvider;

    /**
     * Top of the graph. Its first get() resolves the three sub-presenters and, through them, most
     * of the other scoped bindings.
     */
    private Provider<ConversationContract.ConversationPresenter> provideConversationPresenterProvider;

    private Provider<ListDateViewUpdater> provideListDateViewUpdaterProvider;

    /**
     * Stores the two fields that accessors need, then wires every provider. Only factories and
     * wrappers are built here; no bound object is created until something calls get().
     */
    private ConversationComponentImpl(ConversationModule conversationModuleParam,
        CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponentParam,
        ViewModelStoreOwner viewModelStoreOwnerParam,
        CoreConversationInfo conversationOpenDataParam, ConversationViewModel viewModelParam) {
      this.communicatorSbisConversationSingletonComponent = communicatorSbisConversationSingletonComponentParam;
      this.conversationOpenData = conversationOpenDataParam;

      initialize(conversationModuleParam, communicatorSbisConversationSingletonComponentParam, viewModelStoreOwnerParam, conversationOpenDataParam, viewModelParam);
    }

    /**
     * Assigns providers in dependency order. Each factory captures the current values of the
     * provider fields when create() runs, so a provider must be assigned before any line that
     * passes it on. Moving a line above its dependencies would store null inside a factory, which
     * then throws NullPointerException only when that binding is first requested.
     */
    private void initialize(final ConversationModule conversationModuleParam,
        final CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponentParam,
        final ViewModelStoreOwner viewModelStoreOwnerParam,
        final CoreConversationInfo conversationOpenDataParam, final ConversationViewModel viewModelParam) {
      // Delegating wrappers like this one do no caching. The singleton component is asked again
      // each time a consumer resolves them.
      this.getContextProvider = new GetContextProvider(communicatorSbisConversationSingletonComponentParam);
      // The builder inputs become constant providers, so factories can take them like any other
      // dependency.
      this.viewModelStoreOwnerProvider = InstanceFactory.create(viewModelStoreOwnerParam);
      this.conversationOpenDataProvider = InstanceFactory.create(conversationOpenDataParam);
      // The module creates this controller provider itself, instead of taking it from the
      // singleton component like the dialog controller on the next line.
      this.provideDialogFolderControllerProvider = DoubleCheck.provider(ConversationModule_ProvideDialogFolderControllerFactory.create(conversationModuleParam));
      this.getDialogControllerDependencyProvider = new GetDialogControllerDependencyProviderProvider(communicatorSbisConversationSingletonComponentParam);
      this.viewModelProvider = InstanceFactory.create(viewModelParam);
      // Depends on getContextProvider, which is why the context provider is assigned first.
      this.resourceProvider = ResourceProvider_Factory.create(getContextProvider);
      this.provideInitialFolderListSubjectProvider = DoubleCheck.provider(ConversationModule_ProvideInitialFolderListSubjectFactory.create(conversationModuleParam));
      // The folder interactor combines the folder and dialog controllers, resources and the
      // initial folder subject, so all four providers must already be assigned.
      this.provideConversationFolderInteractorProvider = DoubleCheck.provider(ConversationModule_ProvideConversationFolderInteractorFactory.create(conversationModuleParam, provideDialogFolderControllerProvider, getDialogControllerDependencyProvider, resourceProvider, provideInitialFolderListSubjectProvider));
      this.provideConversationFoldersViewModelFactoryProvider = DoubleCheck.provider(ConversationModule_ProvideConversationFoldersViewModelFactoryFactory.create(conversationModuleParam, provideConversationFolderInteractorProvider));
      // Left unscoped. The only consumer here is fragment injection, which wraps it in a Lazy.
      this.conversationFoldersHelperProvider = ConversationFoldersHelper_Factory.create(getContextProvider, viewModelStoreOwnerProvider, conversationOpenDataProvider, provideConversationFoldersViewModelFactoryProvider, provideConversationFolderInteractorProvider);
      // Built from the view model and the opening data, which are both constant providers. Caching
      // makes every later consumer share this one holder.
      this.provideThemingModelHolderProvider = DoubleCheck.provider(ConversationModule_ProvideThemingModelHolderFactory.create(conversationModuleParam, viewModelProvider, conversationOpenDataProvider));
      this.getThemeRepositoryProvider = new GetThemeRepositoryProvider(communicatorSbisConversationSingletonComponentParam);
      this.getDialogDocumentControllerDependencyProvider = new GetDialogDocumentControllerDependencyProviderProvider(communicatorSbisConversationSingletonComponentParam);
      this.getChatControllerDependencyProvider = new GetChatControllerDependencyProviderProvider(communicatorSbisConversationSingletonComponentParam);
      this.getMessageControllerProvider = new GetMessageControllerProvider(communicatorSbisConversationSingletonComponentParam);
      this.getThemeParticipantsControllerDependencyProvider = new GetThemeParticipantsControllerDependencyProviderProvider(communicatorSbisConversationSingletonComponentParam);
      this.provideDocumentMapperProvider = DoubleCheck.provider(ConversationModule_ProvideDocumentMapperFactory.create(conversationModuleParam, getContextProvider));
      // The message mapper needs the theming holder, so provideThemingModelHolderProvider has to
      // be assigned before this line.
      this.provideMessageMapperProvider = DoubleCheck.provider(ConversationModule_ProvideMessageMapperFactory.create(conversationModuleParam, getContextProvider, conversationOpenDataProvider, provideThemingModelHolderProvider));
      this.getDateTimeWithTodayShortFormatterProvider = new GetDateTimeWithTodayShortFormatterProvider(communicatorSbisConversationSingletonComponentParam);
      this.getDependencyProvider = new GetDependencyProvider(communicatorSbisConversationSingletonComponentParam);
      // Combines the document and message mappers with the date formatter, the opening data and
      // the dependency. Both mappers are cached, so this mapper reuses the instances other
      // consumers get.
      this.provideConversationDataMapperProvider = DoubleCheck.provider(ConversationModule_ProvideConversationDataMapperFactory.create(conversationModuleParam, getContextProvider, provideDocumentMapperProvider, provideMessageMapperProvider, getDateTimeWithTodayShortFormatterProvider, conversationOpenDataProvider, getDependencyProvider));
      this.getAvatarPrefetchHelperProvider = new GetAvatarPrefetchHelperProvider(communicatorSbisConversationSingletonComponentParam);
      // Combines the dialog and chat controllers, the data mapper and the avatar prefetch helper.
      this.provideConversationDataInteractorProvider = DoubleCheck.provider(ConversationModule_ProvideConversationDataInteractorFactory.create(conversationModuleParam, getDialogControllerDependencyProvider, getChatControllerDependencyProvider, provideConversationDataMapperProvider, getAvatarPrefetchHelperProvider));
      this.getConversationPrefetchManagerProvider = new GetConversationPrefetchManagerProvider(communicatorSbisConversationSingletonComponentParam);
      this.getCommunicatorActivityStatusSubscriptionInitializerProvider = new GetCommunicatorActivityStatusSubscriptionInitializerProvider(communicatorSbisConversationSingletonComponentParam);
      this.getPersonControllerProvider = new GetPersonControllerProviderProvider(communicatorSbisConversationSingletonComponentParam);
      // Takes twelve providers, including the data interactor and the message mapper, which must
      // be assigned above.
      this.provideConversationInteractorProvider = DoubleCheck.provider(ConversationModule_ProvideConversationInteractorFactory.create(conversationModuleParam, getThemeRepositoryProvider, getDialogControllerDependencyProvider, getDialogDocumentControllerDependencyProvider, getChatControllerDependencyProvider, getMessageControllerProvider, getThemeParticipantsControllerDependencyProvider, provideConversationDataInteractorProvider, provideMessageMapperProvider, getConversationPrefetchManagerProvider, getCommunicatorActivityStatusSubscriptionInitializerProvider, getPersonControllerProvider, getDependencyProvider));
      // Needs only the module. Every consumer of the dispatcher further down depends on this line
      // running first.
      this.provideConversationDataDispatcherProvider = DoubleCheck.provider(ConversationModule_ProvideConversationDataDispatcherFactory.create(conversationModuleParam));
      this.getConversationEventsPublisherProvider = new GetConversationEventsPublisherProvider(communicatorSbisConversationSingletonComponentParam);
      this.getDirectShareHelperProvider = new GetDirectShareHelperProvider(communicatorSbisConversationSingletonComponentParam);
      this.provideTaskCreationDelegateProvider = DoubleCheck.provider(ConversationModule_ProvideTaskCreationDelegateFactory.create(conversationModuleParam));
      // Uses the unscoped resourceProvider, so this presenter gets its own ResourceProvider
      // instance. All its other inputs are cached or constant.
      this.provideConversationMessagePanelPresenterProvider = DoubleCheck.provider(ConversationModule_ProvideConversationMessagePanelPresenterFactory.create(conversationModuleParam, provideConversationInteractorProvider, getDependencyProvider, conversationOpenDataProvider, provideConversationDataDispatcherProvider, resourceProvider, getConversationEventsPublisherProvider, viewModelProvider, getDirectShareHelperProvider, provideTaskCreationDelegateProvider));
      this.provideConversationStubViewContentFactoryProvider = DoubleCheck.provider(ConversationModule_ProvideConversationStubViewContentFactoryFactory.create(conversationModuleParam, conversationOpenDataProvider));
      // Built from the store owner, the cached message mapper and the stub content factory
      // assigned on the line before.
      this.provideComponentViewModelProvider = DoubleCheck.provider(ConversationModule_ProvideComponentViewModelFactory.create(conversationModuleParam, viewModelStoreOwnerProvider, provideMessageMapperProvider, provideConversationStubViewContentFactoryProvider));
      this.getMessageCollectionStorageProvider = new GetMessageCollectionStorageProviderProvider(communicatorSbisConversationSingletonComponentParam);
      // Collection storage is built from the storage provider fetched from the singleton component
      // on the previous line.
      this.provideConversationCollectionStorageProvider = DoubleCheck.provider(ConversationModule_ProvideConversationCollectionStorageFactory.create(conversationModuleParam, getMessageCollectionStorageProvider));
      // Joins the cached component view model and collection storage into the single list wrapper
      // used by this component.
      this.provideConversationComponentWrapperProvider = DoubleCheck.provider(ConversationModule_ProvideConversationComponentWrapperFactory.create(conversationModuleParam, provideComponentViewModelProvider, provideConversationCollectionStorageProvider));
      this.provideMessageCollectionFilterProvider = DoubleCheck.provider(ConversationModule_ProvideMessageCollectionFilterFactory.create(conversationModuleParam));
      this.getClipboardManagerProvider = new GetClipboardManagerProvider(communicatorSbisConversationSingletonComponentParam);
      this.getMessagesPushManagerProvider = new GetMessagesPushManagerProvider(communicatorSbisConversationSingletonComponentParam);
      this.provideConversationSenderActionListenerDelegateProvider = DoubleCheck.provider(ConversationModule_ProvideConversationSenderActionListenerDelegateFactory.create(conversationModuleParam, provideConversationDataDispatcherProvider));
      // Each action delegate is cached on its own. The phone-number delegate is the only one of
      // them that takes the clipboard manager.
      this.provideConversationPhoneNumberDelegateProvider = DoubleCheck.provider(ConversationModule_ProvideConversationPhoneNumberDelegateFactory.create(conversationModuleParam, getClipboardManagerProvider));
      this.provideConversationSignActionHelperProvider = DoubleCheck.provider(ConversationModule_ProvideConversationSignActionHelperFactory.create(conversationModuleParam, provideConversationInteractorProvider));
      this.provideConversationMediaActionDelegateProvider = DoubleCheck.provider(ConversationModule_ProvideConversationMediaActionDelegateFactory.create(conversationModuleParam));
      this.provideThreadActionDelegateProvider = DoubleCheck.provider(ConversationModule_ProvideThreadActionDelegateFactory.create(conversationModuleParam, conversationOpenDataProvider, provideConversationInteractorProvider, provideConversationDataDispatcherProvider));
      // Receives the five delegates assigned just above, so all of them must exist before this
      // line.
      this.provideConversationActionDelegateProvider = DoubleCheck.provider(ConversationModule_ProvideConversationActionDelegateFactory.create(conversationModuleParam, provideConversationSenderActionListenerDelegateProvider, provideConversationPhoneNumberDelegateProvider, provideConversationSignActionHelperProvider, provideConversationMediaActionDelegateProvider, provideThreadActionDelegateProvider));
      this.getThemeControllerDependencyProvider = new GetThemeControllerDependencyProviderProvider(communicatorSbisConversationSingletonComponentParam);
      this.getConversationThemingModelMapperProvider = new GetConversationThemingModelMapperProvider(communicatorSbisConversationSingletonComponentParam);
      // The theming repository combines the theme controller provider and the theming model
      // mapper, both fetched from the singleton component.
      this.provideConversationThemingRepository$communicator_sbis_conversation_releaseProvider = DoubleCheck.provider(ConversationModule_ProvideConversationThemingRepository$communicator_sbis_conversation_releaseFactory.create(conversationModuleParam, getThemeControllerDependencyProvider, getConversationThemingModelMapperProvider));
      this.getConversationThemeResultManagerProvider = new GetConversationThemeResultManagerProvider(communicatorSbisConversationSingletonComponentParam);
      // Draws on the theming repository, the holder, the message mapper, the list wrapper, the
      // opening data and the theme result manager. It is shared by the messages and toolbar
      // presenters.
      this.provideConversationThemeDelegateProvider = DoubleCheck.provider(ConversationModule_ProvideConversationThemeDelegateFactory.create(conversationModuleParam, provideConversationThemingRepository$communicator_sbis_conversation_releaseProvider, provideThemingModelHolderProvider, provideMessageMapperProvider, provideConversationComponentWrapperProvider, conversationOpenDataProvider, getConversationThemeResultManagerProvider));
      // Takes fourteen providers, the most of any binding here. The action delegate and the theme
      // delegate it needs are assigned just above.
      this.provideConversationMessagesPresenterProvider = DoubleCheck.provider(ConversationModule_ProvideConversationMessagesPresenterFactory.create(conversationModuleParam, provideConversationComponentWrapperProvider, provideConversationInteractorProvider, conversationOpenDataProvider, provideConversationDataDispatcherProvider, provideMessageCollectionFilterProvider, getClipboardManagerProvider, getMessagesPushManagerProvider, getDependencyProvider, viewModelProvider, provideConversationActionDelegateProvider, getConversationPrefetchManagerProvider, provideTaskCreationDelegateProvider, provideThemingModelHolderProvider, provideConversationThemeDelegateProvider));
      // Shares the interactor, dispatcher, task creation delegate, theming holder and theme
      // delegate with the messages presenter.
      this.provideConversationToolbarPresenterProvider = DoubleCheck.provider(ConversationModule_ProvideConversationToolbarPresenterFactory.create(conversationModuleParam, provideConversationInteractorProvider, conversationOpenDataProvider, viewModelProvider, provideConversationDataDispatcherProvider, resourceProvider, getDependencyProvider, provideTaskCreationDelegateProvider, provideThemingModelHolderProvider, provideConversationThemeDelegateProvider));
      // Wraps the three sub-presenters, so it must come after all of them.
      this.provideConversationPresenterProvider = DoubleCheck.provider(ConversationModule_ProvideConversationPresenterFactory.create(conversationModuleParam, provideConversationMessagePanelPresenterProvider, provideConversationMessagesPresenterProvider, provideConversationToolbarPresenterProvider));
      // Takes only the date formatter from the singleton component, and is cached so
      // getListDateViewUpdater() always returns one instance.
      this.provideListDateViewUpdaterProvider = DoubleCheck.provider(ConversationModule_ProvideListDateViewUpdaterFactory.create(conversationModuleParam, getDateTimeWithTodayShortFormatterProvider));
    }

    /**
     * Delegates to injectConversationFragment, which sets the fragment's members from this
     * component's providers.
     */
    @Override
    public void inject(ConversationFragment fragment) {
      injectConversationFragment(fragment);
    }

    /**
     * Returns the opening data held since construction, with no lookup in the singleton component.
     */
    @Override
    public CoreConversationInfo getInitialCoreConversationInfo() {
      return conversationOpenData;
    }

    @Override
    public ContactsControllerWrapper getContactsControllerWrapper() {
      // Pass-through accessors like this one forward to the singleton component on each call. They
      // throw NullPointerException from checkNotNullFromComponent if it returns null.
      return Preconditions.checkNotNullFromComponent(communicatorSbisConversationSingletonComponent.getContactsControllerWrapper());
    }

    @Override
    public ConversationToolbarEventManager getConversationToolbarEventManager() {
      return Preconditions.checkNotNullFromComponent(communicatorSbisConversationSingletonComponent.getConversationToolbarEventManager());
    }

    @Override
    public DependencyProvider<EmployeeProfileControllerWrapper> getEmployeeProfileControllerWrapperProvider(
        ) {
      // Returns the dependency provider itself, not a resolved controller wrapper, so resolution
      // is left to the caller.
      return Preconditions.checkNotNullFromComponent(communicatorSbisConversationSingletonComponent.getEmployeeProfileControllerWrapperProvider());
    }

    @Override
    public ThemeRepository getRepository() {
      // Reads getThemeRepository() from the singleton component, the same source used by
      // GetThemeRepositoryProvider.
      return Preconditions.checkNotNullFromComponent(communicatorSbisConversationSingletonComponent.getThemeRepository());
    }

    @Override
    public CommunicatorSbisConversationDependency getCommunicatorSbisConversationDependency()
        {
      // Same source as getDependencyProvider, but read directly rather than through the wrapper.
      return Preconditions.checkNotNullFromComponent(communicatorSbisConversationSingletonComponent.getDependency());
    }

    @Override
    public QuickShareHelper getDirectShareHelper() {
      // Forwards the same value that GetDirectShareHelperProvider passes to the message panel
      // presenter.
      return Preconditions.checkNotNullFromComponent(communicatorSbisConversationSingletonComponent.getDirectShareHelper());
    }

    @Override
    public ConversationContract.ConversationPresenter getConversationPresenter() {
      // The first call builds the whole presenter graph; later calls return that same cached
      // presenter.
      return provideConversationPresenterProvider.get();
    }

    @Override
    public Context getContext() {
      // Context is not cached here; each call asks the singleton component again.
      return Preconditions.checkNotNullFromComponent(communicatorSbisConversationSingletonComponent.getContext());
    }

    @Override
    public DependencyProvider<DialogDocumentController> getDialogDocumentControllerDependencyProvider(
        ) {
      // Exposes to callers the same dependency provider that the main interactor receives through
      // its own wrapper.
      return Preconditions.checkNotNullFromComponent(communicatorSbisConversationSingletonComponent.getDialogDocumentControllerDependencyProvider());
    }

    @Override
    public NetworkUtils getNetworkUtils() {
      // Forwarded unchanged. No binding in initialize() uses NetworkUtils, so it is reachable only
      // through this accessor.
      return Preconditions.checkNotNullFromComponent(communicatorSbisConversationSingletonComponent.getNetworkUtils());
    }

    @Override
    public ClipboardManager getClipboardManager() {
      // Gives callers the same clipboard manager source used by the phone-number delegate and the
      // messages presenter.
      return Preconditions.checkNotNullFromComponent(communicatorSbisConversationSingletonComponent.getClipboardManager());
    }

    @Override
    public CommunicatorActivityStatusSubscriptionInitializer getCommunicatorActivityStatusSubscriptionInitializer(
        ) {
      // Forwarded each time. The main interactor reads the same value through
      // GetCommunicatorActivityStatusSubscriptionInitializerProvider.
      return Preconditions.checkNotNullFromComponent(communicatorSbisConversationSingletonComponent.getCommunicatorActivityStatusSubscriptionInitializer());
    }

    @Override
    public DependencyProvider<MessageController> getMessageController() {
      // Returns the message controller dependency provider that the main interactor also receives.
      return Preconditions.checkNotNullFromComponent(communicatorSbisConversationSingletonComponent.getMessageController());
    }

    @Override
    public DependencyProvider<ThemeParticipantsController> getThemeParticipantsControllerDependencyProvider(
        ) {
      // Pass-through of the theme participants controller provider, with the usual null check.
      return Preconditions.checkNotNullFromComponent(communicatorSbisConversationSingletonComponent.getThemeParticipantsControllerDependencyProvider());
    }

    @Override
    public SbisThemedContext getThemedContext() {
      // Themed context is taken only from the singleton component; nothing in initialize() depends
      // on it.
      return Preconditions.checkNotNullFromComponent(communicatorSbisConversationSingletonComponent.getThemedContext());
    }

    @Override
    public ListDateViewUpdater getListDateViewUpdater() {
      // Returns the cached updater, so repeated calls share one instance for this component.
      return provideListDateViewUpdaterProvider.get();
    }

    @Override
    public DependencyProvider<DialogController> getDialogControllerDependencyProvider() {
      // Pass-through of the dialog controller provider that the folder, data and main interactors
      // also use.
      return Preconditions.checkNotNullFromComponent(communicatorSbisConversationSingletonComponent.getDialogControllerDependencyProvider());
    }

    @Override
    public DependencyProvider<ChatController> getChatControllerDependencyProvider() {
      // Pass-through of the chat controller provider that the data and main interactors also use.
      return Preconditions.checkNotNullFromComponent(communicatorSbisConversationSingletonComponent.getChatControllerDependencyProvider());
    }

    /**
     * Sets two members and returns the same fragment. DoubleCheck.lazy builds a new Lazy per call,
     * so each injected fragment creates its own folders helper on first use. The theming holder,
     * by contrast, is the component's cached one: it is created on this call if no one has asked
     * for it yet.
     */
    private ConversationFragment injectConversationFragment(ConversationFragment instance) {
      ConversationFragment_MembersInjector.injectConversationFoldersHelper(instance, DoubleCheck.lazy(conversationFoldersHelperProvider));
      ConversationFragment_MembersInjector.injectThemingModelHolder(instance, provideThemingModelHolderProvider.get());
      return instance;
    }

    /**
     * Resolves the context for the ResourceProvider factory, the folders helper and the document,
     * message and data mappers.
     */
    public static final class GetContextProvider implements Provider<Context> {
      private final CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponent;

      public GetContextProvider(CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponent) {
        this.communicatorSbisConversationSingletonComponent = communicatorSbisConversationSingletonComponent;
      }

      /**
       * Throws NullPointerException if the singleton component returns null, so a missing context
       * surfaces when the binding resolves.
       */
      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(communicatorSbisConversationSingletonComponent.getContext());
      }
    }

    /**
     * Feeds the dialog controller provider to the folder interactor, the data interactor and the
     * main interactor.
     */
    public static final class GetDialogControllerDependencyProviderProvider implements Provider<DependencyProvider<DialogController>> {
      private final CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponent;

      public GetDialogControllerDependencyProviderProvider(CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponent) {
        this.communicatorSbisConversationSingletonComponent = communicatorSbisConversationSingletonComponent;
      }

      @Override
      public DependencyProvider<DialogController> get() {
        // No caching: each get() queries the singleton component again.
        return Preconditions.checkNotNullFromComponent(communicatorSbisConversationSingletonComponent.getDialogControllerDependencyProvider());
      }
    }

    /**
     * In initialize() only the main interactor consumes this wrapper. getRepository() reads the
     * same value directly.
     */
    public static final class GetThemeRepositoryProvider implements Provider<ThemeRepository> {
      private final CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponent;

      public GetThemeRepositoryProvider(CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponent) {
        this.communicatorSbisConversationSingletonComponent = communicatorSbisConversationSingletonComponent;
      }

      @Override
      public ThemeRepository get() {
        return Preconditions.checkNotNullFromComponent(communicatorSbisConversationSingletonComponent.getThemeRepository());
      }
    }

    /**
     * Supplies the dialog document controller provider to the main interactor.
     */
    public static final class GetDialogDocumentControllerDependencyProviderProvider implements Provider<DependencyProvider<DialogDocumentController>> {
      private final CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponent;

      public GetDialogDocumentControllerDependencyProviderProvider(CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponent) {
        this.communicatorSbisConversationSingletonComponent = communicatorSbisConversationSingletonComponent;
      }

      @Override
      public DependencyProvider<DialogDocumentController> get() {
        return Preconditions.checkNotNullFromComponent(communicatorSbisConversationSingletonComponent.getDialogDocumentControllerDependencyProvider());
      }
    }

    /**
     * Supplies the chat controller provider to both the data interactor and the main interactor.
     */
    public static final class GetChatControllerDependencyProviderProvider implements Provider<DependencyProvider<ChatController>> {
      private final CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponent;

      public GetChatControllerDependencyProviderProvider(CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponent) {
        this.communicatorSbisConversationSingletonComponent = communicatorSbisConversationSingletonComponent;
      }

      @Override
      public DependencyProvider<ChatController> get() {
        return Preconditions.checkNotNullFromComponent(communicatorSbisConversationSingletonComponent.getChatControllerDependencyProvider());
      }
    }

    /**
     * Supplies the message controller provider to the main interactor.
     */
    public static final class GetMessageControllerProvider implements Provider<DependencyProvider<MessageController>> {
      private final CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponent;

      public GetMessageControllerProvider(CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponent) {
        this.communicatorSbisConversationSingletonComponent = communicatorSbisConversationSingletonComponent;
      }

      @Override
      public DependencyProvider<MessageController> get() {
        return Preconditions.checkNotNullFromComponent(communicatorSbisConversationSingletonComponent.getMessageController());
      }
    }

    /**
     * Supplies the theme participants controller provider to the main interactor.
     */
    public static final class GetThemeParticipantsControllerDependencyProviderProvider implements Provider<DependencyProvider<ThemeParticipantsController>> {
      private final CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponent;

      public GetThemeParticipantsControllerDependencyProviderProvider(CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponent) {
        this.communicatorSbisConversationSingletonComponent = communicatorSbisConversationSingletonComponent;
      }

      @Override
      public DependencyProvider<ThemeParticipantsController> get() {
        return Preconditions.checkNotNullFromComponent(communicatorSbisConversationSingletonComponent.getThemeParticipantsControllerDependencyProvider());
      }
    }

    /**
     * Feeds the date formatter to the data mapper and the list date updater. Both consumers are
     * cached, so each keeps whatever it received when it was built.
     */
    public static final class GetDateTimeWithTodayShortFormatterProvider implements Provider<ListDateFormatter.DateTimeWithTodayShort> {
      private final CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponent;

      public GetDateTimeWithTodayShortFormatterProvider(CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponent) {
        this.communicatorSbisConversationSingletonComponent = communicatorSbisConversationSingletonComponent;
      }

      @Override
      public ListDateFormatter.DateTimeWithTodayShort get() {
        return Preconditions.checkNotNullFromComponent(communicatorSbisConversationSingletonComponent.getDateTimeWithTodayShortFormatter());
      }
    }

    /**
     * Used by the data mapper, the main interactor and all three presenters, making it the most
     * widely consumed wrapper here.
     */
    public static final class GetDependencyProvider implements Provider<CommunicatorSbisConversationDependency> {
      private final CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponent;

      public GetDependencyProvider(CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponent) {
        this.communicatorSbisConversationSingletonComponent = communicatorSbisConversationSingletonComponent;
      }

      @Override
      public CommunicatorSbisConversationDependency get() {
        return Preconditions.checkNotNullFromComponent(communicatorSbisConversationSingletonComponent.getDependency());
      }
    }

    /**
     * Supplies the avatar prefetch helper only to the data interactor.
     */
    public static final class GetAvatarPrefetchHelperProvider implements Provider<PersonAvatarPrefetchHelper> {
      private final CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponent;

      public GetAvatarPrefetchHelperProvider(CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponent) {
        this.communicatorSbisConversationSingletonComponent = communicatorSbisConversationSingletonComponent;
      }

      @Override
      public PersonAvatarPrefetchHelper get() {
        return Preconditions.checkNotNullFromComponent(communicatorSbisConversationSingletonComponent.getAvatarPrefetchHelper());
      }
    }

    /**
     * Supplies the prefetch manager to the main interactor and the messages presenter.
     */
    public static final class GetConversationPrefetchManagerProvider implements Provider<ConversationPrefetchManager> {
      private final CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponent;

      public GetConversationPrefetchManagerProvider(CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponent) {
        this.communicatorSbisConversationSingletonComponent = communicatorSbisConversationSingletonComponent;
      }

      @Override
      public ConversationPrefetchManager get() {
        return Preconditions.checkNotNullFromComponent(communicatorSbisConversationSingletonComponent.getConversationPrefetchManager());
      }
    }

    /**
     * Supplies the activity status initializer to the main interactor.
     */
    public static final class GetCommunicatorActivityStatusSubscriptionInitializerProvider implements Provider<CommunicatorActivityStatusSubscriptionInitializer> {
      private final CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponent;

      public GetCommunicatorActivityStatusSubscriptionInitializerProvider(CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponent) {
        this.communicatorSbisConversationSingletonComponent = communicatorSbisConversationSingletonComponent;
      }

      @Override
      public CommunicatorActivityStatusSubscriptionInitializer get() {
        return Preconditions.checkNotNullFromComponent(communicatorSbisConversationSingletonComponent.getCommunicatorActivityStatusSubscriptionInitializer());
      }
    }

    /**
     * Supplies the person controller provider to the main interactor.
     */
    public static final class GetPersonControllerProviderProvider implements Provider<DependencyProvider<PersonController>> {
      private final CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponent;

      public GetPersonControllerProviderProvider(CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponent) {
        this.communicatorSbisConversationSingletonComponent = communicatorSbisConversationSingletonComponent;
      }

      @Override
      public DependencyProvider<PersonController> get() {
        return Preconditions.checkNotNullFromComponent(communicatorSbisConversationSingletonComponent.getPersonControllerProvider());
      }
    }

    /**
     * Supplies the events publisher only to the message panel presenter.
     */
    public static final class GetConversationEventsPublisherProvider implements Provider<ConversationEventsPublisher> {
      private final CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponent;

      public GetConversationEventsPublisherProvider(CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponent) {
        this.communicatorSbisConversationSingletonComponent = communicatorSbisConversationSingletonComponent;
      }

      @Override
      public ConversationEventsPublisher get() {
        return Preconditions.checkNotNullFromComponent(communicatorSbisConversationSingletonComponent.getConversationEventsPublisher());
      }
    }

    /**
     * Returns a QuickShareHelper for the message panel presenter, from the singleton component's
     * getDirectShareHelper().
     */
    public static final class GetDirectShareHelperProvider implements Provider<QuickShareHelper> {
      private final CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponent;

      public GetDirectShareHelperProvider(CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponent) {
        this.communicatorSbisConversationSingletonComponent = communicatorSbisConversationSingletonComponent;
      }

      @Override
      public QuickShareHelper get() {
        return Preconditions.checkNotNullFromComponent(communicatorSbisConversationSingletonComponent.getDirectShareHelper());
      }
    }

    /**
     * Supplies the storage provider from which the collection storage binding is built.
     */
    public static final class GetMessageCollectionStorageProviderProvider implements Provider<DependencyProvider<MessageCollectionStorageProvider>> {
      private final CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponent;

      public GetMessageCollectionStorageProviderProvider(CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponent) {
        this.communicatorSbisConversationSingletonComponent = communicatorSbisConversationSingletonComponent;
      }

      @Override
      public DependencyProvider<MessageCollectionStorageProvider> get() {
        return Preconditions.checkNotNullFromComponent(communicatorSbisConversationSingletonComponent.getMessageCollectionStorageProvider());
      }
    }

    /**
     * Supplies the clipboard manager to the phone-number delegate and the messages presenter.
     */
    public static final class GetClipboardManagerProvider implements Provider<ClipboardManager> {
      private final CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponent;

      public GetClipboardManagerProvider(CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponent) {
        this.communicatorSbisConversationSingletonComponent = communicatorSbisConversationSingletonComponent;
      }

      @Override
      public ClipboardManager get() {
        return Preconditions.checkNotNullFromComponent(communicatorSbisConversationSingletonComponent.getClipboardManager());
      }
    }

    /**
     * Supplies the push manager only to the messages presenter.
     */
    public static final class GetMessagesPushManagerProvider implements Provider<MessagesPushManager> {
      private final CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponent;

      public GetMessagesPushManagerProvider(CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponent) {
        this.communicatorSbisConversationSingletonComponent = communicatorSbisConversationSingletonComponent;
      }

      @Override
      public MessagesPushManager get() {
        return Preconditions.checkNotNullFromComponent(communicatorSbisConversationSingletonComponent.getMessagesPushManager());
      }
    }

    /**
     * Supplies the theme controller provider to the theming repository.
     */
    public static final class GetThemeControllerDependencyProviderProvider implements Provider<DependencyProvider<ThemeController>> {
      private final CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponent;

      public GetThemeControllerDependencyProviderProvider(CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponent) {
        this.communicatorSbisConversationSingletonComponent = communicatorSbisConversationSingletonComponent;
      }

      @Override
      public DependencyProvider<ThemeController> get() {
        return Preconditions.checkNotNullFromComponent(communicatorSbisConversationSingletonComponent.getThemeControllerDependencyProvider());
      }
    }

    /**
     * Supplies the theming model mapper to the theming repository, alongside the theme controller
     * provider.
     */
    public static final class GetConversationThemingModelMapperProvider implements Provider<ConversationThemingModelMapper> {
      private final CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponent;

      public GetConversationThemingModelMapperProvider(CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponent) {
        this.communicatorSbisConversationSingletonComponent = communicatorSbisConversationSingletonComponent;
      }

      @Override
      public ConversationThemingModelMapper get() {
        return Preconditions.checkNotNullFromComponent(communicatorSbisConversationSingletonComponent.getConversationThemingModelMapper());
      }
    }

    /**
     * Supplies the theme result manager to the theme delegate, the last singleton-level value in
     * the graph.
     */
    public static final class GetConversationThemeResultManagerProvider implements Provider<ConversationThemeResultManager> {
      private final CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponent;

      public GetConversationThemeResultManagerProvider(CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponent) {
        this.communicatorSbisConversationSingletonComponent = communicatorSbisConversationSingletonComponent;
      }

      @Override
      public ConversationThemeResultManager get() {
        return Preconditions.checkNotNullFromComponent(communicatorSbisConversationSingletonComponent.getConversationThemeResultManager());
      }
    }
  }
}
