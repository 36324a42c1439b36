package ru.gardetra.sbis.notification_settings.ui.main_screen.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Скоуп видимости для компонента [NotificationSettingsComponent].
 */
@Scope
@Retention(RUNTIME)
internal annotation class NotificationSettingsScope
