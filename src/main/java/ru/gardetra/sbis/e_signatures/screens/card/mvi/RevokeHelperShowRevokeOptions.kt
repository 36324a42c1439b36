/*
 * Exposes the card executor as a two-argument function that does not open the revoke options
 * screen itself but publishes a card label carrying the petition and reasons.
 */
package ru.gardetra.sbis.e_signatures.screens.card.mvi

import ru.gardetra.sbis.cryptography.generated.CertificateOrPetition
import ru.gardetra.sbis.e_signatures.screens.base.domain.models.Reason

/**
 * Хелпер открывающий экран вариантов отзыва.
 *
 * @property executor - Исполнитель MVI.
 */
internal class RevokeHelperShowRevokeOptions(
    private val executor: CardExecutor
) : (CertificateOrPetition, List<Reason>) -> Unit {

    /**
     * The reasons list goes into the label as given, so an empty list still publishes the label.
     */
    override fun invoke(petition: CertificateOrPetition, reasons: List<Reason>) =
        executor.publish(CardLabel.ShowRevokeOptionsScreen(petition, reasons))
}
