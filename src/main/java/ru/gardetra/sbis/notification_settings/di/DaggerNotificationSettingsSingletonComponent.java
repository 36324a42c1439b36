/*
 * Builds the notification-settings object graph from a common component and a dependency object,
 * turning each module method into a provider. Factory.create checks both inputs and creates a
 * fresh module, and the component constructor wires all providers once in initialize. Most
 * providers are wrapped in DoubleCheck, so their accessors return one shared instance per
 * component; the stabilization feature is not wrapped, so it is rebuilt on each request. Context
 * and themed context are read from the common component on each get, and a null from it fails at
 * once.
 */
package ru.gardetra.sbis.notification_settings.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.info_decl.notification.NotificationEnabledStateDataSource;
import ru.gardetra.sbis.notices.settings.generated.SettingsController;
import ru.gardetra.sbis.notification_settings.contract.NotificationSettingsDependency;
import ru.gardetra.sbis.notification_settings.data.NotificationEnabledStateMapper;
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.NotificationSettingsManager;
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.mapper.NotificationBaseSettingsMapper;
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.mapper.NotificationTypeSettingsMapper;
import ru.gardetra.sbis.notification_settings.ui.main_screen.util.FragmentContainerIdProvider;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.push.generated.PushService;
import ru.gardetra.sbis.pushnotification.PushSubscriber;
import ru.gardetra.sbis.pushnotification.StabilizationFeature;

@SuppressWarnings("ALL")
@DaggerGenerated
public final class DaggerNotificationSettingsSingletonComponent {
  private DaggerNotificationSettingsSingletonComponent() {
  }

  /**
   * Each call returns a new factory, and each create call on it yields an independent component
   * with its own cached instances.
   */
  public static NotificationSettingsSingletonComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements NotificationSettingsSingletonComponent.Factory {
    private Factory() {
    }

    @Override
    public NotificationSettingsSingletonComponent create(
        CommonSingletonComponent commonSingletonComponent,
        NotificationSettingsDependency dependency) {
      // Null inputs throw a NullPointerException here instead of failing later inside a provider.
      Preconditions.checkNotNull(commonSingletonComponent);
      Preconditions.checkNotNull(dependency);
      // A new module instance is made per component, so module state is not shared between
      // components.
      return new NotificationSettingsSingletonComponentImpl(new NotificationSettingsSingletonModule(), commonSingletonComponent, dependency);
    }
  }

  public static final class NotificationSettingsSingletonComponentImpl implements NotificationSettingsSingletonComponent {
    private final NotificationSettingsSingletonComponentImpl notificationSettingsSingletonComponentImpl = this;

    private final NotificationSettingsSingletonModule notificationSettingsSingletonModule;

    private final CommonSingletonComponent commonSingletonComponent;

    private final NotificationSettingsDependency dependency;

    private Provider<NotificationSettingsDependency> dependencyProvider;

    private Provider<StabilizationFeature> provideStabilizationFeatureProvider;

    private Provider<SbisThemedContext> getThemedContextProvider;

    private Provider<NotificationBaseSettingsMapper> provideMainMapperProvider;

    private Provider<NotificationTypeSettingsMapper> provideGroupMapperProvider;

    private Provider<Context> getContextProvider;

    private Provider<NotificationEnabledStateMapper> provideEnabledStateMapperProvider;

    private Provider<PushSubscriber> providePushSubscriberProvider;

    private Provider<DependencyProvider<PushService>> providePushServiceProvider;

    private Provider<DependencyProvider<SettingsController>> provideSettingsControllerProvider;

    private Provider<NotificationSettingsManager> provideNotificationSettingsManagerProvider;

    private Provider<NotificationEnabledStateDataSource> provideNotificationEnabledStateDataSourceProvider;

    private Provider<FragmentContainerIdProvider> provideContainerIdProvider;

    private NotificationSettingsSingletonComponentImpl(
        NotificationSettingsSingletonModule notificationSettingsSingletonModuleParam,
        CommonSingletonComponent commonSingletonComponentParam,
        NotificationSettingsDependency dependencyParam) {
      this.notificationSettingsSingletonModule = notificationSettingsSingletonModuleParam;
      this.commonSingletonComponent = commonSingletonComponentParam;
      this.dependency = dependencyParam;
      // Wiring runs last in the constructor so the stored fields are set before any provider is
      // created; the accessors below assume initialize has run.
      initialize(notificationSettingsSingletonModuleParam, commonSingletonComponentParam, dependencyParam);

    }

