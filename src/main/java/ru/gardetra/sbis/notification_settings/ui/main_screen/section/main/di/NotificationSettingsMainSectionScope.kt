package ru.gardetra.sbis.notification_settings.ui.main_screen.section.main.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Скоуп видимости для компонента [NotificationSettingsMainSectionComponent].
 */
@Scope
@Retention(RUNTIME)
internal annotation class NotificationSettingsMainSectionScope
