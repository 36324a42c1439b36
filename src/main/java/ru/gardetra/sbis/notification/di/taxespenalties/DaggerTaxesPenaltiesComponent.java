/*
 * Builds the object graph behind the taxes-and-penalties card presenter from three caller-supplied
 * inputs: a notification UUID, a themed context and a notification singleton component. A caller
 * gets a Builder from builder(), sets all three inputs and calls build(), and then asks
 * getCardPresenter() for the presenter. Nothing is created during build(); every module-backed
 * binding sits behind a lazy DoubleCheck wrapper and is made at most once per component instance.
 * The three Get*Provider classes forward to the singleton component on every call, and the
 * DoubleCheck wrappers that consume them do the caching.
 */
package ru.gardetra.sbis.notification.di.taxespenalties;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.exceptions.ErrorHandler;
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper;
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
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM;
import ru.gardetra.sbis.notification.di.NotificationSingletonComponent;
import ru.gardetra.sbis.notification.ui.taxespenalties.TaxesPenaltiesContract;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@DaggerGenerated
public final class DaggerTaxesPenaltiesComponent {
  /**
   * Private, so no instance of the outer class is ever made; it only hosts builder() and the
   * nested types.
   */
  private DaggerTaxesPenaltiesComponent() {
  }

  public static TaxesPenaltiesComponent.Builder builder() {
    // Each call returns a fresh Builder, so separately built components share no builder state.
    return new Builder();
  }

  /**
   * Setters may be called in any order, and calling one again replaces the earlier value.
   */
  public static final class Builder implements TaxesPenaltiesComponent.Builder {
    private NotificationSingletonComponent notificationSingletonComponent;

    private NotificationUUID notificationUuid;

    private SbisThemedContext themeContext;

    private Builder() {
    }

    @Override
    public Builder notificationSingletonComponent(
        NotificationSingletonComponent notificationSingletonComponent) {
      // Null is rejected right here with a NullPointerException, so build() only has to detect
      // inputs that were never set.
      this.notificationSingletonComponent = Preconditions.checkNotNull(notificationSingletonComponent);
      return this;
    }

    @Override
    public Builder notificationUuid(NotificationUUID notificationUuid) {
      this.notificationUuid = Preconditions.checkNotNull(notificationUuid);
      return this;
    }

    @Override
    public Builder themeContext(SbisThemedContext themeContext) {
      this.themeContext = Preconditions.checkNotNull(themeContext);
      return this;
    }

    @Override
    public TaxesPenaltiesComponent build() {
      // An input that was never set raises IllegalStateException. The checks run in this order, so
      // when several inputs are missing, only the first unset one is reported.
      Preconditions.checkBuilderRequirement(notificationUuid, NotificationUUID.class);
      Preconditions.checkBuilderRequirement(themeContext, SbisThemedContext.class);
      Preconditions.checkBuilderRequirement(notificationSingletonComponent, NotificationSingletonComponent.class);
      // Every build() passes in a new TaxesPenaltiesModule, so two components never share a module
      // object.
      return new TaxesPenaltiesComponentImpl(new TaxesPenaltiesModule(), notificationSingletonComponent, notificationUuid, themeContext);
    }
  }

  /**
   * Holds one Provider per binding. Each is assigned exactly once, in initialize(), and never
   * reassigned, so the wiring is fixed once the constructor returns.
   */
  public static final class TaxesPenaltiesComponentImpl implements TaxesPenaltiesComponent {
    private final TaxesPenaltiesComponentImpl taxesPenaltiesComponentImpl = this;

    private Provider<BaseCRUDRepository<Notification, NotificationUUID>> provideRepositoryProvider;

    private Provider<NotificationUUID> notificationUuidProvider;

    private Provider<DependencyProvider<NotificationsController>> getNotificationControllerProvider;

    private Provider<SbisThemedContext> themeContextProvider;

    private Provider<NotificationDependency> getDependencyProvider;

    private Provider<BaseModelMapper<Notification, NotificationCardVM<UniversalBindingItem>>> provideMapperProvider;

    private Provider<BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID>> provideReadCommandProvider;

    private Provider<ErrorHandler<SimpleInformationView.Content>> provideErrorHandlerProvider;

    private Provider<EventManagerServiceSubscriber> provideEventManagerServiceSubscriberProvider;

    private Provider<ServiceSubscriptionFactory> getServiceSubscriptionFactoryProvider;

    private Provider<SubscriptionManager> provideSubscriptionManagerProvider;

    private Provider<TaxesPenaltiesContract.Presenter> providePresenterProvider;

    private TaxesPenaltiesComponentImpl(TaxesPenaltiesModule taxesPenaltiesModule,
        NotificationSingletonComponent notificationSingletonComponent,
        NotificationUUID notificationUuidParam, SbisThemedContext themeContextParam) {

      initialize(taxesPenaltiesModule, notificationSingletonComponent, notificationUuidParam, themeContextParam);
    }

