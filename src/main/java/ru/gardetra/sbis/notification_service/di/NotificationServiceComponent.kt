/*
 * Exposes the notification data providers and the notifications controller from a Dagger graph
 * built by NotificationServiceModule. The factory binds a nullable configuration, which the module
 * reads once, when it first creates the service, to set the notification filter.
 */
package ru.gardetra.sbis.notification_service.di

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.notices.generated.NotificationsController
import ru.gardetra.sbis.notification_api.NotificationCounterDataProvider
import ru.gardetra.sbis.notification_api.NotificationDataProvider
import ru.gardetra.sbis.notification_api.configuration.NotificationServiceConfiguration

/** Компонент DI для notification service. */
@NotificationServiceScope
@Component(modules = [NotificationServiceModule::class])
interface NotificationServiceComponent {

    /**
     * Each read on one component returns the same scoped instance.
     */
    val dataProvider: NotificationDataProvider

    val counterDataProvider: NotificationCounterDataProvider

    val notificationController: NotificationsController

    /** Фабрика компонента. */
    @Component.Factory
    interface Factory {

        /** Создать компонент DI для notification service. */
        fun create(@BindsInstance config: NotificationServiceConfiguration?): NotificationServiceComponent
    }
}
