/*
 * One-off outputs of the store for its host: open a details page by URL and title, return a
 * selection result, pass a thumbprint's updated powers of attorney, or go back to certificates.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.features.list.poas.mvi

import ru.gardetra.sbis.crypto_common.models.Label
import ru.gardetra.sbis.crypto_common.models.Thumbprint
import ru.gardetra.sbis.crypto_operation.features.selection2.base.PoasData
import ru.gardetra.sbis.crypto_operation.features.selection2.base.SelectionResult

internal sealed interface PoasListLabel: Label {

    data class OpenPoaDetails(val url: String, val title: String): PoasListLabel

    data class SetResult(val result: SelectionResult): PoasListLabel

    data class UpdatePoas(val thumbprint: Thumbprint, val poas: PoasData): PoasListLabel

    object BackToCertificates: PoasListLabel
}
