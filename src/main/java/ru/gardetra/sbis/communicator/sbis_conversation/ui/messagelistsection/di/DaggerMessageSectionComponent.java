/*
 * Builds and wires the objects behind one conversation's message list section. A builder takes
 * five inputs: a Context, a ViewModelStoreOwner, the conversation view model, the
 * conversation-wide singleton component and the data describing the opened conversation. build()
 * turns them into a component that hands out the messages list adapter, the presenters for
 * messages, toolbar and message panel, and the date view updater. Bindings come from two sources.
 * MessageSectionModule bindings are wrapped in DoubleCheck and created once per component
 * instance. Pass-through providers ask the singleton component on every get(). initialize only
 * links providers in dependency order; module objects are built on the first accessor call, such
 * as getAdapter(), which pulls in everything the adapter transitively needs.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.messagelistsection.di;

import android.content.Context;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.HashMap;
import java.util.UUID;

import ru.gardetra.sbis.CXX.ParcelableTuple2;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.ClipboardManager;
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
import ru.gardetra.sbis.communicator.generated.ChatController;
import ru.gardetra.sbis.communicator.generated.DialogController;
import ru.gardetra.sbis.communicator.generated.DialogDocumentController;
import ru.gardetra.sbis.communicator.generated.Message;
import ru.gardetra.sbis.communicator.generated.MessageCollectionStorageProvider;
import ru.gardetra.sbis.communicator.generated.MessageController;
import ru.gardetra.sbis.communicator.generated.ThemeController;
import ru.gardetra.sbis.communicator.generated.ThemeParticipantsController;
import ru.gardetra.sbis.communicator.sbis_conversation.adapters.MessagesListAdapter;
import ru.gardetra.sbis.communicator.sbis_conversation.contract.CommunicatorSbisConversationDependency;
import ru.gardetra.sbis.communicator.sbis_conversation.data.CoreConversationInfo;
import ru.gardetra.sbis.communicator.sbis_conversation.data.mapper.ConversationDataMapper;
import ru.gardetra.sbis.communicator.sbis_conversation.data.mapper.DocumentMapper;
import ru.gardetra.sbis.communicator.sbis_conversation.data.mapper.MessageMapper;
import ru.gardetra.sbis.communicator.sbis_conversation.data.model.ConversationMessage;
import ru.gardetra.sbis.communicator.sbis_conversation.di.singleton.CommunicatorSbisConversationSingletonComponent;
import ru.gardetra.sbis.communicator.sbis_conversation.interactor.ConversationInteractor;
import ru.gardetra.sbis.communicator.sbis_conversation.interactor.data.ConversationDataInteractor;
import ru.gardetra.sbis.communicator.sbis_conversation.theming.ConversationThemeDelegate;
import ru.gardetra.sbis.communicator.sbis_conversation.theming.ConversationThemingRepository;
import ru.gardetra.sbis.communicator.sbis_conversation.theming.ThemingModelHolder;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.ConversationDataDispatcher;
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
import ru.gardetra.sbis.communicator.sbis_conversation.utils.ConversationViewPoolController;
import ru.gardetra.sbis.crud4.ComponentViewModel;
import ru.gardetra.sbis.crud4.view.StubFactory;
import ru.gardetra.sbis.design.list_header.ListDateViewUpdater;
import ru.gardetra.sbis.design.list_header.format.ListDateFormatter;
import ru.gardetra.sbis.profiles.generated.PersonController;
import ru.gardetra.sbis.service.generated.PathModel;

/**
 * Holds only the static entry point; all state lives in Builder and MessageSectionComponentImpl.
 * Objects cached inside one built component are never reused by another, so only instances handed
 * to the builder or returned by the singleton component can be common to two components.
 */
@DaggerGenerated
public final class DaggerMessageSectionComponent {
  /**
   * Private and empty, so this class is never instantiated and builder() is the only way in.
   */
  private DaggerMessageSectionComponent() {
  }

  /**
   * Returns a fresh Builder on every call, typed as the interface, so callers see only the setters
   * and build().
   */
  public static MessageSectionComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Collects the five inputs the graph cannot create itself. Setters may be called in any order
   * and repeated, with the last value winning; none of them accepts null.
   */
  public static final class Builder implements MessageSectionComponent.Builder {
    /**
     * Each of these fields stays null until its setter runs, and build() relies on that null to
     * detect a missing input.
     */
    private Context context;

    private ViewModelStoreOwner viewModelStoreOwner;

    private ConversationViewModel viewModel;

    private CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponent;

    private CoreConversationInfo conversationOpenData;

    private Builder() {
    }

    @Override
    public Builder context(Context context2) {
      // Rejects null right here with a NullPointerException, so a bad argument fails at the setter
      // call rather than later during build() or graph creation.
      this.context = Preconditions.checkNotNull(context2);
      return this;
    }

    @Override
    public Builder viewModelStoreOwner(ViewModelStoreOwner viewModelStoreOwner) {
      this.viewModelStoreOwner = Preconditions.checkNotNull(viewModelStoreOwner);
      return this;
    }

    @Override
    public Builder viewModel(ConversationViewModel viewModel) {
      this.viewModel = Preconditions.checkNotNull(viewModel);
      return this;
    }

    @Override
    public Builder sbisConversationSingletonComponent(
        CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponent) {
      this.communicatorSbisConversationSingletonComponent = Preconditions.checkNotNull(communicatorSbisConversationSingletonComponent);
      return this;
    }

