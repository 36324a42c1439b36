package ru.gardetra.sbis.cryptography.generated

import androidx.annotation.Keep

/**
 * Состояние процесса подписания в УЦ <p>
 * Optional: <p>
 * properties empty
 */
@Keep
data class SigningState (

    /**
     * Результаты операции подписания (см. CertificateOperation)
     */
    var operation: CertificateOperation = CertificateOperation(),

    /**
     * Этап выпуска сертификата в УЦ
     */
    var stage: SigningStage = SigningStage.RESERVED,

    /**
     * Нужно ли показать окно подтверждения о выпуска сертификата в УЦ
     */
    var canShowSigningConfirmation: Boolean = false
)
