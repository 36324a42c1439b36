/*
 * Builds the object graph for one tender notification card. The Builder collects a notification
 * UUID, a themed context and the shared NotificationSingletonComponent, and build() turns them
 * into a TenderComponentImpl with a fresh TenderModule. initialize() wires providers in dependency
 * order: notifications controller, repository, mapper chain, read command, error handler,
 * subscription manager, and finally the presenter. Most bindings are wrapped in DoubleCheck, so
 * each is built at most once per component on first request. Three nested providers forward to the
 * singleton component on every call.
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
public final class DaggerTenderComponent {
  private DaggerTenderComponent() {
  }

  public static TenderComponent.Builder builder() {
    return new Builder();
  }

  // All three setters must be called before build(). Calling a setter twice keeps the last value.
  public static final class Builder implements TenderComponent.Builder {
    private NotificationUUID contentUuid;

    private NotificationSingletonComponent notificationSingletonComponent;

    private SbisThemedContext themeContext;

    private Builder() {
    }

    @Override
    public Builder contentUuid(NotificationUUID contentUuid) {
      // Null is rejected here with NullPointerException, so a bad argument fails at the setter
      // call rather than later at build().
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
    public TenderComponent build() {
      // An unset requirement throws IllegalStateException naming the missing type, before any
      // provider is created.
      Preconditions.checkBuilderRequirement(contentUuid, NotificationUUID.class);
      Preconditions.checkBuilderRequirement(themeContext, SbisThemedContext.class);
      Preconditions.checkBuilderRequirement(notificationSingletonComponent, NotificationSingletonComponent.class);
      // The module is created here rather than supplied by the caller, so each component owns its
      // own TenderModule instance.
      return new TenderComponentImpl(new TenderModule(), notificationSingletonComponent, contentUuid, themeContext);
    }
  }

  // Holds the wired providers for one card. Objects cached by DoubleCheck are shared only within
  // this instance, never across components.
  public static final class TenderComponentImpl implements TenderComponent {
    private final TenderComponentImpl tenderComponentImpl = this;

    private Provider<NotificationUUID> contentUuidProvider;

    private Provider<NotificationDependency> getDependencyProvider;

    private Provider<DependencyProvider<NotificationsController>> getNotificationControllerProvider;

    private Provider<ServiceSubscriptionFactory> getServiceSubscriptionFactoryProvider;

    private Provider<ErrorHandler<SimpleInformationView.Content>> provideErrorHandlerProvider;

    private Provider<EventManagerServiceSubscriber> provideEventManagerServiceSubscriberProvider;

    private Provider<TenderMapperFactory> provideMapperFactoryProvider;

    private Provider<Function<Notification, NotificationCardVM<UniversalBindingItem>>> provideMapperProvider;

    private Provider<BaseCRUDRepository<Notification, NotificationUUID>> provideNotificationTenderRepositoryProvider;

    private Provider<TenderCardContract.Presenter> providePresenterProvider;

    private Provider<SubscriptionManager> provideSubscriptionManagerProvider;

    private Provider<BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID>> provideTenderReadCommandProvider;

    private Provider<SbisThemedContext> themeContextProvider;

    private TenderComponentImpl(TenderModule tenderModule,
        NotificationSingletonComponent notificationSingletonComponent,
        NotificationUUID contentUuidParam, SbisThemedContext themeContextParam) {

      initialize(tenderModule, notificationSingletonComponent, contentUuidParam, themeContextParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final TenderModule tenderModule,
        final NotificationSingletonComponent notificationSingletonComponent,
        final NotificationUUID contentUuidParam, final SbisThemedContext themeContextParam) {
      // Provider fields are assigned in dependency order. Each factory receives a field's value at
      // the moment of its create call, so moving a line above the provider it uses would hand it
      // null.
      this.contentUuidProvider = InstanceFactory.create(contentUuidParam);
      this.getNotificationControllerProvider = new GetNotificationControllerProvider(notificationSingletonComponent);
      // The repository is built from the notifications controller provider and cached, so the read
      // command below always reuses one repository.
      this.provideNotificationTenderRepositoryProvider = DoubleCheck.provider(TenderModule_ProvideNotificationTenderRepositoryFactory.create(tenderModule, getNotificationControllerProvider));
      // Like contentUuidProvider, this returns the builder's instance on every call. It feeds the
      // mapper factory, the mapper and the error handler.
      this.themeContextProvider = InstanceFactory.create(themeContextParam);
      this.provideMapperFactoryProvider = DoubleCheck.provider(TenderBaseModule_ProvideMapperFactoryFactory.create(tenderModule, themeContextProvider));
      this.getDependencyProvider = new GetDependencyProvider(notificationSingletonComponent);
      // The mapper takes the themed context, the cached mapper factory and the notification
      // dependency. Its Function type turns a Notification into a NotificationCardVM of
      // UniversalBindingItem for the read command.
      this.provideMapperProvider = DoubleCheck.provider(TenderBaseModule_ProvideMapperFactory.create(tenderModule, themeContextProvider, provideMapperFactoryProvider, getDependencyProvider));
      // The read command receives the controller provider as well as the repository and mapper.
      this.provideTenderReadCommandProvider = DoubleCheck.provider(TenderModule_ProvideTenderReadCommandFactory.create(tenderModule, provideNotificationTenderRepositoryProvider, provideMapperProvider, getNotificationControllerProvider));
      this.provideErrorHandlerProvider = DoubleCheck.provider(TenderBaseModule_ProvideErrorHandlerFactory.create(tenderModule, themeContextProvider));
      this.getServiceSubscriptionFactoryProvider = new GetServiceSubscriptionFactoryProvider(notificationSingletonComponent);
      // The subscriber comes from the singleton's subscription factory. The subscription manager
      // on the next line is built from this cached provider, so within one component it shares a
      // single subscriber.
      this.provideEventManagerServiceSubscriberProvider = DoubleCheck.provider(TenderBaseModule_ProvideEventManagerServiceSubscriberFactory.create(tenderModule, getServiceSubscriptionFactoryProvider));
      this.provideSubscriptionManagerProvider = DoubleCheck.provider(TenderBaseModule_ProvideSubscriptionManagerFactory.create(tenderModule, provideEventManagerServiceSubscriberProvider));
      // The presenter is wired last because it needs the UUID, read command, error handler and
      // subscription manager. DoubleCheck makes it one presenter per component.
      this.providePresenterProvider = DoubleCheck.provider(TenderModule_ProvidePresenterFactory.create(tenderModule, contentUuidProvider, provideTenderReadCommandProvider, provideErrorHandlerProvider, provideSubscriptionManagerProvider));
    }

    @Override
    public TenderCardContract.Presenter getTenderCardPresenter() {
      // Example: two calls on one component return the same presenter. A second component built
      // with another UUID gets its own presenter and its own repository.
      return providePresenterProvider.get();
    }

    /**
     * Not cached: each get() asks the singleton component again, so any reuse is decided there. A
     * null answer throws NullPointerException.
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
     * Forwards to getDependency() on each call with the same null check. Within this component
     * only the mapper consumes it.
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
     * Forwards to getServiceSubscriptionFactory() on each call. Within this component only the
     * event subscriber binding uses it.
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
