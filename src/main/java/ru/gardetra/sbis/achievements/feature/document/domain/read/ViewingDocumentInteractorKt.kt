@file:JvmName("ViewingDocumentInteractorKt")

package ru.gardetra.sbis.achievements.feature.document.domain.read

import kotlin.time.Duration.Companion.seconds

/**
 * Время ожидания ответа данных от контроллера по умолчанию.
 */
val DEFAULT_TIMEOUT = 10.seconds
