package ru.gardetra.sbis.notification_settings.ui.notifyinterval.impl.videocall.di

import javax.inject.Scope

/**
 * Область видимости зависимостей настроек частоты звуковых оповещений для вкладки "Видеозвонки".
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class VideoCallNotifyIntervalSettingsScope
