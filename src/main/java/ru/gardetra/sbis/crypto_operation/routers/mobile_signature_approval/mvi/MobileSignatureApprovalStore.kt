package ru.gardetra.sbis.crypto_operation.routers.mobile_signature_approval.mvi

import com.arkivanov.mvikotlin.core.store.Store

/**
 * Стор для модуля мобильного подтверждения подписи.
 */
internal interface MobileSignatureApprovalStore :
    Store<MobileSignatureApprovalIntent, MobileSignatureApprovalState, MobileSignatureApprovalLabel>
