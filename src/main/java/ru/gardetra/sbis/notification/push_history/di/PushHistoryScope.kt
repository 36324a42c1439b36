package ru.gardetra.sbis.notification.push_history.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Скоуп истории push-уведомлений: одна копия репозитория и сервиса отчёта на компонент.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PushHistoryScope
