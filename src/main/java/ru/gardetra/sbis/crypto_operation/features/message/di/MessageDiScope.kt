package ru.gardetra.sbis.crypto_operation.features.message.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Скоуп разрешения зависимостей внутри компонента отображения сообщения.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class MessageDiScope
