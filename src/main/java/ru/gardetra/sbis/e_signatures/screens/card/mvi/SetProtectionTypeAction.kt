/*
 * Builds protection data for the requested new type from the protection state, the given code and
 * the current account. It sends that data through the interactor's setProtectionType and passes
 * the AccessResult to SetProtectionTypeResult through main.
 */
package ru.gardetra.sbis.e_signatures.screens.card.mvi

import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.crypto_common.data_utils.coroutines.main
import ru.gardetra.sbis.e_signatures.screens.base.utils.extensions.formattedPhoneOrNull
import ru.gardetra.sbis.e_signatures.screens.card.domain.protection.CertificateProtectionData
import ru.gardetra.sbis.e_signatures.screens.card.domain.protection.CertificateProtectionType
import ru.gardetra.sbis.e_signatures.screens.card.presentation.item.protection.ProtectionState

/**
 * Действие установки типа защиты сертификата.
 *
 * @param state состояние защиты сертификата.
 * @param code код контакта или пароль.
 * @property executor исполнитель с функционалом экрана.
 */
internal class SetProtectionTypeAction(
    private val state: ProtectionState,
    private val code: String?,
    private val executor: CardExecutor
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The branch is chosen by newType, and a missing thumbprint or code becomes an empty
        // string. For example, with newType Sms and currentType None, an empty code is sent even
        // if one was given, and the contact is the formatted phone from state.input, or empty when
        // that is null.
        val data = when (state.newType) {
            is CertificateProtectionType.None -> CertificateProtectionData.None(
                thumbprint = state.thumbprint.orEmpty(),
                code = code.orEmpty()
            )
            is CertificateProtectionType.Sms -> CertificateProtectionData.Sms(
                thumbprint = state.thumbprint.orEmpty(),
                code = code
                    // Код не передаётся, если текущая защита не установлена.
                    .takeIf { state.currentType !is CertificateProtectionType.None }
                    .orEmpty(),
                contact = state.input.formattedPhoneOrNull().orEmpty()
            )
            is CertificateProtectionType.Pin -> CertificateProtectionData.Pin(
                thumbprint = state.thumbprint.orEmpty(),
                code = code.orEmpty(),
                userUuid = executor.accountProvider.currentAccount?.uuid.toString()
            )
        }

        // The interactor call finishes before main, so the result handler gets only the completed
        // AccessResult.
        val result = executor.cardInteractor.setProtectionType(data)
        main(SetProtectionTypeResult(executor, result))
    }

}
