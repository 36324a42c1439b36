package ru.gardetra.sbis.certificate_nfc_access_decl

/**
 * События, на которые должны подписаться клиенты компонента [NfcMediaComponent]
 */
sealed class NfcMediaSyncEvent(
    val isTerminal: Boolean
) {
    /**
     * Носитель не найден
     */
    data object NotFound : NfcMediaSyncEvent(isTerminal = true)

    /**
     * Носитель был обнаружен
     */
    @Deprecated("Переход на ru.gardetra.sbis.certificate_nfc_access_decl.NfcMediaSyncEvent.NotFound")
    data object MediaFound : NfcMediaSyncEvent(isTerminal = false)

    /**
     * Носитель не был обнаружен, время ожидания истекло
     */
    @Deprecated("Переход на ru.gardetra.sbis.certificate_nfc_access_decl.NfcMediaSyncEvent.NotFound")
    data object Timeout : NfcMediaSyncEvent(isTerminal = true)

    /**
     * Действие было отменено
     */
    @Deprecated("Переход на ru.gardetra.sbis.certificate_nfc_access_decl.NfcMediaSyncEvent.NotFound")
    data object Cancel : NfcMediaSyncEvent(isTerminal = true)

    /**
     * Носитель был потерян во время чтения
     */
    @Deprecated("Переход на ru.gardetra.sbis.certificate_nfc_access_decl.NfcMediaSyncEvent.NotFound")
    data object MediaLost : NfcMediaSyncEvent(isTerminal = true)

    /**
     * Сертификаты были успешно прочитаны
     */
    @Deprecated("Переход на ru.gardetra.sbis.certificate_nfc_access_decl.NfcMediaSyncEvent.Found")
    class CertificatesRead(
        val certificates: ArrayList<NfcCertificate>
    ) : NfcMediaSyncEvent(isTerminal = true)

    /**
     * Сертификат был успешно прочитан
     */
    data class Found(
        val certificate: NfcCertificate
    ) : NfcMediaSyncEvent(isTerminal = true)

    /**
     * На устройстве выключен NFC
     */
    data object NfcDisabled : NfcMediaSyncEvent(isTerminal = false)

}
