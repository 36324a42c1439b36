/*
 * Wires the push-notification module's objects for Dagger, each as one instance per
 * PushNotificationScope component. The dependency's pushCenter feeds both the panel delegate and
 * the lifecycle helper. The helper is then combined with the app lifecycle tracker into
 * NotificationLifecycleTracker, which in turn goes with the login interface into
 * NotificationEventHandler. Context and AppLifecycleTracker are not provided here, so they must
 * come from the component's dependency.
 */
package ru.gardetra.sbis.notification_push.di

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker
import ru.gardetra.sbis.info_decl.dialogs.NotificationPushDelegate
import ru.gardetra.sbis.notification_api.helper.NotificationLifecycleHelper
import ru.gardetra.sbis.notification_push.NotificationEventHandler
import ru.gardetra.sbis.notification_push.NotificationLifecycleHelperImpl
import ru.gardetra.sbis.notification_push.NotificationLifecycleTracker
import ru.gardetra.sbis.notification_push.contract.NotificationPushDependency
import ru.gardetra.sbis.notification_push.push.NotificationPushDelegateImpl

/**
 * Дагер-модуль модуля нотификаций push-событий из Push Center.
 */
@Module
class NotificationPushModule {

    /**
     * @see NotificationPushDelegate
     */
    @Provides
    @PushNotificationScope
    fun provideDialogNotificationPushDelegate(
        context: Context,
        dependency: NotificationPushDependency
    ): NotificationPushDelegate {
        // The delegate and the lifecycle helper get the same pushCenter object, taken from the
        // bound dependency.
        return NotificationPushDelegateImpl(context, dependency.pushCenter)
    }

    /**
     * @see NotificationLifecycleHelper
     */
    @Provides
    @PushNotificationScope
    fun providePushNotificationLifecycleHelper(dependency: NotificationPushDependency): NotificationLifecycleHelper {
        return NotificationLifecycleHelperImpl(dependency.pushCenter)
    }

    /**
     * @see NotificationLifecycleTracker
     */
    @Provides
    @PushNotificationScope
    fun provideNotificationLifecycleTracker(
        lifecycleTracker: AppLifecycleTracker,
        helper: NotificationLifecycleHelper
    ): NotificationLifecycleTracker {
        return NotificationLifecycleTracker(lifecycleTracker, helper)
    }

    /**
     * @see NotificationEventHandler
     */
    @Provides
    @PushNotificationScope
    fun provideNotificationEventHandler(
        dependency: NotificationPushDependency,
        lifecycleTracker: NotificationLifecycleTracker
    ): NotificationEventHandler {
        // Because the tracker is scoped, the handler shares the very instance that the component
        // exposes as lifecycleTracker.
        return NotificationEventHandler(dependency.loginInterface, lifecycleTracker)
    }
}
