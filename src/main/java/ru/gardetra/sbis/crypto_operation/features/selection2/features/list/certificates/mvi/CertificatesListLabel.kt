/*
 * One-shot labels the certificates list store publishes. They show a card screen built from a
 * CertificateEntityCardConfig, open another SelectionScreen, or pass a SelectionResult out of the
 * list.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.features.list.certificates.mvi

import ru.gardetra.sbis.crypto_common.models.Label
import ru.gardetra.sbis.crypto_operation.features.selection2.base.SelectionResult
import ru.gardetra.sbis.crypto_operation.features.selection2.ui.screen.SelectionScreen
import ru.gardetra.sbis.e_signatures_decl.card.CertificateEntityCardConfig

/**
 * @see Label
 */
internal sealed interface CertificatesListLabel : Label {

    data class ShowCardScreen(val config: CertificateEntityCardConfig) : CertificatesListLabel

    data class OpenScreen(val screen: SelectionScreen) : CertificatesListLabel

    data class SetResult(val result: SelectionResult) : CertificatesListLabel
}
