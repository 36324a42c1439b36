/*
 * Builds and wires one CRM conversation object graph as a Dagger component: a builder collects a
 * parent singleton component, the conversation data and a view model, and the resulting component
 * hands out a conversation presenter and a list date updater. The component exposes a few parent
 * objects as they are, and forwards others lazily through small adapter providers. Nothing is
 * created when the component is built: every object is made on the first request that reaches it.
 * Most bindings are memoized per component instance, so repeated requests share one repository,
 * interactor and set of presenters.
 */
package ru.gardetra.sbis.communicator.crm.conversation.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker;
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper;
import ru.gardetra.sbis.common.util.ClipboardManager;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.communicator.base.conversation.interactor.crud.BaseConversationCommandWrapper;
import ru.gardetra.sbis.communicator.common.conversation.crud.MessageControllerBinaryMapper;
import ru.gardetra.sbis.communicator.common.conversation.data.ListResultOfMessageMapOfStringString;
import ru.gardetra.sbis.communicator.common.crud.ThemeRepository;
import ru.gardetra.sbis.communicator.common.push.MessagesPushManager;
import ru.gardetra.sbis.communicator.crm.conversation.contract.CRMConversationDependency;
import ru.gardetra.sbis.communicator.crm.conversation.data.CRMCoreConversationInfo;
import ru.gardetra.sbis.communicator.crm.conversation.data.mapper.CRMConversationDataMapper;
import ru.gardetra.sbis.communicator.crm.conversation.data.mapper.CRMConversationDataMapper_Factory;
import ru.gardetra.sbis.communicator.crm.conversation.data.mapper.CRMMessageListMapper;
import ru.gardetra.sbis.communicator.crm.conversation.data.mapper.CRMMessageListMapper_Factory;
import ru.gardetra.sbis.communicator.crm.conversation.data.mapper.CRMMessageMapper;
import ru.gardetra.sbis.communicator.crm.conversation.data.mapper.CRMMessageMapperHelper_Factory;
import ru.gardetra.sbis.communicator.crm.conversation.data.mapper.CRMMessageMapper_Factory;
import ru.gardetra.sbis.communicator.crm.conversation.data.model.CRMConversationMessage;
import ru.gardetra.sbis.communicator.crm.conversation.data.model.crud.CRMConversationFilter;
import ru.gardetra.sbis.communicator.crm.conversation.data.model.crud.CRMConversationFilter_Factory;
import ru.gardetra.sbis.communicator.crm.conversation.di.singleton.CRMConversationSingletonComponent;
import ru.gardetra.sbis.communicator.crm.conversation.interactor.CRMConversationInteractorImpl;
import ru.gardetra.sbis.communicator.crm.conversation.interactor.CRMConversationInteractorImpl_Factory;
import ru.gardetra.sbis.communicator.crm.conversation.interactor.contract.CRMConversationInteractor;
import ru.gardetra.sbis.communicator.crm.conversation.interactor.crud.CRMConversationRepository;
import ru.gardetra.sbis.communicator.crm.conversation.presentation.presenter.contracts.CRMConversationMessagePanelPresenterContract;
import ru.gardetra.sbis.communicator.crm.conversation.presentation.presenter.contracts.CRMConversationMessagesPresenterContract;
import ru.gardetra.sbis.communicator.crm.conversation.presentation.presenter.contracts.CRMConversationPresenterContract;
import ru.gardetra.sbis.communicator.crm.conversation.presentation.presenter.contracts.CRMConversationToolbarPresenterContract;
import ru.gardetra.sbis.communicator.crm.conversation.presentation.presenter.dispatcher.CRMConversationDataDispatcher;
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.contracts.CRMConversationViewContract;
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.viewmodel.CRMConversationViewModel;
import ru.gardetra.sbis.communicator.crm.conversation.router.CRMConversationRouter;
import ru.gardetra.sbis.communicator.crm.conversation.router.CRMConversationRouterImpl;
import ru.gardetra.sbis.communicator.crm.conversation.router.CRMConversationRouterImpl_Factory;
import ru.gardetra.sbis.communicator.generated.DataRefreshedMessageControllerCallback;
import ru.gardetra.sbis.communicator.generated.DialogController;
import ru.gardetra.sbis.communicator.generated.Message;
import ru.gardetra.sbis.communicator.generated.MessageController;
import ru.gardetra.sbis.communicator.generated.MessageFilter;
import ru.gardetra.sbis.consultations.generated.ConsultationService;
import ru.gardetra.sbis.design.cloud_view.content.utils.MessagesViewPool;
import ru.gardetra.sbis.design.list_header.ListDateViewUpdater;
import ru.gardetra.sbis.design.list_header.format.ListDateFormatter;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.CreateObservableCommand;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.DeleteObservableCommand;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ReadObservableCommand;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.UpdateObservableCommand;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;