    private void initialize(final TaxesPenaltiesModule taxesPenaltiesModule,
        final NotificationSingletonComponent notificationSingletonComponent,
        final NotificationUUID notificationUuidParam,
        final SbisThemedContext themeContextParam) {
      // Constant provider: every get() returns this same UUID object that was passed to the
      // builder.
      this.notificationUuidProvider = InstanceFactory.create(notificationUuidParam);
      this.getNotificationControllerProvider = new GetNotificationControllerProvider(notificationSingletonComponent);
      // Order matters here. Each create() captures the provider fields as they stand at that
      // moment, so getNotificationControllerProvider must already be assigned. A field that is
      // still null at this point would make the factory fail on its first get().
      this.provideRepositoryProvider = DoubleCheck.provider(TaxesPenaltiesModule_ProvideRepositoryFactory.create(taxesPenaltiesModule, getNotificationControllerProvider));
      this.themeContextProvider = InstanceFactory.create(themeContextParam);
      this.getDependencyProvider = new GetDependencyProvider(notificationSingletonComponent);
      this.provideMapperProvider = DoubleCheck.provider(TaxesPenaltiesModule_ProvideMapperFactory.create(taxesPenaltiesModule, themeContextProvider, getDependencyProvider));
      // The read command gets the controller provider directly as well as through the repository,
      // so building it can ask the singleton component for the controller twice per component.
      this.provideReadCommandProvider = DoubleCheck.provider(TaxesPenaltiesModule_ProvideReadCommandFactory.create(taxesPenaltiesModule, provideRepositoryProvider, provideMapperProvider, getNotificationControllerProvider));
      this.provideErrorHandlerProvider = DoubleCheck.provider(TaxesPenaltiesModule_ProvideErrorHandlerFactory.create(taxesPenaltiesModule, themeContextProvider));
      this.getServiceSubscriptionFactoryProvider = new GetServiceSubscriptionFactoryProvider(notificationSingletonComponent);
      this.provideEventManagerServiceSubscriberProvider = DoubleCheck.provider(TaxesPenaltiesModule_ProvideEventManagerServiceSubscriberFactory.create(taxesPenaltiesModule, getServiceSubscriptionFactoryProvider));
      this.provideSubscriptionManagerProvider = DoubleCheck.provider(TaxesPenaltiesModule_ProvideSubscriptionManagerFactory.create(taxesPenaltiesModule, provideEventManagerServiceSubscriberProvider));
      // All of these wrappers are lazy. For example, the first getCardPresenter() call runs seven
      // module methods once each and makes four singleton-component calls (the controller twice,
      // the dependency once, the subscription factory once). A second call runs none of them.
      this.providePresenterProvider = DoubleCheck.provider(TaxesPenaltiesModule_ProvidePresenterFactory.create(taxesPenaltiesModule, notificationUuidProvider, provideReadCommandProvider, provideErrorHandlerProvider, provideSubscriptionManagerProvider));
    }

    @Override
    public TaxesPenaltiesContract.Presenter getCardPresenter() {
      // DoubleCheck returns the same presenter on every call for this component instance; a fresh
      // presenter needs a newly built component.
      return providePresenterProvider.get();
    }

    /**
     * Calls the singleton component on every get() and caches nothing; only the
     * DoubleCheck-wrapped repository and read command consume it here.
     */
    public static final class GetNotificationControllerProvider implements Provider<DependencyProvider<NotificationsController>> {
      private final NotificationSingletonComponent notificationSingletonComponent;

      public GetNotificationControllerProvider(NotificationSingletonComponent notificationSingletonComponent) {
        this.notificationSingletonComponent = notificationSingletonComponent;
      }

      @Override
      public DependencyProvider<NotificationsController> get() {
        // A null from the singleton component becomes a NullPointerException here, so downstream
        // factories never receive null.
        return Preconditions.checkNotNullFromComponent(notificationSingletonComponent.getNotificationController());
      }
    }

    public static final class GetServiceSubscriptionFactoryProvider implements Provider<ServiceSubscriptionFactory> {
      private final NotificationSingletonComponent notificationSingletonComponent;

      public GetServiceSubscriptionFactoryProvider(
          NotificationSingletonComponent notificationSingletonComponent) {
        this.notificationSingletonComponent = notificationSingletonComponent;
      }

      @Override
      public ServiceSubscriptionFactory get() {
        // Read only by the DoubleCheck-wrapped event-manager subscriber, so this runs at most once
        // per component.
        return Preconditions.checkNotNullFromComponent(notificationSingletonComponent.getServiceSubscriptionFactory());
      }
    }

    public static final class GetDependencyProvider implements Provider<NotificationDependency> {
      private final NotificationSingletonComponent notificationSingletonComponent;

      public GetDependencyProvider(NotificationSingletonComponent notificationSingletonComponent) {
        this.notificationSingletonComponent = notificationSingletonComponent;
      }

      @Override
      public NotificationDependency get() {
        // Read only by the DoubleCheck-wrapped mapper, so this runs at most once per component;
        // null is rejected the same way as above.
        return Preconditions.checkNotNullFromComponent(notificationSingletonComponent.getDependency());
      }
    }
  }
}
