/*
 * Actions of the selected feature; the only one requests a suitable certificate.
 */
package ru.gardetra.sbis.crypto_operation.features.selected.mvi

import ru.gardetra.sbis.crypto_common.models.Action

sealed interface SelectedAction : Action {
    object LoadSuitableCertificate : SelectedAction
}
