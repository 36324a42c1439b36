/*
 * Registers the notification counter plugin. It requires a NotificationCounterDataProvider, keeps
 * the provider that the dependency callback hands over, and exposes one feature: the counter
 * provider factory, built by a Dagger component. The component is created lazily, the first time
 * the factory is requested, so the dependency callback must have stored the provider before that.
 */
package ru.gardetra.sbis.notification_counter.counter

import ru.gardetra.sbis.info_decl.notification.NotificationCounterProviderFactory
import ru.gardetra.sbis.notification_api.NotificationCounterDataProvider
import ru.gardetra.sbis.notification_counter.counter.contract.NotificationCounterDependency
import ru.gardetra.sbis.notification_counter.counter.di.DaggerNotificationCounterSingletonComponent
import ru.gardetra.sbis.notification_counter.counter.di.NotificationCounterSingletonComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин счетчиков уведомлений.
 */
object NotificationCounterPlugin : BasePlugin<Unit>() {

    /**
     * Создается при первом запросе фабрики счетчиков, когда поставщик данных уже получен.
     */
    private val component: NotificationCounterSingletonComponent by lazy {
        // The anonymous dependency calls get on the stored provider at each read instead of
        // holding the result. Reading it before the require callback runs throws, because the
        // field is lateinit.
        DaggerNotificationCounterSingletonComponent.factory().create(
            object : NotificationCounterDependency {
                override val notificationCounterDataProvider: NotificationCounterDataProvider
                    get() = notificationCounterDataProviderProvider.get()
            }
        )
    }

    /**
     * The lambda defers creating the component until the factory is asked for.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(NotificationCounterProviderFactory::class.java) { component.getCounterProviderFactory() }
    )

    override val dependency: Dependency by lazy {
        // The require callback is the only place that sets the provider field.
        Dependency.Builder()
            .require(NotificationCounterDataProvider::class.java) { notificationCounterDataProviderProvider = it }
            .build()
    }

    override val customizationOptions: Unit = Unit

    /**
     * Поставщик данных счетчика уведомлений.
     */
    private lateinit var notificationCounterDataProviderProvider: FeatureProvider<NotificationCounterDataProvider>
}
