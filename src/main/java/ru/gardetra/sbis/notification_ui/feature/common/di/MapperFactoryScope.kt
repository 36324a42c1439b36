package ru.gardetra.sbis.notification_ui.feature.common.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

/**
 * Скоуп для зависимостей, который имеет продолжительность жизни соответствующую фабрики-мапперам универсальных
 * уведомлений.
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class MapperFactoryScope
