package ru.gardetra.sbis.crypto_operation.routers.mobile_signature_approval.mvi

import ru.gardetra.sbis.crypto_common.models.Intent

/** Намерение модуля мобильного подтверждения подписи. */
internal sealed interface MobileSignatureApprovalIntent : Intent {

    /** Была проведена первоначальная установка состояния представления. */
    data object HandleConfigured : MobileSignatureApprovalIntent
}
