package ru.gardetra.sbis.crypto_operation.signing.base.models

/**
 * Возможные состояния готовности к подписанию документа.
 */
enum class SigningReadinessState {
    /**
     * Ordinals follow declaration order, so reordering changes ordinal-based comparisons.
     */
    READY,
    PUSH_REQUIRED,
    PASSWORD_REQUIRED
}
