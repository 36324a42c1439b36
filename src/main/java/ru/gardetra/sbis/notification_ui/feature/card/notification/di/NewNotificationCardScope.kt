package ru.gardetra.sbis.notification_ui.feature.card.notification.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

/**
 * Аннотация, выступающая в роли @Scope, для обеспечения следования зависимостей, внедренных по ней.
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class NewNotificationCardScope