    @Override
    public Builder conversationOpenData(CoreConversationInfo conversationOpenData) {
      this.conversationOpenData = Preconditions.checkNotNull(conversationOpenData);
      return this;
    }

    @Override
    public MessageSectionComponent build() {
      // Each check throws IllegalStateException naming the class whose setter was never called.
      // Checks run in this fixed order, so if several inputs are missing only the first one in
      // this list is reported, for example Context before CoreConversationInfo.
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(conversationOpenData, CoreConversationInfo.class);
      Preconditions.checkBuilderRequirement(viewModel, ConversationViewModel.class);
      Preconditions.checkBuilderRequirement(viewModelStoreOwner, ViewModelStoreOwner.class);
      Preconditions.checkBuilderRequirement(communicatorSbisConversationSingletonComponent, CommunicatorSbisConversationSingletonComponent.class);
      // A new MessageSectionModule is created per build, so module objects are never shared
      // between components. The builder keeps its fields, so calling build() twice yields two
      // independent components over the same inputs.
      return new MessageSectionComponentImpl(new MessageSectionModule(), communicatorSbisConversationSingletonComponent, context, conversationOpenData, viewModel, viewModelStoreOwner);
    }
  }

  /**
   * Graph for a single message section. Each binding is one of three kinds: a caller-supplied
   * instance, a pass-through to the singleton component, or a module binding cached for the
   * lifetime of this object. Which kind a field holds is decided in initialize, not by the field's
   * name.
   */
  public static final class MessageSectionComponentImpl implements MessageSectionComponent {
    private final MessageSectionComponentImpl messageSectionComponentImpl = this;

    /**
     * Read after construction by the pass-through providers and by
     * getCommunicatorActivityStatusSubscriptionInitializer, so it must be assigned before
     * initialize runs.
     */
    private final CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponent;

    /**
     * Every provider field is assigned exactly once in initialize and never changed afterwards.
     * They cannot be final because Java allows final fields to be assigned only in a constructor
     * or initializer, not in a called method.
     */
    private Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider;

    private Provider<CommunicatorSbisConversationDependency> getSbisConversationDependencyProvider;

    private Provider<MessageMapper> messageMapperProvider;

    /**
     * Context fetched from the singleton component on each get(), used for the message and
     * document mappers and ResourceProvider. It is distinct from contextProvider, which wraps the
     * Context passed to the builder.
     */
    private Provider<Context> getContextProvider;

    private Provider<StubFactory> conversationStubViewContentFactoryProvider;

    private Provider<CoreConversationInfo> conversationOpenDataProvider;

    /**
     * Cached provider of the list view model for conversation messages, typed by item, filter, raw
     * Message, path model and the UUID/Boolean tuple. It is built from the ViewModelStoreOwner,
     * the message mapper and the stub factory.
     */
    private Provider<ComponentViewModel<ConversationMessage, MessageCollectionFilter, Message, PathModel<ParcelableTuple2<UUID, Boolean>, HashMap<String, String>>, ParcelableTuple2<UUID, Boolean>>> componentViewModelProvider;

    private Provider<ConversationCollectionStorage> conversationCollectionStorageProvider;

    private Provider<DependencyProvider<MessageCollectionStorageProvider>> getSbisMessageCollectionStorageProvider;

    private Provider<ConversationListComponent<ConversationMessage>> conversationComponentWrapperProvider;

    private Provider<ThemeRepository> getThemeRepositoryProvider;

    private Provider<DependencyProvider<DialogController>> getDialogControllerProvider;

    private Provider<DependencyProvider<DialogDocumentController>> getDialogDocumentControllerProvider;

    private Provider<DependencyProvider<ChatController>> getChatControllerProvider;

    private Provider<DependencyProvider<MessageController>> getMessageControllerProvider;

    private Provider<DependencyProvider<ThemeParticipantsController>> getThemeParticipantsControllerProvider;

    private Provider<DocumentMapper> documentMapperProvider;

    private Provider<ListDateFormatter.DateTimeWithTodayShort> getDateTimeWithTodayShortFormatterProvider;

    private Provider<ConversationDataMapper> conversationDataMapperProvider;

    private Provider<PersonAvatarPrefetchHelper> getAvatarPrefetchHelperProvider;

    private Provider<ConversationDataInteractor> conversationDataInteractorProvider;

    private Provider<CommunicatorActivityStatusSubscriptionInitializer> getCommunicatorActivityStatusSubscriptionInitializerProvider;

    private Provider<DependencyProvider<PersonController>> getPersonControllerProvider;

    private Provider<ConversationInteractor> conversationInteractorProvider;

    private Provider<ConversationDataDispatcher> conversationDataDispatcherProvider;

    private Provider<MessageCollectionFilter> messageCollectionFilterProvider;

    private Provider<ClipboardManager> getClipboardManagerProvider;

    private Provider<MessagesPushManager> getMessagesPushManagerProvider;

    private Provider<ConversationViewModel> conversationViewModelProvider;

    private Provider<ConversationSenderActionListenerDelegate> conversationSenderActionListenerDelegateProvider;

    private Provider<ConversationPhoneNumberDelegate> conversationPhoneNumberDelegateProvider;

    private Provider<ConversationSingAndAcceptActionDelegate> conversationSingAndAcceptActionDelegateProvider;

    private Provider<ConversationMediaActionDelegate> conversationMediaActionDelegateProvider;

    private Provider<ConversationThreadActionDelegate> conversationThreadActionDelegateProvider;

    private Provider<ConversationActionDelegateImpl> conversationActionDelegateProvider;

