package ru.gardetra.sbis.crypto_operation.routers.mobile_signature_approval.mvi

import ru.gardetra.sbis.crypto_common.models.Message

/** Сообщение для модифицирования состояния модуля мобильного подтверждения подписи. */
internal sealed interface MobileSignatureApprovalMessage : Message {

    /** Получено событие первоначальной установки состояния представления. */
    data object SetConfigured : MobileSignatureApprovalMessage
}
