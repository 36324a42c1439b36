package ru.gardetra.sbis.crypto_operation.features.activation.data

import ru.gardetra.sbis.crypto_operation.features.activation.base.ActivationUseCase

/**
 * Признак наличия этапа подтверждения по смс.
 */
internal val ActivationUseCase.hasSmsResend: Boolean
    get() = this is ActivationUseCase.Saby.Sms || this is ActivationUseCase.Dss.MyDss.Sms