    private Provider<ConversationPrefetchManager> getConversationPrefetchManagerProvider;

    private Provider<ConversationTaskCreationDelegate> conversationTaskCreationDelegateProvider;

    private Provider<ThemingModelHolder> themingModelHolderProvider;

    private Provider<DependencyProvider<ThemeController>> getThemeControllerProvider;

    private Provider<ConversationThemingModelMapper> conversationThemingModelMapperProvider;

    private Provider<ConversationThemingRepository> conversationThemingRepositoryProvider;

    private Provider<ConversationThemeResultManager> conversationThemeResultManagerProvider;

    private Provider<ConversationThemeDelegate> conversationThemeDelegateProvider;

    private Provider<ConversationMessagesContract.Presenter<?>> conversationMessagesPresenterProvider;

    private Provider<ConversationToolbarEventManager> getConversationToolbarEventManagerProvider;

    /**
     * Uses ResourceProvider_Factory directly without DoubleCheck, so this component does not cache
     * the ResourceProvider it hands out.
     */
    private Provider<ResourceProvider> resourceProvider;

    private Provider<ConversationToolbarContract.Presenter<?>> conversationToolbarPresenterProvider;

    private Provider<ConversationEventsPublisher> getConversationEventsPublisherProvider;

    private Provider<QuickShareHelper> getDirectShareHelperProvider;

    private Provider<ConversationMessagePanelContract.Presenter<?>> conversationMessagePanelPresenterProvider;

    /**
     * Wraps the Context given to the builder. Only the messages list adapter uses it; the rest of
     * the graph takes its Context from the singleton component.
     */
    private Provider<Context> contextProvider;

    private Provider<ConversationViewPoolController> conversationViewPoolControllerProvider;

    private Provider<ListDateViewUpdater> listDateViewUpdaterProvider;

    private Provider<MessagesListAdapter> messagesListAdapterProvider;

    /**
     * Private, so instances come only from Builder.build(), which has already checked that every
     * argument is non-null.
     */
    private MessageSectionComponentImpl(MessageSectionModule messageSectionModuleParam,
        CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponentParam,
        Context contextParam, CoreConversationInfo conversationOpenDataParam,
        ConversationViewModel viewModelParam, ViewModelStoreOwner viewModelStoreOwnerParam) {
      // Must come before initialize, because the Get* providers built there read this field, not
      // the parameter. Swapping the two lines would give every pass-through provider a null
      // component, and each of their get() calls would throw NullPointerException.
      this.communicatorSbisConversationSingletonComponent = communicatorSbisConversationSingletonComponentParam;

      initialize(messageSectionModuleParam, communicatorSbisConversationSingletonComponentParam, contextParam, conversationOpenDataParam, viewModelParam, viewModelStoreOwnerParam);

    }

