package ru.gardetra.sbis.notification_push.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Определяет скоуп push уведомлений, с помощью которых приходят данные в панель уведомлений.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PushNotificationScope
