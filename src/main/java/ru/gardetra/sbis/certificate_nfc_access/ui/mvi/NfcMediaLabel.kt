package ru.gardetra.sbis.certificate_nfc_access.ui.mvi

import ru.gardetra.sbis.certificate_nfc_access_decl.NfcMediaSyncEvent
import ru.gardetra.sbis.certificate_nfc_access_decl.NfcProviderType
import ru.gardetra.sbis.crypto_common.presentation_utils.models.MessageData

/**
 * Побочные эффекты, которые выполняет Executor.
 */
internal sealed class NfcMediaLabel {

    /**
     * Проверить статус NFC.
     */
    data object CheckNfcStatus : NfcMediaLabel()

    /**
     * Показать сообщение.
     */
    class ShowMessage(val messageData: MessageData) : NfcMediaLabel()

    /**
     * Обновить диалог.
     */
    class UpdateDialogDescription(
        val isMediaFound: Boolean,
        val providerType: NfcProviderType
    ) : NfcMediaLabel()

    /**
     * Показать диалог с информацией.
     */
    class ShowInfoDialog(val providerType: NfcProviderType) : NfcMediaLabel()

    /**
     * Оповестить о событии.
     */
    class Notify(val event: NfcMediaSyncEvent) : NfcMediaLabel()

    /**
     * Завершить работу стора.
     */
    data object Finish : NfcMediaLabel()
}