    /**
     * Links every provider in dependency order. A factory's create() captures the provider objects
     * passed to it, so a provider must be assigned before any line that passes it on; reading a
     * field that is still null would lock a null into the dependent factory. DoubleCheck makes the
     * first get() build the object and every later get() return that same instance, with
     * concurrent first calls guarded.
     */
    private void initialize(final MessageSectionModule messageSectionModuleParam,
        final CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponentParam,
        final Context contextParam, final CoreConversationInfo conversationOpenDataParam,
        final ConversationViewModel viewModelParam, final ViewModelStoreOwner viewModelStoreOwnerParam) {
      // InstanceFactory returns the same caller-supplied object on every get(); nothing is created
      // or copied here.
      this.viewModelStoreOwnerProvider = InstanceFactory.create(viewModelStoreOwnerParam);
      this.getContextProvider = new GetContextProvider(communicatorSbisConversationSingletonComponent);
      // The message mapper is cached and shared by the component view model, data mapper,
      // interactor and theme delegate, so all four receive one instance.
      this.messageMapperProvider = DoubleCheck.provider(MessageSectionModule_ProvideMessageMapperFactory.create(messageSectionModuleParam, getContextProvider));
      this.conversationOpenDataProvider = InstanceFactory.create(conversationOpenDataParam);
      // The stub factory depends only on the open-conversation data.
      this.conversationStubViewContentFactoryProvider = DoubleCheck.provider(MessageSectionModule_ProvideConversationStubViewContentFactoryFactory.create(messageSectionModuleParam, conversationOpenDataProvider));
      // Depends on the three providers assigned just above; moving this line earlier would pass a
      // null provider into the factory.
      this.componentViewModelProvider = DoubleCheck.provider(MessageSectionModule_ProvideComponentViewModelFactory.create(messageSectionModuleParam, viewModelStoreOwnerProvider, messageMapperProvider, conversationStubViewContentFactoryProvider));
      this.getSbisMessageCollectionStorageProvider = new GetMessageCollectionStorageProviderProvider(communicatorSbisConversationSingletonComponent);
      this.conversationCollectionStorageProvider = DoubleCheck.provider(MessageSectionModule_ProvideConversationCollectionStorageFactory.create(messageSectionModuleParam, getSbisMessageCollectionStorageProvider));
      // Combines the cached view model with the collection storage. This one wrapper is then
      // shared by the theme delegate and the messages presenter.
      this.conversationComponentWrapperProvider = DoubleCheck.provider(MessageSectionModule_ProvideConversationComponentWrapperFactory.create(messageSectionModuleParam, componentViewModelProvider, conversationCollectionStorageProvider));
      this.getThemeRepositoryProvider = new GetThemeRepositoryProvider(communicatorSbisConversationSingletonComponent);
      this.getDialogControllerProvider = new GetDialogControllerDependencyProviderProvider(communicatorSbisConversationSingletonComponent);
      this.getDialogDocumentControllerProvider = new GetDialogDocumentControllerDependencyProviderProvider(communicatorSbisConversationSingletonComponent);
      this.getChatControllerProvider = new GetChatControllerDependencyProviderProvider(communicatorSbisConversationSingletonComponent);
      this.getMessageControllerProvider = new GetMessageControllerProvider(communicatorSbisConversationSingletonComponent);
      this.getThemeParticipantsControllerProvider = new GetThemeParticipantsControllerDependencyProviderProvider(communicatorSbisConversationSingletonComponent);
      this.documentMapperProvider = DoubleCheck.provider(MessageSectionModule_ProvideDocumentMapperFactory.create(messageSectionModuleParam, getContextProvider));
      this.getDateTimeWithTodayShortFormatterProvider = new GetDateTimeWithTodayShortFormatterProvider(communicatorSbisConversationSingletonComponent);
      this.getSbisConversationDependencyProvider = new GetDependencyProvider(communicatorSbisConversationSingletonComponent);
      // The data mapper takes six inputs: the singleton Context, the cached document and message
      // mappers, the date formatter, the open-conversation data and the dependency object. It has
      // to come after documentMapperProvider and getSbisConversationDependencyProvider.
      this.conversationDataMapperProvider = DoubleCheck.provider(MessageSectionModule_ProvideConversationDataMapperFactory.create(messageSectionModuleParam, getContextProvider, documentMapperProvider, messageMapperProvider, getDateTimeWithTodayShortFormatterProvider, conversationOpenDataProvider, getSbisConversationDependencyProvider));
      this.getAvatarPrefetchHelperProvider = new GetAvatarPrefetchHelperProvider(communicatorSbisConversationSingletonComponent);
      // The data interactor is cached and consumed by the main interactor further down, so it must
      // sit between conversationDataMapperProvider and that line.
      this.conversationDataInteractorProvider = DoubleCheck.provider(MessageSectionModule_ProvideConversationDataInteractorFactory.create(messageSectionModuleParam, getDialogControllerProvider, getChatControllerProvider, conversationDataMapperProvider, getAvatarPrefetchHelperProvider));
      this.getCommunicatorActivityStatusSubscriptionInitializerProvider = new GetCommunicatorActivityStatusSubscriptionInitializerProvider(communicatorSbisConversationSingletonComponent);
      this.getPersonControllerProvider = new GetPersonControllerProviderProvider(communicatorSbisConversationSingletonComponent);
      // The main interactor is cached once and shared by the sign-and-accept and thread delegates
      // and by all three presenters. It receives the controller pass-throughs as providers, so
      // nothing is fetched from the singleton component at this point.
      this.conversationInteractorProvider = DoubleCheck.provider(MessageSectionModule_ProvideConversationInteractorFactory.create(messageSectionModuleParam, getThemeRepositoryProvider, getDialogControllerProvider, getDialogDocumentControllerProvider, getChatControllerProvider, getMessageControllerProvider, getThemeParticipantsControllerProvider, conversationDataInteractorProvider, messageMapperProvider, getCommunicatorActivityStatusSubscriptionInitializerProvider, getPersonControllerProvider));
      // The dispatcher and the filter take no inputs from the graph. The single dispatcher
      // instance is shared by the sender and thread delegates and by all three presenters.
      this.conversationDataDispatcherProvider = DoubleCheck.provider(MessageSectionModule_ProvideConversationDataDispatcherFactory.create(messageSectionModuleParam));
      this.messageCollectionFilterProvider = DoubleCheck.provider(MessageSectionModule_ProvideMessageCollectionFilterFactory.create(messageSectionModuleParam));
      this.getClipboardManagerProvider = new GetClipboardManagerProvider(communicatorSbisConversationSingletonComponent);
      this.getMessagesPushManagerProvider = new GetMessagesPushManagerProvider(communicatorSbisConversationSingletonComponent);
      // The view model passed to the builder, handed as-is to the theming holder and the messages
      // presenter.
      this.conversationViewModelProvider = InstanceFactory.create(viewModelParam);
      this.conversationSenderActionListenerDelegateProvider = DoubleCheck.provider(MessageSectionModule_ProvideConversationSenderActionListenerDelegateFactory.create(messageSectionModuleParam, conversationDataDispatcherProvider));
      this.conversationPhoneNumberDelegateProvider = DoubleCheck.provider(MessageSectionModule_ProvideConversationPhoneNumberDelegateFactory.create(messageSectionModuleParam, getClipboardManagerProvider));
      // The sign-and-accept delegate takes the cached interactor, so it must follow
      // conversationInteractorProvider.
      this.conversationSingAndAcceptActionDelegateProvider = DoubleCheck.provider(MessageSectionModule_ProvideConversationSignActionHelperFactory.create(messageSectionModuleParam, conversationInteractorProvider));
      this.conversationMediaActionDelegateProvider = DoubleCheck.provider(MessageSectionModule_ProvideConversationMediaActionDelegateFactory.create(messageSectionModuleParam));
      // The thread delegate combines open-conversation data, the interactor and the dispatcher,
      // all assigned above.
      this.conversationThreadActionDelegateProvider = DoubleCheck.provider(MessageSectionModule_ProvideThreadActionDelegateFactory.create(messageSectionModuleParam, conversationOpenDataProvider, conversationInteractorProvider, conversationDataDispatcherProvider));
      // Aggregates the five action delegates from the lines above into one cached delegate, which
      // the messages presenter consumes. Each sub-delegate is cached too, so each exists once per
      // component.
      this.conversationActionDelegateProvider = DoubleCheck.provider(MessageSectionModule_ProvideConversationActionDelegateFactory.create(messageSectionModuleParam, conversationSenderActionListenerDelegateProvider, conversationPhoneNumberDelegateProvider, conversationSingAndAcceptActionDelegateProvider, conversationMediaActionDelegateProvider, conversationThreadActionDelegateProvider));
      this.getConversationPrefetchManagerProvider = new GetConversationPrefetchManagerProvider(communicatorSbisConversationSingletonComponent);
      // The task-creation delegate has no graph inputs, and its single cached instance is shared
      // by all three presenters.
      this.conversationTaskCreationDelegateProvider = DoubleCheck.provider(MessageSectionModule_ProvideTaskCreationDelegateFactory.create(messageSectionModuleParam));
      // The theming holder is cached and shared by the theme delegate and the messages and toolbar
      // presenters, so all of them receive the same instance.
      this.themingModelHolderProvider = DoubleCheck.provider(MessageSectionModule_ProvideThemingModelHolderFactory.create(messageSectionModuleParam, conversationViewModelProvider, conversationOpenDataProvider));
      this.getThemeControllerProvider = new GetThemeControllerDependencyProviderProvider(communicatorSbisConversationSingletonComponent);
      // Despite the field name, this and conversationThemeResultManagerProvider are pass-throughs,
      // not module bindings. They are not cached here and call the singleton component on every
      // get().
      this.conversationThemingModelMapperProvider = new GetConversationThemingModelMapperProvider(communicatorSbisConversationSingletonComponent);
      // The theming repository is cached here, so one repository exists per component even though
      // both of its inputs are uncached pass-throughs.
      this.conversationThemingRepositoryProvider = DoubleCheck.provider(MessageSectionModule_ProvideConversationThemingRepository$communicator_sbis_conversation_releaseFactory.create(messageSectionModuleParam, getThemeControllerProvider, conversationThemingModelMapperProvider));
      this.conversationThemeResultManagerProvider = new GetConversationThemeResultManagerProvider(communicatorSbisConversationSingletonComponent);
      // The theme delegate takes six inputs, including the list wrapper and the theming
      // repository, so it must follow both. It is shared by the messages and toolbar presenters.
      this.conversationThemeDelegateProvider = DoubleCheck.provider(MessageSectionModule_ProvideConversationThemeDelegateFactory.create(messageSectionModuleParam, conversationThemingRepositoryProvider, themingModelHolderProvider, messageMapperProvider, conversationComponentWrapperProvider, conversationOpenDataProvider, conversationThemeResultManagerProvider));
      // The messages presenter takes fourteen providers, more than any other binding here. Because
      // it is cached, getConversationMessagesPresenter returns the same instance that is handed to
      // the adapter factory.
      this.conversationMessagesPresenterProvider = DoubleCheck.provider(MessageSectionModule_ProvideConversationMessagesPresenterFactory.create(messageSectionModuleParam, conversationComponentWrapperProvider, conversationInteractorProvider, conversationOpenDataProvider, conversationDataDispatcherProvider, messageCollectionFilterProvider, getClipboardManagerProvider, getMessagesPushManagerProvider, getSbisConversationDependencyProvider, conversationViewModelProvider, conversationActionDelegateProvider, getConversationPrefetchManagerProvider, conversationTaskCreationDelegateProvider, themingModelHolderProvider, conversationThemeDelegateProvider));
      this.getConversationToolbarEventManagerProvider = new GetConversationToolbarEventManagerProvider(communicatorSbisConversationSingletonComponent);
      // Fed by the singleton-sourced Context, not the builder's Context.
      this.resourceProvider = ResourceProvider_Factory.create(getContextProvider);
      // The toolbar presenter shares the interactor, dispatcher, task-creation delegate, theming
      // holder and theme delegate with the messages presenter, since each of those is cached once
      // per component.
      this.conversationToolbarPresenterProvider = DoubleCheck.provider(MessageSectionModule_ProvideConversationToolbarPresenterFactory.create(messageSectionModuleParam, conversationInteractorProvider, conversationOpenDataProvider, getConversationToolbarEventManagerProvider, conversationDataDispatcherProvider, resourceProvider, getSbisConversationDependencyProvider, conversationTaskCreationDelegateProvider, themingModelHolderProvider, conversationThemeDelegateProvider));
      this.getConversationEventsPublisherProvider = new GetConversationEventsPublisherProvider(communicatorSbisConversationSingletonComponent);
      this.getDirectShareHelperProvider = new GetDirectShareHelperProvider(communicatorSbisConversationSingletonComponent);
      // The message panel presenter also shares the interactor, dispatcher and task-creation
      // delegate. The events publisher and quick-share helper reach it only through uncached
      // pass-throughs.
      this.conversationMessagePanelPresenterProvider = DoubleCheck.provider(MessageSectionModule_ProvideConversationMessagePanelPresenter$communicator_sbis_conversation_releaseFactory.create(messageSectionModuleParam, conversationInteractorProvider, getSbisConversationDependencyProvider, conversationOpenDataProvider, conversationDataDispatcherProvider, resourceProvider, getConversationEventsPublisherProvider, getDirectShareHelperProvider, conversationTaskCreationDelegateProvider));
      // The builder's Context is wrapped here, and only the adapter below consumes it.
      this.contextProvider = InstanceFactory.create(contextParam);
      this.conversationViewPoolControllerProvider = DoubleCheck.provider(MessageSectionModule_ProvideConversationViewPoolControllerFactory.create(messageSectionModuleParam));
      // The date view updater uses the singleton's short date-time formatter. It is cached, so
      // getDateViewUpdater and the adapter factory receive the same instance.
      this.listDateViewUpdaterProvider = DoubleCheck.provider(MessageSectionModule_ProvideListDateViewUpdaterFactory.create(messageSectionModuleParam, getDateTimeWithTodayShortFormatterProvider));
      // Last in the chain because it depends on the messages presenter, which in turn depends on
      // most providers above. The first getAdapter() call therefore builds that whole subgraph.
      this.messagesListAdapterProvider = DoubleCheck.provider(MessageSectionModule_ProvideMessagesListAdapterFactory.create(messageSectionModuleParam, contextProvider, conversationViewPoolControllerProvider, conversationMessagesPresenterProvider, listDateViewUpdaterProvider));
    }

