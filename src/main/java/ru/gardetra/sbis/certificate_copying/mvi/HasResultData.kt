package ru.gardetra.sbis.certificate_copying.mvi

/**
 * Интерфейс для состояний экранов, которые могут инициировать результат.
 */
internal sealed interface HasResultData {

    /**
     * Both values are nullable, so users must handle a state that has no password or thumbprint
     * yet.
     */
    val password: String?

    val thumbprint: String?
}
