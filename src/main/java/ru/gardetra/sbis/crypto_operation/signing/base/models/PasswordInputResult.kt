package ru.gardetra.sbis.crypto_operation.signing.base.models

/**
 * Результат ввода пароля.
 */
sealed interface PasswordInputResult {
    /** Пользователь ввёл пароль без ошибок. */
    object Success : PasswordInputResult
    /** Отмена по действию пользователя. */
    object Cancel : PasswordInputResult
    /** Ошибка ввода пароля. */
    class Failure(val throwable: Throwable) : PasswordInputResult
}
