package ru.gardetra.sbis.crypto_operation.event_mappers

import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Конфиг для [CryptoStatusMapper], в котором указано действие, которое нужно выполнить при получения конкретного статуса
 */
internal data class CryptoStatusPolicies(
    val success: (PlatformSbisString?) -> StatusAction,
    val error: (PlatformSbisString?) -> StatusAction,
    val networkError: (PlatformSbisString?) -> StatusAction,
    val needUserAction: (PlatformSbisString?) -> StatusAction,
    val waitResult: (PlatformSbisString?) -> StatusAction,
    val cancelOperation: (PlatformSbisString?) -> StatusAction,
    val passwordIncorrect: (PlatformSbisString?) -> StatusAction,
    val alreadySigned: (PlatformSbisString?) -> StatusAction,
    val activationFinished: (PlatformSbisString?) -> StatusAction,
    val saveAsyncOperation: (PlatformSbisString?) -> StatusAction
)
