/*
 * Sealed set of selection store actions; its only action loads selection data.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.mvi

import ru.gardetra.sbis.crypto_common.models.Action

internal sealed interface SelectionAction : Action {

    data object LoadSelectionData : SelectionAction

}
