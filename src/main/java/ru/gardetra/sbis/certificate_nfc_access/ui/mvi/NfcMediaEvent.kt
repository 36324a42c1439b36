package ru.gardetra.sbis.certificate_nfc_access.ui.mvi

import android.content.Intent
import ru.gardetra.sbis.certificate_nfc_access.domain.models.NfcRequestParams
import ru.gardetra.sbis.crypto_common.nfc_utils.NfcStatus

/**
 * События, которые поступают от бизнес логики.
 */
internal sealed class NfcMediaEvent {

    /**
     * Нажата отмена в диалоге.
     */
    data object CancelPressed : NfcMediaEvent()

    /**
     * Получены данные для чтения из защищённой памяти носителя.
     */
    class DataRequested(val params: NfcRequestParams) : NfcMediaEvent()

    /**
     * Получено состояние NFC.
     */
    class NfcStatusRead(val status: NfcStatus) : NfcMediaEvent()

    /**
     * Получено NFC сообщение.
     */
    class AndroidIntentReceived(val intent: Intent) : NfcMediaEvent()
}
