package ru.gardetra.sbis.crypto_operation.features.activation.base

/**
 * Интерфейс для ActivationUseCase, для которых не требуется ограничивать параметры ввода.
 */
internal interface UnrestrictedUseCase
