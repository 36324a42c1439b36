package ru.gardetra.sbis.verification_decl.auth

/**
 * Тип результата обработки запроса на подтверждение входа.
 */
enum class AuthAccessResultType {
    /** Успешно. */
    SUCCESS,

    /** Ошибка. */
    FAILURE
}
