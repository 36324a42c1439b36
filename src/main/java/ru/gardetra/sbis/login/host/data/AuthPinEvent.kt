package ru.gardetra.sbis.login.host.data

import ru.gardetra.sbis.login.host.vms.AuthPinResult

/**
 * Результаты работы фичи ввода пин-кода.
 *
 */
sealed interface AuthPinEvent {
    /** Пользователь нажал на кнопку. */
    data object CustomLinkButtonClicked : AuthPinEvent

    /** Пользователь кликнул по фону.  */
    data object PanelClosed : AuthPinEvent

    /**
     * Выбран результат.
     *
     * @property result выбранный результат.
     */
    data class OnResult(val result: AuthPinResult) : AuthPinEvent
}