    /**
     * The first call builds the adapter and, through it, the messages presenter and its
     * dependencies; later calls return the same adapter.
     */
    @Override
    public MessagesListAdapter getAdapter() {
      return messagesListAdapterProvider.get();
    }

    /**
     * Bypasses getCommunicatorActivityStatusSubscriptionInitializerProvider and calls the
     * singleton component directly. Nothing is cached, and a null from the singleton throws
     * NullPointerException instead of being returned.
     */
    @Override
    public CommunicatorActivityStatusSubscriptionInitializer getCommunicatorActivityStatusSubscriptionInitializer(
        ) {
      return Preconditions.checkNotNullFromComponent(communicatorSbisConversationSingletonComponent.getCommunicatorActivityStatusSubscriptionInitializer());
    }

    /**
     * Call order relative to getAdapter() does not matter: whichever runs first creates the
     * presenter, and the other reuses it.
     */
    @Override
    public ConversationMessagesContract.Presenter<?> getConversationMessagesPresenter(
        ) {
      return conversationMessagesPresenterProvider.get();
    }

    /**
     * Cached per component. The first call also builds the interactor and dispatcher if no earlier
     * accessor has.
     */
    @Override
    public ConversationMessagePanelContract.Presenter<?> getConversationMessagePanelPresenter(
        ) {
      return conversationMessagePanelPresenterProvider.get();
    }

