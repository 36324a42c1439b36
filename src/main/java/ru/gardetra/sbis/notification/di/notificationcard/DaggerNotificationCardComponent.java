/*
 * Builds the object graph behind the notification card presenter. The Builder collects the parent
 * NotificationSingletonComponent and the per-screen values, and build hands them to
 * NotificationCardComponentImpl. That class wires one Provider per binding in an order where every
 * provider is assigned before any provider that consumes it. Bound values are wrapped as constant
 * providers, parent services are read through small adapter classes on every get, and each
 * NotificationCardModule binding is wrapped in DoubleCheck so it is made at most once per
 * component. DoubleCheck defers each binding until its first get, so the graph is resolved when
 * getPresenter is first called, not at build time.
 */
package ru.gardetra.sbis.notification.di.notificationcard;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.reactivex.functions.Function;

import javax.inject.Provider;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.exceptions.ErrorHandler;
import ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool;
import ru.gardetra.sbis.design.text_span.SimpleInformationView;
import ru.gardetra.sbis.info_decl.notification.NotificationUUID;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseReadObservableCommand;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.ServiceSubscriptionFactory;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.notices.generated.Notification;
import ru.gardetra.sbis.notices.generated.NotificationsController;
import ru.gardetra.sbis.notification.contract.NotificationDependency;
import ru.gardetra.sbis.notification.data.interactor.notification.NotificationAsyncUpdateHelper;
import ru.gardetra.sbis.notification.data.mapper.notification.NotificationMapperFactory;
import ru.gardetra.sbis.notification.data.mapper.notification.attachment.AttachmentManagerHolder;
import ru.gardetra.sbis.notification.data.mapper.notification.attachment.NotificationAttachmentMapper;
import ru.gardetra.sbis.notification.data.mapper.tender.TenderMapperFactory;
import ru.gardetra.sbis.notification.data.prioritynotification.PriorityNotificationEventDispatcher;
import ru.gardetra.sbis.notification.data.prioritynotification.PriorityNotificationEventProvider;
import ru.gardetra.sbis.notification.data.repository.NotificationRepository;
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM;
import ru.gardetra.sbis.notification.di.NotificationSingletonComponent;
import ru.gardetra.sbis.notification.ui.NotificationIntentActionRouter;
import ru.gardetra.sbis.notification.ui.notificationcard.NotificationCardContract;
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
 * Serves only as the entry point to the builder; the class itself carries no state.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerNotificationCardComponent {
  // Private so the class is never instantiated; callers go through builder instead.
  private DaggerNotificationCardComponent() {
  }

  // Returns a fresh, empty builder on each call. The UUID, priority flag, themed context and
  // parent component must be set before build, while the notification may be left out.
  public static NotificationCardComponent.Builder builder() {
    return new Builder();
  }

  // All fields start as null and are checked only in build, so setters may be called in any order
  // and any number of times, with the last value winning.
  public static final class Builder implements NotificationCardComponent.Builder {
    private NotificationSingletonComponent notificationSingletonComponent;

    private NotificationUUID notificationUuid;

    /**
     * Boxed so that null can mean the flag was never set: build rejects a builder on which
     * asPriority was not called, even though false is a legal value.
     */
    private Boolean asPriority;

    private SbisThemedContext themedContext;

    /**
     * May stay null, since its setter has no null check and build does not require it.
     */
    private Notification notification;

    private Builder() {
    }

    @Override
    public Builder notificationSingletonComponent(
        NotificationSingletonComponent notificationSingletonComponent) {
      // Rejects null at once with a NullPointerException, so a missing parent is reported at the
      // caller rather than later in build.
      this.notificationSingletonComponent = Preconditions.<NotificationSingletonComponent>checkNotNull(notificationSingletonComponent);
      return this;
    }

    @Override
    public Builder notificationUuid(NotificationUUID notificationUuid) {
      this.notificationUuid = Preconditions.<NotificationUUID>checkNotNull(notificationUuid);
      return this;
    }

    @Override
    public Builder asPriority(boolean asPriority) {
      // The primitive is autoboxed before the check, so this check cannot fail; its only effect is
      // to mark the flag as set for build.
      this.asPriority = Preconditions.<Boolean>checkNotNull(asPriority);
      return this;
    }

    @Override
    public Builder themedContext(SbisThemedContext themedContext) {
      this.themedContext = Preconditions.<SbisThemedContext>checkNotNull(themedContext);
      return this;
    }

    @Override
    public Builder notification(Notification notification) {
      // Unlike the other setters, null is accepted and stored as is, so a later call can replace a
      // non-null notification with null.
      this.notification = notification;
      return this;
    }

    @Override
    public NotificationCardComponent build() {
      // Each missing requirement raises IllegalStateException naming the class. The checks run in
      // this order, so if both the UUID and the context are unset, the error names
      // NotificationUUID.
      Preconditions.checkBuilderRequirement(notificationUuid, NotificationUUID.class);
      Preconditions.checkBuilderRequirement(asPriority, Boolean.class);
      Preconditions.checkBuilderRequirement(themedContext, SbisThemedContext.class);
      Preconditions.checkBuilderRequirement(notificationSingletonComponent, NotificationSingletonComponent.class);
      // A new NotificationCardModule is created on every build, and nothing clears the builder.
      // Reusing one builder therefore yields independent graphs, each with its own DoubleCheck
      // caches and its own presenter.
      return new NotificationCardComponentImpl(new NotificationCardModule(), notificationSingletonComponent, notificationUuid, notification, asPriority, themedContext);
    }
  }

  // Holds one Provider field per binding. The fields are written once in initialize and only read
  // afterwards, so a new binding needs a field assigned before any provider that takes it.
  public static final class NotificationCardComponentImpl implements NotificationCardComponent {
    private final NotificationCardComponentImpl notificationCardComponentImpl = this;

    /**
     * Constant provider over the bound UUID; the presenter factory is its only consumer.
     */
    private Provider<NotificationUUID> notificationUuidProvider;

    private Provider<NotificationRepository> getNotificationRepositoryProvider;

    private Provider<SbisThemedContext> themedContextProvider;

    private Provider<Integer> provideMaxShownViolatorsNumberProvider;

    private Provider<PersonCollageLineViewPool> provideViolationPersonViewPoolProvider;

    private Provider<NotificationDependency> getDependencyProvider;

    private Provider<WorkShiftDayViewPool> provideWorkShiftDayViewPoolProvider;

    private Provider<ProductItemViewPool> provideProductItemViewPoolProvider;

    private Provider<LimitedStringListItemViewFactory> provideProblemItemViewFactoryProvider;

    private Provider<LimitedStringListItemViewPool> provideProblemItemViewPoolProvider;

    private Provider<LimitedStringListItemViewFactory> provideCompanyNameItemViewFactoryProvider;

    private Provider<LimitedStringListItemViewPool> provideCompanyNameItemViewPoolProvider;

    private Provider<ViolatorsViewPoolConfig> provideViolatorsViewPoolConfigProvider;

    private Provider<WorkShiftDayViewPoolConfig> provideWorkShiftDayViewPoolConfigProvider;

    private Provider<Integer> provideMaxShownProductsNumberProvider;

    private Provider<ProductListPoolConfig> provideProductListPoolConfigProvider;

    private Provider<Integer> provideMaxShownProblemNumberProvider;

    private Provider<LimitedStringListPoolConfig> provideProblemListPoolConfigProvider;

    private Provider<Integer> provideMaxShownCompanyNumberProvider;

    private Provider<LimitedStringListPoolConfig> provideCompanyNameListPoolConfigProvider;

    private Provider<AuthAccessActionHandler> getAuthAccessActionHandlerProvider;

    private Provider<PriorityNotificationEventDispatcher> getPriorityNotificationEventDispatcherProvider;

    private Provider<Integer> provideMaxShownDocumentsNumberProvider;

    private Provider<DocumentListPoolConfig> provideDocumentListConfigProvider;

    private Provider<NotificationAsyncUpdateHelper> getUpdateHelperProvider;

    /**
     * Two bindings of the same generic type are kept in separate fields and passed to the mapper
     * factory as separate arguments. They are built from identical arguments and differ only in
     * the factory that creates them.
     */
    private Provider<NotificationAttachmentMapper<AttachmentManagerHolder>> provideArrayAttachmentMapperProvider;

    private Provider<NotificationAttachmentMapper<AttachmentManagerHolder>> provideJsonAttachmentMapperProvider;

    private Provider<DocumentItemViewPool> provideDocumentItemViewPoolProvider;

    private Provider<TenderMapperFactory> provideTenderMapperFactoryProvider;

    private Provider<NotificationMapperFactory> provideMapperFactoryProvider;

    private Provider<Boolean> asPriorityProvider;

    /**
     * Converts a Notification into the card view model. Both the read command and, through it, the
     * presenter depend on it.
     */
    private Provider<Function<Notification, NotificationCardVM<UniversalBindingItem>>> provideMapperProvider;

    /**
     * Its get returns null when the builder received no notification, so consumers of this
     * provider must accept null.
     */
    private Provider<Notification> notificationProvider;

    private Provider<DependencyProvider<NotificationsController>> getNotificationControllerProvider;

    /**
     * The read command is keyed by NotificationUUID and yields the mapped card view model.
     */
    private Provider<BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID>> provideReadCommandProvider;

    private Provider<ErrorHandler<SimpleInformationView.Content>> provideErrorHandlerProvider;

    private Provider<ServiceSubscriptionFactory> getServiceSubscriptionFactoryProvider;

    private Provider<EventManagerServiceSubscriber> provideEventManagerServiceSubscriberProvider;

    private Provider<SubscriptionManager> provideSubscriptionManagerProvider;

    private Provider<PriorityNotificationEventProvider> getPriorityNotificationEventProvider;

    private Provider<NotificationIntentActionRouter> provideRouterProvider;

    /**
     * The root of the graph, and the only binding this component exposes.
     */
    private Provider<NotificationCardContract.Presenter> providePresenterProvider;

    private NotificationCardComponentImpl(NotificationCardModule notificationCardModuleParam,
        NotificationSingletonComponent notificationSingletonComponentParam,
        NotificationUUID notificationUuidParam, Notification notificationParam,
        Boolean asPriorityParam, SbisThemedContext themedContextParam) {

      // All wiring is delegated to initialize. The parameters are not kept as fields; they live on
      // only inside the providers built from them.
      initialize(notificationCardModuleParam, notificationSingletonComponentParam, notificationUuidParam, notificationParam, asPriorityParam, themedContextParam);

    }

    private void initialize(final NotificationCardModule notificationCardModuleParam,
        final NotificationSingletonComponent notificationSingletonComponentParam,
        final NotificationUUID notificationUuidParam, Notification notificationParam,
        final Boolean asPriorityParam, final SbisThemedContext themedContextParam) {

      // InstanceFactory.create throws on null. build has already ensured a non-null UUID, so this
      // succeeds and every get returns the same instance.
      this.notificationUuidProvider = InstanceFactory.create(notificationUuidParam);

      // An adapter over the parent, not memoized here; each get asks the parent component again.
      this.getNotificationRepositoryProvider = new GetNotificationRepositoryProvider(notificationSingletonComponentParam);

      this.themedContextProvider = InstanceFactory.create(themedContextParam);

      // Order matters here. themedContextProvider was assigned just above, and a factory keeps the
      // provider reference it is given at creation, so moving this line higher would hand it null
      // instead of a provider.
      this.provideMaxShownViolatorsNumberProvider = DoubleCheck.provider(NotificationCardModule_ProvideMaxShownViolatorsNumberFactory.create(notificationCardModuleParam, themedContextProvider));

      // The memoized violator count is shared with the violators pool config further down, so the
      // pool and its config receive the same value from a single computation.
      this.provideViolationPersonViewPoolProvider = DoubleCheck.provider(NotificationCardModule_ProvideViolationPersonViewPoolFactory.create(notificationCardModuleParam, themedContextProvider, provideMaxShownViolatorsNumberProvider));

      this.getDependencyProvider = new GetDependencyProvider(notificationSingletonComponentParam);

      this.provideWorkShiftDayViewPoolProvider = DoubleCheck.provider(NotificationCardModule_ProvideWorkShiftDayViewPoolFactory.create(notificationCardModuleParam, themedContextProvider));

      this.provideProductItemViewPoolProvider = DoubleCheck.provider(NotificationCardModule_ProvideProductItemViewPoolFactory.create(notificationCardModuleParam, themedContextProvider));

      this.provideProblemItemViewFactoryProvider = DoubleCheck.provider(NotificationCardModule_ProvideProblemItemViewFactoryFactory.create(notificationCardModuleParam, themedContextProvider));

      // The pool takes the memoized item-view factory, not the context, so the factory is created
      // once and reused by this pool.
      this.provideProblemItemViewPoolProvider = DoubleCheck.provider(NotificationCardModule_ProvideProblemItemViewPoolFactory.create(notificationCardModuleParam, provideProblemItemViewFactoryProvider));

      this.provideCompanyNameItemViewFactoryProvider = DoubleCheck.provider(NotificationCardModule_ProvideCompanyNameItemViewFactoryFactory.create(notificationCardModuleParam, themedContextProvider));

      this.provideCompanyNameItemViewPoolProvider = DoubleCheck.provider(NotificationCardModule_ProvideCompanyNameItemViewPoolFactory.create(notificationCardModuleParam, provideCompanyNameItemViewFactoryProvider));

      // Reuses the same max-violators provider as the person view pool; it must therefore stay
      // below that provider's assignment.
      this.provideViolatorsViewPoolConfigProvider = DoubleCheck.provider(NotificationCardModule_ProvideViolatorsViewPoolConfigFactory.create(notificationCardModuleParam, provideMaxShownViolatorsNumberProvider));

      this.provideWorkShiftDayViewPoolConfigProvider = DoubleCheck.provider(NotificationCardModule_ProvideWorkShiftDayViewPoolConfigFactory.create(notificationCardModuleParam));

      this.provideMaxShownProductsNumberProvider = DoubleCheck.provider(NotificationCardModule_ProvideMaxShownProductsNumberFactory.create(notificationCardModuleParam, themedContextProvider));

      // Each list config is paired with its own memoized maximum count, computed from the themed
      // context.
      this.provideProductListPoolConfigProvider = DoubleCheck.provider(NotificationCardModule_ProvideProductListPoolConfigFactory.create(notificationCardModuleParam, provideMaxShownProductsNumberProvider));

      this.provideMaxShownProblemNumberProvider = DoubleCheck.provider(NotificationCardModule_ProvideMaxShownProblemNumberFactory.create(notificationCardModuleParam, themedContextProvider));

      this.provideProblemListPoolConfigProvider = DoubleCheck.provider(NotificationCardModule_ProvideProblemListPoolConfigFactory.create(notificationCardModuleParam, provideMaxShownProblemNumberProvider));

      this.provideMaxShownCompanyNumberProvider = DoubleCheck.provider(NotificationCardModule_ProvideMaxShownCompanyNumberFactory.create(notificationCardModuleParam, themedContextProvider));

      this.provideCompanyNameListPoolConfigProvider = DoubleCheck.provider(NotificationCardModule_ProvideCompanyNameListPoolConfigFactory.create(notificationCardModuleParam, provideMaxShownCompanyNumberProvider));

      // Assigned here, well before its declared position, because the mapper factory below needs
      // it.
      this.provideTenderMapperFactoryProvider = DoubleCheck.provider(NotificationCardModule_ProvideTenderMapperFactoryFactory.create(notificationCardModuleParam, themedContextProvider));

      // These parent-service adapters are also needed by the mapper factory, so they are created
      // before it.
      this.getAuthAccessActionHandlerProvider = new GetAuthAccessActionHandlerProvider(notificationSingletonComponentParam);

      this.getPriorityNotificationEventDispatcherProvider = new GetPriorityNotificationEventDispatcherProvider(notificationSingletonComponentParam);

      this.provideMaxShownDocumentsNumberProvider = DoubleCheck.provider(NotificationCardModule_ProvideMaxShownDocumentsNumberFactory.create(notificationCardModuleParam, themedContextProvider));

      // The document count feeds both this pool and the list config below. Because of DoubleCheck
      // the module is asked for it once, and both consumers receive that same Integer.
      this.provideDocumentItemViewPoolProvider = DoubleCheck.provider(NotificationCardModule_ProvideDocumentItemViewPoolFactory.create(notificationCardModuleParam, themedContextProvider, provideMaxShownDocumentsNumberProvider));

      this.provideDocumentListConfigProvider = DoubleCheck.provider(NotificationCardModule_ProvideDocumentListConfigFactory.create(notificationCardModuleParam, provideMaxShownDocumentsNumberProvider));

      // Both attachment mappers receive the same memoized DocumentItemViewPool and
      // DocumentListPoolConfig, so within one card they share a single pool instance.
      this.provideArrayAttachmentMapperProvider = DoubleCheck.provider(NotificationCardModule_ProvideArrayAttachmentMapperFactory.create(notificationCardModuleParam, themedContextProvider, provideDocumentItemViewPoolProvider, provideDocumentListConfigProvider));

      this.provideJsonAttachmentMapperProvider = DoubleCheck.provider(NotificationCardModule_ProvideJsonAttachmentMapperFactory.create(notificationCardModuleParam, themedContextProvider, provideDocumentItemViewPoolProvider, provideDocumentListConfigProvider));

      this.getUpdateHelperProvider = new GetUpdateHelperProvider(notificationSingletonComponentParam);

      // The widest consumer in the graph. All eighteen providers it takes are assigned above it,
      // which is why pools, configs, handlers and attachment mappers are wired first.
      this.provideMapperFactoryProvider = DoubleCheck.provider(NotificationCardModule_ProvideMapperFactoryFactory.create(notificationCardModuleParam, themedContextProvider, provideViolationPersonViewPoolProvider, getDependencyProvider, provideWorkShiftDayViewPoolProvider, provideProductItemViewPoolProvider, provideProblemItemViewPoolProvider, provideCompanyNameItemViewPoolProvider, provideViolatorsViewPoolConfigProvider, provideWorkShiftDayViewPoolConfigProvider, provideProductListPoolConfigProvider, provideProblemListPoolConfigProvider, provideCompanyNameListPoolConfigProvider, provideTenderMapperFactoryProvider, getAuthAccessActionHandlerProvider, getPriorityNotificationEventDispatcherProvider, provideArrayAttachmentMapperProvider, provideJsonAttachmentMapperProvider, getUpdateHelperProvider));

      this.asPriorityProvider = InstanceFactory.create(asPriorityParam);

      // Takes the priority flag, so asPriorityProvider is created just before it. The flag is
      // fixed at build time, so showing the card with another priority takes a new component.
      this.provideMapperProvider = DoubleCheck.provider(NotificationCardModule_ProvideMapperFactory.create(notificationCardModuleParam, themedContextProvider, provideMapperFactoryProvider, asPriorityProvider, getDependencyProvider));

      // Adapter over the parent's controller accessor; the read command below is its only
      // consumer.
      this.getNotificationControllerProvider = new GetNotificationControllerProvider(notificationSingletonComponentParam);

      // createNullable is required here: create would throw when no notification was passed, while
      // this returns null from get.
      this.notificationProvider = InstanceFactory.createNullable(notificationParam);

      // Combines the repository, card mapper, controller and the possibly-null notification into
      // one memoized command, so the presenter receives a single read command per component.
      this.provideReadCommandProvider = DoubleCheck.provider(NotificationCardModule_ProvideReadCommandFactory.create(notificationCardModuleParam, getNotificationRepositoryProvider, provideMapperProvider, getNotificationControllerProvider, notificationProvider));

      // Depends only on the themed context, so it could be wired anywhere after that provider.
      this.provideErrorHandlerProvider = DoubleCheck.provider(NotificationCardModule_ProvideErrorHandlerFactory.create(notificationCardModuleParam, themedContextProvider));

      this.getServiceSubscriptionFactoryProvider = new GetServiceSubscriptionFactoryProvider(notificationSingletonComponentParam);

      // The service subscription factory comes from the parent, and the event-manager subscriber
      // built from it then feeds the subscription manager on the next line.
      this.provideEventManagerServiceSubscriberProvider = DoubleCheck.provider(NotificationCardModule_ProvideEventManagerServiceSubscriberFactory.create(notificationCardModuleParam, getServiceSubscriptionFactoryProvider));

      this.provideSubscriptionManagerProvider = DoubleCheck.provider(NotificationCardModule_ProvideSubscriptionManagerFactory.create(notificationCardModuleParam, provideEventManagerServiceSubscriberProvider));

      this.getPriorityNotificationEventProvider = new GetPriorityNotificationEventProviderProvider(notificationSingletonComponentParam);

      // The router takes nothing but the module, yet it is still memoized once per component.
      this.provideRouterProvider = DoubleCheck.provider(NotificationCardModule_ProvideRouterFactory.create(notificationCardModuleParam));

      // Assigned last because it consumes eight providers from above. The update helper and
      // priority flag providers are the same objects the mapper side uses.
      this.providePresenterProvider = DoubleCheck.provider(NotificationCardModule_ProvidePresenterFactory.create(notificationCardModuleParam, notificationUuidProvider, provideReadCommandProvider, provideErrorHandlerProvider, provideSubscriptionManagerProvider, getUpdateHelperProvider, asPriorityProvider, getPriorityNotificationEventProvider, provideRouterProvider));
    }

    @Override
    public NotificationCardContract.Presenter getPresenter() {
      // Memoized through DoubleCheck, so repeated calls on one component return the same
      // presenter. The first call triggers construction of its dependencies.
      return providePresenterProvider.get();
    }

    /**
     * Adapts the parent component's accessor to a Provider. It caches nothing, so any
     * single-instance guarantee comes from the parent.
     */
    public static final class GetNotificationRepositoryProvider implements Provider<NotificationRepository> {
      private final NotificationSingletonComponent notificationSingletonComponent;

      public GetNotificationRepositoryProvider(NotificationSingletonComponent notificationSingletonComponent) {
        this.notificationSingletonComponent = notificationSingletonComponent;
      }

      @Override
      public NotificationRepository get() {
        // checkNotNullFromComponent turns a null from the parent into a NullPointerException when
        // the provider is resolved, instead of passing null into the card's bindings.
        return Preconditions.checkNotNullFromComponent(notificationSingletonComponent.getNotificationRepository());
      }
    }

    /**
     * Same adapter pattern; one instance of it feeds both the mapper factory and the card mapper.
     */
    public static final class GetDependencyProvider implements Provider<NotificationDependency> {
      private final NotificationSingletonComponent notificationSingletonComponent;

      public GetDependencyProvider(NotificationSingletonComponent notificationSingletonComponent) {
        this.notificationSingletonComponent = notificationSingletonComponent;
      }

      @Override
      public NotificationDependency get() {
        return Preconditions.checkNotNullFromComponent(notificationSingletonComponent.getDependency());
      }
    }

    /**
     * Its only consumer is the mapper factory.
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
     * Feeds only the mapper factory, while the separate event-provider adapter feeds only the
     * presenter.
     */
    public static final class GetPriorityNotificationEventDispatcherProvider implements Provider<PriorityNotificationEventDispatcher> {
      private final NotificationSingletonComponent notificationSingletonComponent;

      public GetPriorityNotificationEventDispatcherProvider(
          NotificationSingletonComponent notificationSingletonComponent) {
        this.notificationSingletonComponent = notificationSingletonComponent;
      }

      @Override
      public PriorityNotificationEventDispatcher get() {
        return Preconditions.checkNotNullFromComponent(notificationSingletonComponent.getPriorityNotificationEventDispatcher());
      }
    }

    /**
     * The one parent service handed to both the mapper factory and the presenter, through the same
     * provider object.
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
     * Yields a DependencyProvider wrapping the controller rather than the controller itself; only
     * the read command consumes it.
     */
    public static final class GetNotificationControllerProvider implements Provider<DependencyProvider<NotificationsController>> {
      private final NotificationSingletonComponent notificationSingletonComponent;

      public GetNotificationControllerProvider(
          NotificationSingletonComponent notificationSingletonComponent) {
        this.notificationSingletonComponent = notificationSingletonComponent;
      }

      @Override
      public DependencyProvider<NotificationsController> get() {
        return Preconditions.checkNotNullFromComponent(notificationSingletonComponent.getNotificationController());
      }
    }

    /**
     * Its value reaches only the event-manager subscriber, which in turn feeds the subscription
     * manager.
     */
    public static final class GetServiceSubscriptionFactoryProvider implements Provider<ServiceSubscriptionFactory> {
      private final NotificationSingletonComponent notificationSingletonComponent;

      public GetServiceSubscriptionFactoryProvider(
          NotificationSingletonComponent notificationSingletonComponent) {
        this.notificationSingletonComponent = notificationSingletonComponent;
      }

      @Override
      public ServiceSubscriptionFactory get() {
        return Preconditions.checkNotNullFromComponent(notificationSingletonComponent.getServiceSubscriptionFactory());
      }
    }

    /**
     * Stored in the field getPriorityNotificationEventProvider and consumed only by the presenter.
     */
    public static final class GetPriorityNotificationEventProviderProvider implements Provider<PriorityNotificationEventProvider> {
      private final NotificationSingletonComponent notificationSingletonComponent;

      public GetPriorityNotificationEventProviderProvider(
          NotificationSingletonComponent notificationSingletonComponent) {
        this.notificationSingletonComponent = notificationSingletonComponent;
      }

      @Override
      public PriorityNotificationEventProvider get() {
        // Every get goes back to the parent, so caching depends entirely on how the parent scopes
        // this accessor.
        return Preconditions.checkNotNullFromComponent(notificationSingletonComponent.getPriorityNotificationEventProvider());
      }
    }
  }
}
