package ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Скоуп видимости для компонента [NotificationSettingsTypeSectionComponent].
 */
@Scope
@Retention(RUNTIME)
internal annotation class NotificationSettingsTypeSectionScope
