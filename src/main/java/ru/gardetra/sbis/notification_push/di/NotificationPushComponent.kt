package ru.gardetra.sbis.notification_push.di

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.info_decl.dialogs.NotificationPushDelegate
import ru.gardetra.sbis.notification_push.NotificationEventHandler
import ru.gardetra.sbis.notification_push.NotificationLifecycleTracker
import ru.gardetra.sbis.notification_push.contract.NotificationPushDependency

/**
 * Дагер-компонент модуля нотификаций push-событий из Push Center.
 */
@PushNotificationScope
@Component(
    dependencies = [
        CommonSingletonComponent::class
    ],
    modules = [NotificationPushModule::class]
)
/**
 * Scoped with PushNotificationScope, so each object exposed below is created once per component
 * instance. Context and AppLifecycleTracker, which the module requests, can only come from
 * CommonSingletonComponent, its one component dependency.
 */
interface NotificationPushComponent {

    /**
     * Делегат для взаимодействия с методами отображения
     * панели уведомления в контейнере фрагмента.
     */
    val notificationPushDelegate: NotificationPushDelegate

    /**
     * Отслеживание состояния приложения
     */
    val lifecycleTracker: NotificationLifecycleTracker

    /**
     * Обработчик событий приложения для нотификаций
     */
    val eventHandler: NotificationEventHandler

    /**
     * The push dependency is bound as an instance, so module methods take it directly as a
     * parameter; the common component supplies only what it declares.
     */
    @Component.Factory
    interface Factory {

        /**
         * Создание компонента.
         *
         * @param notificationPushDependency    зависимости, описанные интерфейсом [NotificationPushDependency].
         * @param commonSingletonComponent      зависимости, описанные интерфейсом [CommonSingletonComponent].
         */
        fun create(
            @BindsInstance notificationPushDependency: NotificationPushDependency,
            commonSingletonComponent: CommonSingletonComponent
        ): NotificationPushComponent
    }
}