    /**
     * Same caching as the other presenters; the toolbar presenter shares its theming holder and
     * theme delegate with the messages presenter.
     */
    @Override
    public ConversationToolbarContract.Presenter<?> getConversationToolbarPresenter(
        ) {
      return conversationToolbarPresenterProvider.get();
    }

    /**
     * Returns the same cached updater instance that is passed to the adapter factory.
     */
    @Override
    public ListDateViewUpdater getDateViewUpdater() {
      return listDateViewUpdaterProvider.get();
    }

    /**
     * Pass-through provider: it holds the singleton component and forwards each get() to one
     * accessor. It adds no caching, so the identity and lifetime of the result are whatever the
     * singleton component returns. The other Get* classes below follow the same pattern, each
     * forwarding to a different accessor.
     */
    public static final class GetDependencyProvider implements Provider<CommunicatorSbisConversationDependency> {
      private final CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponent;

      public GetDependencyProvider(
          CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponent) {
        this.communicatorSbisConversationSingletonComponent = communicatorSbisConversationSingletonComponent;
      }

      @Override
      public CommunicatorSbisConversationDependency get() {
        // checkNotNullFromComponent turns a null from the singleton component into a
        // NullPointerException here rather than passing null on. The dependency object feeds the
        // data mapper and all three presenters.
        return Preconditions.checkNotNullFromComponent(communicatorSbisConversationSingletonComponent.getDependency());
      }
    }

    /**
     * Supplies the singleton Context used by the message and document mappers and by
     * ResourceProvider_Factory. This is not the Context given to the builder.
     */
    public static final class GetContextProvider implements Provider<Context> {
      private final CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponent;

      public GetContextProvider(
          CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponent) {
        this.communicatorSbisConversationSingletonComponent = communicatorSbisConversationSingletonComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(communicatorSbisConversationSingletonComponent.getContext());
      }
    }

    /**
     * Feeds only the conversation collection storage binding.
     */
    public static final class GetMessageCollectionStorageProviderProvider implements Provider<DependencyProvider<MessageCollectionStorageProvider>> {
      private final CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponent;

      public GetMessageCollectionStorageProviderProvider(
          CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponent) {
        this.communicatorSbisConversationSingletonComponent = communicatorSbisConversationSingletonComponent;
      }

      @Override
      public DependencyProvider<MessageCollectionStorageProvider> get() {
        return Preconditions.checkNotNullFromComponent(communicatorSbisConversationSingletonComponent.getMessageCollectionStorageProvider());
      }
    }

    /**
     * Feeds only the main conversation interactor.
     */
    public static final class GetThemeRepositoryProvider implements Provider<ThemeRepository> {
      private final CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponent;

      public GetThemeRepositoryProvider(
          CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponent) {
        this.communicatorSbisConversationSingletonComponent = communicatorSbisConversationSingletonComponent;
      }

      @Override
      public ThemeRepository get() {
        return Preconditions.checkNotNullFromComponent(communicatorSbisConversationSingletonComponent.getThemeRepository());
      }
    }

    /**
     * Passed to both the data interactor and the main interactor, which receive this same provider
     * object.
     */
    public static final class GetDialogControllerDependencyProviderProvider implements Provider<DependencyProvider<DialogController>> {
      private final CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponent;

