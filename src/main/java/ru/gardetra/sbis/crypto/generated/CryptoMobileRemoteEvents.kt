package ru.gardetra.sbis.crypto.generated

import androidx.annotation.Keep

/**
 * Коды событий, которыми завершаются удалённые криптографические операции.
 */
@Keep
data class CryptoMobileRemoteEvents(
        val dummy: Unit? = null
) {
    /**
     * The codes are compile-time string constants, so the compiler copies each value into every
     * place that reads it, and changing a value means rebuilding every user. The class itself
     * carries no data, so the codes need no instance.
     */
    companion object {
        /**
         * Код ошибки, для операции, которая не реализована в этом интерфейсе.
         */
        const val FUNCTION_NOT_FOUND = "CryptoOperationNotFound"

        /**
         * Код, в случае когда действие было успешно выполнено.
         */
        const val OPERATION_FINISH = "CryptoOperationFinish"

        /**
         * Код ошибки, в случае если при выполнении операции произошла незапланированная ошибка.
         */
        const val OPERATION_FAIL = "CryptoOperationFail"

        /**
         * Код ошибки, в случае если был запрошен сертификат, но он не был найден.
         */
        const val CERT_NOT_FOUND = "CertificateNotFound"

        /**
         * Код ошибки, в случае если не удалось получить данные.
         */
        const val GET_DATA_FAIL = "RemoteGetDataFail"

        /**
         * Код ошибки, в случае если действие с загруженным результатом было неудачным.
         */
        const val LOAD_FAIL = "RemoteLoadResultFail"

        /**
         * Код не валидной лицензии.
         */
        const val CSP_LICENSE_IS_WRONG = "CspLicenseIsWrong"

        /**
         * Код ошибки, что пользователь отменил операцию.
         */
        const val USER_CANCELED = "UserCanceled"
    }
}
