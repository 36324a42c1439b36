/*
 * Sealed set of eGov store actions; ScanApps is its only member.
 */
package ru.gardetra.sbis.crypto_operation.features.confirmation.egov.mvi

import ru.gardetra.sbis.crypto_common.models.Action

internal sealed interface EgovAction : Action {
    object ScanApps : EgovAction
}
