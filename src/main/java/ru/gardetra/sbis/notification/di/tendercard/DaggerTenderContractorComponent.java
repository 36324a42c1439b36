/*
 * Builds the object graph for one tender-contractor notification card and exposes a
 * TenderCardContract.Presenter. The Builder gathers a notification UUID, a themed context and the
 * NotificationSingletonComponent, and build() pairs them with a new TenderContractorModule. The
 * repository, read command and presenter come from TenderContractorModule factories. The mapper
 * factory, mapper, error handler, event subscriber and subscription manager come from
 * TenderBaseModule factories given that same module. initialize() creates providers in dependency
 * order, and DoubleCheck makes each wrapped binding a single instance per component, created on
 * first use.
 */
package ru.gardetra.sbis.notification.di.tendercard;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.reactivex.functions.Function;

import javax.inject.Provider;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.exceptions.ErrorHandler;
import ru.gardetra.sbis.design.text_span.SimpleInformationView;
import ru.gardetra.sbis.info_decl.notification.NotificationUUID;
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseCRUDRepository;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseReadObservableCommand;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.ServiceSubscriptionFactory;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.notices.generated.Notification;
import ru.gardetra.sbis.notices.generated.NotificationsController;
import ru.gardetra.sbis.notification.contract.NotificationDependency;
import ru.gardetra.sbis.notification.data.mapper.tender.TenderMapperFactory;
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM;
import ru.gardetra.sbis.notification.di.NotificationSingletonComponent;
import ru.gardetra.sbis.notification.ui.tender.TenderCardContract;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerTenderContractorComponent {
  private DaggerTenderContractorComponent() {
  }

  // Each call starts a new Builder with all three fields unset.
  public static TenderContractorComponent.Builder builder() {
    return new Builder();
  }

  // contentUuid, notificationSingletonComponent and themeContext are all required. The setters may
  // be called in any order, and a repeated call overwrites the earlier value.
  public static final class Builder implements TenderContractorComponent.Builder {
    private NotificationUUID contentUuid;

    private NotificationSingletonComponent notificationSingletonComponent;

    private SbisThemedContext themeContext;

    private Builder() {
    }

    @Override
    public Builder contentUuid(NotificationUUID contentUuid) {
      // Rejects null immediately with NullPointerException, so a null never reaches the build()
      // requirement check.
      this.contentUuid = Preconditions.checkNotNull(contentUuid);
      return this;
    }

    @Override
    public Builder notificationSingletonComponent(
        NotificationSingletonComponent notificationSingletonComponent) {
      this.notificationSingletonComponent = Preconditions.checkNotNull(notificationSingletonComponent);
      return this;
    }

    @Override
    public Builder themeContext(SbisThemedContext themeContext) {
      this.themeContext = Preconditions.checkNotNull(themeContext);
      return this;
    }

    @Override
    public TenderContractorComponent build() {
      // An unset field throws IllegalStateException naming its type, and nothing further is
      // constructed.
      Preconditions.checkBuilderRequirement(contentUuid, NotificationUUID.class);
      Preconditions.checkBuilderRequirement(themeContext, SbisThemedContext.class);
      Preconditions.checkBuilderRequirement(notificationSingletonComponent, NotificationSingletonComponent.class);
      // A new TenderContractorModule is created per build, so no module state is shared between
      // two contractor components.
      return new TenderContractorComponentImpl(new TenderContractorModule(), notificationSingletonComponent, contentUuid, themeContext);
    }
  }

  // Owns the wired providers for one contractor card. Cached bindings live inside this instance
  // and are never shared with other components.
  public static final class TenderContractorComponentImpl implements TenderContractorComponent {
    private final TenderContractorComponentImpl tenderContractorComponentImpl = this;

    private Provider<NotificationUUID> contentUuidProvider;

    private Provider<NotificationDependency> getDependencyProvider;

    private Provider<DependencyProvider<NotificationsController>> getNotificationControllerProvider;

    private Provider<ServiceSubscriptionFactory> getServiceSubscriptionFactoryProvider;

    private Provider<ErrorHandler<SimpleInformationView.Content>> provideErrorHandlerProvider;

    private Provider<EventManagerServiceSubscriber> provideEventManagerServiceSubscriberProvider;

    private Provider<TenderMapperFactory> provideMapperFactoryProvider;

    private Provider<Function<Notification, NotificationCardVM<UniversalBindingItem>>> provideMapperProvider;

    private Provider<TenderCardContract.Presenter> providePresenterProvider;

    private Provider<BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID>> provideReadCommandProvider;

    private Provider<BaseCRUDRepository<Notification, NotificationUUID>> provideRepositoryProvider;

    private Provider<SubscriptionManager> provideSubscriptionManagerProvider;

    private Provider<SbisThemedContext> themeContextProvider;

    private TenderContractorComponentImpl(TenderContractorModule tenderContractorModule,
        NotificationSingletonComponent notificationSingletonComponent,
        NotificationUUID contentUuidParam, SbisThemedContext themeContextParam) {

      initialize(tenderContractorModule, notificationSingletonComponent, contentUuidParam, themeContextParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final TenderContractorModule tenderContractorModule,
        final NotificationSingletonComponent notificationSingletonComponent,
        final NotificationUUID contentUuidParam, final SbisThemedContext themeContextParam) {
      // Order matters: each create call below reads provider fields as they stand at that moment.
      // Every field must therefore be set before the line that passes it on, or the factory would
      // hold null.
      this.contentUuidProvider = InstanceFactory.create(contentUuidParam);
      this.getNotificationControllerProvider = new GetNotificationControllerProvider(notificationSingletonComponent);
      // The repository depends only on the controller provider. Once cached, it is the single
      // repository behind this component's read command.
      this.provideRepositoryProvider = DoubleCheck.provider(TenderContractorModule_ProvideRepositoryFactory.create(tenderContractorModule, getNotificationControllerProvider));
      // This returns the builder's themed context on every get(). The mapper factory, the mapper
      // and the error handler all read it.
      this.themeContextProvider = InstanceFactory.create(themeContextParam);
      this.provideMapperFactoryProvider = DoubleCheck.provider(TenderBaseModule_ProvideMapperFactoryFactory.create(tenderContractorModule, themeContextProvider));
      this.getDependencyProvider = new GetDependencyProvider(notificationSingletonComponent);
      // The mapper is assembled from the themed context, the cached mapper factory and the
      // notification dependency. Its Function type maps a Notification to a NotificationCardVM of
      // UniversalBindingItem.
      this.provideMapperProvider = DoubleCheck.provider(TenderBaseModule_ProvideMapperFactory.create(tenderContractorModule, themeContextProvider, provideMapperFactoryProvider, getDependencyProvider));
      // The read command gets the repository, the mapper and the controller provider directly. It
      // is cached, so the presenter sees one command per component.
      this.provideReadCommandProvider = DoubleCheck.provider(TenderContractorModule_ProvideReadCommandFactory.create(tenderContractorModule, provideRepositoryProvider, provideMapperProvider, getNotificationControllerProvider));
      this.provideErrorHandlerProvider = DoubleCheck.provider(TenderBaseModule_ProvideErrorHandlerFactory.create(tenderContractorModule, themeContextProvider));
      this.getServiceSubscriptionFactoryProvider = new GetServiceSubscriptionFactoryProvider(notificationSingletonComponent);
      // The subscriber is built from the singleton's subscription factory and cached. The
      // subscription manager on the next line wraps this one subscriber.
      this.provideEventManagerServiceSubscriberProvider = DoubleCheck.provider(TenderBaseModule_ProvideEventManagerServiceSubscriberFactory.create(tenderContractorModule, getServiceSubscriptionFactoryProvider));
      this.provideSubscriptionManagerProvider = DoubleCheck.provider(TenderBaseModule_ProvideSubscriptionManagerFactory.create(tenderContractorModule, provideEventManagerServiceSubscriberProvider));
      // The presenter comes last since it consumes the UUID, read command, error handler and
      // subscription manager. Example: repeated getTenderCardPresenter() calls on one component
      // yield one presenter, and a second component yields a distinct one.
      this.providePresenterProvider = DoubleCheck.provider(TenderContractorModule_ProvidePresenterFactory.create(tenderContractorModule, contentUuidProvider, provideReadCommandProvider, provideErrorHandlerProvider, provideSubscriptionManagerProvider));
    }

    @Override
    public TenderCardContract.Presenter getTenderCardPresenter() {
      // Only reads the presenter provider; all construction was set up in the constructor through
      // initialize().
      return providePresenterProvider.get();
    }

    /**
     * Not cached here: every get() calls getNotificationController() on the singleton component. A
     * null from it throws NullPointerException.
     */
    public static final class GetNotificationControllerProvider implements Provider<DependencyProvider<NotificationsController>> {
      private final NotificationSingletonComponent notificationSingletonComponent;

      public GetNotificationControllerProvider(NotificationSingletonComponent notificationSingletonComponent) {
        this.notificationSingletonComponent = notificationSingletonComponent;
      }

      @Override
      public DependencyProvider<NotificationsController> get() {
        return Preconditions.checkNotNullFromComponent(notificationSingletonComponent.getNotificationController());
      }
    }

    /**
     * Each get() re-reads getDependency() from the singleton component under the same null check.
     * Only the mapper binding uses it.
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
     * Each get() re-reads getServiceSubscriptionFactory() with a null check. Only the event
     * subscriber binding in this component depends on it.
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
  }
}
