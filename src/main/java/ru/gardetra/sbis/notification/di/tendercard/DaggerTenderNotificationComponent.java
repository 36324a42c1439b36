/*
 * Builds the object graph behind one tender notification card and hands out its
 * TenderCardContract.Presenter. A caller gets a Builder, sets the notification UUID, the themed
 * context and the NotificationSingletonComponent, and calls build(). build() creates a fresh
 * TenderNotificationModule and passes everything to TenderNotificationComponentImpl. initialize()
 * only wires providers and calls no module method, so nothing real is built yet. The first
 * getTenderCardPresenter() call pulls the chain presenter → read command → repository and mapper →
 * singleton-component dependencies. Every module-backed binding is wrapped in DoubleCheck, so it
 * is built at most once per component instance and shared by all of its consumers.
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
public final class DaggerTenderNotificationComponent {
  private DaggerTenderNotificationComponent() {
  }

  /**
   * Each call returns a new, empty Builder, so two components never share builder state.
   */
  public static TenderNotificationComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The setters may be called in any order, and a repeated call replaces the earlier value. There
   * is no setter for the module; build() always creates one itself.
   */
  public static final class Builder implements TenderNotificationComponent.Builder {
    private NotificationUUID contentUuid;

    private SbisThemedContext themeContext;

    private NotificationSingletonComponent notificationSingletonComponent;

    private Builder() {
    }

    @Override
    public Builder contentUuid(NotificationUUID uuid) {
      // A null argument throws NullPointerException at once. A missing value can therefore only
      // show up in build() as a field that was never set.
      this.contentUuid = Preconditions.checkNotNull(uuid);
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
    public TenderNotificationComponent build() {
      // An unset input makes build() throw IllegalStateException naming the missing class. The
      // checks run in this order, so if both the UUID and the context are unset, the error names
      // NotificationUUID.
      Preconditions.checkBuilderRequirement(contentUuid, NotificationUUID.class);
      Preconditions.checkBuilderRequirement(themeContext, SbisThemedContext.class);
      Preconditions.checkBuilderRequirement(notificationSingletonComponent, NotificationSingletonComponent.class);
      // Each build gets its own module instance, so module state is never shared between
      // components. The same instance is passed to both the TenderNotificationModule_ and
      // TenderBaseModule_ factories, so its type must also be a TenderBaseModule.
      return new TenderNotificationComponentImpl(new TenderNotificationModule(), notificationSingletonComponent, contentUuid, themeContext);
    }
  }

  /**
   * Holds one provider per binding. initialize() writes these fields once; after that they are
   * only read.
   */
  public static final class TenderNotificationComponentImpl implements TenderNotificationComponent {
    private final TenderNotificationComponentImpl tenderNotificationComponentImpl = this;

    private Provider<NotificationUUID> contentUuidProvider;

    private Provider<BaseCRUDRepository<Notification, NotificationUUID>> provideRepositoryProvider;

    private Provider<TenderMapperFactory> provideMapperFactoryProvider;

    private Provider<SbisThemedContext> themeContextProvider;

    private Provider<NotificationDependency> getDependencyProvider;

    private Provider<DependencyProvider<NotificationsController>> getNotificationControllerProvider;

    private Provider<Function<Notification, NotificationCardVM<UniversalBindingItem>>> provideMapperProvider;

    private Provider<BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID>> provideReadCommandProvider;

    private Provider<ErrorHandler<SimpleInformationView.Content>> provideErrorHandlerProvider;

    private Provider<SubscriptionManager> provideSubscriptionManagerProvider;

    private Provider<EventManagerServiceSubscriber> provideEventManagerServiceSubscriberProvider;

    private Provider<ServiceSubscriptionFactory> getServiceSubscriptionFactoryProvider;

    private Provider<TenderCardContract.Presenter> providePresenterProvider;

    private TenderNotificationComponentImpl(TenderNotificationModule tenderNotificationModuleParam, NotificationSingletonComponent notificationSingletonComponentParam, NotificationUUID contentUuidParam, SbisThemedContext themeContextParam) {

      initialize(tenderNotificationModuleParam, notificationSingletonComponentParam, contentUuidParam, themeContextParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final TenderNotificationModule tenderNotificationModuleParam,
        final NotificationSingletonComponent notificationSingletonComponentParam,
        final NotificationUUID contentUuidParam, final SbisThemedContext themeContextParam) {
      // The UUID is bound as a ready-made instance and is read only by the presenter factory.
      this.contentUuidProvider = InstanceFactory.create(contentUuidParam);
      // Order matters. A factory stores the provider it is given, so passing a field that is not
      // yet assigned stores null and fails with NullPointerException on the first get(). The
      // inline assignment of getNotificationControllerProvider here lets the read-command line
      // reuse the same provider.
      this.provideRepositoryProvider = DoubleCheck.provider(TenderNotificationModule_ProvideRepositoryFactory.create(tenderNotificationModuleParam, getNotificationControllerProvider = new GetNotificationControllerProvider(notificationSingletonComponentParam)));
      // themeContextProvider is assigned inline here and reused by the mapper and the error
      // handler. All three bindings therefore receive the same context instance.
      this.provideMapperFactoryProvider = DoubleCheck.provider(TenderBaseModule_ProvideMapperFactoryFactory.create(tenderNotificationModuleParam, themeContextProvider = InstanceFactory.create(themeContextParam)));
      this.getDependencyProvider = new GetDependencyProvider(notificationSingletonComponentParam);
      // The mapper gets the DoubleCheck-wrapped TenderMapperFactory provider, so it shares the
      // single mapper factory this component builds. The dependency provider is not wrapped and
      // queries the singleton component on each call.
      this.provideMapperProvider = DoubleCheck.provider(TenderBaseModule_ProvideMapperFactory.create(tenderNotificationModuleParam, themeContextProvider, provideMapperFactoryProvider, getDependencyProvider));
      // Both the repository and the read command draw on getNotificationControllerProvider, which
      // does not cache. Building the read command calls getNotificationController() once directly
      // and once through the repository: two calls in total. There are none afterwards, because
      // DoubleCheck keeps both results.
      this.provideReadCommandProvider = DoubleCheck.provider(TenderNotificationModule_ProvideReadCommandFactory.create(tenderNotificationModuleParam, provideRepositoryProvider, provideMapperProvider, getNotificationControllerProvider));
      this.provideErrorHandlerProvider = DoubleCheck.provider(TenderBaseModule_ProvideErrorHandlerFactory.create(tenderNotificationModuleParam, themeContextProvider));
      // This line must come before the subscription-manager line, because that factory captures
      // this field's value when it is created.
      this.provideEventManagerServiceSubscriberProvider = DoubleCheck.provider(TenderBaseModule_ProvideEventManagerServiceSubscriberFactory.create(tenderNotificationModuleParam, getServiceSubscriptionFactoryProvider = new GetServiceSubscriptionFactoryProvider(notificationSingletonComponentParam)));
      this.provideSubscriptionManagerProvider = DoubleCheck.provider(TenderBaseModule_ProvideSubscriptionManagerFactory.create(tenderNotificationModuleParam, provideEventManagerServiceSubscriberProvider));
      // The presenter is scoped, so this component always returns one presenter; another card
      // needs another component.
      this.providePresenterProvider = DoubleCheck.provider(TenderNotificationModule_ProvidePresenterFactory.create(tenderNotificationModuleParam, contentUuidProvider, provideReadCommandProvider, provideErrorHandlerProvider, provideSubscriptionManagerProvider));
    }

    @Override
    public TenderCardContract.Presenter getTenderCardPresenter() {
      // The first call builds the whole graph on the calling thread. DoubleCheck locks during
      // creation, so concurrent first calls still yield one presenter.
      return providePresenterProvider.get();
    }

    /**
     * Adapts a singleton-component method to Provider without caching. Each get() asks the
     * singleton component again, and a null answer throws NullPointerException.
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
     * Same pattern as above, for getDependency(); it feeds only the mapper.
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
     * Same pattern, for getServiceSubscriptionFactory(); it feeds only the event-manager
     * subscriber.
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
  }
}
