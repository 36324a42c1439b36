/*
 * Builds the notification UI singleton graph from three required inputs and two optional ones. The
 * required inputs are a CommonSingletonComponent, a LoginInterface and a NotificationDependency;
 * the optional ones are a PushCenter and a NotificationServiceConfiguration. Builder collects the
 * inputs, and build checks the required ones before creating the component, whose initialize wires
 * the providers in dependency order. Each module-provided object is wrapped in DoubleCheck, so it
 * is created on first request and the same instance is returned afterwards. Context, themed
 * context, network, string and scroll services are fetched from the CommonSingletonComponent on
 * every call.
 */
package ru.gardetra.sbis.notification_ui.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.StringProvider;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.info_decl.notification.NotificationAsyncUpdateHelper;
import ru.gardetra.sbis.info_decl.notification.NotificationEventReadDispatcher;
import ru.gardetra.sbis.notification_api.configuration.NotificationServiceConfiguration;
import ru.gardetra.sbis.notification_api.helper.NotificationSyncHelper;
import ru.gardetra.sbis.notification_api.prioritynotification.PriorityNotificationEventDispatcher;
import ru.gardetra.sbis.notification_ui.contract.NotificationDependency;
import ru.gardetra.sbis.notification_ui.contract.feature.NotificationFeature;
import ru.gardetra.sbis.notification_ui.data.NotificationEventHandler;
import ru.gardetra.sbis.notification_ui.data.NotificationEventReadManager;
import ru.gardetra.sbis.notification_ui.feature.card.notification.priority.data.PriorityNotificationEventManager;
import ru.gardetra.sbis.notification_ui.util.AuthAccessActionHandler;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.pushnotification.center.PushCenter;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerNotificationSingletonComponent {
  private DaggerNotificationSingletonComponent() {
  }

  // A new Builder starts empty. commonSingletonComponent, loginInterface and dependency must be
  // set before build.
  public static NotificationSingletonComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements NotificationSingletonComponent.Builder {
    private CommonSingletonComponent commonSingletonComponent;

    private LoginInterface loginInterface;

    private PushCenter pushCenter;

    private NotificationServiceConfiguration serviceConfiguration;

    private NotificationDependency dependency;

    private Builder() {
    }

    @Override
    public Builder commonSingletonComponent(CommonSingletonComponent commonSingletonComponent) {
      // Required inputs are rejected as soon as a null is passed, not later at build time.
      this.commonSingletonComponent = Preconditions.checkNotNull(commonSingletonComponent);
      return this;
    }

    @Override
    public Builder loginInterface(LoginInterface loginInterface) {
      this.loginInterface = Preconditions.checkNotNull(loginInterface);
      return this;
    }

    @Override
    public Builder pushCenter(PushCenter pushCenter) {
      // PushCenter is stored unchecked and build does not require it, so getPushCenter can return
      // null.
      this.pushCenter = pushCenter;
      return this;
    }

    @Override
    public Builder serviceConfiguration(NotificationServiceConfiguration serviceConfiguration) {
      // Like pushCenter, serviceConfiguration is optional and may be null, and
      // getNotificationServiceConfiguration returns it unchanged.
      this.serviceConfiguration = serviceConfiguration;
      return this;
    }

    @Override
    public Builder dependency(NotificationDependency dependency) {
      this.dependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    @Override
    public NotificationSingletonComponent build() {
      // Each check throws if its input was never set, which catches a forgotten setter call before
      // any provider is wired.
      Preconditions.checkBuilderRequirement(commonSingletonComponent, CommonSingletonComponent.class);
      Preconditions.checkBuilderRequirement(loginInterface, LoginInterface.class);
      Preconditions.checkBuilderRequirement(dependency, NotificationDependency.class);
      // Every build uses a fresh NotificationSingletonModule. Two components built this way
      // therefore never share their DoubleCheck-cached instances.
      return new NotificationSingletonComponentImpl(new NotificationSingletonModule(), commonSingletonComponent, pushCenter, loginInterface, serviceConfiguration, dependency);
    }
  }

  public static final class NotificationSingletonComponentImpl implements NotificationSingletonComponent {
    private final CommonSingletonComponent commonSingletonComponent;

    private final LoginInterface loginInterface;

    private final NotificationDependency dependency;

    private final NotificationServiceConfiguration serviceConfiguration;

    private final PushCenter pushCenter;

    private final NotificationSingletonComponentImpl notificationSingletonComponentImpl = this;

    /**
     * The providers are assigned once, in initialize, and are left non-final because they are set
     * there and not in field initializers.
     */
    private Provider<NotificationDependency> dependencyProvider;

    private Provider<NotificationSyncHelper> provideNotificationSyncHelperProvider;

    private Provider<NotificationAsyncUpdateHelper> provideAsyncUpdateHelperProvider;

    private Provider<Context> getContextProvider;

    private Provider<NotificationEventReadManager> provideNotificationEventReadManagerProvider;

    private Provider<PriorityNotificationEventManager> provideAuthAccessEventManagerProvider;

    private Provider<NotificationEventHandler> provideNotificationEventHandlerProvider;

    private Provider<AuthAccessActionHandler> provideAuthAccessActionHandlerProvider;

    private Provider<PriorityNotificationEventDispatcher> providePriorityNotificationEventDispatcherProvider;

    private Provider<NotificationEventReadDispatcher> provideNotificationEventReadDispatcherProvider;

    private Provider<NotificationFeature> provideNotificationFeatureProvider;

    private NotificationSingletonComponentImpl(NotificationSingletonModule notificationSingletonModuleParam, CommonSingletonComponent commonSingletonComponentParam, PushCenter pushCenterParam, LoginInterface loginInterfaceParam, NotificationServiceConfiguration serviceConfigurationParam, NotificationDependency dependencyParam) {
      this.commonSingletonComponent = commonSingletonComponentParam;
      this.loginInterface = loginInterfaceParam;
      this.dependency = dependencyParam;
      this.serviceConfiguration = serviceConfigurationParam;
      this.pushCenter = pushCenterParam;
      // initialize runs after the plain fields are stored, and getters are usable only after it
      // returns.
      initialize(notificationSingletonModuleParam, commonSingletonComponentParam, pushCenterParam, loginInterfaceParam, serviceConfigurationParam, dependencyParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final NotificationSingletonModule notificationSingletonModuleParam,
        final CommonSingletonComponent commonSingletonComponentParam, final PushCenter pushCenterParam,
        final LoginInterface loginInterfaceParam,
        final NotificationServiceConfiguration serviceConfigurationParam,
        final NotificationDependency dependencyParam) {
      // InstanceFactory hands back the exact dependency object on every get. Factories that need
      // the dependency receive the one given to the builder.
      this.dependencyProvider = InstanceFactory.create(dependencyParam);
      // The sync helper provider is created first because the async helper factory below captures
      // it.
      this.provideNotificationSyncHelperProvider = DoubleCheck.provider(NotificationSingletonModule_ProvideNotificationSyncHelperFactory.create(notificationSingletonModuleParam, dependencyProvider));
      this.provideAsyncUpdateHelperProvider = DoubleCheck.provider(NotificationSingletonModule_ProvideAsyncUpdateHelperFactory.create(notificationSingletonModuleParam, dependencyProvider, provideNotificationSyncHelperProvider));
      // This provider is not cached; every get asks the common component for its context again.
      this.getContextProvider = new GetContextProvider(commonSingletonComponentParam);
      this.provideNotificationEventReadManagerProvider = DoubleCheck.provider(NotificationSingletonModule_ProvideNotificationEventReadManagerFactory.create(notificationSingletonModuleParam));
      this.provideAuthAccessEventManagerProvider = DoubleCheck.provider(NotificationSingletonModule_ProvideAuthAccessEventManagerFactory.create(notificationSingletonModuleParam));
      // The event handler factory captures six providers: the module plus five providers already
      // assigned above. Moving this line earlier would capture null providers and fail on first
      // get.
      this.provideNotificationEventHandlerProvider = DoubleCheck.provider(NotificationSingletonModule_ProvideNotificationEventHandlerFactory.create(notificationSingletonModuleParam, getContextProvider, dependencyProvider, provideNotificationEventReadManagerProvider, provideAuthAccessEventManagerProvider, provideAsyncUpdateHelperProvider));
      // The action handler receives the same cached async update helper as the event handler,
      // because both take provideAsyncUpdateHelperProvider.
      this.provideAuthAccessActionHandlerProvider = DoubleCheck.provider(NotificationSingletonModule_ProvideAuthAccessActionHandlerFactory.create(notificationSingletonModuleParam, dependencyProvider, provideAsyncUpdateHelperProvider));
      // The dispatcher is given the cached priority event manager, so it and
      // getPriorityNotificationEventManager share one instance.
      this.providePriorityNotificationEventDispatcherProvider = DoubleCheck.provider(NotificationSingletonModule_ProvidePriorityNotificationEventDispatcherFactory.create(notificationSingletonModuleParam, provideAuthAccessEventManagerProvider));
      // Likewise, the read dispatcher wraps the single cached NotificationEventReadManager.
      this.provideNotificationEventReadDispatcherProvider = DoubleCheck.provider(NotificationSingletonModule_ProvideNotificationEventReadDispatcherFactory.create(notificationSingletonModuleParam, provideNotificationEventReadManagerProvider));
      this.provideNotificationFeatureProvider = DoubleCheck.provider(NotificationSingletonModule_ProvideNotificationFeatureFactory.create(notificationSingletonModuleParam));
    }

    @Override
    public Context getContext() {
      // checkNotNullFromComponent throws a NullPointerException if the common component returns
      // null, instead of passing null on.
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
    }

    @Override
    public SbisThemedContext getThemedContext() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getThemedContext());
    }

    @Override
    public NetworkUtils getNetworkUtils() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getNetworkUtils());
    }

    @Override
    public LoginInterface getLoginInterface() {
      return loginInterface;
    }

    @Override
    public StringProvider getStringProvider() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getStringProvider());
    }

    @Override
    public PushCenter getPushCenter() {
      return pushCenter;
    }

    @Override
    public NotificationServiceConfiguration getNotificationServiceConfiguration() {
      return serviceConfiguration;
    }

    @Override
    public ScrollHelper getScrollHelper() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getScrollHelper());
    }

    @Override
    public AuthAccessActionHandler getAuthAccessActionHandler() {
      // The first call builds the handler along with the async and sync helpers it needs. Later
      // calls return the same handler.
      return provideAuthAccessActionHandlerProvider.get();
    }

    @Override
    public NotificationEventHandler getEventHandler() {
      return provideNotificationEventHandlerProvider.get();
    }

    @Override
    public NotificationAsyncUpdateHelper getUpdateHelper() {
      return provideAsyncUpdateHelperProvider.get();
    }

    @Override
    public PriorityNotificationEventManager getPriorityNotificationEventManager() {
      // The value comes from provideAuthAccessEventManagerProvider, the same cached object that
      // the priority dispatcher and the event handler receive.
      return provideAuthAccessEventManagerProvider.get();
    }

    @Override
    public PriorityNotificationEventDispatcher getPriorityNotificationEventDispatcher() {
      return providePriorityNotificationEventDispatcherProvider.get();
    }

    @Override
    public NotificationEventReadDispatcher getNotificationEventReadDispatcher() {
      return provideNotificationEventReadDispatcherProvider.get();
    }

    @Override
    public NotificationDependency getDependency() {
      return dependency;
    }

    @Override
    public NotificationFeature getNotificationFeature() {
      return provideNotificationFeatureProvider.get();
    }

    /**
     * Adapts CommonSingletonComponent.getContext to a Provider so that factories can ask for a
     * Context lazily, with a null check on each get.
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
