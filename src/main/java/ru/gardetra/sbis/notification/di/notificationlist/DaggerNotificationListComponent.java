/*
 * Builds and holds the object graph for one notification list screen, and its only public output
 * is the list presenter. The static factory checks the three inputs and creates the component.
 * Setup then wires providers in dependency order. Screen-local objects come from
 * NotificationListModule and are cached once per component, while shared services are fetched from
 * the NotificationSingletonComponent on each request through small adapter providers. Setup itself
 * builds nothing. The first getPresenter call pulls the presenter and, through it, every object it
 * needs, so each component instance keeps its own caches.
 */
package ru.gardetra.sbis.notification.di.notificationlist;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.reactivex.functions.Function;

import javax.inject.Provider;

import ru.gardetra.sbis.base_components.adapter.selectable.SelectionHelper;
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.StringProvider;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool;
import ru.gardetra.sbis.info_decl.notification.NotificationUUID;
import ru.gardetra.sbis.info_decl.notification.view.NotificationListViewConfiguration;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseReadObservableCommand;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.ServiceSubscriptionFactory;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.notices.generated.ListResultOfNotificationMapOfStringString;
import ru.gardetra.sbis.notices.generated.Notification;
import ru.gardetra.sbis.notices.generated.NotificationsFilterController;
import ru.gardetra.sbis.notification.contract.NotificationDependency;
import ru.gardetra.sbis.notification.contract.feature.NotificationFeature;
import ru.gardetra.sbis.notification.data.NotificationViewPoolManager;
import ru.gardetra.sbis.notification.data.command.NotificationFilterCommand;
import ru.gardetra.sbis.notification.data.command.NotificationListCommand;
import ru.gardetra.sbis.notification.data.interactor.notification.NotificationAsyncUpdateHelper;
import ru.gardetra.sbis.notification.data.interactor.notification.action.NotificationListActionInteractor;
import ru.gardetra.sbis.notification.data.mapper.notification.NotificationMapperFactory;
import ru.gardetra.sbis.notification.data.mapper.notification.attachment.AttachmentManagerHolder;
import ru.gardetra.sbis.notification.data.mapper.notification.attachment.NotificationAttachmentMapper;
import ru.gardetra.sbis.notification.data.mapper.tender.TenderMapperFactory;
import ru.gardetra.sbis.notification.data.model.action.NotificationIntentActionFactory;
import ru.gardetra.sbis.notification.data.model.action.intent.NotificationIntentFactory;
import ru.gardetra.sbis.notification.data.prioritynotification.PriorityNotificationEventDispatcher;
import ru.gardetra.sbis.notification.data.repository.NotificationRepository;
import ru.gardetra.sbis.notification.data.viewmodel.BaseNotificationVM;
import ru.gardetra.sbis.notification.di.NotificationSingletonComponent;
import ru.gardetra.sbis.notification.ui.NotificationIntentActionRouter;
import ru.gardetra.sbis.notification.ui.notificationlist.NotificationListContract;
import ru.gardetra.sbis.notification.ui.notificationlist.NotificationListErrorMessageProvider;
import ru.gardetra.sbis.notification.ui.notificationlist.NotificationListUiFilter;
import ru.gardetra.sbis.notification.ui.readmenu.NotificationReadOptionMapper;
import ru.gardetra.sbis.notification.util.AuthAccessActionHandler;
import ru.gardetra.sbis.notification.view.documentlistview.DocumentItemViewPool;
import ru.gardetra.sbis.notification.view.documentlistview.DocumentListPoolConfig;
import ru.gardetra.sbis.notification.view.limitedstringlistview.LimitedStringListItemViewFactory;
import ru.gardetra.sbis.notification.view.limitedstringlistview.LimitedStringListItemViewPool;
import ru.gardetra.sbis.notification.view.limitedstringlistview.LimitedStringListPoolConfig;
import ru.gardetra.sbis.notification.view.productlistview.ProductItemViewPool;
import ru.gardetra.sbis.notification.view.productlistview.ProductListPoolConfig;
import ru.gardetra.sbis.notification.view.violators.ViolatorsViewPoolConfig;
import ru.gardetra.sbis.notification.view.workshiftlistview.WorkShiftDayViewPool;
import ru.gardetra.sbis.notification.view.workshiftlistview.WorkShiftDayViewPoolConfig;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

