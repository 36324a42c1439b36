package ru.gardetra.sbis.logging.settings.di

import javax.inject.Scope

/**
 * Область экрана настроек логирования.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class LogSettingsScope
