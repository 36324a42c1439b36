package ru.gardetra.sbis.network_native.event

/**
 * Запрос на восстановление сессии, когда сервер отверг запрос как неавторизованный.
 * Обработчик сообщает итог в [authListener].
 */
class RequestAuthTokenEvent(val authListener: AuthListener) {

    /**
     * Итог восстановления сессии.
     */
    interface AuthListener {

        fun onSuccess()

        fun onFailure()
    }
}
