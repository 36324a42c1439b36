/*
 * Assembles the notification feature's object graph from a common component, a module of factory
 * methods and instances handed in by the caller. A caller gets a Builder, sets its inputs and
 * calls build(). build() checks the required inputs and constructs
 * NotificationSingletonComponentImpl, whose initialize method wires every provider once, in
 * dependency order. Most objects are created lazily on the first getter call and then cached, so
 * every caller of one component shares one instance. Context, the app lifecycle tracker, scroll
 * helper, network utils and string provider are instead fetched from the common component on each
 * request.
 */
package ru.gardetra.sbis.notification.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.StringProvider;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.info_decl.notification.NotificationCounterProviderFactory;
import ru.gardetra.sbis.info_decl.notification.NotificationEventReadDispatcher;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.ServiceSubscriptionFactory;
import ru.gardetra.sbis.notices.generated.NotificationsController;
import ru.gardetra.sbis.notices.generated.NotificationsCounterController;
import ru.gardetra.sbis.notices.generated.NotificationsFilterController;
import ru.gardetra.sbis.notices.generated.NotificationsService;
import ru.gardetra.sbis.notification.contract.NotificationDependency;
import ru.gardetra.sbis.notification.contract.feature.NotificationFeature;
import ru.gardetra.sbis.notification.data.NotificationEventHandler;
import ru.gardetra.sbis.notification.data.NotificationEventReadManager;
import ru.gardetra.sbis.notification.data.NotificationLifecycleTracker;
import ru.gardetra.sbis.notification.data.NotificationSyncAdapter;
import ru.gardetra.sbis.notification.data.NotificationSyncAdapter_MembersInjector;
import ru.gardetra.sbis.notification.data.counter.NotificationCounterProvider;
import ru.gardetra.sbis.notification.data.counter.NotificationCounterRepository;
import ru.gardetra.sbis.notification.data.interactor.notification.NotificationAsyncUpdateHelper;
import ru.gardetra.sbis.notification.data.model.action.intent.NotificationIntentFactory;
import ru.gardetra.sbis.notification.data.prioritynotification.PriorityNotificationEventDispatcher;
import ru.gardetra.sbis.notification.data.prioritynotification.PriorityNotificationEventProvider;
import ru.gardetra.sbis.notification.data.repository.NotificationRepository;
import ru.gardetra.sbis.notification.push.authaccess.AuthAccessNotificationController;
import ru.gardetra.sbis.notification.ui.notificationcard.prioritynotification.PriorityNotificationDialogHelper;
import ru.gardetra.sbis.notification.ui.notificationcard.prioritynotification.PriorityNotificationEventManager;
import ru.gardetra.sbis.notification.util.AuthAccessActionHandler;
import ru.gardetra.sbis.pushnotification.center.PushCenter;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

