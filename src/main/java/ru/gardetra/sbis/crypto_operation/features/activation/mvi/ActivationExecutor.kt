package ru.gardetra.sbis.crypto_operation.features.activation.mvi

import ru.gardetra.sbis.crypto_operation.features.activation.base.ActivationUseCase
import ru.gardetra.sbis.cryptography.generated.CryptoStatus

/**
 * Проверка, что данный юзкейс поддерживает ввод кода.
 */
internal fun ActivationUseCase.checkIfSupportsInput() = when (this) {
    is ActivationUseCase.Saby,
    is ActivationUseCase.Dss.MyDss.Sms -> true
    else -> false
}

/**
 * Проверка, что для данного юзкейса доступно переключение сертификата.
 */
internal val ActivationUseCase.hasCertificateSwitch: Boolean
    get() = this is ActivationUseCase.Saby.Pin || this is ActivationUseCase.Saby.Password

/**
 * Проверка, что для проверки данного юзкейса нужно подтверждение приложением.
 */
internal fun ActivationUseCase.isAppConfirmation() = this is ActivationUseCase.Dss.MyDss.App
        || this is ActivationUseCase.Dss.Kontur.App
        || this is ActivationUseCase.Goskey.App
        || this is ActivationUseCase.Egov.App

/**
 * Проверка, что данный статус является терминальным.
 */
internal fun CryptoStatus.isTerminal() = when (this) {
    // Terminal statuses end the operation, and failure and cancellation count alongside success.
    // Every other status, including any value not listed here, is non-terminal.
    CryptoStatus.SUCCESS,
    CryptoStatus.ALREADY_SIGNED,
    CryptoStatus.CANCEL_OPERATION,
    CryptoStatus.ERROR -> true
    else -> false
}
