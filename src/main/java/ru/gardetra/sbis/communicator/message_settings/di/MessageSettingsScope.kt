package ru.gardetra.sbis.communicator.message_settings.di

import javax.inject.Scope

/**
 * Скоуп для даггер.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class MessageSettingsScope
