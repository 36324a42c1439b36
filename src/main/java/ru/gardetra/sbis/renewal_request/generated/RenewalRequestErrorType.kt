package ru.gardetra.sbis.renewal_request.generated

import androidx.annotation.Keep

/**
 * Тип ошибки сценария заявки на продление СКЗИ.
 */
@Keep
data class RenewalRequestErrorType(
        val dummy: Unit? = null
) {
    /**
     * Codes are plain Int constants, not members of the class; its only field, dummy, carries no
     * data. Values run 65001–65005, then 65500.
     */
    companion object {
        /**
         * Попробовать позже.
         */
        const val RETRY_LATER_ERROR = 65001

        /**
         * Перейдите в веб-версию Диалогов.
         */
        const val GO_TO_WEB_ERROR = 65002

        /**
         * Ошибка КриптоПро.
         */
        const val CRYPTO_PRO_ERROR = 65003

        /**
         * Некорректный ИНН.
         */
        const val INVALID_INN_ERROR = 65004

        /**
         * Пользователь отменил эцп.
         */
        const val USER_CANCEL_ERROR = 65005

        /**
         * Непредвиденная ошибка.
         */
        const val INTERNAL_ERROR = 65500
    }
}
