package ru.gardetra.sbis.my_profile.features.host

/**
 * Обработчик безопасного выброса исключений.
 */
internal object SafeThrowHandler {

    /**
     * @param timberMessage Сообщение в timber дебаге.
     * @param throwException Написать кастомное исключение методом [throw].
     */
    fun safeThrow(timberMessage: String, throwException: () -> Nothing) {
        try {
            throwException()
        } catch (e: Throwable) {
            ru.gardetra.sbis.common.util.safeThrow(timberMessage, e)
        }
    }
}
