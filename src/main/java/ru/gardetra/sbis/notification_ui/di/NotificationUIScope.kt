package ru.gardetra.sbis.notification_ui.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Имплементация скоупа для зависимостей из области фичи нотификаций.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class NotificationUIScope
