package ru.gardetra.sbis.certificate_copying_decl.domain

/**
 * События, отправляемые в диалог переноса сертификата.
 */
sealed class CertificateCopyingEvent {

    /**
     * Переданный сертификат успешно импортирован на текущее устройство.
     *
     * @property thumbprint Отпечаток импортированного сертификата.
     * @property password Пароль, полученный при импорте.
     */
    class Import (val thumbprint: String? = null, val password: String? = null) : CertificateCopyingEvent()

    /** Заданная текущая операция отменена. */
    object OperationRejection : CertificateCopyingEvent()
    
    /** Переданный сертификат экспортирован на устройство считывателя. */
    object Export : CertificateCopyingEvent()
}
