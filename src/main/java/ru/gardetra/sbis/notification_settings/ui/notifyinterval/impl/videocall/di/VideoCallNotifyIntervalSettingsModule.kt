/*
 * Dagger module that binds NotifyIntervalProvider to the video call implementation, built over
 * NotificationSettingsManager.
 */
package ru.gardetra.sbis.notification_settings.ui.notifyinterval.impl.videocall.di

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.notification_settings.ui.main_screen.data.NotificationSettingsManager
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.NotifyIntervalProvider
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.impl.videocall.NotifyIntervalProviderImpl

/** Модуль настроек частоты звуковых оповещений для вкладки "Видеозвонки" */
@Module
internal class VideoCallNotifyIntervalSettingsModule {

    /** Получить */
    @VideoCallNotifyIntervalSettingsScope
    @Provides
    fun provideIntervalProvider(settingsManager: NotificationSettingsManager): NotifyIntervalProvider {
        // The scope annotation keeps one instance per component, and it must match the component's
        // scope or Dagger will not build the graph.
        return NotifyIntervalProviderImpl(settingsManager)
    }
}
