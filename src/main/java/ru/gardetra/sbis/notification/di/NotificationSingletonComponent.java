/*
 * Declares the notification feature's application-scoped dependency graph: what the rest of the
 * app can obtain from it, the one injection target it fills, and the inputs needed to build it.
 * Inputs come from three sources: the common component, whose getters supply shared objects such
 * as Context; the module with its factory methods; and instances bound at build time through the
 * builder. Callers set the required inputs, call build, then read objects through the getters.
 */
package ru.gardetra.sbis.notification.di;

import android.content.Context;

import androidx.annotation.Nullable;

import dagger.BindsInstance;
import dagger.Component;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.StringProvider;
import ru.gardetra.sbis.common.util.di.PerApp;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.info_decl.notification.NotificationCounterProviderFactory;
import ru.gardetra.sbis.info_decl.notification.NotificationEventReadDispatcher;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.ServiceSubscriptionFactory;
import ru.gardetra.sbis.notices.generated.NotificationsController;
import ru.gardetra.sbis.notices.generated.NotificationsFilterController;
import ru.gardetra.sbis.notification.contract.NotificationDependency;
import ru.gardetra.sbis.notification.contract.feature.NotificationFeature;
import ru.gardetra.sbis.notification.data.NotificationEventHandler;
import ru.gardetra.sbis.notification.data.NotificationLifecycleTracker;
import ru.gardetra.sbis.notification.data.NotificationSyncAdapter;
import ru.gardetra.sbis.notification.data.counter.NotificationCounterProvider;
import ru.gardetra.sbis.notification.data.interactor.notification.NotificationAsyncUpdateHelper;
import ru.gardetra.sbis.notification.data.model.action.intent.NotificationIntentFactory;
import ru.gardetra.sbis.notification.data.prioritynotification.PriorityNotificationEventDispatcher;
import ru.gardetra.sbis.notification.data.prioritynotification.PriorityNotificationEventProvider;
import ru.gardetra.sbis.notification.data.repository.NotificationRepository;
import ru.gardetra.sbis.notification.push.authaccess.AuthAccessNotificationController;
import ru.gardetra.sbis.notification.ui.notificationcard.prioritynotification.PriorityNotificationDialogHelper;
import ru.gardetra.sbis.notification.util.AuthAccessActionHandler;
import ru.gardetra.sbis.pushnotification.center.PushCenter;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

/**
 * PerApp scope makes scoped bindings single instances within one built component, so their getters
 * return the same object on every call.
 */
@PerApp
@Component(
        dependencies = {CommonSingletonComponent.class},
        modules = {NotificationSingletonModule.class}
)
public interface NotificationSingletonComponent {

    DependencyProvider<NotificationsController> getNotificationController();

    DependencyProvider<NotificationsFilterController> getFilterController();

    // Supplied by the common component rather than the module.
    Context getContext();

    // Populates injectable members of an adapter created outside the graph; it neither creates nor
    // returns the adapter.
    void inject(NotificationSyncAdapter syncAdapter);

    ServiceSubscriptionFactory getServiceSubscriptionFactory();

    NotificationEventHandler getEventHandler();

    NotificationDependency getDependency();

    LoginInterface getLoginInterface();

    NotificationRepository getNotificationRepository();

    NotificationCounterProvider getNotificationCounterProvider();

    NotificationEventReadDispatcher getNotificationEventReadDispatcher();

    AuthAccessActionHandler getAuthAccessActionHandler();

    PriorityNotificationEventProvider getPriorityNotificationEventProvider();

    PriorityNotificationDialogHelper getPriorityNotificationDialogHelper();

    NotificationLifecycleTracker getNotificationLifecycleTracker();

    PriorityNotificationEventDispatcher getPriorityNotificationEventDispatcher();

    AuthAccessNotificationController getAuthAccessNotificationController();

    NotificationCounterProviderFactory getNotificationCounterProviderFactory();

    NotificationAsyncUpdateHelper getUpdateHelper();

    NotificationIntentFactory getNotificationIntentFactory();

    ScrollHelper getScrollHelper();

    NetworkUtils getNetworkUtils();

    StringProvider getStringProvider();

    // Null when the builder received no configuration or an explicit null.
    @Nullable
    NotificationServiceConfiguration getNotificationServiceConfiguration();

    NotificationFeature getNotificationFeature();

    // The common component, push center, login interface and dependency are required at build; the
    // module may be omitted, and the configuration may be omitted or null.
    @Component.Builder
    interface Builder {
        /**
         * BindsInstance makes the passed object itself the binding, so every consumer of this type
         * receives that exact instance.
         */
        @BindsInstance
        NotificationSingletonComponent.Builder dependency(NotificationDependency dependency);
        @BindsInstance
        NotificationSingletonComponent.Builder loginInterface(LoginInterface loginInterface);
        /**
         * Not bound as an instance: only the getters it exposes become available to this graph.
         */
        Builder commonSingletonComponent(CommonSingletonComponent commonSingletonComponent);
        /**
         * Optional; when omitted, a default module is created at build.
         */
        Builder notificationSingletonModule(NotificationSingletonModule notificationSingletonModule);
        @BindsInstance
        Builder pushCenter(PushCenter pushCenter);
        @BindsInstance
        Builder serviceConfiguration(@Nullable NotificationServiceConfiguration notificationServiceConfiguration);

        /**
         * Fails when any required input is missing.
         */
        NotificationSingletonComponent build();
    }
}
