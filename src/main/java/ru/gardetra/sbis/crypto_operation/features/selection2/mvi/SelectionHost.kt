/*
 * Declares what a selection host exposes: its state as a flow and as a current value, a data
 * refresh, request open and close signals that carry connectivity, statistics sending, and poas
 * updates keyed by thumbprint.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.mvi

import ru.gardetra.sbis.crypto_common.models.Thumbprint
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.crypto_operation.features.selection2.base.PoasData
import ru.gardetra.sbis.cryptography.generated.SelectionActionType

/** Узел выбора. */
@Suppress("FunctionName")
internal interface SelectionHost {

    val states: Flow<SelectionState>

    val state: SelectionState

    /**
     * This is a suspend function, so callers must invoke it from a coroutine.
     */
    suspend fun sendStatistic(action: SelectionActionType)

    fun refreshData()

    fun onRequestOpened(isConnected: Boolean)

    fun onRequestClosed(isConnected: Boolean)

    /** Данные доверенности обновлены. */
    fun updatePoas(thumbprint: Thumbprint, poas: PoasData)
}
