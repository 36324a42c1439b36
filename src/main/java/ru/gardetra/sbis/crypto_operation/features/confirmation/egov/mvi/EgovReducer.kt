/*
 * Flips isSpoilerCollapsed on each UpdateSpoiler message and keeps every other state field
 * unchanged through copy.
 */
package ru.gardetra.sbis.crypto_operation.features.confirmation.egov.mvi

import com.arkivanov.mvikotlin.core.store.Reducer

/**
 * Редюсер фичи egov.
 */
internal class EgovReducer : Reducer<EgovState, EgovMessage> {
    override fun EgovState.reduce(msg: EgovMessage): EgovState {
        return when (msg) {
            is EgovMessage.UpdateSpoiler -> reduce(msg)
        }
    }

    /**
     * Two UpdateSpoiler messages in a row bring the flag back to its starting value.
     */
    private fun EgovState.reduce(
        message: EgovMessage.UpdateSpoiler,
    ): EgovState {
        return copy(
            isSpoilerCollapsed = !isSpoilerCollapsed,
        )
    }
}