      public GetDialogControllerDependencyProviderProvider(
          CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponent) {
        this.communicatorSbisConversationSingletonComponent = communicatorSbisConversationSingletonComponent;
      }

      @Override
      public DependencyProvider<DialogController> get() {
        return Preconditions.checkNotNullFromComponent(communicatorSbisConversationSingletonComponent.getDialogControllerDependencyProvider());
      }
    }

    /**
     * Consumed only by the main conversation interactor.
     */
    public static final class GetDialogDocumentControllerDependencyProviderProvider implements Provider<DependencyProvider<DialogDocumentController>> {
      private final CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponent;

      public GetDialogDocumentControllerDependencyProviderProvider(
          CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponent) {
        this.communicatorSbisConversationSingletonComponent = communicatorSbisConversationSingletonComponent;
      }

      @Override
      public DependencyProvider<DialogDocumentController> get() {
        return Preconditions.checkNotNullFromComponent(communicatorSbisConversationSingletonComponent.getDialogDocumentControllerDependencyProvider());
      }
    }

    /**
     * Like the dialog controller provider, passed to both the data interactor and the main
     * interactor.
     */
    public static final class GetChatControllerDependencyProviderProvider implements Provider<DependencyProvider<ChatController>> {
      private final CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponent;

      public GetChatControllerDependencyProviderProvider(
          CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponent) {
        this.communicatorSbisConversationSingletonComponent = communicatorSbisConversationSingletonComponent;
      }

      @Override
      public DependencyProvider<ChatController> get() {
        return Preconditions.checkNotNullFromComponent(communicatorSbisConversationSingletonComponent.getChatControllerDependencyProvider());
      }
    }

    /**
     * Stored as getMessageControllerProvider and forwards getMessageController(), which returns a
     * DependencyProvider; consumed only by the main interactor.
     */
    public static final class GetMessageControllerProvider implements Provider<DependencyProvider<MessageController>> {
      private final CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponent;

      public GetMessageControllerProvider(
          CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponent) {
        this.communicatorSbisConversationSingletonComponent = communicatorSbisConversationSingletonComponent;
      }

      @Override
      public DependencyProvider<MessageController> get() {
        return Preconditions.checkNotNullFromComponent(communicatorSbisConversationSingletonComponent.getMessageController());
      }
    }

    /**
     * Consumed only by the main conversation interactor.
     */
    public static final class GetThemeParticipantsControllerDependencyProviderProvider implements Provider<DependencyProvider<ThemeParticipantsController>> {
      private final CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponent;

      public GetThemeParticipantsControllerDependencyProviderProvider(
          CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponent) {
        this.communicatorSbisConversationSingletonComponent = communicatorSbisConversationSingletonComponent;
      }

      @Override
      public DependencyProvider<ThemeParticipantsController> get() {
        return Preconditions.checkNotNullFromComponent(communicatorSbisConversationSingletonComponent.getThemeParticipantsControllerDependencyProvider());
      }
    }

    /**
     * One formatter provider feeds two bindings: the conversation data mapper and the list date
     * view updater.
     */
    public static final class GetDateTimeWithTodayShortFormatterProvider implements Provider<ListDateFormatter.DateTimeWithTodayShort> {
      private final CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponent;

      public GetDateTimeWithTodayShortFormatterProvider(
          CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponent) {
        this.communicatorSbisConversationSingletonComponent = communicatorSbisConversationSingletonComponent;
      }

      @Override
      public ListDateFormatter.DateTimeWithTodayShort get() {
        return Preconditions.checkNotNullFromComponent(communicatorSbisConversationSingletonComponent.getDateTimeWithTodayShortFormatter());
      }
    }

    /**
     * Consumed only by the data interactor.
     */
    public static final class GetAvatarPrefetchHelperProvider implements Provider<PersonAvatarPrefetchHelper> {
      private final CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponent;

      public GetAvatarPrefetchHelperProvider(
          CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponent) {
        this.communicatorSbisConversationSingletonComponent = communicatorSbisConversationSingletonComponent;
      }

      @Override
      public PersonAvatarPrefetchHelper get() {
        return Preconditions.checkNotNullFromComponent(communicatorSbisConversationSingletonComponent.getAvatarPrefetchHelper());
      }
    }

    /**
     * Passed into the main interactor; the component's own accessor for the same object does not
     * go through this class.
     */
    public static final class GetCommunicatorActivityStatusSubscriptionInitializerProvider implements Provider<CommunicatorActivityStatusSubscriptionInitializer> {
      private final CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponent;

      public GetCommunicatorActivityStatusSubscriptionInitializerProvider(
          CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponent) {
        this.communicatorSbisConversationSingletonComponent = communicatorSbisConversationSingletonComponent;
      }

      @Override
      public CommunicatorActivityStatusSubscriptionInitializer get() {
        return Preconditions.checkNotNullFromComponent(communicatorSbisConversationSingletonComponent.getCommunicatorActivityStatusSubscriptionInitializer());
      }
    }

    /**
     * Consumed only by the main conversation interactor.
     */
    public static final class GetPersonControllerProviderProvider implements Provider<DependencyProvider<PersonController>> {
      private final CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponent;

      public GetPersonControllerProviderProvider(
          CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponent) {
        this.communicatorSbisConversationSingletonComponent = communicatorSbisConversationSingletonComponent;
      }