    private void initialize(final NotificationSettingsSingletonModule notificationSettingsSingletonModuleParam,
        final CommonSingletonComponent commonSingletonComponentParam,
        final NotificationSettingsDependency dependencyParam) {
      // DoubleCheck memoizes: the first get calls the module factory, and later gets return that
      // same object.
      this.providePushServiceProvider = DoubleCheck.provider(NotificationSettingsSingletonModule_ProvidePushServiceFactory.create(notificationSettingsSingletonModuleParam));
      // Wraps the already built dependency so factories can take it through the same Provider
      // interface as everything else.
      this.dependencyProvider = InstanceFactory.create(dependencyParam);
      // Left unwrapped, so every get asks the module again; the mapper and manager factories
      // receive this provider, not a cached value.
      this.provideStabilizationFeatureProvider = NotificationSettingsSingletonModule_ProvideStabilizationFeatureFactory.create(notificationSettingsSingletonModuleParam, dependencyProvider);
      // Reads the themed context lazily from the common component each time it is asked.
      this.getThemedContextProvider = new GetThemedContextProvider(commonSingletonComponentParam);
      this.provideMainMapperProvider = DoubleCheck.provider(NotificationSettingsSingletonModule_ProvideMainMapperFactory.create(notificationSettingsSingletonModuleParam, getThemedContextProvider, provideStabilizationFeatureProvider));
      this.provideGroupMapperProvider = DoubleCheck.provider(NotificationSettingsSingletonModule_ProvideGroupMapperFactory.create(notificationSettingsSingletonModuleParam));
      this.getContextProvider = new GetContextProvider(commonSingletonComponentParam);
      this.provideEnabledStateMapperProvider = DoubleCheck.provider(NotificationSettingsSingletonModule_ProvideEnabledStateMapperFactory.create(notificationSettingsSingletonModuleParam, getContextProvider));
      this.providePushSubscriberProvider = DoubleCheck.provider(NotificationSettingsSingletonModule_ProvidePushSubscriberFactory.create(notificationSettingsSingletonModuleParam, getContextProvider));
      this.provideSettingsControllerProvider = DoubleCheck.provider(NotificationSettingsSingletonModule_ProvideSettingsControllerFactory.create(notificationSettingsSingletonModuleParam));
      // Must come after all seven providers it takes, since assigning it earlier would pass null
      // fields into the factory. The manager built here is cached and shared with the data-source
      // binding below.
      this.provideNotificationSettingsManagerProvider = DoubleCheck.provider(NotificationSettingsSingletonModule_ProvideNotificationSettingsManagerFactory.create(notificationSettingsSingletonModuleParam, provideSettingsControllerProvider, provideStabilizationFeatureProvider, provideMainMapperProvider, provideGroupMapperProvider, provideEnabledStateMapperProvider, dependencyProvider, providePushSubscriberProvider));
      // Example: getNotificationEnabledStateDataSource calls get here, which on first use fetches
      // the cached manager and hands it to the module; later calls return that same data source.
      this.provideNotificationEnabledStateDataSourceProvider = DoubleCheck.provider(NotificationSettingsSingletonModule_ProvideNotificationEnabledStateDataSourceFactory.create(notificationSettingsSingletonModuleParam, provideNotificationSettingsManagerProvider));
      this.provideContainerIdProvider = DoubleCheck.provider(NotificationSettingsSingletonModule_ProvideContainerIdProviderFactory.create(notificationSettingsSingletonModuleParam));
    }

    @Override
    public Context getContext() {
      // Asks the common component directly instead of going through GetContextProvider; a null
      // result throws a NullPointerException.
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
    }

    @Override
    public NotificationSettingsDependency getDependency() {
      // Returns the same object that was passed to the factory.
      return dependency;
    }

    @Override
    public FragmentContainerIdProvider getFragmentContainerIdProvider() {
      return provideContainerIdProvider.get();
    }

    @Override
    public NotificationEnabledStateDataSource getNotificationEnabledStateDataSource() {
      return provideNotificationEnabledStateDataSourceProvider.get();
    }

    @Override
    public DependencyProvider<PushService> getPushService() {
      return providePushServiceProvider.get();
    }

    @Override
    public NotificationSettingsManager getSettingsManager() {
      return provideNotificationSettingsManagerProvider.get();
    }

    @Override
    public StabilizationFeature getStabilizationFeature() {
      // Calls the module directly with the stored dependency on each call, without the provider
      // built in initialize and without caching.
      return notificationSettingsSingletonModule.provideStabilizationFeature(dependency);
    }

    /**
     * Adapts the common component's themed-context accessor to a Provider, resolving it on each
     * get with no caching.
     */
    public static final class GetThemedContextProvider implements Provider<SbisThemedContext> {
      private final CommonSingletonComponent commonSingletonComponent;

      public GetThemedContextProvider(CommonSingletonComponent commonSingletonComponent) {
        this.commonSingletonComponent = commonSingletonComponent;
      }

      @Override
      public SbisThemedContext get() {
        return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getThemedContext());
      }
    }

    /**
     * Same adapter for the plain context; the enabled-state mapper and push subscriber factories
     * use it, and since both are cached, each reads it once when its instance is built.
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
