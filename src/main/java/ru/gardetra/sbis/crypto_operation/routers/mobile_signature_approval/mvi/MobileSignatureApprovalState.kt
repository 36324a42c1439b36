package ru.gardetra.sbis.crypto_operation.routers.mobile_signature_approval.mvi

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.crypto_common.models.State
import ru.gardetra.sbis.crypto_operation.routers.mobile_signature_approval.base.MobileSignatureApprovalParams

/**
 * Состояние модуля мобильного подтверждения подписи.
 *
 * @property params параметры модуля подписи.
 * @property isConfigured была проведена первоначальная установка состояния представления.
 */
@Parcelize
internal data class MobileSignatureApprovalState(
    val params: MobileSignatureApprovalParams,
    val isConfigured: Boolean
) : State
