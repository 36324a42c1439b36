package ru.gardetra.sbis.login.common.domain.datastructures.password

/**
 * Результат проверки подтверждения пароля.
 */
enum class PasswordConfirmationResult {
    /** Подтверждение совпадает с паролем. */
    OK,

    /** Подтверждение не указано. */
    EMPTY,

    /** Подтверждение не совпадает с паролем. */
    NOT_MATCHED
}
