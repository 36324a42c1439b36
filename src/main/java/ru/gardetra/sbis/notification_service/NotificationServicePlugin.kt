/*
 * Registers the notification service as a plugin whose Dagger component is built lazily from the
 * configuration in CustomizationOptions. Data and counter providers are published as features that
 * read the component only when requested. After initialization the component is forced on the
 * calling thread, then the notification controller is obtained on the IO dispatcher with
 * exceptions logged. The configuration must be set before the component is first touched.
 */
package ru.gardetra.sbis.notification_service

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import ru.gardetra.sbis.notification_api.NotificationCounterDataProvider
import ru.gardetra.sbis.notification_api.NotificationDataProvider
import ru.gardetra.sbis.notification_api.configuration.NotificationServiceConfiguration
import ru.gardetra.sbis.notification_service.di.DaggerNotificationServiceComponent
import ru.gardetra.sbis.notification_service.di.NotificationServiceComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

import timber.log.Timber

/**
 * Плагин, инициализирующий сервис взаимодействия с уведомлениями.
 */
object NotificationServicePlugin : BasePlugin<NotificationServicePlugin.CustomizationOptions>() {

    /**
     * Kotlin's default lazy mode is synchronized, so the component is built once even if the IO
     * coroutine and a feature lookup reach it together.
     */
    private val component: NotificationServiceComponent by lazy {
        DaggerNotificationServiceComponent
            .factory()
            .create(customizationOptions.notificationServiceConfiguration)
    }

    /**
     * The lambdas defer access to component, so building this set during object initialization
     * never reads customizationOptions, which is initialized later.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(NotificationDataProvider::class.java) { component.dataProvider },
        FeatureWrapper(NotificationCounterDataProvider::class.java) { component.counterDataProvider }
    )

    override val dependency: Dependency = Dependency.Builder().build()

    override val customizationOptions: CustomizationOptions = CustomizationOptions()

    override fun doAfterInitialize() {
        // Запускаем инициализацию обязательных для работы компонентов при первой необходимости
        component
        // Контроллер уведомлений создаётся в фоновом потоке, ошибки логируются.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                component.notificationController
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * Настройки взаимодействия с уведомлениями.
     */
    class CustomizationOptions {

        /**
         * Конфигурация сервиса уведомлений.
         */
        var notificationServiceConfiguration: NotificationServiceConfiguration? = null

    }
}