/**
 * Only entry point is the static builder() method, since the constructor is private and the class
 * holds no state of its own.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCRMConversationComponent {
  private DaggerCRMConversationComponent() {
  }

  // Returns a fresh builder each time, so two builds never share collected inputs or memoized
  // objects.
  public static CRMConversationComponent.Builder builder() {
    return new Builder();
  }

  // Collects the three inputs the graph cannot make itself. A setter called twice keeps the last
  // value, and build() can be called more than once, giving independent components.
  public static final class Builder implements CRMConversationComponent.Builder {
    /**
     * Parent component that supplies shared services such as the context, message controller,
     * clipboard and network utilities.
     */
    private CRMConversationSingletonComponent cRMConversationSingletonComponent;

    private CRMCoreConversationInfo conversationData;

    private CRMConversationViewModel viewModel;

    private Builder() {
    }

    /**
     * Null is rejected at once with a NullPointerException rather than later in build(), so the
     * failure points at the caller that passed it.
     */
    @Override
    public Builder crmConversationSingletonComponent(
        CRMConversationSingletonComponent cRMConversationSingletonComponent) {
      this.cRMConversationSingletonComponent = Preconditions.checkNotNull(cRMConversationSingletonComponent);
      return this;
    }

    @Override
    public Builder conversationData(CRMCoreConversationInfo conversationData) {
      this.conversationData = Preconditions.checkNotNull(conversationData);
      return this;
    }

    @Override
    public Builder viewModel(CRMConversationViewModel viewModel) {
      this.viewModel = Preconditions.checkNotNull(viewModel);
      return this;
    }

    /**
     * Fails with an IllegalStateException naming the missing type if any of the three setters was
     * skipped. Each build also gets its own module instance.
     */
    @Override
    public CRMConversationComponent build() {
      Preconditions.checkBuilderRequirement(cRMConversationSingletonComponent, CRMConversationSingletonComponent.class);
      Preconditions.checkBuilderRequirement(conversationData, CRMCoreConversationInfo.class);
      Preconditions.checkBuilderRequirement(viewModel, CRMConversationViewModel.class);
      // The module has no inputs here, so it is created inline rather than supplied through the
      // builder.
      return new CRMConversationComponentImpl(new CRMConversationModule(), cRMConversationSingletonComponent, conversationData, viewModel);
    }
  }

  // Holds one provider per binding, filled once by initialize(). Providers wrapped in DoubleCheck
  // keep their first result for the life of this instance, while the plain factories (message
  // mapper, list mapper, data mapper, filter, router impl, interactor impl) make a new object on
  // each get().
  public static final class CRMConversationComponentImpl implements CRMConversationComponent {
    private final CRMConversationComponentImpl cRMConversationComponentImpl = this;

    /**
     * Kept in a field because getDependency() and getMessagesViewPool() call the parent directly
     * on every request instead of going through a provider.
     */
    private final CRMConversationSingletonComponent cRMConversationSingletonComponent;

    /**
     * Wraps the builder's conversation data, so every consumer sees the same instance that was
     * passed in.
     */
    private Provider<CRMCoreConversationInfo> conversationDataProvider;

    private Provider<CRMConversationRepository> provideCRMConversationRepositoryProvider;

    private Provider<DependencyProvider<MessageController>> getMessageControllerProvider;

    private Provider<MessageControllerBinaryMapper> provideMessageControllerBinaryMapperProvider;

    private Provider<Context> getContextProvider;

    private Provider<CRMMessageMapper> cRMMessageMapperProvider;

    private Provider<CRMMessageListMapper> cRMMessageListMapperProvider;

    /**
     * Interface view of the list mapper, bound through an unchecked cast so the list command can
     * depend on the mapper type rather than the concrete class.
     */
    private Provider<BaseModelMapper<ListResultOfMessageMapOfStringString, PagedListResult<CRMConversationMessage>>> asBaseModelMapperProvider;

    private Provider<BaseListObservableCommand<PagedListResult<CRMConversationMessage>, MessageFilter, DataRefreshedMessageControllerCallback>> provideListCommandProvider;

    private Provider<BaseConversationCommandWrapper<CRMConversationMessage, Message, MessageFilter, DataRefreshedMessageControllerCallback>> provideCRMConversationCommandWrapperProvider;

    /**
     * Module-provided consultation service holder, memoized so the interactor and any later
     * consumer share one holder.
     */
    private Provider<DependencyProvider<ConsultationService>> provideConsultationService$communicator_crm_conversation_releaseProvider;

    private Provider<DependencyProvider<DialogController>> getDialogControllerProvider;

    private Provider<ThemeRepository> getThemeRepositoryProvider;

    private Provider<CRMConversationDataMapper> cRMConversationDataMapperProvider;

    private Provider<CRMConversationInteractorImpl> cRMConversationInteractorImplProvider;

    private Provider<CRMConversationInteractor> asCRMConversationInteractorProvider;

    private Provider<CRMConversationDataDispatcher> provideCRMConversationDataDispatcherProvider;

    private Provider<ClipboardManager> getClipboardManagerProvider;

    private Provider<CRMConversationFilter> cRMConversationFilterProvider;

    private Provider<CreateObservableCommand<Message>> provideCreateCommandProvider;

    private Provider<ReadObservableCommand<CRMConversationMessage>> provideReadCommandProvider;

    private Provider<UpdateObservableCommand<Message>> provideUpdateCommandProvider;

    private Provider<DeleteObservableCommand> provideDeleteCommandProvider;

    private Provider<EventManagerServiceSubscriber> provideEventManagerSubscriberProvider;

    private Provider<SubscriptionManager> provideSubscriptionManagerProvider;

    private Provider<NetworkUtils> getNetworkUtilsProvider;

    private Provider<CRMConversationDependency> getDependencyProvider;

    private Provider<CRMConversationRouterImpl> cRMConversationRouterImplProvider;

    private Provider<CRMConversationRouter> asCRMConversationRouterProvider;

    private Provider<MessagesPushManager> getMessagesPushManagerProvider;

    private Provider<AppLifecycleTracker> getAppLifecycleTrackerProvider;

    /**
     * Wraps the builder's view model; all three sub-presenters receive this single instance.
     */
    private Provider<CRMConversationViewModel> viewModelProvider;

    private Provider<CRMConversationMessagesPresenterContract<CRMConversationViewContract>> provideCRMConversationMessagesPresenterProvider;

    private Provider<CRMConversationMessagePanelPresenterContract<CRMConversationViewContract>> provideCRMConversationMessagePanelPresenterProvider;

    private Provider<CRMConversationToolbarPresenterContract<CRMConversationViewContract>> provideCRMConversationToolbarPresenterProvider;

    private Provider<CRMConversationPresenterContract> provideConversationPresenterProvider;

    private Provider<ListDateFormatter.DateTimeWithTodayStandard> getDateTimeWithTodayStandardFormatterProvider;

    private Provider<ListDateViewUpdater> provideListDateViewUpdaterProvider;

    /**
     * Stores the parent before initialize() runs, then builds all providers in one pass.
     */
    private CRMConversationComponentImpl(CRMConversationModule cRMConversationModuleParam,
        CRMConversationSingletonComponent cRMConversationSingletonComponentParam,
        CRMCoreConversationInfo conversationDataParam, CRMConversationViewModel viewModelParam) {
      this.cRMConversationSingletonComponent = cRMConversationSingletonComponentParam;
      initialize(cRMConversationModuleParam, cRMConversationSingletonComponentParam, conversationDataParam, viewModelParam);

    }

    /**
     * Assigns providers in dependency order: each factory captures the provider objects it is
     * given at this moment, so a field read before its own assignment would be captured as null
     * and fail on first get(). Only provider objects are built here; the real objects appear on
     * the first call to a public accessor.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CRMConversationModule cRMConversationModuleParam,
        final CRMConversationSingletonComponent cRMConversationSingletonComponentParam,
        final CRMCoreConversationInfo conversationDataParam, final CRMConversationViewModel viewModelParam) {
      // Parent lookups are adapters that call the parent on every get(). They are not memoized
      // here, so any caching is up to the parent.
      this.getMessageControllerProvider = new GetMessageControllerProvider(cRMConversationSingletonComponentParam);
      this.provideMessageControllerBinaryMapperProvider = DoubleCheck.provider(CRMConversationModule_ProvideMessageControllerBinaryMapperFactory.create(cRMConversationModuleParam));
      // One memoized repository per component, built from the message controller holder and the
      // binary mapper. All four CRUD commands and the list command below are built from this same
      // instance.
      this.provideCRMConversationRepositoryProvider = DoubleCheck.provider(CRMConversationModule_ProvideCRMConversationRepositoryFactory.create(cRMConversationModuleParam, getMessageControllerProvider, provideMessageControllerBinaryMapperProvider));
      this.provideCreateCommandProvider = DoubleCheck.provider(CRMConversationModule_ProvideCreateCommandFactory.create(cRMConversationModuleParam, provideCRMConversationRepositoryProvider));
      this.getContextProvider = new GetContextProvider(cRMConversationSingletonComponentParam);
      // Unscoped, and used by the read command, the list mapper and the interactor. Each of those
      // is memoized, so the graph ends up with three separate message mappers rather than one
      // shared mapper.
      this.cRMMessageMapperProvider = CRMMessageMapper_Factory.create(getContextProvider, CRMMessageMapperHelper_Factory.create());
      this.provideReadCommandProvider = DoubleCheck.provider(CRMConversationModule_ProvideReadCommandFactory.create(cRMConversationModuleParam, provideCRMConversationRepositoryProvider, cRMMessageMapperProvider));
      this.provideUpdateCommandProvider = DoubleCheck.provider(CRMConversationModule_ProvideUpdateCommandFactory.create(cRMConversationModuleParam, provideCRMConversationRepositoryProvider));
      this.provideDeleteCommandProvider = DoubleCheck.provider(CRMConversationModule_ProvideDeleteCommandFactory.create(cRMConversationModuleParam, provideCRMConversationRepositoryProvider));
      this.cRMMessageListMapperProvider = CRMMessageListMapper_Factory.create(getContextProvider, cRMMessageMapperProvider);
      // DoubleCheck wrapping makes the otherwise unscoped list mapper a single shared instance for
      // this component.
      this.asBaseModelMapperProvider = DoubleCheck.provider((Provider) cRMMessageListMapperProvider);
      this.provideListCommandProvider = DoubleCheck.provider(CRMConversationModule_ProvideListCommandFactory.create(cRMConversationModuleParam, provideCRMConversationRepositoryProvider, asBaseModelMapperProvider));
      // Bundles the create, read, update, delete and list commands into one wrapper. Because each
      // command is memoized, the wrapper holds the same command objects any other consumer would
      // get.
      this.provideCRMConversationCommandWrapperProvider = DoubleCheck.provider(CRMConversationModule_ProvideCRMConversationCommandWrapperFactory.create(cRMConversationModuleParam, provideCreateCommandProvider, provideReadCommandProvider, provideUpdateCommandProvider, provideDeleteCommandProvider, provideListCommandProvider));
      this.provideConsultationService$communicator_crm_conversation_releaseProvider = DoubleCheck.provider(CRMConversationModule_ProvideConsultationService$communicator_crm_conversation_releaseFactory.create(cRMConversationModuleParam));
      this.getDialogControllerProvider = new GetDialogControllerProvider(cRMConversationSingletonComponentParam);
      this.getThemeRepositoryProvider = new GetThemeRepositoryProvider(cRMConversationSingletonComponentParam);
      this.cRMConversationDataMapperProvider = CRMConversationDataMapper_Factory.create(CRMMessageMapperHelper_Factory.create());
      // Interactor implementation built from the command wrapper plus the message, dialog, theme
      // and consultation services and three mappers; it is unscoped until wrapped on the next
      // line.
      this.cRMConversationInteractorImplProvider = CRMConversationInteractorImpl_Factory.create(provideCRMConversationCommandWrapperProvider, getMessageControllerProvider, provideConsultationService$communicator_crm_conversation_releaseProvider, getDialogControllerProvider, getThemeRepositoryProvider, cRMConversationDataMapperProvider, cRMMessageMapperProvider, provideMessageControllerBinaryMapperProvider);
      // The interactor is memoized here through its interface binding, so the messages, panel and
      // toolbar presenters all share one interactor and its state.
      this.asCRMConversationInteractorProvider = DoubleCheck.provider((Provider) cRMConversationInteractorImplProvider);
      this.conversationDataProvider = InstanceFactory.create(conversationDataParam);
      this.provideCRMConversationDataDispatcherProvider = DoubleCheck.provider(CRMConversationModule_ProvideCRMConversationDataDispatcherFactory.create(cRMConversationModuleParam));
      this.getClipboardManagerProvider = new GetClipboardManagerProvider(cRMConversationSingletonComponentParam);
      // Unscoped filter built from the conversation data, so each presenter request would get a
      // new filter; the messages presenter is memoized, so in practice it is made once.
      this.cRMConversationFilterProvider = CRMConversationFilter_Factory.create(conversationDataProvider);
      this.provideEventManagerSubscriberProvider = DoubleCheck.provider(CRMConversationModule_ProvideEventManagerSubscriberFactory.create(cRMConversationModuleParam, getContextProvider));
      // The subscription manager depends on the event manager subscriber, which needs the context;
      // both are memoized so event subscriptions are not duplicated within one component.
      this.provideSubscriptionManagerProvider = DoubleCheck.provider(CRMConversationModule_ProvideSubscriptionManagerFactory.create(cRMConversationModuleParam, provideEventManagerSubscriberProvider));
      this.getNetworkUtilsProvider = new GetNetworkUtilsProvider(cRMConversationSingletonComponentParam);
      this.getDependencyProvider = new GetDependencyProvider(cRMConversationSingletonComponentParam);
      // Router implementation needs the context and the CRM conversation dependency from the
      // parent, and is made a single instance through its interface binding on the next line.
      this.cRMConversationRouterImplProvider = CRMConversationRouterImpl_Factory.create(getContextProvider, getDependencyProvider);
      this.asCRMConversationRouterProvider = DoubleCheck.provider((Provider) cRMConversationRouterImplProvider);
      this.getMessagesPushManagerProvider = new GetMessagesPushManagerProvider(cRMConversationSingletonComponentParam);
      this.getAppLifecycleTrackerProvider = new GetAppLifecycleTrackerProvider(cRMConversationSingletonComponentParam);
      this.viewModelProvider = InstanceFactory.create(viewModelParam);
      // The messages presenter has the widest set of inputs: interactor, conversation data,
      // dispatcher, clipboard, filter, subscriptions, network state, router, push manager,
      // lifecycle tracker and view model. Several of these come from the parent, so a null from
      // any of them surfaces here as a NullPointerException on first request.
      this.provideCRMConversationMessagesPresenterProvider = DoubleCheck.provider(CRMConversationModule_ProvideCRMConversationMessagesPresenterFactory.create(cRMConversationModuleParam, asCRMConversationInteractorProvider, conversationDataProvider, provideCRMConversationDataDispatcherProvider, getClipboardManagerProvider, cRMConversationFilterProvider, provideSubscriptionManagerProvider, getNetworkUtilsProvider, asCRMConversationRouterProvider, getMessagesPushManagerProvider, getAppLifecycleTrackerProvider, viewModelProvider));
      // Panel and toolbar presenters receive the same memoized interactor, conversation data, data
      // dispatcher and view model as the messages presenter, which lets them share data through
      // the dispatcher.
      this.provideCRMConversationMessagePanelPresenterProvider = DoubleCheck.provider(CRMConversationModule_ProvideCRMConversationMessagePanelPresenterFactory.create(cRMConversationModuleParam, asCRMConversationInteractorProvider, conversationDataProvider, provideCRMConversationDataDispatcherProvider, viewModelProvider));
      this.provideCRMConversationToolbarPresenterProvider = DoubleCheck.provider(CRMConversationModule_ProvideCRMConversationToolbarPresenterFactory.create(cRMConversationModuleParam, asCRMConversationInteractorProvider, conversationDataProvider, provideCRMConversationDataDispatcherProvider, viewModelProvider));
      // The top-level presenter combines the three memoized sub-presenters. For example, calling
      // getCrmConversationPresenter() twice builds the chain repository, commands, wrapper,
      // interactor and sub-presenters once, then returns the same object the second time.
      this.provideConversationPresenterProvider = DoubleCheck.provider(CRMConversationModule_ProvideConversationPresenterFactory.create(cRMConversationModuleParam, provideCRMConversationMessagesPresenterProvider, provideCRMConversationMessagePanelPresenterProvider, provideCRMConversationToolbarPresenterProvider));
      this.getDateTimeWithTodayStandardFormatterProvider = new GetDateTimeWithTodayStandardFormatterProvider(cRMConversationSingletonComponentParam);
      // Date updater built from the parent's date formatter. It is independent of the presenter
      // chain, so asking for it creates no conversation objects.
      this.provideListDateViewUpdaterProvider = DoubleCheck.provider(CRMConversationModule_ProvideListDateViewUpdaterFactory.create(cRMConversationModuleParam, getDateTimeWithTodayStandardFormatterProvider));
    }

    /**
     * The first call triggers creation of the whole presenter chain; later calls return the
     * memoized instance.
     */
    @Override
    public CRMConversationPresenterContract getCrmConversationPresenter() {
      return provideConversationPresenterProvider.get();
    }

    /**
     * Not cached: each call asks the parent again, and throws a NullPointerException if the parent
     * returns null.
     */
    @Override
    public CRMConversationDependency getDependency() {
      return Preconditions.checkNotNullFromComponent(cRMConversationSingletonComponent.getDependency());
    }

    /**
     * Passed straight through from the parent on every call, with the same null check as
     * getDependency().
     */
    @Override
    public MessagesViewPool getMessagesViewPool() {
      return Preconditions.checkNotNullFromComponent(cRMConversationSingletonComponent.getMessagesViewPool());
    }

    /**
     * Memoized per component, so all callers share one updater.
     */
    @Override
    public ListDateViewUpdater getListDateViewUpdater() {
      return provideListDateViewUpdaterProvider.get();
    }

    /**
     * Adapter that turns a parent accessor into a Provider so factories can take it as a lazy
     * input. The sibling adapters below follow the same pattern for other parent services.
     */
    public static final class GetMessageControllerProvider implements Provider<DependencyProvider<MessageController>> {
      private final CRMConversationSingletonComponent cRMConversationSingletonComponent;

      public GetMessageControllerProvider(
          CRMConversationSingletonComponent cRMConversationSingletonComponent) {
        this.cRMConversationSingletonComponent = cRMConversationSingletonComponent;
      }

      @Override
      public DependencyProvider<MessageController> get() {
        // The null check runs on each get(), not at build time, so a parent that returns null
        // fails only when this binding is first needed.
        return Preconditions.checkNotNullFromComponent(cRMConversationSingletonComponent.getMessageController());
      }
    }

    /**
     * Supplies the context used by the message mappers, the event manager subscriber and the
     * router.
     */
    public static final class GetContextProvider implements Provider<Context> {
      private final CRMConversationSingletonComponent cRMConversationSingletonComponent;

      public GetContextProvider(CRMConversationSingletonComponent cRMConversationSingletonComponent) {
        this.cRMConversationSingletonComponent = cRMConversationSingletonComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(cRMConversationSingletonComponent.getContext());
      }
    }

    /**
     * Feeds the dialog controller holder to the interactor only.
     */
    public static final class GetDialogControllerProvider implements Provider<DependencyProvider<DialogController>> {
      private final CRMConversationSingletonComponent cRMConversationSingletonComponent;

      public GetDialogControllerProvider(
          CRMConversationSingletonComponent cRMConversationSingletonComponent) {
        this.cRMConversationSingletonComponent = cRMConversationSingletonComponent;
      }

      @Override
      public DependencyProvider<DialogController> get() {
        return Preconditions.checkNotNullFromComponent(cRMConversationSingletonComponent.getDialogController());
      }
    }

    /**
     * Feeds the theme repository to the interactor only.
     */
    public static final class GetThemeRepositoryProvider implements Provider<ThemeRepository> {
      private final CRMConversationSingletonComponent cRMConversationSingletonComponent;

      public GetThemeRepositoryProvider(
          CRMConversationSingletonComponent cRMConversationSingletonComponent) {
        this.cRMConversationSingletonComponent = cRMConversationSingletonComponent;
      }

      @Override
      public ThemeRepository get() {
        return Preconditions.checkNotNullFromComponent(cRMConversationSingletonComponent.getThemeRepository());
      }
    }

    /**
     * Clipboard access used only by the messages presenter.
     */
    public static final class GetClipboardManagerProvider implements Provider<ClipboardManager> {
      private final CRMConversationSingletonComponent cRMConversationSingletonComponent;

      public GetClipboardManagerProvider(
          CRMConversationSingletonComponent cRMConversationSingletonComponent) {
        this.cRMConversationSingletonComponent = cRMConversationSingletonComponent;
      }

      @Override
      public ClipboardManager get() {
        return Preconditions.checkNotNullFromComponent(cRMConversationSingletonComponent.getClipboardManager());
      }
    }

    /**
     * Network utilities used only by the messages presenter.
     */
    public static final class GetNetworkUtilsProvider implements Provider<NetworkUtils> {
      private final CRMConversationSingletonComponent cRMConversationSingletonComponent;

      public GetNetworkUtilsProvider(
          CRMConversationSingletonComponent cRMConversationSingletonComponent) {
        this.cRMConversationSingletonComponent = cRMConversationSingletonComponent;
      }

      @Override
      public NetworkUtils get() {
        return Preconditions.checkNotNullFromComponent(cRMConversationSingletonComponent.getNetworkUtils());
      }
    }

    /**
     * Same parent call as getDependency(), but wrapped as a Provider so the router factory can
     * take it as an input.
     */
    public static final class GetDependencyProvider implements Provider<CRMConversationDependency> {
      private final CRMConversationSingletonComponent cRMConversationSingletonComponent;

      public GetDependencyProvider(CRMConversationSingletonComponent cRMConversationSingletonComponent) {
        this.cRMConversationSingletonComponent = cRMConversationSingletonComponent;
      }

      @Override
      public CRMConversationDependency get() {
        return Preconditions.checkNotNullFromComponent(cRMConversationSingletonComponent.getDependency());
      }
    }

    /**
     * Push manager used only by the messages presenter.
     */
    public static final class GetMessagesPushManagerProvider implements Provider<MessagesPushManager> {
      private final CRMConversationSingletonComponent cRMConversationSingletonComponent;

      public GetMessagesPushManagerProvider(
          CRMConversationSingletonComponent cRMConversationSingletonComponent) {
        this.cRMConversationSingletonComponent = cRMConversationSingletonComponent;
      }

      @Override
      public MessagesPushManager get() {
        return Preconditions.checkNotNullFromComponent(cRMConversationSingletonComponent.getMessagesPushManager());
      }
    }

    /**
     * Lifecycle tracker used only by the messages presenter.
     */
    public static final class GetAppLifecycleTrackerProvider implements Provider<AppLifecycleTracker> {
      private final CRMConversationSingletonComponent cRMConversationSingletonComponent;

      public GetAppLifecycleTrackerProvider(
          CRMConversationSingletonComponent cRMConversationSingletonComponent) {
        this.cRMConversationSingletonComponent = cRMConversationSingletonComponent;
      }

      @Override
      public AppLifecycleTracker get() {
        return Preconditions.checkNotNullFromComponent(cRMConversationSingletonComponent.getAppLifecycleTracker());
      }
    }

    /**
     * Formatter source for the list date updater; it is read only when that updater is first
     * requested.
     */
    public static final class GetDateTimeWithTodayStandardFormatterProvider implements Provider<ListDateFormatter.DateTimeWithTodayStandard> {
      private final CRMConversationSingletonComponent cRMConversationSingletonComponent;

      public GetDateTimeWithTodayStandardFormatterProvider(
          CRMConversationSingletonComponent cRMConversationSingletonComponent) {
        this.cRMConversationSingletonComponent = cRMConversationSingletonComponent;
      }

      @Override
      public ListDateFormatter.DateTimeWithTodayStandard get() {
        // Throws a NullPointerException if the parent supplies no formatter, which also blocks
        // creation of the date updater.
        return Preconditions.checkNotNullFromComponent(cRMConversationSingletonComponent.getDateTimeWithTodayStandardFormatter());
      }
    }
  }
}
