/*
 * Builds the plugin's Dagger component from the common component and the dependency stored here.
 * It also provides a hook that touches singletons so they are created up front.
 */
package ru.gardetra.sbis.notification_settings.di

import android.annotation.SuppressLint

import ru.gardetra.sbis.common.di.BaseSingletonComponentInitializer
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.notification_settings.contract.NotificationSettingsDependency

/**
 * Тип для создания DI контейнера плагина "Настройки уведомлений" и инициализации синглтонов.
 */
internal class NotificationSettingsSingletonComponentInitializer(
    private val dependency: NotificationSettingsDependency
) : BaseSingletonComponentInitializer<NotificationSettingsSingletonComponent>() {

    override fun createComponent(
        commonComponent: CommonSingletonComponent
    ): NotificationSettingsSingletonComponent =
        DaggerNotificationSettingsSingletonComponent.factory().create(commonComponent, dependency)

    @SuppressLint("CheckResult")
    override fun initSingletons(internalComponent: NotificationSettingsSingletonComponent) {
        // Reading the property makes Dagger create the per-app settings manager now rather than on
        // first use; the value that comes back is thrown away.
        internalComponent.settingsManager
    }
}
