package ru.gardetra.sbis.notification_ui.feature.list.types.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

/**
 * Скоуп зависимостей [NotificationTypesComponent].
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
internal annotation class NotificationTypesScope
