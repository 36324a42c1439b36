package ru.gardetra.sbis.certificate_copying.mvi

import ru.gardetra.sbis.certificate_copying_decl.domain.CopyingDirection

/**
 * isSilent lets the caller close the flow without showing anything. Only Success carries
 * thumbprint and password directly. A Failure exposes them only when its cause implements
 * HasResultData, as AlreadyImported and IncorrectThumbprint do.
 */
sealed class CopyingResult {

    /** Признак необходимости закрыть процесс копирования сертификата без всяких сообщений пользователю. */
    abstract val isSilent: Boolean

    /**
     * Результат копирования сертификата в случае успеха.
     *
     * @property direction направление копирования.
     * @property isSilent признак необходимости закрыть процесс копирования сертификата без всяких сообщений пользователю.
     */
    class Success(
        val direction: CopyingDirection,
        override val thumbprint: String? = null,
        override val password: String? = null,
        override val isSilent: Boolean = false
    ) : CopyingResult(), HasResultData

    /**
     * Результат "провала" копирования сертификата.
     *
     * @property cause причина провала копирования.
     * @property isSilent признак необходимости закрыть процесс копирования сертификата без всяких сообщений пользователю.
     */
    class Failure(val cause: Cause, override val isSilent: Boolean = false) : CopyingResult()
}
