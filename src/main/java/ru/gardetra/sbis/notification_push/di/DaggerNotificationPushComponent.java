/*
 * Builds the notification push object graph with Dagger. The nested Factory checks its two inputs
 * and creates a component, whose initialize method wires one provider per binding, each wrapping
 * the earlier providers it needs. Nothing is built at construction: the three getters pull from
 * DoubleCheck-wrapped providers, so a first call builds an object and its dependencies, and later
 * calls return the same instance. The app lifecycle tracker and Context come from the common
 * singleton component.
 */
package ru.gardetra.sbis.notification_push.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker;
import ru.gardetra.sbis.info_decl.dialogs.NotificationPushDelegate;
import ru.gardetra.sbis.notification_api.helper.NotificationLifecycleHelper;
import ru.gardetra.sbis.notification_push.NotificationEventHandler;
import ru.gardetra.sbis.notification_push.NotificationLifecycleTracker;
import ru.gardetra.sbis.notification_push.contract.NotificationPushDependency;

@SuppressWarnings({
        "RedundantSuppression",
        "unused"
})
@DaggerGenerated
public final class DaggerNotificationPushComponent {
  private DaggerNotificationPushComponent() {
  }

  // Each call returns a new Factory, and each create call on it yields a separate component with
  // its own cached instances.
  public static NotificationPushComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements NotificationPushComponent.Factory {
    private Factory() {
    }

    @Override
    public NotificationPushComponent create(NotificationPushDependency dependency,
        CommonSingletonComponent commonSingletonComponent) {
      // A null argument fails here at once with a NullPointerException, instead of failing later
      // inside a provider's get.
      Preconditions.checkNotNull(dependency);
      Preconditions.checkNotNull(commonSingletonComponent);
      // Each component gets a fresh module instance, which is passed only into the factories
      // created in initialize.
      return new NotificationPushComponentImpl(new NotificationPushModule(), commonSingletonComponent, dependency);
    }
  }

  public static final class NotificationPushComponentImpl implements NotificationPushComponent {
    private final NotificationPushComponentImpl notificationPushComponentImpl = this;

    private Provider<AppLifecycleTracker> getAppLifecycleTrackerProvider;

    private Provider<NotificationPushDependency> dependencyProvider;

    private Provider<NotificationLifecycleHelper> providePushNotificationLifecycleHelperProvider;

    private Provider<NotificationLifecycleTracker> provideNotificationLifecycleTrackerProvider;

    private Provider<NotificationEventHandler> provideNotificationEventHandlerProvider;

    private Provider<Context> getContextProvider;

    private Provider<NotificationPushDelegate> provideDialogNotificationPushDelegateProvider;

    private NotificationPushComponentImpl(NotificationPushModule notificationPushModuleParam,
        CommonSingletonComponent commonSingletonComponentParam,
        NotificationPushDependency dependencyParam) {
      initialize(notificationPushModuleParam, commonSingletonComponentParam, dependencyParam);
    }

    private void initialize(final NotificationPushModule notificationPushModuleParam,
        final CommonSingletonComponent commonSingletonComponentParam,
        final NotificationPushDependency dependencyParam) {
      // Order matters here: each factory's create captures the provider fields as they stand at
      // that moment. A provider must therefore be assigned before any line that passes it on;
      // moving a line up would hand a null provider to a factory, which fails on first get.
      this.getAppLifecycleTrackerProvider = new GetAppLifecycleTrackerProvider(commonSingletonComponentParam);
      this.dependencyProvider = InstanceFactory.create(dependencyParam);
      // DoubleCheck caches the first result, so the helper is built once per component.
      this.providePushNotificationLifecycleHelperProvider = DoubleCheck.provider(NotificationPushModule_ProvidePushNotificationLifecycleHelperFactory.create(notificationPushModuleParam, dependencyProvider));
      this.provideNotificationLifecycleTrackerProvider = DoubleCheck.provider(NotificationPushModule_ProvideNotificationLifecycleTrackerFactory.create(notificationPushModuleParam, getAppLifecycleTrackerProvider, providePushNotificationLifecycleHelperProvider));
      // The handler receives the cached tracker provider, so getEventHandler and
      // getLifecycleTracker share one tracker instance.
      this.provideNotificationEventHandlerProvider = DoubleCheck.provider(NotificationPushModule_ProvideNotificationEventHandlerFactory.create(notificationPushModuleParam, dependencyProvider, provideNotificationLifecycleTrackerProvider));
      this.getContextProvider = new GetContextProvider(commonSingletonComponentParam);
      this.provideDialogNotificationPushDelegateProvider = DoubleCheck.provider(NotificationPushModule_ProvideDialogNotificationPushDelegateFactory.create(notificationPushModuleParam, getContextProvider, dependencyProvider));
    }

    @Override
    public NotificationEventHandler getEventHandler() {
      // The first call builds the tracker before the handler, and through the tracker it also
      // builds the helper and reads the app lifecycle tracker; later calls return the cached
      // handler.
      return provideNotificationEventHandlerProvider.get();
    }

    @Override
    public NotificationLifecycleTracker getLifecycleTracker() {
      return provideNotificationLifecycleTrackerProvider.get();
    }

    @Override
    public NotificationPushDelegate getNotificationPushDelegate() {
      return provideDialogNotificationPushDelegateProvider.get();
    }

    /**
     * Reads the app lifecycle tracker from the common component on every get and caches nothing
     * itself. Its only consumer is the cached tracker factory, so it is read once per component.
     */
    public static final class GetAppLifecycleTrackerProvider implements Provider<AppLifecycleTracker> {
      private final CommonSingletonComponent commonSingletonComponent;

      public GetAppLifecycleTrackerProvider(CommonSingletonComponent commonSingletonComponent) {
        this.commonSingletonComponent = commonSingletonComponent;
      }

      @Override
      public AppLifecycleTracker get() {
        // A null from the common component fails here with a NullPointerException rather than
        // reaching the module's tracker method.
        return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getAppLifecycleTracker());
      }
    }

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
