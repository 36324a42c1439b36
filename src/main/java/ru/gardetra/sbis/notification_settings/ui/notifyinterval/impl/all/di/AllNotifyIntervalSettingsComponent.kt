/*
 * Dagger component that builds the "All" tab interval provider from its module. It takes
 * NotificationSettingsManager from the singleton component listed as a dependency, so that
 * component must expose the manager.
 */
package ru.gardetra.sbis.notification_settings.ui.notifyinterval.impl.all.di

import dagger.Component

import ru.gardetra.sbis.notification_settings.di.NotificationSettingsSingletonComponent
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.NotifyIntervalProvider

/** Компонент настроек частоты звуковых оповещений для вкладки "Все" */
@AllNotifyIntervalSettingsScope
@Component(
    modules = [AllNotifyIntervalSettingsModule::class],
    dependencies = [NotificationSettingsSingletonComponent::class]
)
internal interface AllNotifyIntervalSettingsComponent {
    @Component.Factory
    interface Factory {
        /**
         * Each call gives a separate component, and the scoped provider is cached only inside that
         * component.
         */
        fun create(component: NotificationSettingsSingletonComponent): AllNotifyIntervalSettingsComponent
    }

    /** Получить */
    fun getIntervalProvider(): NotifyIntervalProvider
}
