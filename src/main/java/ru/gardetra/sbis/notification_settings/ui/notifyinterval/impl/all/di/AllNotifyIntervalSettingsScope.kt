package ru.gardetra.sbis.notification_settings.ui.notifyinterval.impl.all.di

import javax.inject.Scope

/**
 * Область видимости зависимостей настроек частоты звуковых оповещений для вкладки "Все".
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AllNotifyIntervalSettingsScope
