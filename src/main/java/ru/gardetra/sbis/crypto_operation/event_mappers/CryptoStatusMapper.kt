/*
 * Turns a crypto-library CryptoStatus into the StatusAction that a CryptoStatusPolicies config
 * assigns to that status, so each caller decides per status what to emit, ignore, show or throw.
 */
package ru.gardetra.sbis.crypto_operation.event_mappers

import ru.gardetra.sbis.cryptography.generated.CryptoStatus
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

internal class CryptoStatusMapper {

    // Сделано для явного маппинга, что бы компилятор следил что все маппится
    fun CryptoStatus.map(policies: CryptoStatusPolicies, message: PlatformSbisString? = null): StatusAction =
        when (this) {
            // The when only selects a policy function, and the trailing (message) then calls it,
            // so the same optional message reaches whichever policy is chosen, e.g.
            // PASSWORD_INCORRECT yields policies.passwordIncorrect(message).
            CryptoStatus.ALREADY_SIGNED -> policies.alreadySigned
            CryptoStatus.ACTIVATION_FINISHED -> policies.activationFinished
            CryptoStatus.SUCCESS -> policies.success
            CryptoStatus.ERROR -> policies.error
            CryptoStatus.PASSWORD_INCORRECT -> policies.passwordIncorrect
            CryptoStatus.NETWORK_ERROR -> policies.networkError
            CryptoStatus.NEED_USER_ACTION -> policies.needUserAction
            CryptoStatus.WAIT_RESULT -> policies.waitResult
            CryptoStatus.CANCEL_OPERATION -> policies.cancelOperation
            CryptoStatus.SAVE_ASYNC_OPERATION -> policies.saveAsyncOperation
        }(message)
}
