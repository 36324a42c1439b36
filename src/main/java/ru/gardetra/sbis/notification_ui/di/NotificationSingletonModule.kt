/*
 * Supplies the NotificationUIScope bindings. Every provider is scoped, so each value is created
 * once per component. Several values are taken straight from NotificationDependency (the sync
 * helper, repository, auth access dispatcher and reporting provider). The rest are built on top of
 * them: the sync helper feeds the async update helper, which in turn feeds the auth access handler
 * and the event handler. The read and priority managers are each made once and then returned under
 * their dispatcher interfaces, so the event handler and dispatcher consumers receive the same
 * objects.
 */
package ru.gardetra.sbis.notification_ui.di

import android.content.Context

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.info_decl.notification.NotificationAsyncUpdateHelper
import ru.gardetra.sbis.info_decl.notification.NotificationEventReadDispatcher
import ru.gardetra.sbis.notification_api.helper.NotificationSyncHelper
import ru.gardetra.sbis.notification_api.prioritynotification.PriorityNotificationEventDispatcher
import ru.gardetra.sbis.notification_ui.contract.NotificationDependency
import ru.gardetra.sbis.notification_ui.contract.feature.NotificationFeature
import ru.gardetra.sbis.notification_ui.contract.feature.NotificationFeatureImpl
import ru.gardetra.sbis.notification_ui.data.NotificationEventHandler
import ru.gardetra.sbis.notification_ui.data.NotificationEventReadManager
import ru.gardetra.sbis.notification_ui.data.interactor.notification.NotificationAsyncUpdateHelperImpl
import ru.gardetra.sbis.notification_ui.feature.card.notification.priority.data.PriorityNotificationEventManager
import ru.gardetra.sbis.notification_ui.util.AuthAccessActionHandler

/**
 * Глобальный модуль для фичи нотификаций.
 */
@Module
internal class NotificationSingletonModule {

    /**
     * It re-exposes dependency.syncHelper as its own binding. Because of the scope, the property
     * is read once and that value is cached.
     */
    @NotificationUIScope
    @Provides
    fun provideNotificationSyncHelper(dependency: NotificationDependency): NotificationSyncHelper {
        return dependency.syncHelper
    }

    /**
     * Combines the dependency's repository with the scoped sync helper, so all consumers share one
     * update helper.
     */
    @NotificationUIScope
    @Provides
    fun provideAsyncUpdateHelper(
        dependency: NotificationDependency,
        helper: NotificationSyncHelper
    ): NotificationAsyncUpdateHelper {
        return NotificationAsyncUpdateHelperImpl(dependency.notificationRepository, helper)
    }

    /**
     * The handler gets the dependency's auth access dispatcher together with the shared update
     * helper.
     */
    @NotificationUIScope
    @Provides
    fun provideAuthAccessActionHandler(
        dependency: NotificationDependency,
        updateHelper: NotificationAsyncUpdateHelper,
    ): AuthAccessActionHandler {
        return AuthAccessActionHandler(dependency.authAccessDispatcher, updateHelper)
    }

    /**
     * This single scoped instance is also what providePriorityNotificationEventDispatcher returns
     * and what the event handler receives.
     */
    @NotificationUIScope
    @Provides
    fun provideAuthAccessEventManager(): PriorityNotificationEventManager {
        return PriorityNotificationEventManager()
    }

    @NotificationUIScope
    @Provides
    fun provideNotificationEventReadManager(): NotificationEventReadManager {
        return NotificationEventReadManager()
    }

    /**
     * It returns the manager itself instead of a wrapper. Anything injecting the dispatcher holds
     * the same object the event handler was built with.
     */
    @NotificationUIScope
    @Provides
    fun provideNotificationEventReadDispatcher(notificationEventReadManager: NotificationEventReadManager): NotificationEventReadDispatcher {
        return notificationEventReadManager
    }

    /**
     * The same pattern as above: the scoped PriorityNotificationEventManager is handed out under
     * its dispatcher type.
     */
    @NotificationUIScope
    @Provides
    fun providePriorityNotificationEventDispatcher(manager: PriorityNotificationEventManager): PriorityNotificationEventDispatcher {
        return manager
    }

    /**
     * It combines the reporting event provider with both scoped managers and the update helper;
     * the context is passed by name.
     */
    @NotificationUIScope
    @Provides
    fun provideNotificationEventHandler(
        context: Context,
        dependency: NotificationDependency,
        notificationEventReadManager: NotificationEventReadManager,
        priorityEventManager: PriorityNotificationEventManager,
        updateHelper: NotificationAsyncUpdateHelper,
    ): NotificationEventHandler {
        return NotificationEventHandler(
            dependency.reportingEventProvider,
            notificationEventReadManager,
            priorityEventManager,
            updateHelper,
            context = context
        )
    }

    /**
     * A plain no-argument implementation, kept once per component by the scope.
     */
    @NotificationUIScope
    @Provides
    fun provideNotificationFeature(): NotificationFeature {
        return NotificationFeatureImpl()
    }
}
