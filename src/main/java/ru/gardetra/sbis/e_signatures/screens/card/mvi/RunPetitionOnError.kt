package ru.gardetra.sbis.e_signatures.screens.card.mvi

import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.cryptography.generated.CertificateOrPetition

/**
 * Обработчик ошибки запуска заявки.
 *
 * @property petition Запускаемая заявка.
 * @property executor Исполнитель команд.
 */
internal class RunPetitionOnError(
    private val petition: CertificateOrPetition,
    private val executor: CardExecutor
) : () -> Unit {

    override fun invoke() {
        // Logging comes before showMessage, so the failure is recorded even if showing the message
        // throws.
        petition.log("Ошибка при запуске заявки: petition=${petition.petition}")
        executor.showMessage()
    }
}
