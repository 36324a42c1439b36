/*
 * Suspend action that checks the certificate entity and the activation key, asks the screen's
 * interactor to set the license, logs the outcome and hands a SetLicenseResult to main.
 */
package ru.gardetra.sbis.e_signatures.screens.card.mvi

import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.crypto_common.data_utils.coroutines.main
import ru.gardetra.sbis.crypto_common.exception_utils.models.InfoException
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.crypto_common.presentation_utils.models.MessageData
import ru.gardetra.sbis.crypto_common.text_utils.getRes
import ru.gardetra.sbis.cryptography.generated.CertificateOrPetition

/**
 * Действие установки лицензии.
 *
 * @param entity сущность загружаемого сертификата.
 * @property executor исполнитель с функционалом экрана.
 * @param input ключ активации.
 */
internal class SetLicenseAction(
    private val entity: CertificateOrPetition?,
    private val executor: CardExecutor,
    private val input: String?
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The same popup error is thrown when the entity or the key is missing, and it is also
        // passed on to the result.
        val exception = InfoException(
            MessageData.PopupData(getRes(R.string.operation_error_message))
        )

        entity ?: throw exception
        // Shadowing narrows the key to a non-null String, and a null entity or key stops the
        // action before any interactor call.
        val input = input ?: throw exception

        val isSuccess = executor.cardInteractor.setLicense(input)
        executor.log("Лицензия установлена: isSuccess=$isSuccess.")
        // This runs only after setLicense returns, so a false flag is forwarded rather than
        // thrown.
        main(
            SetLicenseResult(
                isSuccess,
                executor,
                entity,
                exception
            )
        )
    }
}
