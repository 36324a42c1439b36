package ru.gardetra.sbis.verification_decl.verification

/**
 * Способ подтверждения контакта.
 */
enum class ConfirmationType {
    /** Звонок (телефон). */
    CALL,

    /** Электронная почта. */
    EMAIL
}
