/*
 * Store actions for the power-of-attorney list screen; the only one loads the list.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.features.list.poas.mvi

import ru.gardetra.sbis.crypto_common.models.Action

internal sealed interface PoasListAction : Action {

    /**
     * Загрузить список МЧД.
     */
    object LoadPoas : PoasListAction
}