      @Override
      public DependencyProvider<PersonController> get() {
        return Preconditions.checkNotNullFromComponent(communicatorSbisConversationSingletonComponent.getPersonControllerProvider());
      }
    }

    /**
     * Shared by the phone-number delegate and the messages presenter. Since it is not cached here,
     * both get the same object only if the singleton component returns the same one.
     */
    public static final class GetClipboardManagerProvider implements Provider<ClipboardManager> {
      private final CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponent;

      public GetClipboardManagerProvider(
          CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponent) {
        this.communicatorSbisConversationSingletonComponent = communicatorSbisConversationSingletonComponent;
      }

      @Override
      public ClipboardManager get() {
        return Preconditions.checkNotNullFromComponent(communicatorSbisConversationSingletonComponent.getClipboardManager());
      }
    }

    /**
     * Consumed only by the messages presenter.
     */
    public static final class GetMessagesPushManagerProvider implements Provider<MessagesPushManager> {
      private final CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponent;

      public GetMessagesPushManagerProvider(
          CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponent) {
        this.communicatorSbisConversationSingletonComponent = communicatorSbisConversationSingletonComponent;
      }

      @Override
      public MessagesPushManager get() {
        return Preconditions.checkNotNullFromComponent(communicatorSbisConversationSingletonComponent.getMessagesPushManager());
      }
    }

    /**
     * Consumed only by the messages presenter.
     */
    public static final class GetConversationPrefetchManagerProvider implements Provider<ConversationPrefetchManager> {
      private final CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponent;

      public GetConversationPrefetchManagerProvider(
          CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponent) {
        this.communicatorSbisConversationSingletonComponent = communicatorSbisConversationSingletonComponent;
      }

      @Override
      public ConversationPrefetchManager get() {
        return Preconditions.checkNotNullFromComponent(communicatorSbisConversationSingletonComponent.getConversationPrefetchManager());
      }
    }

    /**
     * Consumed only by the theming repository binding.
     */
    public static final class GetThemeControllerDependencyProviderProvider implements Provider<DependencyProvider<ThemeController>> {
      private final CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponent;

      public GetThemeControllerDependencyProviderProvider(
          CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponent) {
        this.communicatorSbisConversationSingletonComponent = communicatorSbisConversationSingletonComponent;
      }

      @Override
      public DependencyProvider<ThemeController> get() {
        return Preconditions.checkNotNullFromComponent(communicatorSbisConversationSingletonComponent.getThemeControllerDependencyProvider());
      }
    }

    /**
     * Not cached here despite being stored in conversationThemingModelMapperProvider; feeds only
     * the theming repository.
     */
    public static final class GetConversationThemingModelMapperProvider implements Provider<ConversationThemingModelMapper> {
      private final CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponent;

      public GetConversationThemingModelMapperProvider(
          CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponent) {
        this.communicatorSbisConversationSingletonComponent = communicatorSbisConversationSingletonComponent;
      }

      @Override
      public ConversationThemingModelMapper get() {
        return Preconditions.checkNotNullFromComponent(communicatorSbisConversationSingletonComponent.getConversationThemingModelMapper());
      }
    }

    /**
     * Stored in conversationThemeResultManagerProvider and consumed only by the theme delegate.
     */
    public static final class GetConversationThemeResultManagerProvider implements Provider<ConversationThemeResultManager> {
      private final CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponent;

      public GetConversationThemeResultManagerProvider(
          CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponent) {
        this.communicatorSbisConversationSingletonComponent = communicatorSbisConversationSingletonComponent;
      }

      @Override
      public ConversationThemeResultManager get() {
        return Preconditions.checkNotNullFromComponent(communicatorSbisConversationSingletonComponent.getConversationThemeResultManager());
      }
    }

    /**
     * Consumed only by the toolbar presenter.
     */
    public static final class GetConversationToolbarEventManagerProvider implements Provider<ConversationToolbarEventManager> {
      private final CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponent;

      public GetConversationToolbarEventManagerProvider(
          CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponent) {
        this.communicatorSbisConversationSingletonComponent = communicatorSbisConversationSingletonComponent;
      }

      @Override
      public ConversationToolbarEventManager get() {
        return Preconditions.checkNotNullFromComponent(communicatorSbisConversationSingletonComponent.getConversationToolbarEventManager());
      }
    }

    /**
     * Consumed only by the message panel presenter.
     */
    public static final class GetConversationEventsPublisherProvider implements Provider<ConversationEventsPublisher> {
      private final CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponent;

      public GetConversationEventsPublisherProvider(
          CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponent) {
        this.communicatorSbisConversationSingletonComponent = communicatorSbisConversationSingletonComponent;
      }

      @Override
      public ConversationEventsPublisher get() {
        return Preconditions.checkNotNullFromComponent(communicatorSbisConversationSingletonComponent.getConversationEventsPublisher());
      }
    }

    /**
     * Stored as getDirectShareHelperProvider and typed QuickShareHelper; consumed only by the
     * message panel presenter.
     */
    public static final class GetDirectShareHelperProvider implements Provider<QuickShareHelper> {
      private final CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponent;

      public GetDirectShareHelperProvider(
          CommunicatorSbisConversationSingletonComponent communicatorSbisConversationSingletonComponent) {
        this.communicatorSbisConversationSingletonComponent = communicatorSbisConversationSingletonComponent;
      }

      @Override
      public QuickShareHelper get() {
        return Preconditions.checkNotNullFromComponent(communicatorSbisConversationSingletonComponent.getDirectShareHelper());
      }
    }
  }
}
