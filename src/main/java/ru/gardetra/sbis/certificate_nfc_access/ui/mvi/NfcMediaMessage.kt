package ru.gardetra.sbis.certificate_nfc_access.ui.mvi

import ru.gardetra.sbis.certificate_nfc_access.domain.models.NfcRequestParams

/**
 * Сообщения, которые принимает редьюсер.
 */
internal sealed class NfcMediaMessage {

    /**
     * Получены параметры запроса.
     */
    class HandleRequestParams(val params: NfcRequestParams) : NfcMediaMessage()
}