/**
 * Holds no state and cannot be instantiated; the only way in is factory(), which hands out a
 * builder that produces NotificationListComponentImpl instances.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerNotificationListComponent {
  // Private so callers must go through factory(); the class only serves as a namespace for the
  // factory and the component implementation.
  private DaggerNotificationListComponent() {
  }

  // Returns a new stateless Factory on every call. Any instance behaves the same, so callers may
  // keep one or ask again each time.
  public static NotificationListComponent.Factory factory() {
    return new Factory();
  }

  // Creates one component per call from the screen's view configuration, its themed context and
  // the shared singleton component. Nothing is cached across calls.
  public static final class Factory implements NotificationListComponent.Factory {
    @Override
    public NotificationListComponent create(NotificationListViewConfiguration viewConfiguration,
        SbisThemedContext context, NotificationSingletonComponent notificationSingletonComponent) {
      // All three arguments are checked up front, so a null input fails here with a
      // NullPointerException instead of surfacing later when a dependent object is first
      // requested.
      Preconditions.checkNotNull(viewConfiguration);
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(notificationSingletonComponent);
      // A fresh NotificationListModule is created for each component, so two screens never share a
      // module instance. Note that the arguments are passed in the constructor's order, not in
      // create's parameter order.
      return new NotificationListComponentImpl(new NotificationListModule(), notificationSingletonComponent, viewConfiguration, context);
    }

    /**
     * Private so that Factory instances can only be obtained through factory().
     */
    private Factory() {
    }
  }

  // Stores one provider per dependency of the presenter graph. All fields are assigned once in
  // initialize and never reassigned, so the graph is fixed for the life of the component.
  public static final class NotificationListComponentImpl implements NotificationListComponent {
    private final NotificationListComponentImpl notificationListComponentImpl = this;

    /**
     * Delegates to the singleton component on every get; it is shared by the list command, the
     * action interactor and the read command.
     */
    private Provider<NotificationRepository> getNotificationRepositoryProvider;

    /**
     * Wraps the themed context passed to create. Every view pool, limit value and mapper that
     * needs a context gets this one, not the plain Context from the singleton component.
     */
    private Provider<SbisThemedContext> contextProvider;

    /**
     * Fetched from the singleton component on every get; it feeds the mapper factory, the intent
     * action factory and the presenter.
     */
    private Provider<NotificationDependency> getDependencyProvider;

    /**
     * The Integer limit providers are cached, so each limit is computed once from the themed
     * context and then reused by both the view pool and the pool config that depend on it. This
     * keeps the two consistent.
     */
    private Provider<Integer> provideMaxShownViolatorsNumberProvider;

    private Provider<Integer> provideMaxViolationsOnScreenProvider;

    private Provider<PersonCollageLineViewPool> provideViolationPersonViewPoolProvider;

    private Provider<Integer> provideMaxWorkShiftOnScreenProvider;

    private Provider<WorkShiftDayViewPool> provideWorkShiftDayViewPoolProvider;

    private Provider<Integer> provideMaxShownProductsProvider;

    private Provider<Integer> provideMaxSalePointNotificationsOnScreenProvider;

    private Provider<ProductItemViewPool> provideProductItemViewPoolProvider;

    private Provider<LimitedStringListItemViewFactory> provideProblemItemViewFactoryProvider;

    private Provider<Integer> provideMaxShownProblemsProvider;

    /**
     * The only limit used by two groups: it is shared by the problem item pool and config and by
     * the company name item pool and config, so all four see the same cached value.
     */
    private Provider<Integer> provideMaxProblemEmployeeNotificationsOnScreenProvider;

    private Provider<LimitedStringListItemViewPool> provideProblemItemViewPoolProvider;

    private Provider<LimitedStringListItemViewFactory> provideCompanyNameItemViewFactoryProvider;

    private Provider<Integer> provideMaxShownCompanyProvider;

    private Provider<LimitedStringListItemViewPool> provideCompanyNameItemViewPoolProvider;

    private Provider<ViolatorsViewPoolConfig> provideViolatorsViewConfigProvider;

    private Provider<WorkShiftDayViewPoolConfig> provideWorkShiftDayViewPoolConfigProvider;

    private Provider<ProductListPoolConfig> provideProductListPoolConfigProvider;

    private Provider<LimitedStringListPoolConfig> provideProblemListPoolConfigProvider;

    private Provider<LimitedStringListPoolConfig> provideCompanyNameListPoolConfigProvider;

    private Provider<TenderMapperFactory> provideTenderMapperFactoryProvider;

    private Provider<AuthAccessActionHandler> getAuthAccessActionHandlerProvider;

    private Provider<PriorityNotificationEventDispatcher> getPriorityNotificationEventDispatcherProvider;

    private Provider<Integer> provideMaxShownDocumentsNumberProvider;

    private Provider<Integer> provideMaxDocumentNotificationsOnScreenProvider;

    private Provider<DocumentListPoolConfig> provideDocumentListViewConfigProvider;

    private Provider<DocumentItemViewPool> provideDocumentItemViewPoolProvider;

    /**
     * The array and JSON attachment mappers have the same type but separate providers; they take
     * identical inputs and differ only in which module method builds them.
     */
    private Provider<NotificationAttachmentMapper<AttachmentManagerHolder>> provideArrayAttachmentMapperProvider;

    private Provider<NotificationAttachmentMapper<AttachmentManagerHolder>> provideJsonAttachmentMapperProvider;

    private Provider<NotificationAsyncUpdateHelper> getUpdateHelperProvider;

    private Provider<NotificationMapperFactory> provideMapperFactoryProvider;

    private Provider<NotificationViewPoolManager> provideViewPoolManagerProvider;

    /**
     * Converts a raw notification list result into a paged list of bindable items; the list
     * command uses it to turn repository output into UI rows.
     */
    private Provider<Function<ListResultOfNotificationMapOfStringString, PagedListResult<UniversalBindingItem>>> provideListMapperProvider;

    private Provider<NotificationListCommand> provideListCommandProvider;

    private Provider<NotificationListUiFilter> provideNotificationListFilterProvider;

    /**
     * Wraps the view configuration passed to create; it is read both by the list filter and
     * directly by the presenter.
     */
    private Provider<NotificationListViewConfiguration> configurationProvider;

    private Provider<ServiceSubscriptionFactory> getServiceSubscriptionFactoryProvider;

    private Provider<EventManagerServiceSubscriber> provideEventManagerServiceSubscriberProvider;

    private Provider<SubscriptionManager> provideSubscriptionManagerProvider;

    private Provider<NetworkUtils> getNetworkUtilsProvider;

    private Provider<StringProvider> getStringProvider;

    private Provider<NotificationListErrorMessageProvider> provideErrorMessageProvider;

    private Provider<ScrollHelper> getScrollHelperProvider;

    /**
     * Plain Context from the singleton component, used only by the intent action factory; it is
     * separate from the themed context above.
     */
    private Provider<Context> getContextProvider;

    private Provider<NotificationFeature> getNotificationFeatureProvider;

    private Provider<NotificationIntentFactory> getNotificationIntentFactoryProvider;

    private Provider<NotificationIntentActionFactory> provideNotificationIntentActionFactoryProvider;

    private Provider<NotificationListActionInteractor> provideActionInteractorProvider;

    /**
     * Maps one notification into a bindable item; it backs the read command, which loads single
     * notifications by NotificationUUID.
     */
    private Provider<Function<Notification, UniversalBindingItem>> provideSingleNotificationMapperProvider;

    private Provider<BaseReadObservableCommand<UniversalBindingItem, NotificationUUID>> provideReadCommandProvider;

    private Provider<SelectionHelper<BaseNotificationVM>> provideSelectionHelperProvider;

    private Provider<NotificationReadOptionMapper> provideNotificationReadOptionMapperProvider;

    private Provider<DependencyProvider<NotificationsFilterController>> getFilterControllerProvider;

    private Provider<NotificationFilterCommand> provideNotificationFilterCommandProvider;

    private Provider<NotificationIntentActionRouter> provideRouterProvider;

    /**
     * The root of the graph; its cached value is what getPresenter returns.
     */
    private Provider<NotificationListContract.Presenter> providePresenterProvider;

    /**
     * Only reachable through Factory.create, which has already rejected null arguments before this
     * runs.
     */
    private NotificationListComponentImpl(NotificationListModule notificationListModuleParam,
        NotificationSingletonComponent notificationSingletonComponentParam,
        NotificationListViewConfiguration viewConfigurationParam, SbisThemedContext contextParam) {

      // Only wires providers; no module method or singleton getter runs until getPresenter is
      // called.
      initialize(notificationListModuleParam, notificationSingletonComponentParam, viewConfigurationParam, contextParam);

    }

    /**
     * The first call builds the presenter and every cached dependency it pulls in. Later calls on
     * the same component return that same presenter, while a component from another create call
     * builds its own.
     */
    @Override
    public NotificationListContract.Presenter getPresenter() {
      return providePresenterProvider.get();
    }

    /**
     * Each provider is assigned before any later factory receives it, because the current field
     * value is passed at the call; moving a line above the assignment of something it uses would
     * hand a null provider downstream. Module-backed providers are wrapped with DoubleCheck, which
     * computes the value on the first get and returns the cached instance afterwards, even across
     * threads. The Get adapter providers are not wrapped, so whether they return the same object
     * each time depends on the singleton component.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final NotificationListModule notificationListModuleParam,
        final NotificationSingletonComponent notificationSingletonComponentParam,
        final NotificationListViewConfiguration viewConfigurationParam,
        final SbisThemedContext contextParam) {
      // Adapter providers only store the component reference, so creating them calls none of its
      // getters.
      this.getNotificationRepositoryProvider = new GetNotificationRepositoryProvider(notificationSingletonComponentParam);
      // InstanceFactory returns the given object on every get and rejects null when created.
      this.contextProvider = InstanceFactory.create(contextParam);
      this.getDependencyProvider = new GetDependencyProvider(notificationSingletonComponentParam);
      this.provideMaxShownViolatorsNumberProvider = DoubleCheck.provider(NotificationListModule_ProvideMaxShownViolatorsNumberFactory.create(notificationListModuleParam, contextProvider));
      this.provideMaxViolationsOnScreenProvider = DoubleCheck.provider(NotificationListModule_ProvideMaxViolationsOnScreenFactory.create(notificationListModuleParam, contextProvider));
      // The violator person pool depends on both violator limits set on the two lines above, so it
      // must come after them.
      this.provideViolationPersonViewPoolProvider = DoubleCheck.provider(NotificationListModule_ProvideViolationPersonViewPoolFactory.create(notificationListModuleParam, contextProvider, provideMaxShownViolatorsNumberProvider, provideMaxViolationsOnScreenProvider));
      this.provideMaxWorkShiftOnScreenProvider = DoubleCheck.provider(NotificationListModule_ProvideMaxWorkShiftOnScreenFactory.create(notificationListModuleParam, contextProvider));
      this.provideWorkShiftDayViewPoolProvider = DoubleCheck.provider(NotificationListModule_ProvideWorkShiftDayViewPoolFactory.create(notificationListModuleParam, contextProvider, provideMaxWorkShiftOnScreenProvider));
      this.provideMaxShownProductsProvider = DoubleCheck.provider(NotificationListModule_ProvideMaxShownProductsFactory.create(notificationListModuleParam, contextProvider));
      this.provideMaxSalePointNotificationsOnScreenProvider = DoubleCheck.provider(NotificationListModule_ProvideMaxSalePointNotificationsOnScreenFactory.create(notificationListModuleParam, contextProvider));
      this.provideProductItemViewPoolProvider = DoubleCheck.provider(NotificationListModule_ProvideProductItemViewPoolFactory.create(notificationListModuleParam, contextProvider, provideMaxShownProductsProvider, provideMaxSalePointNotificationsOnScreenProvider));
      this.provideProblemItemViewFactoryProvider = DoubleCheck.provider(NotificationListModule_ProvideProblemItemViewFactoryFactory.create(notificationListModuleParam, contextProvider));
      this.provideMaxShownProblemsProvider = DoubleCheck.provider(NotificationListModule_ProvideMaxShownProblemsFactory.create(notificationListModuleParam, contextProvider));
      this.provideMaxProblemEmployeeNotificationsOnScreenProvider = DoubleCheck.provider(NotificationListModule_ProvideMaxProblemEmployeeNotificationsOnScreenFactory.create(notificationListModuleParam, contextProvider));
      // Unlike the product and document pools, the problem pool takes the item view factory
      // provider instead of the context directly.
      this.provideProblemItemViewPoolProvider = DoubleCheck.provider(NotificationListModule_ProvideProblemItemViewPoolFactory.create(notificationListModuleParam, provideProblemItemViewFactoryProvider, provideMaxShownProblemsProvider, provideMaxProblemEmployeeNotificationsOnScreenProvider));
      this.provideCompanyNameItemViewFactoryProvider = DoubleCheck.provider(NotificationListModule_ProvideCompanyNameItemViewFactoryFactory.create(notificationListModuleParam, contextProvider));
      this.provideMaxShownCompanyProvider = DoubleCheck.provider(NotificationListModule_ProvideMaxShownCompanyFactory.create(notificationListModuleParam, contextProvider));
      // Reuses the problem employee on-screen limit instead of a separate company one, so raising
      // that limit resizes both string list pools.
      this.provideCompanyNameItemViewPoolProvider = DoubleCheck.provider(NotificationListModule_ProvideCompanyNameItemViewPoolFactory.create(notificationListModuleParam, provideCompanyNameItemViewFactoryProvider, provideMaxShownCompanyProvider, provideMaxProblemEmployeeNotificationsOnScreenProvider));
      // The five pool configs reuse the same cached limit providers as their pools; pool and
      // config sizes stay equal because each limit is computed only once.
      this.provideViolatorsViewConfigProvider = DoubleCheck.provider(NotificationListModule_ProvideViolatorsViewConfigFactory.create(notificationListModuleParam, provideMaxShownViolatorsNumberProvider, provideMaxViolationsOnScreenProvider));
      this.provideWorkShiftDayViewPoolConfigProvider = DoubleCheck.provider(NotificationListModule_ProvideWorkShiftDayViewPoolConfigFactory.create(notificationListModuleParam, provideMaxWorkShiftOnScreenProvider));
      this.provideProductListPoolConfigProvider = DoubleCheck.provider(NotificationListModule_ProvideProductListPoolConfigFactory.create(notificationListModuleParam, provideMaxShownProductsProvider, provideMaxSalePointNotificationsOnScreenProvider));
      this.provideProblemListPoolConfigProvider = DoubleCheck.provider(NotificationListModule_ProvideProblemListPoolConfigFactory.create(notificationListModuleParam, provideMaxShownProblemsProvider, provideMaxProblemEmployeeNotificationsOnScreenProvider));
      this.provideCompanyNameListPoolConfigProvider = DoubleCheck.provider(NotificationListModule_ProvideCompanyNameListPoolConfigFactory.create(notificationListModuleParam, provideMaxShownCompanyProvider, provideMaxProblemEmployeeNotificationsOnScreenProvider));
      this.provideTenderMapperFactoryProvider = DoubleCheck.provider(NotificationListModule_ProvideTenderMapperFactoryFactory.create(notificationListModuleParam, contextProvider));
      // Auth access handling and priority event dispatching come from the singleton component and
      // are passed into the mapper factory below.
      this.getAuthAccessActionHandlerProvider = new GetAuthAccessActionHandlerProvider(notificationSingletonComponentParam);
      this.getPriorityNotificationEventDispatcherProvider = new GetPriorityNotificationEventDispatcherProvider(notificationSingletonComponentParam);
      this.provideMaxShownDocumentsNumberProvider = DoubleCheck.provider(NotificationListModule_ProvideMaxShownDocumentsNumberFactory.create(notificationListModuleParam, contextProvider));
      this.provideMaxDocumentNotificationsOnScreenProvider = DoubleCheck.provider(NotificationListModule_ProvideMaxDocumentNotificationsOnScreenFactory.create(notificationListModuleParam, contextProvider));
      // The document pool is built before its config even though the config field is declared
      // first; both must exist before the attachment mappers that take them.
      this.provideDocumentItemViewPoolProvider = DoubleCheck.provider(NotificationListModule_ProvideDocumentItemViewPoolFactory.create(notificationListModuleParam, contextProvider, provideMaxShownDocumentsNumberProvider, provideMaxDocumentNotificationsOnScreenProvider));
      this.provideDocumentListViewConfigProvider = DoubleCheck.provider(NotificationListModule_ProvideDocumentListViewConfigFactory.create(notificationListModuleParam, provideMaxShownDocumentsNumberProvider, provideMaxDocumentNotificationsOnScreenProvider));
      // The two attachment mappers get the same document pool and config instances, so they draw
      // item views from one shared pool.
      this.provideArrayAttachmentMapperProvider = DoubleCheck.provider(NotificationListModule_ProvideArrayAttachmentMapperFactory.create(notificationListModuleParam, contextProvider, provideDocumentItemViewPoolProvider, provideDocumentListViewConfigProvider));
      this.provideJsonAttachmentMapperProvider = DoubleCheck.provider(NotificationListModule_ProvideJsonAttachmentMapperFactory.create(notificationListModuleParam, contextProvider, provideDocumentItemViewPoolProvider, provideDocumentListViewConfigProvider));
      this.getUpdateHelperProvider = new GetUpdateHelperProvider(notificationSingletonComponentParam);
      // Joins every view pool, pool config, attachment mapper and shared helper into one cached
      // mapper factory. It must come after all nineteen inputs are assigned, and the view pool
      // manager, list mapper and single notification mapper all receive this same instance.
      this.provideMapperFactoryProvider = DoubleCheck.provider(NotificationListModule_ProvideMapperFactoryFactory.create(notificationListModuleParam, contextProvider, getDependencyProvider, provideViolationPersonViewPoolProvider, provideWorkShiftDayViewPoolProvider, provideProductItemViewPoolProvider, provideProblemItemViewPoolProvider, provideCompanyNameItemViewPoolProvider, provideViolatorsViewConfigProvider, provideWorkShiftDayViewPoolConfigProvider, provideProductListPoolConfigProvider, provideProblemListPoolConfigProvider, provideCompanyNameListPoolConfigProvider, provideTenderMapperFactoryProvider, getAuthAccessActionHandlerProvider, getPriorityNotificationEventDispatcherProvider, provideArrayAttachmentMapperProvider, provideJsonAttachmentMapperProvider, getUpdateHelperProvider));
      this.provideViewPoolManagerProvider = DoubleCheck.provider(NotificationListModule_ProvideViewPoolManagerFactory.create(notificationListModuleParam, contextProvider, provideMapperFactoryProvider));
      // The list mapper uses the same mapper factory and view pool manager the presenter receives,
      // so mapping and view recycling work against one shared set of pools.
      this.provideListMapperProvider = DoubleCheck.provider(NotificationListModule_ProvideListMapperFactory.create(notificationListModuleParam, provideMapperFactoryProvider, provideViewPoolManagerProvider));
      // The list command pairs the repository with the list mapper; it is first built when the
      // presenter needs it.
      this.provideListCommandProvider = DoubleCheck.provider(NotificationListModule_ProvideListCommandFactory.create(notificationListModuleParam, getNotificationRepositoryProvider, provideListMapperProvider));
      this.configurationProvider = InstanceFactory.create(viewConfigurationParam);
      // The UI filter is derived only from the view configuration given to create.
      this.provideNotificationListFilterProvider = DoubleCheck.provider(NotificationListModule_ProvideNotificationListFilterFactory.create(notificationListModuleParam, configurationProvider));
      this.getServiceSubscriptionFactoryProvider = new GetServiceSubscriptionFactoryProvider(notificationSingletonComponentParam);
      // The subscriber wraps the shared service subscription factory, and the subscription manager
      // on the next line wraps the subscriber, so this order is required.
      this.provideEventManagerServiceSubscriberProvider = DoubleCheck.provider(NotificationListModule_ProvideEventManagerServiceSubscriberFactory.create(notificationListModuleParam, getServiceSubscriptionFactoryProvider));
      this.provideSubscriptionManagerProvider = DoubleCheck.provider(NotificationListModule_ProvideSubscriptionManagerFactory.create(notificationListModuleParam, provideEventManagerServiceSubscriberProvider));
      this.getNetworkUtilsProvider = new GetNetworkUtilsProvider(notificationSingletonComponentParam);
      this.getStringProvider = new GetStringProviderProvider(notificationSingletonComponentParam);
      // Error messages are built from the shared string provider and are cached for this screen.
      this.provideErrorMessageProvider = DoubleCheck.provider(NotificationListModule_ProvideErrorMessageProviderFactory.create(notificationListModuleParam, getStringProvider));
      this.getScrollHelperProvider = new GetScrollHelperProvider(notificationSingletonComponentParam);
      this.getContextProvider = new GetContextProvider(notificationSingletonComponentParam);
      this.getNotificationFeatureProvider = new GetNotificationFeatureProvider(notificationSingletonComponentParam);
      this.getNotificationIntentFactoryProvider = new GetNotificationIntentFactoryProvider(notificationSingletonComponentParam);
      // Uses the plain Context from the singleton component plus the dependency, feature and
      // intent factory adapters, which all call the singleton component on each get.
      this.provideNotificationIntentActionFactoryProvider = DoubleCheck.provider(NotificationListModule_ProvideNotificationIntentActionFactoryFactory.create(notificationListModuleParam, getContextProvider, getDependencyProvider, getNotificationFeatureProvider, getNotificationIntentFactoryProvider));
      // The action interactor uses the same repository adapter as the list and read commands.
      this.provideActionInteractorProvider = DoubleCheck.provider(NotificationListModule_ProvideActionInteractorFactory.create(notificationListModuleParam, getNotificationRepositoryProvider));
      this.provideSingleNotificationMapperProvider = DoubleCheck.provider(NotificationListModule_ProvideSingleNotificationMapperFactory.create(notificationListModuleParam, provideMapperFactoryProvider));
      // The read command pairs the repository with the single notification mapper, which in turn
      // shares the mapper factory with the list path.
      this.provideReadCommandProvider = DoubleCheck.provider(NotificationListModule_ProvideReadCommandFactory.create(notificationListModuleParam, getNotificationRepositoryProvider, provideSingleNotificationMapperProvider));
      // Selection state has no inputs and is cached, so one selection helper lives for the whole
      // component.
      this.provideSelectionHelperProvider = DoubleCheck.provider(NotificationListModule_ProvideSelectionHelperFactory.create(notificationListModuleParam));
      this.provideNotificationReadOptionMapperProvider = DoubleCheck.provider(NotificationListModule_ProvideNotificationReadOptionMapperFactory.create(notificationListModuleParam, contextProvider));
      this.getFilterControllerProvider = new GetFilterControllerProvider(notificationSingletonComponentParam);
      this.provideNotificationFilterCommandProvider = DoubleCheck.provider(NotificationListModule_ProvideNotificationFilterCommandFactory.create(notificationListModuleParam, getFilterControllerProvider));
      // The router takes no inputs and is cached like the other module objects.
      this.provideRouterProvider = DoubleCheck.provider(NotificationListModule_ProvideRouterFactory.create(notificationListModuleParam));
      // Assigned last because it takes seventeen providers, including configuration and the view
      // pool manager. Every listed provider must already be set here; none of them runs until
      // getPresenter calls get on this one.
      this.providePresenterProvider = DoubleCheck.provider(NotificationListModule_ProvidePresenterFactory.create(notificationListModuleParam, provideListCommandProvider, provideNotificationListFilterProvider, provideSubscriptionManagerProvider, getNetworkUtilsProvider, provideErrorMessageProvider, getScrollHelperProvider, provideNotificationIntentActionFactoryProvider, getUpdateHelperProvider, provideActionInteractorProvider, provideReadCommandProvider, provideSelectionHelperProvider, provideNotificationReadOptionMapperProvider, provideNotificationFilterCommandProvider, configurationProvider, provideRouterProvider, getDependencyProvider, provideViewPoolManagerProvider));
    }

    /**
     * Reads the repository from the singleton component on each get, without caching.
     */
    public static final class GetNotificationRepositoryProvider implements Provider<NotificationRepository> {
      private final NotificationSingletonComponent notificationSingletonComponent;

      public GetNotificationRepositoryProvider(NotificationSingletonComponent notificationSingletonComponent) {
        this.notificationSingletonComponent = notificationSingletonComponent;
      }

      @Override
      public NotificationRepository get() {
        // A null from the component method triggers a NullPointerException here instead of letting
        // null flow into the list, action or read command.
        return Preconditions.checkNotNullFromComponent(notificationSingletonComponent.getNotificationRepository());
      }
    }

    /**
     * Hands the singleton component's NotificationDependency to the mapper factory, the intent
     * action factory and the presenter.
     */
    public static final class GetDependencyProvider implements Provider<NotificationDependency> {
      private final NotificationSingletonComponent notificationSingletonComponent;

      public GetDependencyProvider(NotificationSingletonComponent notificationSingletonComponent) {
        this.notificationSingletonComponent = notificationSingletonComponent;
      }

      @Override
      public NotificationDependency get() {
        // A null dependency fails here on the first request that needs it, not when the component
        // is created.
        return Preconditions.checkNotNullFromComponent(notificationSingletonComponent.getDependency());
      }
    }

    /**
     * Supplies the auth access handler only to the mapper factory; each get asks the singleton
     * component again.
     */
    public static final class GetAuthAccessActionHandlerProvider implements Provider<AuthAccessActionHandler> {
      private final NotificationSingletonComponent notificationSingletonComponent;

      public GetAuthAccessActionHandlerProvider(NotificationSingletonComponent notificationSingletonComponent) {
        this.notificationSingletonComponent = notificationSingletonComponent;
      }

      @Override
      public AuthAccessActionHandler get() {
        return Preconditions.checkNotNullFromComponent(notificationSingletonComponent.getAuthAccessActionHandler());
      }
    }

    /**
     * Supplies the priority notification dispatcher to the mapper factory, with a null check on
     * each fetch.
     */
    public static final class GetPriorityNotificationEventDispatcherProvider implements Provider<PriorityNotificationEventDispatcher> {
      private final NotificationSingletonComponent notificationSingletonComponent;

      public GetPriorityNotificationEventDispatcherProvider(NotificationSingletonComponent notificationSingletonComponent) {
        this.notificationSingletonComponent = notificationSingletonComponent;
      }

      @Override
      public PriorityNotificationEventDispatcher get() {
        return Preconditions.checkNotNullFromComponent(notificationSingletonComponent.getPriorityNotificationEventDispatcher());
      }
    }

    /**
     * Read by two consumers, the mapper factory and the presenter; each gets whatever the
     * singleton component returns on its own get call.
     */
    public static final class GetUpdateHelperProvider implements Provider<NotificationAsyncUpdateHelper> {
      private final NotificationSingletonComponent notificationSingletonComponent;

      public GetUpdateHelperProvider(NotificationSingletonComponent notificationSingletonComponent) {
        this.notificationSingletonComponent = notificationSingletonComponent;
      }

      @Override
      public NotificationAsyncUpdateHelper get() {
        return Preconditions.checkNotNullFromComponent(notificationSingletonComponent.getUpdateHelper());
      }
    }

    /**
     * Feeds the event manager subscriber. Since that subscriber is cached, this adapter is asked
     * at most once per component through that path.
     */
    public static final class GetServiceSubscriptionFactoryProvider implements Provider<ServiceSubscriptionFactory> {
      private final NotificationSingletonComponent notificationSingletonComponent;

      public GetServiceSubscriptionFactoryProvider(NotificationSingletonComponent notificationSingletonComponent) {
        this.notificationSingletonComponent = notificationSingletonComponent;
      }

      @Override
      public ServiceSubscriptionFactory get() {
        return Preconditions.checkNotNullFromComponent(notificationSingletonComponent.getServiceSubscriptionFactory());
      }
    }

    /**
     * Network utilities go straight to the presenter. The presenter is cached, so this is read
     * once per component.
     */
    public static final class GetNetworkUtilsProvider implements Provider<NetworkUtils> {
      private final NotificationSingletonComponent notificationSingletonComponent;

      public GetNetworkUtilsProvider(NotificationSingletonComponent notificationSingletonComponent) {
        this.notificationSingletonComponent = notificationSingletonComponent;
      }

      @Override
      public NetworkUtils get() {
        return Preconditions.checkNotNullFromComponent(notificationSingletonComponent.getNetworkUtils());
      }
    }

    /**
     * Used only by the error message provider to look up message strings.
     */
    public static final class GetStringProviderProvider implements Provider<StringProvider> {
      private final NotificationSingletonComponent notificationSingletonComponent;

      public GetStringProviderProvider(NotificationSingletonComponent notificationSingletonComponent) {
        this.notificationSingletonComponent = notificationSingletonComponent;
      }

      @Override
      public StringProvider get() {
        return Preconditions.checkNotNullFromComponent(notificationSingletonComponent.getStringProvider());
      }
    }

    /**
     * The scroll helper is passed to the presenter unchanged.
     */
    public static final class GetScrollHelperProvider implements Provider<ScrollHelper> {
      private final NotificationSingletonComponent notificationSingletonComponent;

      public GetScrollHelperProvider(NotificationSingletonComponent notificationSingletonComponent) {
        this.notificationSingletonComponent = notificationSingletonComponent;
      }

      @Override
      public ScrollHelper get() {
        return Preconditions.checkNotNullFromComponent(notificationSingletonComponent.getScrollHelper());
      }
    }

    /**
     * Supplies the plain Context, as opposed to the themed context given to create, for building
     * notification intent actions.
     */
    public static final class GetContextProvider implements Provider<Context> {
      private final NotificationSingletonComponent notificationSingletonComponent;

      public GetContextProvider(NotificationSingletonComponent notificationSingletonComponent) {
        this.notificationSingletonComponent = notificationSingletonComponent;
      }

      @Override
      public Context get() {
        // A null context from the singleton component fails here with a NullPointerException when
        // the intent action factory is first built.
        return Preconditions.checkNotNullFromComponent(notificationSingletonComponent.getContext());
      }
    }

    /**
     * The feature entry point is used only by the intent action factory.
     */
    public static final class GetNotificationFeatureProvider implements Provider<NotificationFeature> {
      private final NotificationSingletonComponent notificationSingletonComponent;

      public GetNotificationFeatureProvider(NotificationSingletonComponent notificationSingletonComponent) {
        this.notificationSingletonComponent = notificationSingletonComponent;
      }

      @Override
      public NotificationFeature get() {
        return Preconditions.checkNotNullFromComponent(notificationSingletonComponent.getNotificationFeature());
      }
    }

    /**
     * The intent factory is another input of the intent action factory, fetched on demand with a
     * null check.
     */
    public static final class GetNotificationIntentFactoryProvider implements Provider<NotificationIntentFactory> {
      private final NotificationSingletonComponent notificationSingletonComponent;

      public GetNotificationIntentFactoryProvider(NotificationSingletonComponent notificationSingletonComponent) {
        this.notificationSingletonComponent = notificationSingletonComponent;
      }

      @Override
      public NotificationIntentFactory get() {
        return Preconditions.checkNotNullFromComponent(notificationSingletonComponent.getNotificationIntentFactory());
      }
    }

    /**
     * Returns a DependencyProvider that wraps the filter controller rather than the controller
     * itself; the filter command receives this wrapper.
     */
    public static final class GetFilterControllerProvider implements Provider<DependencyProvider<NotificationsFilterController>> {
      private final NotificationSingletonComponent notificationSingletonComponent;

      public GetFilterControllerProvider(NotificationSingletonComponent notificationSingletonComponent) {
        this.notificationSingletonComponent = notificationSingletonComponent;
      }

      @Override
      public DependencyProvider<NotificationsFilterController> get() {
        // Null checking applies to the wrapper only; what the wrapper returns later is not checked
        // here.
        return Preconditions.checkNotNullFromComponent(notificationSingletonComponent.getFilterController());
      }
    }
  }
}
