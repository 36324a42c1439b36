package ru.gardetra.sbis.cryptography.generated

import androidx.annotation.Keep

/**
 * Тип ошибки мобильного экзамена безопасности
 */
@Keep
public data class DssErrorType(val dummy: Unit? = null) {
    /**
     * A data class needs at least one constructor parameter, which dummy supplies. The codes are
     * Byte constants, -1 and 100 to 105, all within the signed byte range -128 to 127.
     */
    companion object {
        /**
         * Ошибка по умолчанию
         */
        const val DSS_DEFAULT: Byte = (-1).toByte()

        /**
         * Ошибка прохождения этапа доп. аутентификации
         */
        const val DSS_CONFIRMATION_INCOMPLETE: Byte = 100.toByte()

        /**
         * Превышено время ожидания этапа доп. аутентификации
         */
        const val DSS_TIMEOUT: Byte = 101.toByte()

        /**
         * Был введен неверный код для этапа доп. аутентификации
         */
        const val DSS_WRONG_CODE: Byte = 102.toByte()

        /**
         * Превышено число разрешенных попыток ввода кода этапа доп. аутентификации
         */
        const val DSS_EXCEEDED_ATTEMPTS: Byte = 103.toByte()

        /**
         * Пользователь отменил процесс экзамена безопасности или нажал "Назад" на экране ввода пинкода
         */
        const val DSS_CANCELED: Byte = 104.toByte()

        /**
         * Отправка кода подтверждения на доп. аутентификации отменена, требуется решение этапа доп аутентификации
         */
        const val DSS_CONFIRMATION_REQUIRED: Byte = 105.toByte()
    }
}
