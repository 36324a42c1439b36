/*
 * Continues a protection-type change once the current contact is confirmed. For any new type other
 * than Pin, the change is applied directly with the given code. For Pin, an access-change email is
 * sent, and the response goes to the executor on the main thread with a ContactVerifiedCallback.
 */
package ru.gardetra.sbis.e_signatures.screens.card.mvi

import ru.gardetra.sbis.crypto_common.data_utils.coroutines.main
import ru.gardetra.sbis.e_signatures.screens.base.utils.extensions.validEmailOrNull
import ru.gardetra.sbis.e_signatures.screens.card.domain.protection.CertificateProtectionType
import ru.gardetra.sbis.e_signatures.screens.card.presentation.item.protection.ProtectionState

/**
 * Обработка подтверждения текущего контакта.
 *
 * @param state  состояние функционала защиты доступа к сертификату.
 * @param executor      исполнитель MVI-компонента.
 * @param code          код, передаваемый при смене защиты.
 */
internal class CurrentContactVerification(
    private val state: ProtectionState,
    private val executor: CardExecutor,
    private val code: String
) {

    suspend fun verify() {
        if (state.newType !is CertificateProtectionType.Pin) {
            executor.setProtectionType(state, code)
            return
        }
        // An input that is not a valid email falls back to an empty string, and so does a null
        // thumbprint, so the request is still sent.
        val recipient = state.input.validEmailOrNull() ?: ""
        val thumbprint = state.thumbprint ?: ""
        val emailData = executor.cardInteractor.sendEmailForAccessChange(thumbprint, recipient, false, code)
        // The email request runs in the caller's context; only the handling of its result is moved
        // to the main thread.
        main {
            executor.handle(emailData, ContactVerifiedCallback(executor))
        }
    }
}
