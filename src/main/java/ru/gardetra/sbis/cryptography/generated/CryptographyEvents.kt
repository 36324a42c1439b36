package ru.gardetra.sbis.cryptography.generated

import androidx.annotation.Keep

/**
 * Сущность, описывающая список событий тега <b>CryptographyEvents</b>
 */
@Keep data class CryptographyEvents (
	val dummy: Unit? = null
)
{
    /**
     * A data class needs at least one primary constructor parameter, which the dummy field
     * provides; the event names live here as compile-time constants.
     */
    companion object
    {
        /** Пользователь отменил процесс производства ЭП. */
        const val ON_DSS_OPERATION_CANCEL: String = "OnDSSOperationCancel"

        /** Производство ЭП выполнено. */
        const val ON_DSS_OPERATION_COMPLETE: String = "OnDSSOperationComplete"

        /** Окончание асинхронного вызова посредством удалённой службы. */
        const val ON_EXTERNAL_CERT_OPERATION_COMPLETE: String = "OnExternalCertOperationComplete"

        /** Ошибка асинхронного вызова посредством удалённой службы. */
        const val ON_EXTERNAL_CERT_OPERATION_ERROR: String = "OnExternalCertOperationError"

        /** Получен доступ к защищённому хранилищу. */
        const val ON_READ_ACCESS_TO_SECURE_STORAGE: String = "OnReadAccessToSecureStorage"
    }
}
