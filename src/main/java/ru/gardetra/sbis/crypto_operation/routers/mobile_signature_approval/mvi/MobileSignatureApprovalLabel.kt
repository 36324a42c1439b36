package ru.gardetra.sbis.crypto_operation.routers.mobile_signature_approval.mvi

import ru.gardetra.sbis.crypto_common.models.Label
import ru.gardetra.sbis.crypto_common.presentation_utils.models.MessageData
import ru.gardetra.sbis.crypto_operation.routers.mobile_signature_approval.base.MobileSignatureApprovalParams

/** Событие модуля мобильного подтверждения подписи. */
internal sealed interface MobileSignatureApprovalLabel : Label {

    /** Показать экран мобильного подтверждения подписи. */
    data class ShowMobileSignatureApproval(
        val params: MobileSignatureApprovalParams
    ) : MobileSignatureApprovalLabel

    /** Показать всплывающее окно с сообщением. */
    data class ShowPopup(val popupData: MessageData.PopupData) : MobileSignatureApprovalLabel
}
