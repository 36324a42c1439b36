/*
 * One-shot side effects that the store publishes for the screen to act on, kept apart from the
 * saved state.
 */
package ru.gardetra.sbis.e_signatures.screens.blank.mvi

import ru.gardetra.sbis.crypto_common.presentation_utils.models.MessageData
import ru.gardetra.sbis.cryptography.generated.CertificateOrPetition
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.e_signatures.screens.base.domain.models.Reason

/**
 * Лейблы бланка.
 */
internal sealed interface BlankLabel {
    data object Close : BlankLabel

    data object SendCommonUpdateEvent : BlankLabel

    /**
     * Carries the entity together with its reasons list.
     */
    class ShowRevokeOptionsScreen(
        val entity: CertificateOrPetition,
        val reasons: List<Reason>
    ) : BlankLabel

    /**
     * The star projection lets a dialog of any result type pass through.
     */
    class ShowDialog(val dialog: ConfirmationDialog<*>) : BlankLabel

    class ShowMessage(val messageData: MessageData) : BlankLabel
}