/**
 * Holds no state of its own; builder() is the only way in, because the constructor is private.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerNotificationSingletonComponent {
  private DaggerNotificationSingletonComponent() {
  }

  // Each call returns a fresh Builder, so separate builds yield independent components with
  // separate cached instances.
  public static NotificationSingletonComponent.Builder builder() {
    return new Builder();
  }

  // Collects inputs for one component; setters return this for chaining, may be called in any
  // order, and a later call overwrites an earlier value.
  public static final class Builder implements NotificationSingletonComponent.Builder {
    private CommonSingletonComponent commonSingletonComponent;

    private NotificationSingletonModule notificationSingletonModule;

    private PushCenter pushCenter;

    private LoginInterface loginInterface;

    private NotificationDependency dependency;

    private NotificationServiceConfiguration serviceConfiguration;

    private Builder() {
    }

    @Override
    public Builder commonSingletonComponent(CommonSingletonComponent commonSingletonComponent) {
      // Null is rejected here with a NullPointerException rather than at build(); the module, push
      // center, login interface and dependency setters do the same.
      this.commonSingletonComponent = Preconditions.checkNotNull(commonSingletonComponent);
      return this;
    }

    @Override
    public Builder notificationSingletonModule(
        NotificationSingletonModule notificationSingletonModule) {
      this.notificationSingletonModule = Preconditions.checkNotNull(notificationSingletonModule);
      return this;
    }

    @Override
    public Builder pushCenter(PushCenter pushCenter) {
      this.pushCenter = Preconditions.checkNotNull(pushCenter);
      return this;
    }

    @Override
    public Builder loginInterface(LoginInterface loginInterface) {
      this.loginInterface = Preconditions.checkNotNull(loginInterface);
      return this;
    }

    @Override
    public Builder dependency(NotificationDependency dependency) {
      this.dependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    @Override
    public Builder serviceConfiguration(NotificationServiceConfiguration serviceConfiguration) {
      // Unlike the other setters this one accepts null, matching the Nullable parameter on the
      // interface; a null value reaches getNotificationServiceConfiguration and the notification
      // service factory.
      this.serviceConfiguration = serviceConfiguration;
      return this;
    }

    @Override
    public NotificationSingletonComponent build() {
      // A required input that was never set makes build throw IllegalStateException naming the
      // missing type; with several missing, only the first failing check, in this order, is
      // reported.
      Preconditions.checkBuilderRequirement(commonSingletonComponent, CommonSingletonComponent.class);
      // The module is optional: when none was supplied a default-constructed one is used, so every
      // factory below still has a module to call.
      if (notificationSingletonModule == null) {
        this.notificationSingletonModule = new NotificationSingletonModule();
      }
      Preconditions.checkBuilderRequirement(pushCenter, PushCenter.class);
      Preconditions.checkBuilderRequirement(loginInterface, LoginInterface.class);
      Preconditions.checkBuilderRequirement(dependency, NotificationDependency.class);
      // Builder field values are passed in here, so reassigning a Builder setter after build()
      // does not affect the returned component.
      return new NotificationSingletonComponentImpl(notificationSingletonModule, commonSingletonComponent, pushCenter, loginInterface, serviceConfiguration, dependency);
    }
  }

  // Provider fields are assigned once in initialize and not reassigned afterwards; getters read
  // them without further checks.
  public static final class NotificationSingletonComponentImpl implements NotificationSingletonComponent {
    private final NotificationSingletonComponentImpl notificationSingletonComponentImpl = this;

    /**
     * Wraps a possibly null configuration, since it is optional in the builder.
     */
    private Provider<NotificationServiceConfiguration> serviceConfigurationProvider;

    /**
     * Root of the service chain: the notifications, filter and counter controllers, the
     * subscription factory, the async update helper and sync adapter injection all draw from this
     * one cached provider.
     */
    private Provider<DependencyProvider<NotificationsService>> provideNotificationServiceProvider;

    private Provider<ServiceSubscriptionFactory> provideServiceSubscriptionFactoryProvider;

    private Provider<DependencyProvider<NotificationsController>> provideNotificationControllerProvider;

    private Provider<DependencyProvider<NotificationsFilterController>> provideFilterControllerProvider;

    private Provider<NotificationRepository> provideNotificationRepositoryProvider;

    private Provider<NotificationAsyncUpdateHelper> provideAsyncUpdateHelperProvider;

    /**
     * Not memoized: each get() asks the common component again.
     */
    private Provider<Context> getContextProvider;

    private Provider<LoginInterface> loginInterfaceProvider;

    private Provider<NotificationDependency> dependencyProvider;

    private Provider<NotificationEventReadManager> provideNotificationEventReadManagerProvider;

    /**
     * One cached PriorityNotificationEventManager shared by the event provider, dialog helper and
     * event dispatcher, so all three are built on the same manager instance.
     */
    private Provider<PriorityNotificationEventManager> provideAuthAccessEventManagerProvider;

    private Provider<PriorityNotificationEventProvider> providePriorityNotificationEventProvider;

    private Provider<PriorityNotificationDialogHelper> providePriorityNotificationDialogHelperProvider;

    private Provider<AppLifecycleTracker> getAppLifecycleTrackerProvider;

    private Provider<PushCenter> pushCenterProvider;

    private Provider<PriorityNotificationEventDispatcher> providePriorityNotificationEventDispatcherProvider;

    private Provider<AuthAccessNotificationController> provideAuthAccessNotificationControllerProvider;

    private Provider<NotificationLifecycleTracker> provideNotificationLifecycleTrackerProvider;

    private Provider<NotificationEventHandler> provideNotificationEventHandlerProvider;

    private Provider<NotificationCounterRepository> provideNotificationCounterRepositoryProvider;

    private Provider<DependencyProvider<NotificationsCounterController>> provideNotificationsCounterControllerProvider;

    private Provider<NotificationCounterProvider> provideNotificationUnreadAndTotalCountProvider;

    private Provider<NotificationCounterProviderFactory> provideNotificationCounterProviderFactoryProvider;

    private Provider<AuthAccessActionHandler> provideAuthAccessActionHandlerProvider;

    private Provider<NotificationEventReadDispatcher> provideNotificationEventReadDispatcherProvider;

    private Provider<NotificationFeature> provideNotificationFeatureProvider;

    private Provider<NotificationIntentFactory> provideNotificationIntentFactoryProvider;

    /**
     * Kept as fields besides the providers so pass-through getters can return them without a
     * provider call.
     */
    private final CommonSingletonComponent commonSingletonComponent;

    private final LoginInterface loginInterface;

    private final NotificationDependency dependency;

    private final NotificationServiceConfiguration serviceConfiguration;

    /**
     * Stores the pass-through inputs and hands provider wiring to initialize; the push center and
     * module are not kept as fields and are reachable only through providers.
     */
    private NotificationSingletonComponentImpl(NotificationSingletonModule notificationSingletonModule, CommonSingletonComponent commonSingletonComponentParam, PushCenter pushCenterParam, LoginInterface loginInterfaceParam, NotificationServiceConfiguration serviceConfigurationParam, NotificationDependency dependencyParam) {
      this.commonSingletonComponent = commonSingletonComponentParam;
      this.loginInterface = loginInterfaceParam;
      this.dependency = dependencyParam;
      this.serviceConfiguration = serviceConfigurationParam;
      initialize(notificationSingletonModule, commonSingletonComponentParam, pushCenterParam, loginInterfaceParam, serviceConfigurationParam, dependencyParam);

    }

    /**
     * Each factory captures the provider references it is given at creation, so a provider must be
     * assigned before any line that passes it on; moving a line above its dependencies would hand
     * a null provider to a factory. For example, the counter controller provider is built before
     * the counter repository provider that consumes it, though their fields are declared in the
     * opposite order. Nothing is constructed here; construction happens on the first get().
     */
    private void initialize(final NotificationSingletonModule notificationSingletonModule,
        final CommonSingletonComponent commonSingletonComponentParam,
        final PushCenter pushCenterParam, final LoginInterface loginInterfaceParam,
        final NotificationServiceConfiguration serviceConfigurationParam,
        final NotificationDependency dependencyParam) {
      // createNullable lets a missing configuration pass here; the service factory receives
      // whatever was bound, including null.
      this.serviceConfigurationProvider = InstanceFactory.createNullable(serviceConfigurationParam);
      // DoubleCheck makes the wrapped factory run at most once per component and returns that same
      // instance afterwards, guarding the first creation against concurrent callers.
      this.provideNotificationServiceProvider = DoubleCheck.provider(NotificationSingletonModule_ProvideNotificationServiceFactory.create(notificationSingletonModule, serviceConfigurationProvider));
      this.provideServiceSubscriptionFactoryProvider = DoubleCheck.provider(NotificationSingletonModule_ProvideServiceSubscriptionFactoryFactory.create(notificationSingletonModule, provideNotificationServiceProvider));
      this.provideNotificationControllerProvider = DoubleCheck.provider(NotificationSingletonModule_ProvideNotificationControllerFactory.create(notificationSingletonModule, provideNotificationServiceProvider));
      this.provideFilterControllerProvider = DoubleCheck.provider(NotificationSingletonModule_ProvideFilterControllerFactory.create(notificationSingletonModule, provideNotificationServiceProvider));
      this.provideNotificationRepositoryProvider = DoubleCheck.provider(NotificationSingletonModule_ProvideNotificationRepositoryFactory.create(notificationSingletonModule, provideNotificationControllerProvider));
      this.provideAsyncUpdateHelperProvider = DoubleCheck.provider(NotificationSingletonModule_ProvideAsyncUpdateHelperFactory.create(notificationSingletonModule, provideNotificationRepositoryProvider, provideNotificationServiceProvider));
      // Context and the app lifecycle tracker come from the common component through the small
      // adapter providers defined at the end of this class.
      this.getContextProvider = new GetContextProvider(commonSingletonComponentParam);
      this.loginInterfaceProvider = InstanceFactory.create(loginInterfaceParam);
      this.dependencyProvider = InstanceFactory.create(dependencyParam);
      // The read manager and the event manager depend on nothing but the module.
      this.provideNotificationEventReadManagerProvider = DoubleCheck.provider(NotificationSingletonModule_ProvideNotificationEventReadManagerFactory.create(notificationSingletonModule));
      this.provideAuthAccessEventManagerProvider = DoubleCheck.provider(NotificationSingletonModule_ProvideAuthAccessEventManagerFactory.create(notificationSingletonModule));
      this.providePriorityNotificationEventProvider = DoubleCheck.provider(NotificationSingletonModule_ProvidePriorityNotificationEventProviderFactory.create(notificationSingletonModule, provideAuthAccessEventManagerProvider));
      this.providePriorityNotificationDialogHelperProvider = DoubleCheck.provider(NotificationSingletonModule_ProvidePriorityNotificationDialogHelperFactory.create(notificationSingletonModule, provideAuthAccessEventManagerProvider));
      this.getAppLifecycleTrackerProvider = new GetAppLifecycleTrackerProvider(commonSingletonComponentParam);
      this.pushCenterProvider = InstanceFactory.create(pushCenterParam);
      this.providePriorityNotificationEventDispatcherProvider = DoubleCheck.provider(NotificationSingletonModule_ProvidePriorityNotificationEventDispatcherFactory.create(notificationSingletonModule, provideAuthAccessEventManagerProvider));
      // Chain: the event manager feeds the event dispatcher, which with the context feeds the auth
      // access controller, which in turn feeds the lifecycle tracker built next.
      this.provideAuthAccessNotificationControllerProvider = DoubleCheck.provider(NotificationSingletonModule_ProvideAuthAccessNotificationControllerFactory.create(notificationSingletonModule, getContextProvider, providePriorityNotificationEventDispatcherProvider));
      this.provideNotificationLifecycleTrackerProvider = DoubleCheck.provider(NotificationSingletonModule_ProvideNotificationLifecycleTrackerFactory.create(notificationSingletonModule, getContextProvider, getAppLifecycleTrackerProvider, pushCenterProvider, provideAuthAccessNotificationControllerProvider));
      // The event handler has the widest set of inputs; the first getEventHandler call constructs
      // the service, controller, repository, update helper, event manager chain, lifecycle tracker
      // and read manager if they do not exist yet, and later getters for those return the same
      // objects.
      this.provideNotificationEventHandlerProvider = DoubleCheck.provider(NotificationSingletonModule_ProvideNotificationEventHandlerFactory.create(notificationSingletonModule, getContextProvider, loginInterfaceProvider, dependencyProvider, provideNotificationEventReadManagerProvider, providePriorityNotificationEventProvider, providePriorityNotificationDialogHelperProvider, provideNotificationLifecycleTrackerProvider, provideAsyncUpdateHelperProvider));
      this.provideNotificationsCounterControllerProvider = DoubleCheck.provider(NotificationSingletonModule_ProvideNotificationsCounterControllerFactory.create(notificationSingletonModule, provideNotificationServiceProvider));
      this.provideNotificationCounterRepositoryProvider = DoubleCheck.provider(NotificationSingletonModule_ProvideNotificationCounterRepositoryFactory.create(notificationSingletonModule, provideNotificationsCounterControllerProvider));
      // The unread-and-total provider and the counter provider factory are two separate cached
      // objects over one shared counter repository; calling getNotificationCounterProvider and
      // then getNotificationCounterProviderFactory creates the counter controller and repository
      // once, during the first call.
      this.provideNotificationUnreadAndTotalCountProvider = DoubleCheck.provider(NotificationSingletonModule_ProvideNotificationUnreadAndTotalCountProviderFactory.create(notificationSingletonModule, provideNotificationCounterRepositoryProvider));
      this.provideNotificationCounterProviderFactoryProvider = DoubleCheck.provider(NotificationSingletonModule_ProvideNotificationCounterProviderFactoryFactory.create(notificationSingletonModule, provideNotificationCounterRepositoryProvider));
      this.provideAuthAccessActionHandlerProvider = DoubleCheck.provider(NotificationSingletonModule_ProvideAuthAccessActionHandlerFactory.create(notificationSingletonModule, dependencyProvider, provideAsyncUpdateHelperProvider));
      this.provideNotificationEventReadDispatcherProvider = DoubleCheck.provider(NotificationSingletonModule_ProvideNotificationEventReadDispatcherFactory.create(notificationSingletonModule, provideNotificationEventReadManagerProvider));
      this.provideNotificationFeatureProvider = DoubleCheck.provider(NotificationSingletonModule_ProvideNotificationFeatureFactory.create(notificationSingletonModule));
      // The intent factory takes the feature provider assigned just above, so these two lines must
      // keep this order.
      this.provideNotificationIntentFactoryProvider = DoubleCheck.provider(NotificationSingletonModule_ProvideNotificationIntentFactoryFactory.create(notificationSingletonModule, getContextProvider, dependencyProvider, provideNotificationFeatureProvider));
    }

    /**
     * Like the other provider-backed getters, returns the cached instance, creating it and its
     * missing dependencies on the first call.
     */
    @Override
    public ServiceSubscriptionFactory getServiceSubscriptionFactory() {
      return provideServiceSubscriptionFactoryProvider.get();
    }

    @Override
    public DependencyProvider<NotificationsController> getNotificationController() {
      return provideNotificationControllerProvider.get();
    }

    @Override
    public DependencyProvider<NotificationsFilterController> getFilterController() {
      return provideFilterControllerProvider.get();
    }

    /**
     * Fetched from the common component on every call and throws NullPointerException if it yields
     * null; scroll helper, network utils and string provider follow the same pattern.
     */
    @Override
    public Context getContext() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
    }

    @Override
    public NotificationEventHandler getEventHandler() {
      return provideNotificationEventHandlerProvider.get();
    }

    /**
     * Returns the builder-bound instance directly; no provider is involved.
     */
    @Override
    public NotificationDependency getDependency() {
      return dependency;
    }

    @Override
    public LoginInterface getLoginInterface() {
      return loginInterface;
    }

    @Override
    public NotificationRepository getNotificationRepository() {
      return provideNotificationRepositoryProvider.get();
    }

    @Override
    public NotificationCounterProvider getNotificationCounterProvider() {
      return provideNotificationUnreadAndTotalCountProvider.get();
    }

    @Override
    public AuthAccessActionHandler getAuthAccessActionHandler() {
      return provideAuthAccessActionHandlerProvider.get();
    }

    @Override
    public PriorityNotificationEventProvider getPriorityNotificationEventProvider() {
      return providePriorityNotificationEventProvider.get();
    }

    @Override
    public PriorityNotificationDialogHelper getPriorityNotificationDialogHelper() {
      return providePriorityNotificationDialogHelperProvider.get();
    }

    @Override
    public NotificationLifecycleTracker getNotificationLifecycleTracker() {
      return provideNotificationLifecycleTrackerProvider.get();
    }

    @Override
    public PriorityNotificationEventDispatcher getPriorityNotificationEventDispatcher() {
      return providePriorityNotificationEventDispatcherProvider.get();
    }

    @Override
    public AuthAccessNotificationController getAuthAccessNotificationController() {
      return provideAuthAccessNotificationControllerProvider.get();
    }

    @Override
    public NotificationCounterProviderFactory getNotificationCounterProviderFactory() {
      return provideNotificationCounterProviderFactoryProvider.get();
    }

    @Override
    public NotificationEventReadDispatcher getNotificationEventReadDispatcher() {
      return provideNotificationEventReadDispatcherProvider.get();
    }

    @Override
    public NotificationAsyncUpdateHelper getUpdateHelper() {
      return provideAsyncUpdateHelperProvider.get();
    }

    @Override
    public NotificationIntentFactory getNotificationIntentFactory() {
      return provideNotificationIntentFactoryProvider.get();
    }

    @Override
    public ScrollHelper getScrollHelper() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getScrollHelper());
    }

    @Override
    public NetworkUtils getNetworkUtils() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getNetworkUtils());
    }

    @Override
    public StringProvider getStringProvider() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getStringProvider());
    }

    /**
     * May return null when no configuration was bound in the builder.
     */
    @Override
    public NotificationServiceConfiguration getNotificationServiceConfiguration() {
      return serviceConfiguration;
    }

    @Override
    public NotificationFeature getNotificationFeature() {
      return provideNotificationFeatureProvider.get();
    }

    /**
     * Each call reassigns both members, so injecting the same adapter twice gives it the same
     * cached service provider and a freshly fetched network utils.
     */
    @Override
    public void inject(NotificationSyncAdapter notificationSyncAdapter) {
      injectNotificationSyncAdapter(notificationSyncAdapter);
    }

    private NotificationSyncAdapter injectNotificationSyncAdapter(
        NotificationSyncAdapter instance) {
      // The adapter receives the same cached service dependency provider the controllers use, not
      // a new one.
      NotificationSyncAdapter_MembersInjector.injectSetDocumentCacheService(instance, provideNotificationServiceProvider.get());
      NotificationSyncAdapter_MembersInjector.injectSetNetworkUtils(instance, Preconditions.checkNotNullFromComponent(commonSingletonComponent.getNetworkUtils()));
      return instance;
    }

    /**
     * Exposes the common component's lifecycle tracker as an uncached Provider; the notification
     * lifecycle tracker factory reads it when that tracker is first built.
     */
    public static final class GetAppLifecycleTrackerProvider implements Provider<AppLifecycleTracker> {
      private final CommonSingletonComponent commonSingletonComponent;

      public GetAppLifecycleTrackerProvider(CommonSingletonComponent commonSingletonComponent) {
        this.commonSingletonComponent = commonSingletonComponent;
      }

      @Override
      public AppLifecycleTracker get() {
        return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getAppLifecycleTracker());
      }
    }

    /**
     * Same pattern for Context: each get() re-fetches and null-checks it, while objects built from
     * it are cached by their own providers.
     */
    public static final class GetContextProvider implements Provider<Context> {
      private final CommonSingletonComponent commonSingletonComponent;

      public GetContextProvider(CommonSingletonComponent commonSingletonComponent) {
        this.commonSingletonComponent = commonSingletonComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
      }
    }
  }
}
