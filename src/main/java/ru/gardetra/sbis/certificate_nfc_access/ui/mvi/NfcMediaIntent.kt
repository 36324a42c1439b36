package ru.gardetra.sbis.certificate_nfc_access.ui.mvi

import android.content.Intent
import ru.gardetra.sbis.certificate_nfc_access.domain.models.NfcRequestParams
import ru.gardetra.sbis.crypto_common.nfc_utils.NfcStatus

/**
 * Намерения, которые поступают от пользователя.
 */
internal sealed class NfcMediaIntent {

    /**
     * Считать данные с NFC носителя.
     */
    class ReadData(val params: NfcRequestParams) : NfcMediaIntent()

    /**
     * Нажата кнопка Отмена.
     */
    data object Dismiss : NfcMediaIntent()

    /**
     * Обработать состояние NFC.
     */
    class HandleNfcStatus(val status: NfcStatus) : NfcMediaIntent()

    /**
     * Обработать полученный Android Intent.
     */
    class HandleAndroidIntent(val intent: Intent) : NfcMediaIntent()
}
