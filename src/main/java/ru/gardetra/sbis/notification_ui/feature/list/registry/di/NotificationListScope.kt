package ru.gardetra.sbis.notification_ui.feature.list.registry.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

/**
 * Аннотация обозначающая скоуп DI-компонента работы со списком.
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class NotificationListScope
