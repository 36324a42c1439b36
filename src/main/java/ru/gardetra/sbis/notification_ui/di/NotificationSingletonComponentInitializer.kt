/*
 * Builds the notification singleton component for the shared initializer base class and then
 * forces one object into being early. createComponent passes the common component and the four
 * constructor values into the generated Dagger builder. initSingletons reads the event handler
 * property only to make Dagger construct the scoped handler. The pushCenter here is non-null,
 * although the builder also accepts null.
 */
package ru.gardetra.sbis.notification_ui.di

import android.annotation.SuppressLint

import ru.gardetra.sbis.common.di.BaseSingletonComponentInitializer
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.notification_api.configuration.NotificationServiceConfiguration
import ru.gardetra.sbis.notification_ui.contract.NotificationDependency
import ru.gardetra.sbis.pushnotification.center.PushCenter
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Конфигуратор для инициализации нового компонента DI.
 *
 * @property loginInterface       Менеджер авторизации текущего пользователя.
 * @property serviceConfiguration Конфигурация сервиса нотификаций.
 * @property pushCenter           Центр пуш уведомлений.
 * @property dependency           Набор зависимых объектов.
 */
internal class NotificationSingletonComponentInitializer(
    private val loginInterface: LoginInterface,
    private val serviceConfiguration: NotificationServiceConfiguration?,
    private val pushCenter: PushCenter,
    private val dependency: NotificationDependency,
) :
    BaseSingletonComponentInitializer<NotificationSingletonComponent>() {

    /**
     * All five setters are called, so build never fails on a missing requirement. Their order does
     * not matter to the builder.
     */
    override fun createComponent(commonSingletonComponent: CommonSingletonComponent): NotificationSingletonComponent {
        return DaggerNotificationSingletonComponent.builder()
            .commonSingletonComponent(commonSingletonComponent)
            .pushCenter(pushCenter)
            .loginInterface(loginInterface)
            .serviceConfiguration(serviceConfiguration)
            .dependency(dependency)
            .build()
    }

    /**
     * CheckResult is suppressed because the getter's value is thrown away on purpose. Reading it
     * makes Dagger create the scoped NotificationEventHandler now instead of on first request.
     * Without this line, the handler would not exist until some other code asks for it.
     */
    @SuppressLint("CheckResult")
    override fun initSingletons(singletonComponent: NotificationSingletonComponent) {
        singletonComponent.eventHandler
    }
}
