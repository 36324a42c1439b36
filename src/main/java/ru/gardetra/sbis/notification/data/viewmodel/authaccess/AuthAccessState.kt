package ru.gardetra.sbis.notification.data.viewmodel.authaccess

/**
 * Варианты состояния запроса на авторизацию.
 */
enum class AuthAccessState(val value: Int) {
    /**
     * Запрос не обработан
     */
    UNKNOWN(0),
    /**
     * Запрос подтвержден
     */
    CONFIRMED(1),
    /**
     * Запрос отклонен
     */
    DECLINED(2);

    companion object {

        @JvmStatic
        fun fromValue(value: Int): AuthAccessState {
            // Any unmatched code, such as 5 or -1, becomes UNKNOWN, so such a request still shows
            // its buttons.
            return values().firstOrNull { it.value == value } ?: UNKNOWN
        }
    }
}
