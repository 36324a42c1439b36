package ru.gardetra.sbis.login.host.vms

/**
 * Результат обработки введённого пин-кода (кода подтверждения) на экранах авторизации.
 */
sealed interface AuthPinResult {

    /** Код принят, действие выполнено. */
    data object Completed : AuthPinResult

    /**
     * Действие завершилось ожидаемой ошибкой сценария.
     *
     * @property throwable ошибка.
     */
    data class Error(val throwable: Throwable) : AuthPinResult
}
